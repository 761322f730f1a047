/*
 * A thin static facade that forwards navigation, toast, text and key-value storage calls unchanged
 * to AndroidUtil. Either name gives the same behavior, and the class keeps no state of its own.
 */
package base.library.util;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 常用操作：跳转、提示、文本、存储（与 AndroidUtil 同一个 "global_variable" 文件）。
 */
public class AppUtils {

    /**
     * Starts clazz with no extras and leaves the current screen open; the other two overloads only
     * add a bundle and the finish flag.
     */
    public static void startActivity(Context context, Class<?> clazz) {
        AndroidUtil.goToActivity(context, clazz, null, false);
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle bundle) {
        AndroidUtil.goToActivity(context, clazz, bundle, false);
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle bundle, boolean isFinish) {
        AndroidUtil.goToActivity(context, clazz, bundle, isFinish);
    }

    public static void showToast(Context context, String msg) {
        AndroidUtil.toastShow(context, msg);
    }

    /**
     * Identical to showToast: both forward to the same AndroidUtil method.
     */
    public static void showMessage(Context context, String msg) {
        AndroidUtil.toastShow(context, msg);
    }

    public static void setText(TextView textView, String text) {
        AndroidUtil.loadTextViewData(textView, text);
    }

    /**
     * putInt/getInt and putString/getString pair up on the same key; what getInt returns for an
     * absent key is decided by AndroidUtil.readInt.
     */
    public static void putInt(Context context, String key, int value) {
        AndroidUtil.writeInt(context, key, value);
    }

    public static int getInt(Context context, String key) {
        return AndroidUtil.readInt(context, key);
    }

    public static void putString(Context context, String key, String value) {
        AndroidUtil.writeString(context, key, value);
    }

    public static String getString(Context context, String key) {
        return AndroidUtil.readString(context, key);
    }
}
