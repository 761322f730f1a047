/*
 * Stores each string value in its own file under an ACache folder in the context's cache
 * directory. put writes the whole value and replaces the file, and getAsString reads it back.
 * Errors are logged rather than thrown: a failed write only logs, and a failed read returns null.
 * Instances share nothing but the folder.
 */
package com.fr.android.utils;

import android.content.Context;

import com.fr.android.stable.IFLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * A small cache of texts in the app's cache folder, one file a key (the viewer keeps there the
 * app versions the user chose to skip).
 */
public class ACache {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        // A folder that can't be made is only logged; later writes then fail and are logged as
        // well.
        if (!dir.exists() && !dir.mkdirs()) {
            IFLogger.error("cache folder not made: " + dir);
        }
        return new ACache(dir);
    }

    private File fileOf(String key) {
        // Files are named by the key's hashCode, so keys with equal hash codes share a file.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        // Null keys or values are ignored, and nothing is written.
        if (key == null || value == null) {
            return;
        }
        FileOutputStream out = null;
        try {
            // Opening without append truncates the file, so the newest put replaces the old value.
            out = new FileOutputStream(fileOf(key));
            out.write(value.getBytes(UTF8));
        } catch (IOException e) {
            IFLogger.error("cache not written: " + e.getMessage());
        } finally {
            // Closed in finally, so a failed write does not leave the stream open.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The text kept under the key, or null.
     */
    public String getAsString(String key) {
        File file = fileOf(key);
        // A key that was never put reads as null rather than as an error.
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized to the file, and the loop fills it because one read may return
            // fewer bytes.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int count = in.read(bytes, read, bytes.length - read);
                if (count < 0) {
                    // End of file before the buffer is full: keep what was read.
                    break;
                }
                read += count;
            }
            // Decodes only the bytes actually read, as UTF-8, like put.
            return new String(bytes, 0, read, UTF8);
        } catch (IOException e) {
            IFLogger.error("cache not read: " + e.getMessage());
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
