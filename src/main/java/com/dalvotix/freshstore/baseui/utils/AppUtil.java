/*
 * Holds the Application and a main-looper Handler, both set by init. init must run before
 * getContext returns non-null or runOnUIThread posts anything. The preference helpers in this
 * package fall back to getContext when given a null Context. Around this sit a repeat-click guard,
 * keyboard hiding, price formatting and regex checks for decimal input.
 */
package com.dalvotix.freshstore.baseui.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtil {
    private static Application sApplication;

    public static void init(Application app) {
        sApplication = app;
        applicationHandler = new Handler(app.getMainLooper());
    }

    /**
     * A null context falls back to the Application; returns null when the package name is empty or
     * the package manager cannot find the package.
     */
    public static String getAppVersionName(Context context) {
        if(context == null) {
            context = getContext();
        }
        String packageName = context.getPackageName();
        if(JavaUtil.isEmpty(packageName)) {
            return null;
        }
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info == null ? null : info.versionName;
        } catch(PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static long lastClickTime ;

    /**
     * Returns true when this call comes within 500 ms of the previous one. The time is stored even
     * for a fast click, so taps at 0, 400 and 800 ms give false, true, true. The first call
     * compares against 0 and returns false.
     */
    public static boolean isFastClick() {
        long curTimeMills = System.currentTimeMillis();
        boolean fastClick =  curTimeMills - lastClickTime <= MIN_CLICK_DELAY_TIME;
        lastClickTime = curTimeMills; //update 放后面刷新  这样计算的是上一次点击
        return fastClick;
    }


    /**
     * UI线程执行用的 Handler
     */
    public static volatile Handler applicationHandler = null;
    private static final int MIN_CLICK_DELAY_TIME = 500;

    public static void runOnUIThread(Runnable runnable) {
        runOnUIThread(runnable, 0);
    }



    /**
     * A delay of 0 posts the runnable for the next pass of the main loop. Before init the handler
     * is null and the runnable is dropped without running.
     */
    public static void runOnUIThread(Runnable runnable, long delay) {
        if (applicationHandler != null) {
            if (delay == 0) {
                applicationHandler.post(runnable);
            } else {
                applicationHandler.postDelayed(runnable, delay);
            }
        }
    }

    /**
     * Removes every pending post of this same Runnable object, including delayed ones.
     */
    public static void cancelRunOnUIThread(Runnable runnable) {
        if (applicationHandler != null) {
            applicationHandler.removeCallbacks(runnable);
        }
    }

    /**
     * 收起软键盘
     * @param activity
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static Application getContext() {
        return sApplication;
    }

    /**
     * 小数点两位
     * @param doubleNum 数字
     * @return 处理后的数字
     */
    public static String decimalFormat(double doubleNum) {
        // A plain DecimalFormat keeps the default locale's grouping, drops trailing zeros and
        // rounds half-even: 1234.5 gives "1,234.5" in an English locale, and 2.125 gives "2.12".
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        return df.format(doubleNum);
    }


    /**
     * Non-zero values always show two decimals, so 3.1 becomes "3.10". Zero shows "0" when
     * isShowZero is true, otherwise "--".
     */
    public static String decimalFormat2(double num, boolean isShowZero) {
        String priceStr = "--";
        if(num != 0){
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
            priceStr = df.format(num);//返回的是String类型
        }else{
            if(isShowZero){
                priceStr = "0";
            }
        }
        return priceStr;
    }

    /**
     * Zero gives "0" whatever isShowZero says, so this method never returns "--".
     */
    public static String decimalFormat22(double num, boolean isShowZero) {
        String priceStr = "--";
        if(num != 0){
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
            priceStr = df.format(num);//返回的是String类型
        }else{
            priceStr = "0";
        }
        return priceStr;
    }


    public static String decimalFormat3(double doubleNum) {
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(3);
        return df.format(doubleNum);
    }

    public static String decimalDoubleFormat(double doubleNum) {
        // new BigDecimal(double) takes the exact binary value, so 1.005, stored just below, rounds
        // to 1.00 and shows as "1" once decimalFormat drops the zeros.
        return decimalFormat (new BigDecimal(doubleNum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    public static double decimalDouble3(double doubleNum) {
        return new BigDecimal(doubleNum).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 检查双精度浮点数(含大于零小两位的数字)
     */
    public static boolean isDouble2(String data) {
        // Accepts an integer part with no leading zero, or a single 0, plus an optional point with
        // up to two digits. "0", "12.34" and "5." match; "012", ".5" and "-1" do not. data must
        // not be null.
        String strPattern = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(data);
        return m.matches();
    }

    /**
     * 检查双精度浮点数(含大于零小三位的数字)
     */
    public static boolean isDouble3(String data) {
        // Same rule as isDouble2 but allows up to three digits after the point, so "1.234" matches
        // and "1.2345" does not.
        String strPattern = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,3})?$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(data);
        return m.matches();
    }
}
