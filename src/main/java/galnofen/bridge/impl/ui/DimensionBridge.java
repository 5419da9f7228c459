/*
 * Lets a caller that holds only long handles create and read Dimension objects. The three creation
 * methods each build a Dimension, pass it to ObjectManager.retainObject and return the long that
 * call yields. The getters take such a long, look the object up again with
 * ObjectManager.getObject, cast it to Dimension and forward one call. Every method catches
 * Exception, logs it through LogUtil.e and returns 0 instead of throwing, so a failed creation or
 * lookup shows up only as a 0 result.
 */
package galnofen.bridge.impl.ui;

public class DimensionBridge
{
	/**
	 * Dimension(int, int)
	 */
	public static long Dimension____int_int(int arg_width, int arg_height)
	{
		try {
			long objectRef = 0L;
			// If the constructor throws, retainObject is never reached, so nothing is registered
			// and the 0 after the catch is returned.
			galnofen.android.impl.ui.Dimension newObject = new galnofen.android.impl.ui.Dimension(arg_width, arg_height);
			objectRef = galnofen.bridgehelper.ObjectManager.retainObject(newObject);
			return objectRef;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return 0;
	}

	/**
	 * Dimension(String)
	 */
	public static long Dimension____String(String arg_dimension_as_string)
	{
		try {
			long objectRef = 0L;
			galnofen.android.impl.ui.Dimension newObject = new galnofen.android.impl.ui.Dimension(arg_dimension_as_string);
			// The object is registered only after its constructor has returned, so only a fully
			// built Dimension is passed to retainObject.
			objectRef = galnofen.bridgehelper.ObjectManager.retainObject(newObject);
			return objectRef;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return 0;
	}

	/**
	 * Dimension(String, int, int)
	 */
	public static long Dimension____String_int_int(String arg_dimension_as_string, int arg_width, int arg_height)
	{
		try {
			long objectRef = 0L;
			galnofen.android.impl.ui.Dimension newObject = new galnofen.android.impl.ui.Dimension(arg_dimension_as_string, arg_width, arg_height);
			objectRef = galnofen.bridgehelper.ObjectManager.retainObject(newObject);
			return objectRef;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return 0;
	}

	/**
	 * getWidth()
	 */
	public static int getWidth___int(long objectRef)
	{
		try {
			// A handle that resolves to an object of another class throws ClassCastException here;
			// the catch logs it and the method returns 0.
			galnofen.android.impl.ui.Dimension obj = (galnofen.android.impl.ui.Dimension) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			// The assert is checked only when assertions are enabled. In that case a null lookup
			// throws AssertionError, which is an Error and is not taken by the catch for
			// Exception. With assertions off, the null reaches the call below, and the resulting
			// NullPointerException is logged and mapped to 0.
			assert (obj != null);
			int retValue = obj.getWidth();
			return retValue;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return 0;
	}

	/**
	 * getHeight()
	 */
	public static int getHeight___int(long objectRef)
	{
		try {
			galnofen.android.impl.ui.Dimension obj = (galnofen.android.impl.ui.Dimension) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			int retValue = obj.getHeight();
			return retValue;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return 0;
	}

	/**
	 * getArea()
	 */
	public static int getArea___int(long objectRef)
	{
		try {
			galnofen.android.impl.ui.Dimension obj = (galnofen.android.impl.ui.Dimension) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			int retValue = obj.getArea();
			return retValue;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return 0;
	}

	/**
	 * getAspectRatio()
	 */
	public static double getAspectRatio___double(long objectRef)
	{
		try {
			galnofen.android.impl.ui.Dimension obj = (galnofen.android.impl.ui.Dimension) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			// On the failure path the int literal 0 after the catch is widened to the double 0.0.
			double retValue = obj.getAspectRatio();
			return retValue;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return 0;
	}

}
