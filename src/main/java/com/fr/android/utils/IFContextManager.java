/*
 * Holds process-wide static state: the main Activity and device Context, a Rhino JS context and
 * scope, session ids, UI flags, a list of drilled activities, setting items and a response
 * handler. It also has screen-size, cover-image and refresh-hint helpers. registerMain or
 * registerDeviceContext must run before isPad, coefficient, uncoefficient or the cover thread,
 * since they read the stored device Context; coefficient and uncoefficient dereference it with no
 * null check. The fields are plain statics with no synchronization.
 */
package com.fr.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.app.utils.IFFileDealer;
import com.fr.android.base.IFOEMConstants;
import com.fr.android.ifbase.IFBaseItemSetting;
import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.loopj.android.http.ResponseHandlerInterface;

import java.util.ArrayList;
import java.util.List;

import org.mozilla.javascript.Scriptable;

/**
 * 保存Context
 */
public class IFContextManager {

    /**
     * Private constructor; the class is used only through static members.
     */
    private IFContextManager() {
    }

    /**
     * Treats a device id containing a run of twelve zeros as an emulator. A null manager, or any
     * exception while reading the id, yields false, and the exception is logged.
     */
    public static boolean isInEmulator(Context context){
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if(tm!=null){
                String imei = tm.getDeviceId();
                if (IFStringUtils.contains(imei, "000000000000")) {
                    return true;
                }
            }
        } catch (Exception e) {
            IFLogger.error("Error in IFMonitor");
        }
        return false;
    }

    /**
     * Set by registerDeviceContext, which also passes the same context to IFContextHelper.
     */
    private static Context deviceContext;

    public static void registerMain(Activity activity) {
        mainActivity = activity;
        registerDeviceContext(activity);
    }

    public static void closeMainActivity() {
        if (mainActivity != null) {
            mainActivity.finish();
        }
    }

    private static Activity mainActivity;

    private static org.mozilla.javascript.Context jsCx;

    private static Scriptable scope;

    public static org.mozilla.javascript.Context getJsCx() {
        return jsCx;
    }

    public static Scriptable getScope() {
        return scope;
    }

    /**
     * Stores the scope and context together; both getters return null until this is called.
     */
    public static void setJsCx(org.mozilla.javascript.Context cx, Scriptable s) {
        scope = s;

        jsCx = cx;
    }

    /**
     * The context must be an Activity because it is cast to read display metrics and the window.
     * The cover is square, with a side of max(min(width, height), 500): 1080x1920 gives 1080, and
     * 480x800 gives 500. The content view is drawn from the top-left, so anything outside the
     * square is clipped.
     */
    public static void createBitmapWithServerSaveName(final Context context, final String fileSaveWithServer) {
        if (context == null) {
            return;
        }
        // The save name is prefixed with the current server, so covers from different servers do
        // not share a name.
        String fileName = IFBaseFSConfig.getCurrentServer() + fileSaveWithServer;
        final String saveWithServer = fileName;
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        int coverSize = Math.min(width, height);
        coverSize = Math.max(coverSize, DEFAULT_COVER_SIZE);

        final Bitmap bitmap = Bitmap.createBitmap(coverSize, coverSize, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);

        try {
            ((Activity) context).getWindow().findViewById(android.R.id.content).draw(canvas);

            // Writing the file and broadcasting run off the calling thread. The bitmap is recycled
            // only after both finish, so the caller must not recycle or reuse it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    IFFileDealer.createCoverFile(IFContextManager.getDeviceContext(), bitmap, saveWithServer);
                    // Notifies receivers registered for the "cover_change" action through
                    // IFBroadCastManager, using the stored device Context.
                    IFBroadCastManager.sendBroadCast(IFContextManager.getDeviceContext(), "cover_change");

                    bitmap.recycle();
                }
            }).start();

        } catch (Exception e) {
            IFLogger.error(e.getMessage());
        }
    }

    public static String getCurrentSessionid() {
        return sessionid;
    }

    public static void setCurrentSessionid(String sessionid) {
        IFContextManager.sessionid = sessionid;
    }

    /**
     * Starts as an empty string, not null.
     */
    private static String sessionid = "";


    private static boolean isFromTempPage = false;

    /**
     * 是否从临时打开页面进入
     *
     * @return 是否从临时打开页面进入
     */
    public static boolean isFromTempPage() {
        return isFromTempPage;
    }

    /**
     * 设置是否临时打开页面进入
     *
     * @param isFromTempPage 是否临时打开页面进入
     */
    public static void setFromTempPage(boolean isFromTempPage) {
        IFContextManager.isFromTempPage = isFromTempPage;
    }

    /**
     * 是否不显示收藏按钮
     *
     * @return 是否不显示收藏按钮
     */
    public static boolean isNoShowCollectButton() {
        // The collect button is hidden if any one holds: opened from a temporary page, OEM build
        // without favorites, or offline mode.
        boolean isShow = isFromTempPage()
                || IFOEMConstants.isNotSupportFavorite()
                || IFAppConfig.isOffLine
                ;

        return isShow;
    }

    public static Context getDeviceContext() {
        return deviceContext;
    }

    public static void registerDeviceContext(Context context) {
        deviceContext = context;
        IFContextHelper.registerDeviceContext(context);
    }

    /**
     * Cuts the string at the first '?': "report/view?op=1" becomes "report/view". A '?' at index 0
     * is kept, and null or empty input is returned unchanged.
     */
    public static String getServerFromString(String path) {
        if (IFStringUtils.isNotEmpty(path)) {
            if (path.indexOf("?") > 0) {
                String resultString = path.substring(0, path.indexOf("?"));

                return resultString;
            }
        }
        return path;
    }

    /**
     * 返回当前是不是大屏幕
     * <p/>
     * density * 160 * 大屏幕标准是6吋
     */
    private static final int MIN_PAD_SCREEN_SIZE = 6;


    public static boolean isPad() {
        return isPadForAll(deviceContext);
    }

    /**
     * Screen size in inches is the diagonal in pixels divided by density*160. For 1080x1920 at
     * density 3, 2203/480 ≈ 4.6, so it is not a pad. For 1536x2048 at density 2, 2560/320 = 8, so
     * it is a pad. Exactly 6 does not count, and a null context gives false.
     */
    public static boolean isPadForAll(Context context) {
        boolean isPad = false;

        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();

            double x = Math.pow(dm.widthPixels, 2);
            double y = Math.pow(dm.heightPixels, 2);

            double diagonalPixels = Math.sqrt(x + y);

            double screenSize = diagonalPixels / (dm.density * 160);

            if (screenSize > MIN_PAD_SCREEN_SIZE) {
                isPad = true;
            }
        }

        return isPad;
    }

    private static final int NUM_160 = 160;
    private static final float NUM_0_82 = 0.82f;
    private static final float NUM_0_78 = 0.78f;
    private static final float NUM_0_37 = 0.37f;
    private static final float NUM_0_39 = 0.39f;
    private static final float NUM_0_41 = 0.41f;
    private static final float NUM_0_74 = 0.74f;
    private static final double NUM_1_65 = 1.65;
    private static final double NUM_1_55 = 1.55;

    /**
     * The ratio is (height − 80) / width, because NUM_160 / 2 is integer 80. For 1080x1920,
     * 1840/1080 ≈ 1.70 gives 0.74. For 720x1200, 1120/720 ≈ 1.56 gives 0.78. A ratio of exactly
     * 1.55 falls in the middle band.
     */
    public static float coefficient() {
        DisplayMetrics dm = deviceContext.getResources().getDisplayMetrics();
        float x = dm.widthPixels;
        float y = dm.heightPixels - NUM_160 / 2;
        double n = (double) y / x;

        if (n < NUM_1_55) {
            return NUM_0_82;
        } else if (n >= NUM_1_55 && n < NUM_1_65) {
            return NUM_0_78;
        } else {
            return NUM_0_74;
        }
    }

    /**
     * Uses the same ratio bands as coefficient but returns 0.41, 0.39 or 0.37.
     */
    public static float uncoefficient() {
        DisplayMetrics dm = deviceContext.getResources().getDisplayMetrics();
        float x = dm.widthPixels;
        float y = dm.heightPixels - NUM_160 / 2;
        double n = y / x;

        if (n < NUM_1_55) {
            return NUM_0_41;
        } else if (n >= NUM_1_55 && n < NUM_1_65) {
            return NUM_0_39;
        } else {
            return NUM_0_37;
        }
    }

    /**
     * 是否在参数界面
     */
    private static boolean inParaUI = false;

    public static void setInParaUI(boolean inParaUI) {
        IFContextManager.inParaUI = inParaUI;
    }

    public static boolean isInParaUI() {
        return inParaUI;
    }

    /**
     * 联动时点击打开的Activity列表
     */
    private static ArrayList<Activity> drilledActivities;

    /**
     * The list is created on first add; the same activity can be added more than once.
     */
    public static void addDrilledActivity(Activity activity) {
        if (drilledActivities == null) {
            drilledActivities = new ArrayList<Activity>();
        }

        drilledActivities.add(activity);
    }

    public static void removeDrilledActivity(Activity activity) {
        if (drilledActivities != null) {
            drilledActivities.remove(activity);
        }
    }

    public static int getDrilledNum() {
        if (drilledActivities == null) {
            return 0;
        } else {
            return drilledActivities.size();
        }
    }

    /**
     * Finishes activities newest-first, skipping null entries, then empties the list.
     */
    public static void cleanDrilledActivity() {
        if (drilledActivities != null) {
            for (int i = drilledActivities.size() - 1; i > -1; i--) {
                Activity a = drilledActivities.get(i);
                if (a != null) {
                    a.finish();
                }
            }
            drilledActivities.clear();
        }
    }

    private static boolean showAbout = true;

    public static boolean isShowAbout() {
        return showAbout;
    }

    public static void setShowAbout(boolean showAbout) {
        IFContextManager.showAbout = showAbout;
    }

    private static boolean hideOptions = true;

    public static boolean isHideOptions() {
        return hideOptions;
    }

    public static void setHideOptions(boolean hideOptions) {
        IFContextManager.hideOptions = hideOptions;
    }

    public static ResponseHandlerInterface responseHandler;

    public static ResponseHandlerInterface getResponseHandler() {
        return responseHandler;
    }

    public static void setResponseHandler(ResponseHandlerInterface responseHandler) {
        IFContextManager.responseHandler = responseHandler;
    }

    private static boolean isDoingRefresh = false;

    public static boolean isDoingRefresh() {
        return isDoingRefresh;
    }

    public static void setDoingRefresh(boolean isDoingRefresh) {
        IFContextManager.isDoingRefresh = isDoingRefresh;
    }

    private static boolean hideExtraItems = false;

    /*
     * 是否隐藏额外的按钮
	 */
    public static boolean isHideExtraItems() {
        return hideExtraItems;
    }

    public static void setHideExtraItems(boolean hideExtraItems) {
        IFContextManager.hideExtraItems = hideExtraItems;
    }

    private static boolean isUseVPN=false;
    public static boolean isUseVPN() {
        return isUseVPN;
    }

    public static void setUseVPN(boolean isUseVPN) {
        IFContextManager.isUseVPN = isUseVPN;
    }

    private static List<IFBaseItemSetting> itemlist;

    /**
     * The list is created on first add, so getSettingItem returns null until then and afterwards
     * returns the live list.
     */
    public static void addSettingItem(IFBaseItemSetting item) {
        if (itemlist == null) {
            itemlist = new ArrayList<IFBaseItemSetting>();
        }
        itemlist.add(item);
    }

    public static List<IFBaseItemSetting> getSettingItem() {
        return itemlist;
    }

    public static void clearSettingList() {
        if (itemlist != null) {
            itemlist.clear();
        }
    }

    /**
     * 显示距上次刷新的时间
     */
    public static String getRefreshHint(Context context) {
        // The context must be non-null. The last refresh time in milliseconds is read from
        // preferences named by server plus user, and a missing or zero value returns an empty
        // string.
        String now =context.getString(IFResourceUtil.getStringId(context, "fr_now"));
        String min = " " + context.getString(IFResourceUtil.getStringId(context, "fr_minutes_ago"));
        String day = " " + context.getString(IFResourceUtil.getStringId(context, "fr_days_ago"));
        String hour = " " + context.getString(IFResourceUtil.getStringId(context, "fr_hours_ago"));
        String second = " " + context.getString(IFResourceUtil.getStringId(context, "fr_seconds_ago"));
        String singleMin = " " + context.getString(IFResourceUtil.getStringId(context, "fr_minute_ago"));
        String singleDay = " " + context.getString(IFResourceUtil.getStringId(context, "fr_day_ago"));
        String singleHour = " " + context.getString(IFResourceUtil.getStringId(context, "fr_hour_ago"));
        String singleSecond = " " + context.getString(IFResourceUtil.getStringId(context, "fr_second_ago"));

        SharedPreferences sp = context.getSharedPreferences(
                IFBaseFSConfig.getCurrentServer()+ IFBaseFSConfig.getCurrentUser(), Context.MODE_PRIVATE);
        long time = 0;
        if(sp!=null){
           time = sp.getLong("refreshTime",0);
        }
        if (time==0) {
            return "";
        }
        // Elapsed whole seconds. Under 10 gives "now"; under 60 gives seconds; under 3600 gives
        // whole minutes; under 86400 gives whole hours; otherwise whole days. For example, 7500 s
        // / 3600 gives 2 hours, and 90 s gives 1 with the singular minute text.
        int second_refresh = (int) ((System.currentTimeMillis() - time) / THOUSAND);
        if (second_refresh < SHORT_TIME) {
            return now;
        } else {
            if (second_refresh < SECOND_IN_MINUTE) {
                return second_refresh + (second_refresh == 1 ? singleSecond : second);
            } else if (second_refresh < SECONDIN_HOUR) {
                second_refresh /= SECOND_IN_MINUTE;
                return second_refresh + (second_refresh == 1 ? singleMin : min);
            } else if (second_refresh < SECOND_IN_DAY) {
                second_refresh /= SECONDIN_HOUR;
                return second_refresh + (second_refresh == 1 ? singleHour : hour);
            } else {
                second_refresh /= SECOND_IN_DAY;
                return second_refresh + (second_refresh == 1 ? singleDay : day);
            }
        }
    }
    /**
     * 是否使用手势锁
     */
    private static boolean isUesGestureLock=false;

    public static boolean isUesGestureLock() {
        return isUesGestureLock;
    }

    public static void setUesGestureLock(boolean isUesGestureLock) {
        IFContextManager.isUesGestureLock = isUesGestureLock;
    }

    private static boolean showMainMenuBack=false;
    public static boolean isShowMainMenuBack() {
        return showMainMenuBack;
    }

    public static void setShowMainMenuBack(boolean showMainMenuBack) {
        IFContextManager.showMainMenuBack = showMainMenuBack;
    }

    /**
     * 标记当前为BI登录
     */
    public static void setIsBI() {
        isBI = true;
    }

    public static boolean isBI() {
        return isBI;
    }

    private static boolean isBI = false;

    /**
     * A non-Activity context fails the cast inside the try, so it returns 0 the same way a styling
     * failure does.
     */
    public static int getActionBarHeight(Context context) {
        if (null == context) {
            return 0;
        }
        int actionBarHeight = 0;
        try {
            TypedArray actionbarSizeTypedArray = ((Activity) context).obtainStyledAttributes(new int[]{
                    android.R.attr.actionBarSize
            });
            actionBarHeight = (int) actionbarSizeTypedArray.getDimension(0, 0);
        } catch (Exception e) {
            IFLogger.error("Error in getting size of actionBar: " + e.getMessage());
        }
        return actionBarHeight;
    }

    /**
     * Thresholds in seconds and the milliseconds-to-seconds divisor used by getRefreshHint.
     */
    public static final int SHORT_TIME = 10;//10秒内显示现在
    public static final int SECOND_IN_MINUTE = 60;
    public static final int SECONDIN_HOUR = 60 * 60;
    public static final int SECOND_IN_DAY = 60 * 60 * 24;
    public static final int THOUSAND = 1000;//1000毫秒

    /**
     * Public and kept apart from sessionid; nothing in this class reads or writes it.
     */
    public static String bisessionID = "";

    /**
     * Minimum side length in pixels for the cover bitmap.
     */
    public static final int DEFAULT_COVER_SIZE = 500;
}
