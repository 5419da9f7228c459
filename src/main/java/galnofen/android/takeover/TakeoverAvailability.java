package galnofen.android.takeover;

/**
 * How many takeovers are ready for an app event, and whether that count is
 * known for sure.
 */
public class TakeoverAvailability {
	private final int availableCount;
	private final boolean precise;
	String event;

	public TakeoverAvailability(int availableCount, boolean precise) {
		this.availableCount = availableCount;
		this.precise = precise;
	}

	public int getAvailableCount() {
		return availableCount;
	}

	public boolean isPrecise() {
		return precise;
	}

	public String getEvent() {
		return event;
	}
}
