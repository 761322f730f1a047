/*
 * Static helpers for the logged-in user's role, click throttling, status bar layout and activity
 * lifecycle checks. Role checks read idType from the login user held by GLBaseUIConfig.INSTANCE
 * and return false when no user is set. Both click checks share one static timestamp, so a call to
 * either one moves the reference point for the other.
 */
package com.dalvotix.vender.baseUI.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalvotix.vender.baseUI.GLBaseUIConfig;

public class FanUtils {

    public static int REQUEST_CODE_CONTRACT = 10001;

    public static int TYPE_CERT_OLD = 100, TYPE_CERT_GOOD = 101;
    public static int TYPE_CERT_NEW = 102;
    public static int CODE_FACTORY = 103;
    public static int CODE_PRODUCT = 105;
    public static String IMG_LIST = "extra_string_array_list";


    public static boolean isVender(Context context) {
        if (GLBaseUIConfig.INSTANCE.getConfigLoginUserInfo() == null) {
            return false;
        }
        String idType = GLBaseUIConfig.INSTANCE.getConfigLoginUserInfo().getIdType();
        // True only for idType "1" or "2"; any other value, including null, gives false.
        return "1".equals(idType) || "2".equals(idType);
    }

    /**
     * 是否是供应商角色
     */
    public static boolean isVenderContract(Context context) {
        if (GLBaseUIConfig.INSTANCE.getConfigLoginUserInfo() == null) {
            return false;
        }
        //idtype=1 为供应商角色
        String idType = GLBaseUIConfig.INSTANCE.getConfigLoginUserInfo().getIdType();
        if ("1".equals(idType)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isLygl(Context context) {
        if (GLBaseUIConfig.INSTANCE.getConfigLoginUserInfo() == null) {
            return false;
        }
        String idType = GLBaseUIConfig.INSTANCE.getConfigLoginUserInfo().getIdType();
        return "1".equals(idType) || "2".equals(idType);
    }

    /**
     * 是否是供应商/业务员角色
     */
    public static boolean isVenderOrSaler(Context context) {
        if (GLBaseUIConfig.INSTANCE.getConfigLoginUserInfo() == null) {
            return false;
        }
        String idType = GLBaseUIConfig.INSTANCE.getConfigLoginUserInfo().getIdType();
        // Accepts "1", "2", "4" or "5", a wider set than isVender.
        return "1".equals(idType) || "2".equals(idType) || "5".equals(idType) || "4".equals(idType);
    }

    /**
     * Millis of the latest call to either click check; starting at 0 makes the first call return
     * false.
     */
    private static long lastClickTime = 0L;
    private static final int MIN_CLICK_DELAY_TIME = 500;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag = false;
        // Example: calls at 1000 and 1400 ms differ by 400, which is at most 500, so the second
        // returns true; a third at 2000 is 600 later and returns false. The time is stored even on
        // a true result, so taps kept under 500 ms apart stay blocked.
        if (currentTime - lastClickTime <= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentTime;
        return flag;

    }

    private static final int MIN_CLICK_DELAY_TIME_SCAN = 100;

    public static boolean isFastestClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag = false;
        // Same test with a 100 ms window: calls 80 ms apart give true, 150 ms apart give false.
        if (currentTime - lastClickTime <= MIN_CLICK_DELAY_TIME_SCAN) {
            flag = true;
        }
        lastClickTime = currentTime;
        return flag;

    }

    //设置透明状态栏
    public static void setStatusBarTranslucentCompat(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        // From Lollipop the decor view lets content extend under the status bar with stable
        // insets; KitKat sets the translucent status flag instead, and older versions return above
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    //判断 activity是否已关闭
    public static boolean isDestroy(Activity mActivity) {
        // A null activity counts as destroyed; isDestroyed is queried only on JELLY_BEAN_MR1 and
        // later, where that method exists.
        return mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed());
    }

}
