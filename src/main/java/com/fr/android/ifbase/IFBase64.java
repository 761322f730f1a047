/*
 * Decodes Base64 text with Android's default flags and returns an empty array for null or
 * malformed input instead of throwing.
 */
package com.fr.android.ifbase;

import android.util.Base64;

/**
 * Base64 texts of the viewer (server names in a scanned server code).
 */
public class IFBase64 {

    public static byte[] decode(String text) {
        if (text == null) {
            return new byte[0];
        }
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
