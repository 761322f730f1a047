/*
 * Null and zero-length arrays both count as empty.
 */
package com.fr.android.base;

/**
 * Checks on arrays.
 */
public class IFArrayUtils {

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
