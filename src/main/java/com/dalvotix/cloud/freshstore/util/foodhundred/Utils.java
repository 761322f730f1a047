/*
 * Hands out the application Context of the FreshStoreApp instance, so helpers can reach resources
 * without an Activity.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred;

import android.content.Context;

import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;

/**
 * The application context for code that has no Context of its own.
 */
public class Utils {

    private Utils() {
    }

    public static Context getContext() {
        return FreshStoreApp.getInstance().getApplicationContext();
    }
}
