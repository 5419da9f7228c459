package galnofen.android;

/**
 * The error a custom API method answered with: its type and subtype tell which.
 */
public class CustomApiException extends GalnofenException {

	private static final long serialVersionUID = 1L;
	private String type;
	private String subtype;

	protected CustomApiException(String message) {
		super(message);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSubtype() {
		return subtype;
	}

	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}
}
