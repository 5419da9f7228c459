package galnofen.android.impl.api;

/**
 * How many more times a request is sent when the server cannot be reached.
 */
public class ApiRetry {
	private int attemptsRemaining;

	ApiRetry(int attemptsRemaining) {
		this.attemptsRemaining = attemptsRemaining;
	}

	public int getAttemptsRemaining() {
		return attemptsRemaining;
	}

	public void setAttemptsRemaining(int attemptsRemaining) {
		this.attemptsRemaining = attemptsRemaining;
	}
}
