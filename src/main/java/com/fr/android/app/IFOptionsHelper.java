/*
 * Routes a tap on the options entry. When custom options are switched on through the static
 * setter, the registered single-tab listener runs; otherwise the configuration Activity for tablet
 * or phone starts.
 */
package com.fr.android.app;

import android.content.Context;
import android.content.Intent;

import com.fr.android.app.activity.IFConfigActivity;
import com.fr.android.app.activity.IFConfigActivity4Pad;
import com.fr.android.base.IFSingleTabListener;
import com.fr.android.utils.IFContextManager;

/**
 * 选项回调帮助类
 */
public class IFOptionsHelper {

    private static boolean customOptions;
    private static IFSingleTabListener singleTabListener;

    public static void setCustomOptions(boolean custom) {
        customOptions = custom;
    }

    public static void setSingleTabListener(IFSingleTabListener listener) {
        singleTabListener = listener;
    }

    public static boolean isUseCustomOptions(){
        return customOptions;
    }

    /**
     * Custom mode with no listener does nothing, and default mode with a null context also does
     * nothing.
     */
    public static void doOptionsClick(Context context) {
        if (customOptions) {
            if (singleTabListener != null) {
                singleTabListener.singleTab();
            }
        } else if (context != null){
            if(IFContextManager.isPad()) {
                context.startActivity(new Intent(context,
                        IFConfigActivity4Pad.class));
            } else {
                context.startActivity(new Intent(context,
                        IFConfigActivity.class));
            }
        }
    }

}
