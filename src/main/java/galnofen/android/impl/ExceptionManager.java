package galnofen.android.impl;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import galnofen.android.GalnofenException;

/**
 * Makes the SDK's exceptions, whose constructors are not public, and maps the
 * server's error codes to exception classes.
 */
public class ExceptionManager {
	private static final Map<String, Class<? extends GalnofenException>> codes = new HashMap<String, Class<? extends GalnofenException>>();
	private static final Map<Class<? extends GalnofenException>, String> messages = new HashMap<Class<? extends GalnofenException>, String>();

	public static synchronized void register(String code, String defaultMessage,
			Class<? extends GalnofenException> exceptionClass) {
		codes.put(code, exceptionClass);
		messages.put(exceptionClass, defaultMessage);
	}

	/**
	 * The exception for an error the server answered with: the class registered
	 * for its code, a GalnofenException for an unknown code.
	 */
	public static synchronized GalnofenException fromError(String code, String message) {
		Class<? extends GalnofenException> cls = codes.get(code);
		if (cls == null) {
			cls = GalnofenException.class;
		}
		return newException(cls, message != null ? message : code);
	}

	public static <T extends GalnofenException> T newException(Class<T> cls) {
		return newException(cls, null, null);
	}

	public static <T extends GalnofenException> T newException(Class<T> cls, String message) {
		return newException(cls, message, null);
	}

	public static <T extends GalnofenException> T newException(Class<T> cls, Throwable cause) {
		return newException(cls, cause != null ? cause.getMessage() : null, cause);
	}

	public static <T extends GalnofenException> T newException(Class<T> cls, String message, Throwable cause) {
		if (message == null) {
			synchronized (ExceptionManager.class) {
				message = messages.get(cls);
			}
		}
		try {
			Constructor<T> constructor;
			if (cause != null) {
				try {
					constructor = cls.getDeclaredConstructor(String.class, Throwable.class);
					constructor.setAccessible(true);
					return constructor.newInstance(message, cause);
				} catch (NoSuchMethodException e) {
					// this exception takes only a message: the cause is set after
				}
			}
			constructor = cls.getDeclaredConstructor(String.class);
			constructor.setAccessible(true);
			T exception = constructor.newInstance(message);
			if (cause != null) {
				exception.initCause(cause);
			}
			return exception;
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot make " + cls.getName(), e);
		}
	}

	/**
	 * @return the exception itself when it is a GalnofenException, else a
	 *         GalnofenException caused by it
	 */
	public static GalnofenException asGalnofenException(Exception e) {
		return e instanceof GalnofenException ? (GalnofenException) e : newException(GalnofenException.class, e);
	}

	public static <T extends GalnofenException> T wrapException(Class<T> cls, String message, Throwable cause) {
		return newException(cls, message, cause);
	}
}
