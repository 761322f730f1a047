// Stand-in for Album (com.yanzhenjie.album): the code uses the 1.x API, which no registry here serves (2.x has another one);
// picking images with the system's picker, taking a photo with the system's camera, and reading
// the chosen images back as file paths (parseResult) in onActivityResult.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class Album {
    private static Context appContext;

    private Album() {
    }

    public static AlbumWrapper album(Activity activity) {
        appContext = activity.getApplicationContext();
        return new AlbumWrapper(activity);
    }

    public static CameraWrapper camera(Activity activity) {
        appContext = activity.getApplicationContext();
        return new CameraWrapper(activity);
    }

    /** The paths of the images chosen or taken; content is copied into the app's cache first. */
    public static ArrayList<String> parseResult(Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addPath(paths, clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addPath(paths, data.getData());
        } else {
            Bundle extras = data.getExtras();
            Object thumbnail = extras == null ? null : extras.get("data");
            if (thumbnail instanceof Bitmap && appContext != null) {
                try {
                    File out = new File(cacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                    OutputStream os = new FileOutputStream(out);
                    try {
                        ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, os);
                    } finally {
                        os.close();
                    }
                    paths.add(out.getAbsolutePath());
                } catch (Exception ignored) {
                    // nothing to hand back
                }
            }
        }
        return paths;
    }

    private static File cacheDir() {
        File dir = new File(appContext.getCacheDir(), "album");
        dir.mkdirs();
        return dir;
    }

    private static void addPath(ArrayList<String> paths, Uri uri) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            paths.add(uri.getPath());
            return;
        }
        if (appContext == null) {
            return;
        }
        try {
            InputStream in = appContext.getContentResolver().openInputStream(uri);
            if (in == null) {
                return;
            }
            File out = new File(cacheDir(), "pick_" + System.currentTimeMillis() + "_" + paths.size() + ".jpg");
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
            paths.add(out.getAbsolutePath());
        } catch (Exception ignored) {
            // an unreadable item is left out
        }
    }

    /** Settings of the image picker; the system picker shows them its own way. */
    public static class AlbumWrapper {
        private final Activity activity;
        private int selectCount = 1;

        AlbumWrapper(Activity activity) {
            this.activity = activity;
        }

        public AlbumWrapper selectCount(int count) {
            selectCount = count;
            return this;
        }

        /**
         * These setters ignore their argument and return the wrapper unchanged, whereas Album 1.x
         * applies the colours, the column count and the camera button to its own picker screen.
         */
        public AlbumWrapper toolBarColor(int color) {
            return this;
        }

        public AlbumWrapper statusBarColor(int color) {
            return this;
        }

        public AlbumWrapper navigationBarColor(int color) {
            return this;
        }

        public AlbumWrapper columnCount(int count) {
            return this;
        }

        public AlbumWrapper camera(boolean hasCamera) {
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Only whether several images may be picked is passed on, and the system picker sets
            // no upper limit, whereas Album 1.x stops the selection at selectCount.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectCount > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Takes one photo with the system camera. */
    public static class CameraWrapper {
        private final Activity activity;

        CameraWrapper(Activity activity) {
            this.activity = activity;
        }

        public void start(int requestCode) {
            // No EXTRA_OUTPUT is given, so the system camera returns only a small thumbnail Bitmap
            // under the "data" extra, which parseResult saves as a JPEG, whereas Album 1.x hands
            // back the path of the full-size photo it stores.
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
        }
    }
}
