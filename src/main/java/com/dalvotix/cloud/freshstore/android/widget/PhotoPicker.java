/*
 * Opens the system content chooser for images and copies each returned content URI into a file in
 * the app's cache directory. open() starts the chooser from the activity given to the constructor.
 * That activity's onActivityResult must then pass its arguments to handleResult. Multiple
 * selection is requested only when single is false. In single mode, even if the picker returns
 * several items, only the first is kept.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks photos from the gallery: open() starts the system picker, handleResult turns its answer
 * into local file paths (copies in the cache folder). Single mode returns one photo.
 */
public class PhotoPicker {
    /**
     * The request code that handleResult matches; results with any other code are left for other
     * handlers.
     */
    public static final int REQUEST_PICK_PHOTO = 0x7101;

    private final Activity activity;
    private final boolean single;

    public PhotoPicker(Activity activity, boolean single) {
        this.activity = activity;
        this.single = single;
    }

    public void open() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Pickers may ignore this extra, which is why handleResult accepts both clip data and a
        // single data URI.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
        activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_PICK_PHOTO);
    }

    /**
     * The picked photos' paths, or null when the result is not this picker's or was cancelled.
     */
    public List<String> handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_PHOTO || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        List<Uri> uris = new ArrayList<>();
        // Multi-select pickers return their items as clip data, while a single pick may come only
        // through getData. Both are read, clip data first.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = copyToCache(uri);
            if (path != null) {
                paths.add(path);
            }
            // In single mode the loop stops after the first URI whether or not its copy succeeded.
            // A failed copy therefore yields an empty list, not null.
            if (single) {
                break;
            }
        }
        return paths;
    }

    private String copyToCache(Uri uri) {
        // The name combines the current time with the URI's hash code, so copies made in one call
        // get distinct names. The .jpg extension is used whatever the source format.
        File target = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + uri.hashCode() + ".jpg");
        try {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            in.close();
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
