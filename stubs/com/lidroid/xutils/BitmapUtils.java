// Stand-in for xUtils 2's BitmapUtils (com.lidroid.xutils), which no registry here serves:
// loads a bitmap from a URL (or a file path) on a background thread, decoded no larger than the
// configured size, through a memory cache and a disk cache in the app's cache directory, and hands
// it to the callback on the main thread.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapUtils {
    private static final LruCache<String, Bitmap> MEMORY = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BitmapDisplayConfig config = new BitmapDisplayConfig();
    private boolean memoryCacheEnabled = true;
    private boolean diskCacheEnabled = true;

    public BitmapUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public BitmapUtils configDefaultBitmapMaxSize(int maxWidth, int maxHeight) {
        config.setBitmapMaxSize(maxWidth, maxHeight);
        return this;
    }

    public BitmapUtils configMemoryCacheEnabled(boolean enabled) {
        memoryCacheEnabled = enabled;
        return this;
    }

    public BitmapUtils configDiskCacheEnabled(boolean enabled) {
        diskCacheEnabled = enabled;
        return this;
    }

    /**
     * Reports only completion or failure; xUtils also calls the callback's onPreLoad and
     * onLoadStarted before loading.
     */
    public <T extends View> void display(final T container, final String uri, final BitmapLoadCallBack<T> callBack) {
        Bitmap cached = memoryCacheEnabled ? MEMORY.get(uri) : null;
        if (cached != null) {
            callBack.onLoadCompleted(container, uri, cached, config, BitmapLoadFrom.MEMORY_CACHE);
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                BitmapLoadFrom from = BitmapLoadFrom.URI;
                Bitmap bitmap = null;
                try {
                    File diskFile = diskCacheEnabled ? new File(new File(context.getCacheDir(), "xBitmapCache"), key(uri)) : null;
                    if (diskFile != null && diskFile.isFile()) {
                        bitmap = decode(diskFile.getAbsolutePath());
                        from = BitmapLoadFrom.DISK_CACHE;
                    }
                    if (bitmap == null) {
                        File source = download(uri, diskFile);
                        bitmap = source == null ? null : decode(source.getAbsolutePath());
                        from = BitmapLoadFrom.URI;
                    }
                } catch (Exception e) {
                    bitmap = null;
                }
                final Bitmap result = bitmap;
                final BitmapLoadFrom loadFrom = from;
                if (result != null && memoryCacheEnabled) {
                    MEMORY.put(uri, result);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callBack.onLoadCompleted(container, uri, result, config, loadFrom);
                        } else {
                            // Passes a null drawable, where xUtils passes the configured
                            // load-failed drawable.
                            callBack.onLoadFailed(container, uri, null);
                        }
                    }
                });
            }
        });
    }

    /** The file holding the image: a local path as it is, or the download (kept in target when given). */
    private File download(String uri, File target) throws Exception {
        if (!uri.startsWith("http://") && !uri.startsWith("https://")) {
            File local = new File(uri.startsWith("file://") ? uri.substring("file://".length()) : uri);
            return local.isFile() ? local : null;
        }
        File out = target != null ? target : File.createTempFile("xbitmap", null, context.getCacheDir());
        File dir = out.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            InputStream in = connection.getInputStream();
            OutputStream os = new FileOutputStream(out);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            } finally {
                os.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
        return out;
    }

    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        int maxW = config.getMaxWidth();
        int maxH = config.getMaxHeight();
        // With no maximum size configured, the bitmap is decoded at full size, whereas xUtils
        // falls back to the view's or the screen's size.
        if (maxW > 0 && maxH > 0) {
            while (options.outWidth / (sample * 2) >= maxW && options.outHeight / (sample * 2) >= maxH) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static String key(String uri) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(uri.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(uri.hashCode());
        }
    }
}
