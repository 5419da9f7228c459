package com.facebook;

/**
 * Stand-in for the Facebook SDK's exception, which can't be had here: what its
 * calls throw when they cannot be done.
 */
public class FacebookException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public FacebookException(String message) {
		super(message);
	}
}
