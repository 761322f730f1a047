/*
 * Reads and writes small flags and strings in several private SharedPreferences files, one file
 * per concern: gesture passwords, gesture lock switches, saved-password switches, a per-device
 * saved address, a saved server id with its flag, the offline flag and a one-time tip flag. Each
 * public method opens the named file through getPreference. On any exception it logs the message
 * and falls back: readers return false, "" or the caller's default, and writers store nothing.
 * Writers use commit, which stores the value synchronously before returning. A reader and its
 * writer must name the same file and key, which is why each pair repeats them.
 */
package com.fr.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fr.android.app.model.IFAppConfig;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFLogger;

public class IFSharedPreferencesHelper {

    /**
     * On failure or a missing key this returns defValue, not null or "".
     */
    public static String getGesturePassword(Context context, String key, String defValue) {
        String value = defValue;
        try {
            SharedPreferences preference = getPreference(context, "gesture_preference");
            value = preference.getString(key, defValue);
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
        return value;
    }

    public static void writeGesturePassword(Context context, String key, String value) {
        try {
            SharedPreferences preference = getPreference(context, "gesture_preference");
            SharedPreferences.Editor editor = preference.edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
    }

    public static boolean getGestureConfig(Context context, String key) {
        boolean value = false;
        try {
            // Gesture switches live in "gesture_lock", apart from passwords in
            // "gesture_preference", so one key used in both files names two separate values.
            SharedPreferences preference = getPreference(context, "gesture_lock");
            value = preference.getBoolean(key, false);
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
        return value;
    }

    public static void writeGestureConfig(Context context, String key, boolean value) {
        try {
            SharedPreferences preference = getPreference(context, "gesture_lock");
            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean(key, value);
            editor.commit();
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
    }

    /**
     * Pairs with writePasswordConfig; both use "password_preference" and the caller's key, and a
     * key never written reads as false.
     */
    public static boolean getSavePasswordConfig(Context context, String key) {
        boolean value = false;
        try {
            SharedPreferences preference = getPreference(context, "password_preference");
            value = preference.getBoolean(key, false);
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
        return value;
    }

    public static void writePasswordConfig(Context context, String key, boolean value) {
        try {
            SharedPreferences preference = getPreference(context, "password_preference");
            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean(key, value);
            editor.commit();
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
    }

    /**
     * MODE_PRIVATE limits the file to the calling app; a null context throws here, and each
     * caller's catch turns that into a logged default.
     */
    private static SharedPreferences getPreference(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getMacAddress(Context context) {
        try {
            SharedPreferences preference = getPreference(context, "mac_address_preference");
            // The key is the local device id from IFDeviceUtils, so if that id changes, the
            // earlier value is no longer found and "" is returned.
            String serverID = preference.getString(IFDeviceUtils.getLocaldeviceId(), "");
            return serverID;
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
        return "";
    }

    public static void saveMacAddress(Context context, String macAddress) {
        try {
            SharedPreferences preference = getPreference(context, "mac_address_preference");
            SharedPreferences.Editor editor = preference.edit();
            editor.putString(IFDeviceUtils.getLocaldeviceId(), macAddress);
            editor.commit();
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
    }

    /**
     * Shares the "saveoem" flag in "oemserver" with makeSureSaveServer; nothing in this class sets
     * it back to false.
     */
    public static boolean hasSaveOEMServer(Context context) {
        try {
            SharedPreferences preference = getPreference(context, "oemserver");
            boolean hasSaveServer = preference.getBoolean("saveoem", false);
            return hasSaveServer;
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
        return false;
    }

    public static void makeSureSaveServer(Context context) {
        try {
            SharedPreferences preference = getPreference(context, "oemserver");
            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean("saveoem", true);
            editor.commit();
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
    }

    /**
     * Returns "" when saveServerID has never stored an id.
     */
    public static String getSaveServerID(Context context) {
        try {
            SharedPreferences preference = getPreference(context, "oemserver");
            String serverID = preference.getString("saveid", "");
            return serverID;
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
        return "";
    }

    public static void saveServerID(Context context, String serverID) {
        try {
            SharedPreferences preference = getPreference(context, "oemserver");
            SharedPreferences.Editor editor = preference.edit();
            editor.putString("saveid", serverID);
            editor.commit();
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
    }

    /**
     * FR_SHARED names the file and OFF_LINE the key used by writeOffLine and getOffLine.
     */
    private static final String FR_SHARED = "fr_shared";
    private static final String OFF_LINE = "fr_off_line";

    public static void writeOffLine(Context context) {
        try {
            SharedPreferences preference = getPreference(context, FR_SHARED);
            SharedPreferences.Editor editor = preference.edit();
            // Stores the current static IFAppConfig.isOffLine rather than a parameter, so that
            // field must hold the wanted value before the call.
            editor.putBoolean(OFF_LINE, IFAppConfig.isOffLine);
            editor.commit();
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
    }

    public static boolean getOffLine(Context context) {
        try {
            SharedPreferences preference = getPreference(context, FR_SHARED);
            boolean isOffLine = preference.getBoolean(OFF_LINE, false);
            return isOffLine;
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
        return false;
    }

    /**
     * Sets "hastip" to true; hasShowTip reads false until this has run once.
     */
    public static void writeShowTip(Context context) {
        try {
            SharedPreferences preference = getPreference(context, "fr_show_tip");
            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean("hastip", true);
            editor.commit();
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
    }

    public static boolean hasShowTip(Context context) {
        try {
            SharedPreferences preference = getPreference(context, "fr_show_tip");
            boolean hasSaveServer = preference.getBoolean("hastip", false);
            return hasSaveServer;
        } catch (Exception t) {
            IFLogger.error(t.getMessage());
        }
        return false;
    }
}
