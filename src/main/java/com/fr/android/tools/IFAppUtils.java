/*
 * Holds a static target id, and tells whether the app's own process is currently in the
 * foreground.
 */
package com.fr.android.tools;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * App state for the report viewer: whether the app is in front, and the entry that a push or a
 * link asked to open.
 */
public class IFAppUtils {

    private static String targetID;

    public static void setTargetID(String id) {
        targetID = id;
    }

    public static boolean isAppOnForeground(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        // The system may return a null list. Every missing step, here and above, is treated as
        // being in the background.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        // Only a process whose name exactly equals the package name counts, so processes of the
        // app running under other names are ignored. It must also be at IMPORTANCE_FOREGROUND, not
        // merely visible.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
