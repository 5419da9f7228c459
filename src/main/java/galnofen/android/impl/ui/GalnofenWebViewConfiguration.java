package galnofen.android.impl.ui;

/**
 * How the SDK shows a page in a web view: its style, and whether the page's
 * galnofen+pmi links invoke the SDK's methods.
 */
public class GalnofenWebViewConfiguration {
	private final GalnofenViewStyle galnofenViewStyle = new GalnofenViewStyle();
	private boolean useMethodInvocation;

	public GalnofenViewStyle getGalnofenViewStyle() {
		return galnofenViewStyle;
	}

	public boolean isUseMethodInvocation() {
		return useMethodInvocation;
	}

	public void setUseMethodInvocation(boolean useMethodInvocation) {
		this.useMethodInvocation = useMethodInvocation;
	}
}
