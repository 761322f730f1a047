// Stand-in for Album (com.yanzhenjie.album): the code uses the 1.x API, which no registry here serves (2.x has another one);
// the app's own storage folder.
package com.yanzhenjie.album.util;

import android.content.Context;

import java.io.File;

public class FileUtils {
    /** The app's external files folder, or its internal one when there is no external storage. */
    public static File getRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }
}
