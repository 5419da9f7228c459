/*
 * Reads and writes the type and subtype strings of a CustomApiException found by its long handle.
 * The getters return null if the lookup or the call throws. The setters only log failures, so a
 * caller cannot tell whether a value was stored.
 */
package galnofen.bridge;

import galnofen.android.CustomApiException;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;

public class CustomApiExceptionBridge {

    public static String getType___String(final long ptr) {
        String ret = null;
        try {
            CustomApiException cppObj = (CustomApiException) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.getType();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    /**
     * The void return gives no sign of failure, so a caller that needs to confirm the value must
     * read it back with getType.
     */
    public static void setType___void_String(final long ptr, final String value) {
        try {
            CustomApiException cppObj = (CustomApiException) ObjectManager.getObject(ptr);
            assert null != cppObj;
            cppObj.setType(value);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    public static String getSubtype___String(final long ptr) {
        String ret = null;
        try {
            CustomApiException cppObj = (CustomApiException) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.getSubtype();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    /**
     * Works like setType: the subtype is written through the handle, and errors are only logged.
     */
    public static void setSubtype___void_String(final long ptr, final String value) {
        try {
            CustomApiException cppObj = (CustomApiException) ObjectManager.getObject(ptr);
            assert null != cppObj;
            cppObj.setSubtype(value);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }


}
