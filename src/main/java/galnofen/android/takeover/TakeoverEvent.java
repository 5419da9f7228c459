package galnofen.android.takeover;

import android.app.Activity;

import java.util.ArrayList;

import galnofen.android.GalnofenException;

import org.json.JSONObject;

/**
 * A takeover shown for an app event: the event, the activity it is shown in,
 * its place in the event's takeovers, and what went wrong.
 */
public class TakeoverEvent {
	private String event;
	private Activity activity;
	private JSONObject cargo;
	private boolean first;
	private boolean last;
	private boolean completed = true;
	private Boolean spinnerEnabled;
	private ArrayList<GalnofenException> exceptions = new ArrayList<GalnofenException>();

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public JSONObject getCargo() {
		return cargo;
	}

	public void setCargo(JSONObject cargo) {
		this.cargo = cargo;
	}

	public boolean isFirst() {
		return first;
	}

	public void setFirst(boolean first) {
		this.first = first;
	}

	public boolean isLast() {
		return last;
	}

	public void setLast(boolean last) {
		this.last = last;
	}

	/**
	 * @return whether the user went through the takeover, as they do unless its
	 *         plugin says otherwise (a rewarded video left before its end)
	 */
	public boolean isCompleted() {
		return completed;
	}

	public void setCompleted(boolean completed) {
		this.completed = completed;
	}

	/**
	 * @return whether a spinner is wanted while the takeover loads, or null
	 *         when the app did not say
	 */
	public Boolean getSpinnerEnabled() {
		return spinnerEnabled;
	}

	public void showSpinner(boolean show) {
		spinnerEnabled = show;
	}

	public ArrayList<GalnofenException> getExceptions() {
		return exceptions;
	}

	public void setExceptions(ArrayList<GalnofenException> exceptions) {
		this.exceptions = exceptions;
	}

	public void addException(GalnofenException exception) {
		exceptions.add(exception);
	}
}
