/*
 * Stores values as files under the app cache directory, one file per key, as raw bytes or as
 * Java-serialized objects. get returns one shared instance per directory path, so all callers see
 * the same files. Object storage sits on top of byte storage: put and getAsObject turn objects
 * into bytes and back through the byte methods. Read and write errors are printed and turned into
 * null or a silent no-op, and never thrown.
 */
package com.dalvotix.cloud.freshstore.android.activity.user.gesture;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache in the app's cache directory: one file per key, holding raw bytes
 * (the gesture password hash) or a serialized object (the order screen's location lists).
 */
public class ACache {
    private static final String DIR_NAME = "ACache";
    /**
     * Keyed by absolute path and guarded by synchronizing on the map, so concurrent get calls for
     * one directory return a single instance.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    /**
     * mkdirs' result is not checked; a failed create surfaces later as write errors.
     */
    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * Every Context resolves to the same app cache directory, so activity and application contexts
     * share one instance.
     */
    public static ACache get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), DIR_NAME);
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    /**
     * Recreates the directory if something removed it, then names the file after the key's hash
     * code; for example the key "abc" maps to the file "96354".
     */
    private File fileOf(String key) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * Overwrites any earlier value for the key; on an IOException the trace is printed and the
     * caller gets no signal.
     */
    public void put(String key, byte[] value) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileOf(key));
            out.write(value);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Returns null both when the key has no file and when reading fails, so callers cannot tell
     * the two apart.
     */
    public byte[] getAsBinary(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Reads in 1 KB chunks until end of stream, so a value of any length comes back whole;
            // an empty file gives an empty array, not null.
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                bos.write(buf, 0, n);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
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

    /**
     * Serializes to memory first and writes the file only if that succeeds, so a failed
     * serialization leaves the old value in place.
     */
    public void put(String key, Serializable value) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            oos.flush();
            put(key, bos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure, including a class that no longer matches the stored data, gives null instead of
     * an exception.
     */
    public Object getAsObject(String key) {
        byte[] data = getAsBinary(key);
        if (data == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns false when no file exists for the key.
     */
    public boolean remove(String key) {
        return fileOf(key).delete();
    }

    /**
     * Deletes every file in the directory, including values stored by other callers of this shared
     * instance.
     */
    public void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
