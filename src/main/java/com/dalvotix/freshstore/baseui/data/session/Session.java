/*
 * Process-wide in-memory key-value store backed by one static HashMap, shared by all callers and
 * lost when the process ends. Each typed put stores a value under a key, and the matching get
 * casts it back. Nothing records the type, so a get must ask for the same type the put used.
 * Several puts skip null or empty values and leave any earlier entry in place, while the getters
 * return null, 0 or false for absent keys.
 */
package com.dalvotix.freshstore.baseui.data.session;

import android.os.Parcelable;

import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Session {
    /* 当前app运行时 持久的用户数据 */
    public static final Map<String, Object> mSessions = new HashMap<>();

    public static boolean isInSession(String key) {
        return mSessions.containsKey(key);
    }

    public static void clearSession() {
        mSessions.clear();
    }

    public static void clearSession(String key) {
        if (mSessions.containsKey(key)) {
            mSessions.remove(key);
        }
    }

    public static <T extends Parcelable> void putSessionParcelable(String key, T value) {
        if (value != null) {
            mSessions.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T getSessionParcelable(String key) {
        if (mSessions.containsKey(key)) {
            return (T) mSessions.get(key);
        }
        return null;
    }
    public static <T extends Serializable> void putSessionSerializable(String key, T value) {
        // Unlike the Parcelable variant, this stores null, so isInSession becomes true and the
        // getter returns null.
        mSessions.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T getSessionSerializable(String key) {
        if (mSessions.containsKey(key)) {
            return (T) mSessions.get(key);
        }
        return null;
    }

    public static void putSessionInt(String key, int value) {
        mSessions.put(key, value);
    }

    public static int getSessionInt(String key) {
        if (mSessions.containsKey(key)) {
            // Casting fails when the key holds another type: after putSessionLong("k", 5L),
            // getSessionInt("k") throws ClassCastException because the map holds a Long, not an
            // Integer. A null stored through putSessionSerializable throws NullPointerException on
            // unboxing.
            return ((Integer) mSessions.get(key)).intValue();
        }
        return 0;
    }

    public static void putSessionDouble(String key, double value) {
        mSessions.put(key, value);
    }

    public static double getSessionDouble(String key) {
        if (mSessions.containsKey(key)) {
            return ((Double) mSessions.get(key)).doubleValue();
        }
        // Returns 0 for a missing key, the same as a stored 0.0; isInSession tells the two apart.
        return 0;
    }

    public static void putSessionLong(String key, long value) {
        mSessions.put(key, value);
    }

    public static long getSessionLong(String key) {
        if (mSessions.containsKey(key)) {
            return ((Long) mSessions.get(key)).longValue();
        }
        return 0;
    }

    public static void putSessionBoolean(String key, boolean value) {
        mSessions.put(key, value);
    }

    public static boolean getSessionBoolean(String key) {
        if (mSessions.containsKey(key)) {
            return ((Boolean) mSessions.get(key)).booleanValue();
        }
        return false;
    }

    public static void putSessionString(String key, String value) {
        // JavaUtil.isEmpty decides which values are skipped, and a skipped value leaves the old
        // entry untouched.
        if (!JavaUtil.isEmpty(value)) {
            mSessions.put(key, value);
        }
    }

    public static String getSessionString(String key) {
        if (mSessions.containsKey(key)) {
            return (String) mSessions.get(key);
        }
        return null;
    }

    public static <T> void putSessionObject(String key, T value) {
        if (value != null) {
            mSessions.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSessionObject(String key) {
        if (mSessions.containsKey(key)) {
            return (T)mSessions.get(key);
        }
        return null;
    }

    public static void putSessionObjects(String key, Object[] values) {
        if (!JavaUtil.isEmpty(values)) {
            mSessions.put(key, values);
        }
    }

    public static Object[] getSessionObjects(String key) {
        if (mSessions.containsKey(key)) {
            return (Object[])mSessions.get(key);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static void putSessionArrayList(String key, ArrayList values) {
        if (!JavaUtil.isEmpty(values)) {
            mSessions.put(key, values);
        }
    }

    @SuppressWarnings("unchecked")
    public static ArrayList getSessionArrayList(String key) {
        if (mSessions.containsKey(key)) {
            return (ArrayList)mSessions.get(key);
        }
        return null;
    }
}
