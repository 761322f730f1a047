/*
 * Decides whether any value is empty by testing its runtime type in turn: text, Collection, Map,
 * SparseArray, then any array through reflection. isNotEmpty is simply the negation.
 */
package com.dalvotix.cloud.freshstore.util;

import android.text.TextUtils;
import android.util.SparseArray;

import java.util.Collection;
import java.util.Map;

/**
 * Whether a value is empty: null, an empty text, collection, map, array or SparseArray.
 */
public class EmptyUtils {

    private EmptyUtils() {
    }

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return TextUtils.isEmpty((CharSequence) obj);
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() == 0;
        }
        // Reflection also covers primitive arrays such as int[], which are not Object[].
        if (obj.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(obj) == 0;
        }
        // Any other non-null object, including a number or a boxed zero, counts as not empty.
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
