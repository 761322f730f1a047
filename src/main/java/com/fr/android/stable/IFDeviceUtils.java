/*
 * Answers device questions from Build fields, display metrics and the system services of the
 * application context. These cover vendor checks, pad-or-phone classification by physical diagonal
 * size, orientation, usable content height, free external storage, and dp/sp/px conversions. Most
 * methods read the context from IFContextHelper and fall back to a default value when it is null.
 */
package com.fr.android.stable;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFStringUtils;

import java.io.File;
import java.lang.reflect.Method;

public class IFDeviceUtils {
    /**
     * Height subtracted in getScreenShowHeight when a portrait activity has no action bar.
     */
    public final static int MEIZU_BAR_HEIGHT = 100;

    private static final String DEVICE_TYPE_PHONE = "android";
    private static final String DEVICE_TYPE_PAD = "androidPad";
    private static final int MIN_PAD_SCREEN_SIZE = 6;
    /**
     * Returned by getCurrentOrientation when no context is available.
     */
    private static final int UNKNOWN_ORI = 797;
    /**
     * Free-space threshold in megabytes, used by isNotHasSDSize.
     */
    private static final int LOW_SIZE = 10;
	private static final long SIZE = 1024;

	/**
	 * Baseline density in dpi: density times 160 gives the screen's dpi, which turns pixels into
	 * inches.
	 */
	private static final int NUM_160 = 160;

    public static boolean isMeizu() {
		return IFComparatorUtils.equals(Build.MANUFACTURER, "Meizu");
    }

    public static boolean isHasSmartBar() {
        return isMeizu() && hasSmartBar();
    }

    /**
     * Tries the reflective Build.hasSmartBar() first and ignores any failure. After that, only the
     * device name "mx2" yields true.
     */
    private static boolean hasSmartBar() {
        try {
            // 新型号可用反射调用Build.hasSmartBar()
            Method method = Class.forName("android.os.Build").getMethod("hasSmartBar");
            return ((Boolean) method.invoke(null)).booleanValue();
        } catch (Exception e) {
        }

        // 反射不到Build.hasSmartBar()，则用Build.DEVICE判断
        if (IFComparatorUtils.equals(Build.DEVICE, "mx2")) {
            return true;
        } else if (IFComparatorUtils.equals(Build.DEVICE, "mx")) {
            return false;
        } else if (IFComparatorUtils.equals(Build.DEVICE, "m9")) {
            return false;
        }

        return false;
    }


    public static boolean isLeTv() {
        return getDeviceName().toLowerCase().contains("letv");
    }

    public static boolean isXiaomi() {
        return getDeviceName().toLowerCase().contains("xiaomi");
    }

    public static boolean isHuawei() {
        return getDeviceName().toLowerCase().contains("huawei");
    }

    /**
     * Returns the telephony device id in upper case. An empty id is replaced by the current time
     * in milliseconds, so it can differ between calls. Returns "" when there is no context, no
     * TelephonyManager, or an exception.
     */
    public static String getLocaldeviceId() {
        Context ctx = IFContextHelper.getDeviceContext();
        String id = "";
        if (ctx != null) {
            try {
                TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    id = tm.getDeviceId();
                    if (id == null || id.trim().length() == 0) {
                        id = String.valueOf(System.currentTimeMillis());
                    }
                    return id.toUpperCase();
                }

            } catch (Exception e) {
                IFLogger.error("Error in IFMonitor");
            }
        }
        return "";
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // For example, manufacturer "acme" and model "X1" give "Acme X1", while model "acme X1"
        // gives "Acme X1" without repeating the vendor.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private static String capitalize(String s) {
        if (IFStringUtils.isEmpty(s)) {
            return "";
        }
        char first = s.charAt(0);
        // Only the first character is changed; the rest keeps its case.
        return Character.isUpperCase(first) ? s : Character.toUpperCase(first) + s.substring(1);
    }

    /**
     * 是android pad 返回true　否则返回false
     *
     * @return boolean
     */
    public static boolean isPad() {

        boolean isPad = false;
        if (IFContextHelper.getDeviceContext() != null) {

            // Diagonal inches equal diagonal pixels divided by dpi. For example, 1080x1920 at
            // density 3 gives about 2203 px / 480 ≈ 4.6 inches, which is not a pad. With no
            // context the result is false, so isPhone returns true.
            DisplayMetrics dm = IFContextHelper.getDeviceContext().getResources().getDisplayMetrics();
            double x = Math.pow(dm.widthPixels, 2);
            double y = Math.pow(dm.heightPixels, 2);
            double diagonalPixels = Math.sqrt(x + y);
            //　屏幕尺寸
            double screenSize = diagonalPixels / (NUM_160 * dm.density);
            isPad = screenSize > MIN_PAD_SCREEN_SIZE;
        }
        return isPad;

    }

    /**
     * 是android phone 返回true　否则返回false
     *
     * @return boolean
     */
    public static boolean isPhone() {

        return !isPad();
    }


    /**
     * 返回设备类型  DEVICE_TYPE_PAD或DEVICE_TYPE_PHONE
     *
     * @return String
     */
    public static String getDeviceType() {
        return isPad() ? DEVICE_TYPE_PAD : DEVICE_TYPE_PHONE;
    }


    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isLandScape(Context context) {
        if (context == null) {
            return false;
        }
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        if (context == null) {
            return false;
        }
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }


    public static int getCurrentOrientation() {
        if (IFContextHelper.getDeviceContext() != null) {
            return IFContextHelper.getDeviceContext().getResources().getConfiguration().orientation;
        }
        return UNKNOWN_ORI;
    }


    /**
     * The context must be an Activity, or the cast throws. rect.top of the visible frame is taken
     * as the status bar height. In portrait, the action bar height is subtracted, or
     * MEIZU_BAR_HEIGHT when there is none. In landscape, the themed action bar size is subtracted
     * only on pads.
     */
    public static int getScreenShowHeight(Context context) {
        Rect rect = new Rect();

        ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        int statusBarHeight = rect.top;
        int mActionBarHeight;
        if (isPortrait(context)) {
            ActionBar mActionBar = ((Activity) context).getActionBar();
            if (mActionBar == null) {
                mActionBarHeight = MEIZU_BAR_HEIGHT;
            } else {
                mActionBarHeight = mActionBar.getHeight();
            }
            return getScreenHeight(context) - statusBarHeight - mActionBarHeight;
        } else {
            int contentViewHeight = getScreenHeight(context) - statusBarHeight;
            if (isPad()) {
                mActionBarHeight = getActionBarHeight(context);
                contentViewHeight -= mActionBarHeight;
            }
            return contentViewHeight;
        }
    }

    public static int getActionBarHeight(Context context) {
        int actionBarHeight = 0;
        try {
            if (context != null) {
                // Reads the theme's actionBarSize; on failure the height stays 0.
                actionBarHeight = (int) ((Activity) context).obtainStyledAttributes(
                        new int[]{android.R.attr.actionBarSize}).getDimension(0, 0);
            }
        } catch (Exception e) {
            IFLogger.error("Error in getting size of actionBar: " + e.getMessage());
        }
        return actionBarHeight;
    }

    public static long getSDFreeSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs statfs = new StatFs(path.getPath());
        long blockSize = statfs.getBlockSize();
        long freeBlocks = statfs.getAvailableBlocks();
        // Free bytes converted to megabytes. For example, 4096-byte blocks × 2,621,440 free blocks
        // = 10,240 MB.
        return freeBlocks * blockSize / SIZE / SIZE;
    }

    public static boolean isNotHasSDSize() {
        return getSDFreeSize() < LOW_SIZE;
    }

    /**
     * 将像素转换成虚拟像素
     * 返回单位是虚拟像素
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest integer; 100 px at
        // density 3 gives 33.8, which becomes 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 将虚拟像素转换成像素
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue * fontScale + 0.5f);
    }

    public static int size2Sp(Context context, int size) {
        // Scales PC pixels to device pixels by dpi, then converts those to sp.
        return px2sp(context, IFHelper.pcPix2MobilePix(context, size));
    }
}
