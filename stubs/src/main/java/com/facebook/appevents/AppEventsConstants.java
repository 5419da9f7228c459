package com.facebook.appevents;

/**
 * Stand-in for the Facebook SDK's names of event parameters, which can't be
 * had here.
 */
public class AppEventsConstants {
	public static final String EVENT_PARAM_CONTENT_TYPE = "content_type";
	public static final String EVENT_PARAM_CONTENT_ID = "content_id";
	public static final String EVENT_PARAM_NUM_ITEMS = "num_items";
}
