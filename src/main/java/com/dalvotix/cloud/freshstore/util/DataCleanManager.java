/*
 * Measures and deletes the app's internal cache directory and, only when external storage is
 * mounted, its external cache directory. getTotalCacheSize adds up both trees with the recursive
 * getFolderSize and turns the byte total into text with getFormatSize. clearAllCache removes both
 * trees with the recursive deleteDir, which deletes children before their parent. The mounted
 * check runs before each external access, so with no external storage only the internal cache is
 * counted or cleared.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The size of the app's caches (internal and external cache directories) and their removal.
 */
public class DataCleanManager {

    private DataCleanManager() {
    }

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Depth-first walk: every child is deleted before the directory itself, because File.delete
     * fails on a non-empty directory. The first child that can't be deleted stops the walk and
     * returns false. A null directory counts as deleted, which covers a missing external cache.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return true;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * Adds up file lengths over the whole tree. A null or missing path counts as 0. When listFiles
     * gives null, the path is a plain file or can't be listed, and its own length is used.
     */
    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * A size in bytes as "0K", "12.5KB", "3.2MB", "1.1GB".
     */
    public static String getFormatSize(double size) {
        // Each unit is the previous one divided by 1024, and the first unit whose value is at
        // least 1 is used. For example, 1,572,864 bytes is 1536 KB, then 1.5 MB, which is below 1
        // GB, so the result is "1.50MB". Anything under 1024 bytes gives "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString before BigDecimal keeps the printed decimal value of the double. The
            // scale of 2 with half-up rounding always gives exactly two decimals.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
