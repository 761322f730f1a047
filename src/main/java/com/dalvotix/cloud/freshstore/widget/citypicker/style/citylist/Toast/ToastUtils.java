/*
 * Static helpers that build and show a toast in one call; the private constructor blocks
 * instances. Call them on a thread with a Looper, as Toast.makeText requires.
 */
package com.dalvotix.cloud.freshstore.widget.citypicker.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Short and long toasts.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
