package galnofen.android.takeover;

/**
 * The app's answer to a loaded takeover: show the plugin's own view of it, or
 * dismiss it.
 */
public class TakeoverResponse {

	public enum State {
		None, ShowBuiltInView, Dismiss
	}

	private volatile State takeoverState = State.None;

	public State getTakeoverState() {
		return takeoverState;
	}

	public void setTakeoverState(State takeoverState) {
		this.takeoverState = takeoverState;
	}

	public void showBuiltInView() {
		takeoverState = State.ShowBuiltInView;
	}

	public void dismiss() {
		takeoverState = State.Dismiss;
	}

	public boolean isShowBuiltInView() {
		return takeoverState == State.ShowBuiltInView;
	}
}
