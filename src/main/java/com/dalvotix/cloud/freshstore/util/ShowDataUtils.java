/*
 * Puts text and images into views, with a fallback when data is missing. Text setters funnel into
 * setTxtData or setTxtData1 with a default text. These show the content when it is non-empty, else
 * the default, else "--". The format variants first replace null or empty arguments with "--", and
 * setTxtData1 reformats numeric text through AppUtils.showNum. Image setters forward to
 * ImageLoaderProxy, substituting "default" when no URL or file is given.
 */
package com.dalvotix.cloud.freshstore.util;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.download.loadImg.ImageLoaderProxy;

import java.io.File;
import java.util.IllegalFormatConversionException;

/**
 * @描述：展示数据工具类
 */
public class ShowDataUtils {

    /**
     * Any instantiation throws, since every member is static.
     */
    public ShowDataUtils() {
        throw new UnsupportedOperationException("实例化异常!");
    }

    public static void setTxtDataWithColor(int colorId, @StringRes int resId, TextView textView) {
        // textView is dereferenced before setTxtData's null check, so it must not be null here.
        // colorId is resolved as a colour resource.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorId));
        setTxtData(textView.getContext().getResources().getString(resId), textView);
    }

    public static void setTxtDataWithColor(int colorId, CharSequence content, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorId));
        setTxtData(content, textView, "--");
    }

    public static void setTxtDataWithObject(Object num, TextView textView) {
        // A null num becomes the text "null", which is non-empty, so it is shown as is instead of
        // the "--" fallback.
        setTxtData(String.valueOf(num), textView);
    }

    public static void setTxtDataWithObject1(Object num, TextView textView) {
        setTxtData1(String.valueOf(num), textView);
    }

    public static void setTxtDataWithFormat(int resId, TextView textView, Object... formatArgs) {
        if (textView == null) return;
        // This catch gets resource lookup failures and any format error other than
        // IllegalFormatConversionException raised in the String overload. The view then keeps its
        // previous text.
        try {
            setTxtDataWithFormat(FreshStoreApp.getApplication().getResources().getString(resId), textView, formatArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTxtDataWithFormat(String message, TextView textView, Object... formatArgs) {
        // Example: message "Total %s" with args {null} becomes {"--"} and shows "Total --". The
        // caller's array is left unchanged.
        Object[] formatArgs1 = new Object[formatArgs.length];
        for (int i = 0; i < formatArgs.length; i++) {
            if (formatArgs[i] == null || TextUtils.isEmpty(formatArgs[i].toString())) {
                formatArgs1[i] = "--";
            } else {
                formatArgs1[i] = formatArgs[i];
            }
        }
        // A format specifier that does not match a substituted "--", such as %d, throws
        // IllegalFormatConversionException here, and the text then falls back to "--".
        String data;
        try {
            data = String.format(message, formatArgs1);
        } catch (IllegalFormatConversionException e) {
            data = null;
        }
        setTxtData(data, textView);
    }

    public static void setTxtData(@StringRes int resId, TextView textView) {
        setTxtData(textView.getContext().getResources().getString(resId), textView);
    }

    public static void setTxtData(@StringRes int resId, TextView textView, CharSequence defaultTxt) {
        setTxtData(textView.getContext().getResources().getString(resId), textView, defaultTxt);
    }

    public static void setTxtData(CharSequence content, TextView textView) {
        setTxtData(content, textView, "--");
    }

    public static void setTxtData1(CharSequence content, TextView textView) {
        setTxtData1(content, textView, "--");
    }

    public static void setTxtDataWithDefId(@StringRes int resId, TextView textView, int defaultResId) {
        setTxtData(textView.getContext().getResources().getString(resId), textView, textView.getContext().getResources().getString(defaultResId));
    }

    /**
     * Example: content "" with defaultTxt null shows "--", while content "" with defaultTxt "N/A"
     * shows "N/A".
     */
    public static void setTxtData(CharSequence content, TextView textView, CharSequence defaultTxt) {
        if (textView == null) return;
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        } else {
            if (!TextUtils.isEmpty(defaultTxt)) {
                textView.setText(defaultTxt);
            } else {
                textView.setText("--");
            }
        }
    }

    public static void setTxtData1(CharSequence content, TextView textView, CharSequence defaultTxt) {
        if (textView == null) return;
        if (!TextUtils.isEmpty(content)) {
            try {
                // Any text Double.parseDouble accepts, such as "3.50" or "1e3", goes through
                // AppUtils.showNum. Other text such as "abc" throws NumberFormatException and is
                // shown unchanged.
                textView.setText(AppUtils.showNum(Double.parseDouble(content.toString())));
            } catch (NumberFormatException e) {
                textView.setText(content);
                e.printStackTrace();
            }
        } else {
            if (!TextUtils.isEmpty(defaultTxt)) {
                textView.setText(defaultTxt);
            } else {
                textView.setText("--");
            }
        }
    }

    public static void setImgDataNoCrop(String url, ImageView imageView, int width, int height, int resId) {
        if (imageView == null) return;
        // width, height and resId are forwarded unchanged in both branches. A null or empty URL is
        // replaced by the string "default".
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderProxy.getInstance(imageView.getContext()).displayImageNoCrop(url, imageView, width, height, resId);
        }else {
            ImageLoaderProxy.getInstance(imageView.getContext()).displayImageNoCrop("default", imageView, width, height, resId);
        }
    }
    public static void setImgDataNoCrop(File file, ImageView imageView, int width, int height, int resId) {
        if (imageView == null) return;
        // A null file switches to the String overload of displayImageNoCrop with "default".
        if (imageView != null && file != null) {
            ImageLoaderProxy.getInstance(imageView.getContext()).displayImageNoCrop(file, imageView, width, height, resId);
        }else {
            ImageLoaderProxy.getInstance(imageView.getContext()).displayImageNoCrop("default", imageView, width, height, resId);
        }
    }
}
