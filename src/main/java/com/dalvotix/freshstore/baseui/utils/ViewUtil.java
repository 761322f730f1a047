/*
 * Provides helpers that resize, retext or change the visibility of Views, each returning quietly
 * for a null view. Also looks up the screen size through WindowManager. The sizing methods fetch
 * the view's existing LayoutParams, log through LogUtil and stop when there are none, then write
 * the width and/or height back. fullScreenView and recolorView take the width from getScreenWidth
 * and cast their Context to Activity, so that Context must be an Activity.
 */
package com.dalvotix.freshstore.baseui.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * desc  视图工具
 */
public class ViewUtil {

    private static final String TAG = "ViewUtils";

    /**
     * The generic return lets callers skip a cast. The type is inferred from the assignment, and a
     * mismatch throws ClassCastException at the call site.
     */
    public static <T extends View> T bingView(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * 等比缩放高度
     *
     * @param view  目标View
     * @param width 宽度
     * @param scale 缩放系数
     */
    public static void resizeView(View view, int width, float scale) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            LogUtil.e(TAG, "resizeView: No LayoutParams!");
            return;
        }
        params.width = width;
        // Only the params fields are written, without a setLayoutParams call as the other helpers
        // make. Example: a width of 300 with a scale of 0.5 gives a height of 150, with the cast
        // truncating any fraction.
        params.height = (int) (width * scale);
    }


    /**
     * 重设宽高
     *
     * @param view   目标View
     * @param width  宽度
     * @param height 高度
     */
    public static void resizeViewWithWidthAndHeight(View view, int width, int height) {
        // Any exception is caught and logged by its message, so a failure here never reaches the
        // caller.
        try {
            if (view == null) {
                LogUtil.e(TAG, "resizeView: target view is null !");
                return;
            }

            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                LogUtil.e(TAG, "resizeView: No LayoutParams!");
                return;
            }
            params.width = width;
            params.height = height;
            // setLayoutParams makes the view request a new layout with the updated size.
            view.setLayoutParams(params);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * 宽度设置
     *
     * @param view  目标View
     * @param width 宽度
     */
    public static void rewidthView(View view, int width) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            LogUtil.e(TAG, "resizeView: No LayoutParams!");
            return;
        }
        // Only the width changes; the existing height in the params is kept.
        params.width = width;
        view.setLayoutParams(params);
    }


    /**
     * 高度设置
     *
     * @param view   目标View
     * @param height 高度
     */
    public static void reHeightView(View view, int height) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            LogUtil.e(TAG, "resizeView: No LayoutParams!");
            return;
        }
        // Only the height changes; the existing width in the params is kept.
        params.height = height;
        view.setLayoutParams(params);
    }


    // 将View宽高设为屏幕宽高，context需为Activity
    public static void fullScreenView(View view, final Context context) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            LogUtil.e(TAG, "fullScreenView: No LayoutParams!");
            return;
        }
        // Throws ClassCastException if context is not an Activity. Both sizes are pixel values
        // from the default display.
        Activity activity = (Activity) context;
        params.width = getScreenWidth(activity);
        params.height = getScreenHeight(activity);
        view.setLayoutParams(params);
    }


    public static void recolorView(final Context context, View view, int height, int color) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            LogUtil.e(TAG, "recolorView: No LayoutParams!");
            return;
        }
        // Stretches the view to the screen width at a caller-chosen pixel height, then paints its
        // background with color, a packed ARGB int.
        Activity activity = (Activity) context;
        params.width = getScreenWidth(activity);
        params.height = height;
        view.setLayoutParams(params);
        view.setBackgroundColor(color);
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            // When the view already has the requested state, setVisibility is not called.
            if (view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
        }
    }

    public static boolean isViewVisible(View view) {
        // A null view, INVISIBLE and GONE all count as not visible. Only this view's own flag is
        // checked, not its parents'.
        if (null != view && View.VISIBLE == view.getVisibility()) {
            return true;
        }
        return false;
    }

    /**
     * 获取手机屏幕的高度
     *
     * @param context 上下文
     * @return 屏幕高度像素
     */
    public static int getScreenHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // A fresh DisplayMetrics is filled from the default display, and its heightPixels value is
        // returned in pixels, not dp.
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 获取手机屏幕的宽度
     *
     * @param context 上下文
     */
    public static int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Same lookup as getScreenHeight, but it returns widthPixels.
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }


}
