/*
 * setHeightAndPadding reads the status bar height through getStatusBarHeight and adds it to the
 * view's height and top padding. Calling it twice on one view adds the height twice.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lets a tool bar reach under a transparent status bar: the view grows by the status bar height and
 * its content moves down by as much.
 */
public class SystemBarHelper {

    private SystemBarHelper() {
    }

    public static int getStatusBarHeight(Context context) {
        // The dimension is looked up by name in the android package. An id of 0 means it was not
        // found, and the height is then 0, so nothing changes.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setHeightAndPadding(Context context, View view) {
        int statusBar = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed pixel height grows. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative,
        // so those views get only the extra padding.
        if (lp != null && lp.height > 0) {
            lp.height += statusBar;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBar, view.getPaddingRight(), view.getPaddingBottom());
    }
}
