/*
 * Resolves strings, arrays, colours, drawables and dimensions through the application's Resources,
 * taken from FreshStoreApp, so callers need no Context. Values follow the application context's
 * configuration, not any activity's.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResourcesUtils {
    public static Resources getResource() {
        return FreshStoreApp.getApplication().getApplicationContext().getResources();
    }

    public static String getStrByResId(@StringRes int resId) {
        return getResource().getString(resId);
    }

    public static String getStrByResidWithFormat(int resId, Object... formatArgs) {
        // Formats with the default locale. A pattern that needs more or different arguments than
        // those given throws an IllegalFormatException.
        return String.format(getStrByResId(resId), formatArgs);
    }

    public static List<Integer> getListIdFromArrayRes(@ArrayRes int resId) {
        TypedArray arrDreImg = getResource().obtainTypedArray(resId);
        List<Integer> datas = new ArrayList<>();
        for (int i = 0; i < arrDreImg.length(); i++) {
            // An entry that is not a resource reference yields 0, which is added like any other
            // id.
            int id = arrDreImg.getResourceId(i, 0);
            datas.add(id);
        }
        return datas;
    }

    public static List<Bitmap> getListBitmapFromArrayRes(@ArrayRes int resId) {
        TypedArray arrDreImg = getResource().obtainTypedArray(resId);
        List<Bitmap> datas = new ArrayList<>();
        for (int i = 0; i < arrDreImg.length(); i++) {
            // Every listed bitmap is decoded at once, so memory use grows with the array length.
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(getResource(), arrDreImg.getResourceId(i, 0));
            datas.add(bitmap);
        }
        return datas;
    }

    public static List<String> getListStringFromArrayRes(@ArrayRes int resId) {
        // Arrays.asList gives a fixed-size list, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(getResource().getStringArray(resId));
    }

    public static String[] getStrArrayFromArrayRes(@ArrayRes int resId) {
        return getResource().getStringArray(resId);
    }

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(FreshStoreApp.getApplication().getApplicationContext(), colorRes);
    }

    public static Drawable getDrawable(@DrawableRes int res) {
        return ContextCompat.getDrawable(FreshStoreApp.getApplication().getApplicationContext(), res);
    }

    public static float getDimenPx(@DimenRes int res) {
        // Example for the three dimension getters: a 0.3dp value at density 2.0 is 0.6px.
        // getDimenPx returns 0.6, getDimenDp truncates it to 0, and getDimenPs rounds it but keeps
        // a non-zero size at least 1, giving 1.
        return getResource().getDimension(res);
    }

    public static int getDimenDp(@DimenRes int res) {
        return getResource().getDimensionPixelOffset(res);
    }

    public static int getDimenPs(@DimenRes int res) {
        return getResource().getDimensionPixelSize(res);
    }
}
