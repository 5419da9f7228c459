/*
 * Static entry points let a caller outside Java work with a ReportAppEventCommand that
 * ObjectManager holds under a long id. Every method looks the command up, calls one of its methods
 * and converts the result. Plain Strings pass through, commands, maps and contexts are serialized
 * to Strings, and the callback becomes an int. Incoming JSON or a proxy id is deserialized before
 * the lookup. Every method catches Exception, logs it and returns its default of null, 0 or
 * nothing, except validate, which returns the serialized exception.
 */
package galnofen.bridge.appevent;

import java.util.HashMap;
import java.util.Map;

import galnofen.android.CallbackContext;
import galnofen.android.appevent.ReportAppEventCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class ReportAppEventCommandBridge {

	///////////////////////
	// String getEventName()
	///////////////////////

	public static String getEventName___String(long objectId) {
		String typeString = null;

		try {
			ReportAppEventCommand reportAppEventCommand = ObjectManager
					.<ReportAppEventCommand> getObject(objectId);
			// The assert runs only when Java assertions are enabled, and its AssertionError is not
			// an Exception, so the catch below would not stop it. With assertions off, a null
			// lookup result shows up as a NullPointerException on the next call, which is caught
			// and logged.
			assert (reportAppEventCommand != null);

			String eventName = reportAppEventCommand.getEventName();

			// The event name is already a String, so it is returned without going through
			// SerializationHelper.
			typeString = eventName;
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}

		return typeString;
	}

	///////////////////////
	// ReportAppEventCommand addParameter(String, String)
	///////////////////////

	public static String addParameter___ReportAppEventCommand_String_String(
			long objectId, String key, String value) {
		String typeString = null;

		try {
			ReportAppEventCommand reportAppEventCommand = ObjectManager
					.<ReportAppEventCommand> getObject(objectId);
			assert (reportAppEventCommand != null);

			ReportAppEventCommand retVal = reportAppEventCommand.addParameter(
					key, value);

			// The command returned by addParameter goes back to the caller in serialized form, and
			// a failure returns null.
			typeString = SerializationHelper.serialize(retVal, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}

		return typeString;
	}

	///////////////////////
	// ReportAppEventCommand setParameters(HashMap<String, String>)
	///////////////////////

	public static String setParameters___ReportAppEventCommand_HashMap(
			long objectId, String parametersJson) {
		String typeString = null;

		try {
			// The JSON is decoded before the lookup, so malformed input fails without touching the
			// command. The anonymous TypeToken subclass keeps the HashMap<String, String> type at
			// runtime, which erasure would otherwise lose.
			HashMap<String, String> params = SerializationHelper
					.<HashMap<String, String>> deserialize(
							parametersJson,
							new TypeToken<HashMap<String, String>>() {
							});

			ReportAppEventCommand reportAppEventCommand = ObjectManager
					.<ReportAppEventCommand> getObject(objectId);
			assert (reportAppEventCommand != null);

			ReportAppEventCommand retVal = reportAppEventCommand
					.setParameters(params);

			typeString = SerializationHelper.serialize(retVal, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}

		return typeString;
	}

	///////////////////////
	// Map<String, String> getParameters()
	///////////////////////

	public static String getParameters___Map(long objectId) {
		String typeString = null;

		try {
			ReportAppEventCommand reportAppEventCommand = ObjectManager
					.<ReportAppEventCommand> getObject(objectId);
			assert (reportAppEventCommand != null);

			Map<String, String> retVal = reportAppEventCommand.getParameters();

			typeString = SerializationHelper.serialize(retVal, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}

		return typeString;
	}

	///////////////////////
	// ReportAppEventCommand setCallback(ReportAppEventCallback)
	///////////////////////

	public static String setCallback___ReportAppEventCommand_ReportAppEventCallback(
			long objectId, int proxyId) {
		String typeString = null;

		try {
			// SerializationHelper turns the int proxy id into a ReportAppEventCallbackProxy. When
			// the command reports an event, that proxy forwards it to native code or Unity with
			// its type and id.
			ReportAppEventCallbackProxy callbackProxy = SerializationHelper
					.<ReportAppEventCallbackProxy> deserialize(proxyId,
							new TypeToken<ReportAppEventCallbackProxy>() {
							});

			ReportAppEventCommand reportAppEventCommand = ObjectManager
					.<ReportAppEventCommand> getObject(objectId);
			assert (reportAppEventCommand != null);

			ReportAppEventCommand retVal = reportAppEventCommand
					.setCallback(callbackProxy);

			typeString = SerializationHelper.serialize(retVal, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}

		return typeString;
	}

	///////////////////////
	// ReportAppEventCallback getCallback()
	///////////////////////

	public static int getCallback___ReportAppEventCallback(long objectId) {
		// This 0 is what comes back when the lookup or serialization fails.
		int typeInt = 0;

		try {
			ReportAppEventCommand reportAppEventCommand = ObjectManager
					.<ReportAppEventCommand> getObject(objectId);
			assert (reportAppEventCommand != null);

			// Serializing with int.class yields a boxed Integer for the callback, the counterpart
			// of the int proxyId that setCallback accepts. It is unboxed below.
			Integer retVal = SerializationHelper.serialize(
					reportAppEventCommand.getCallback(), int.class);

			typeInt = retVal.intValue();
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}

		return typeInt;
	}

	///////////////////////
	// void execute()
	///////////////////////

	public static void execute___Void(long objectId) {
		try {
			ReportAppEventCommand reportAppEventCommand = ObjectManager
					.<ReportAppEventCommand> getObject(objectId);
			assert (reportAppEventCommand != null);

			// execute returns nothing, and failures are only logged, so the caller gets no signal
			// that the report did not run.
			reportAppEventCommand.execute();
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return;
	}

	///////////////////////
	// ReportAppEventCommand setCallbackContext(CallbackContext)
	///////////////////////

	public static String setCallbackContext___ReportAppEventCommand_CallbackContext(
			long objectId, String callbackContextJson) {
		String typeString = null;

		try {
			// The CallbackContext is rebuilt from JSON before the lookup, with a TypeToken giving
			// its type.
			CallbackContext callbackContext = SerializationHelper
					.<CallbackContext> deserialize(callbackContextJson,
							new TypeToken<CallbackContext>() {
							});

			ReportAppEventCommand reportAppEventCommand = ObjectManager
					.<ReportAppEventCommand> getObject(objectId);
			assert (reportAppEventCommand != null);

			ReportAppEventCommand retVal = reportAppEventCommand
					.setCallbackContext(callbackContext);

			typeString = SerializationHelper.serialize(retVal, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}

		return typeString;
	}

	///////////////////////
	// CallbackContext getCallbackContext()
	///////////////////////

	public static String getCallbackContext___CallbackContext(long objectId) {
		String typeString = null;

		try {
			ReportAppEventCommand reportAppEventCommand = ObjectManager
					.<ReportAppEventCommand> getObject(objectId);
			assert (reportAppEventCommand != null);

			CallbackContext retVal = reportAppEventCommand.getCallbackContext();

			// The context goes back as a serialized String, the same kind of input
			// setCallbackContext takes.
			typeString = SerializationHelper.serialize(retVal, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}

		return typeString;
	}

	///////////////////////
	// void validate()
	///////////////////////

	public static String validate___void(long objectId) {
		String typeString = null;

		try {
			ReportAppEventCommand reportAppEventCommand = ObjectManager
					.<ReportAppEventCommand> getObject(objectId);
			assert (reportAppEventCommand != null);

			reportAppEventCommand.validate();

			// An empty string tells the caller that validation passed.
			typeString = "";
		} catch (Exception e) {
			LogUtil.e("Exception:", e);

			// Unlike the other methods, a failure here returns the serialized exception instead of
			// null, so the caller can see why validation failed. A failed lookup also ends up
			// here.
			typeString = SerializationHelper.serializeThrownException(e);
		}

		return typeString;
	}
}
