/*
 * Hands the given context to IFContextManager.registerDeviceContext and does nothing else.
 */
package com.fr.android.utils;

import android.content.Context;

/**
 * Entry of the bundled report viewer: the app calls initSDK once, with its application context,
 * before it logs in to the report server.
 */
public class FRSDK {

    public static void initSDK(Context context) {
        IFContextManager.registerDeviceContext(context);
    }
}
