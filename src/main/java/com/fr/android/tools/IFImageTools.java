/*
 * Decodes a Base64 image string, with or without a data-URI head, into a Bitmap.
 */
package com.fr.android.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.fr.android.stable.IFLogger;

/**
 * Images that the report server sends inside its JSON, as Base64 text (with or without a
 * "data:image/...;base64," head).
 */
public class IFImageTools {

    public static Bitmap createBitmapWithString(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        String content = data;
        // Everything up to and including "base64," is dropped, so "data:image/png;base64,AAAA"
        // becomes "AAAA". Text without that marker is decoded whole.
        int comma = content.indexOf("base64,");
        if (comma >= 0) {
            content = content.substring(comma + "base64,".length());
        }
        try {
            // Malformed Base64 throws IllegalArgumentException and yields null. Valid Base64 that
            // is not an image makes decodeByteArray return null.
            byte[] bytes = Base64.decode(content, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            IFLogger.error("image data is not Base64: " + e.getMessage());
            return null;
        }
    }
}
