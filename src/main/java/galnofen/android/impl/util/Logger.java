/*
 * Writes the SDK's messages to Android's log. Each Logger fixes its tag and a prefix of the
 * class's simple name when it is built. Every level method puts that prefix first, and it formats
 * the text only when arguments are given.
 */
package galnofen.android.impl.util;

import android.util.Log;

/**
 * The SDK's log, on Android's log under the tag GALNOFEN or GALNOFEN_&lt;tag&gt;.
 * Messages with arguments are formatted with String.format.
 */
public class Logger {

	/**
	 * From the least verbose to the most.
	 */
	public enum LogLevel {
		None, Error, Warn, Info, Debug, Verbose
	}

	private final String tag;
	private final String prefix;

	public Logger(Class<?> cls) {
		this(cls, null);
	}

	public Logger(Class<?> cls, String tag) {
		this.tag = tag == null ? "GALNOFEN" : "GALNOFEN_" + tag;
		this.prefix = cls.getSimpleName() + ": ";
	}

	private String format(String message, Object... args) {
		// Without arguments the message is logged as it stands, so a lone % is never read as a
		// format specifier; with arguments, ("%d items", 3) from class Foo gives "Foo: 3 items".
		return prefix + (args.length == 0 ? message : String.format(message, args));
	}

	public void v(String message, Object... args) {
		Log.v(tag, format(message, args));
	}

	public void d(String message, Object... args) {
		Log.d(tag, format(message, args));
	}

	public void d(Throwable t) {
		// With only a throwable, the message is just the prefix, and Log adds the stack trace.
		Log.d(tag, prefix, t);
	}

	public void i(String message, Object... args) {
		Log.i(tag, format(message, args));
	}

	public void i(String message, Throwable t) {
		Log.i(tag, prefix + message, t);
	}

	public void w(String message, Object... args) {
		Log.w(tag, format(message, args));
	}

	public void w(String message, Throwable t) {
		Log.w(tag, prefix + message, t);
	}

	public void w(Throwable t) {
		Log.w(tag, prefix, t);
	}

	public void e(String message, Object... args) {
		Log.e(tag, format(message, args));
	}

	public void e(String message, Throwable t) {
		Log.e(tag, prefix + message, t);
	}

	public void e(Throwable t) {
		Log.e(tag, prefix, t);
	}
}
