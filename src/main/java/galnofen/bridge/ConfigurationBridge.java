/*
 * Reads settings from a Configuration object found by its long handle. The id, secret and
 * bundled-envars strings are returned as they are. The age rating is converted to an int by
 * SerializationHelper. Every method logs and swallows exceptions, so a failed call returns null or
 * 0 instead of throwing.
 */
package galnofen.bridge;

import galnofen.android.Configuration;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;

public class ConfigurationBridge {

    public static String getAppId___String(final long ptr) {
        String ret = null;
        try {
            Configuration cppObj = (Configuration) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.getAppId();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    public static String getAppSecret___String(final long ptr) {
        String ret = null;
        try {
            Configuration cppObj = (Configuration) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.getAppSecret();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    public static String getBundledEnvars___String(final long ptr) {
        String ret = null;
        try {
            Configuration cppObj = (Configuration) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.getBundledEnvars();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    public static int getAgeRating___AgeRating(final long ptr) {
        // Stays 0 when anything throws, so a failed read cannot be told apart from a rating that
        // serializes to 0.
        int ret = 0;
        try {
            Configuration cppObj = (Configuration) ObjectManager.getObject(ptr);
            assert null != cppObj;
            // getAgeRating returns an AgeRating rather than an int, so SerializationHelper does
            // the conversion to the int sent back.
            ret = SerializationHelper.serialize(cppObj.getAgeRating(), int.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }


}
