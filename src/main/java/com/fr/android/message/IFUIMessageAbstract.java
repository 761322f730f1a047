/*
 * Holds one alert dialog shared by all subclasses; dismiss closes it when set, logs any exception
 * instead of throwing, and leaves the field unchanged.
 */
package com.fr.android.message;

import android.app.AlertDialog;

import com.fr.android.stable.IFLogger;

public abstract class IFUIMessageAbstract {

    protected static AlertDialog uiMessager;

    public static void dismiss() {
        if (uiMessager != null) {
            try {
                uiMessager.dismiss();
            } catch (Exception ex) {
                IFLogger.error("error in dismiss uimessage top");
            }
        }
    }
}
