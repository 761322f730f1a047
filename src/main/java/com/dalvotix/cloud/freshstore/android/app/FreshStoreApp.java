/*
 * At process start, onCreate records the instance, then starts Agent, Fresco, the preference and
 * API-mode set-up, the UI config, Sensors Data and FRUtil in that order, and finally stores the
 * screen size in the session. The static user fields live as long as the process and are shared by
 * every screen that reads or writes them. A lifecycle callback restores the picture picker's image
 * engine on every resume. AppActivities maps the screen requests of the outsourced-staff module
 * onto this app's activities by class name.
 */
package com.dalvotix.cloud.freshstore.android.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvotix.cloud.freshstore.BuildConfig;
import com.dalvotix.cloud.freshstore.base.PictureGlideEngine;
import com.dalvotix.cloud.freshstore.base.PurchaseBaseUIConfig;
import com.dalvotix.cloud.freshstore.data.Constant;
import com.dalvotix.cloud.freshstore.util.FRUtil;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.data.session.Session;
import com.dalvotix.freshstore.baseui.utils.AppUtil;
import com.dalvotix.freshstore.baseui.utils.SpUtils;
import com.dalvotix.vender.baseUI.BaseUIApplication;
import com.dalvotix.vender.baseUI.GLBaseUIConfig;
import com.dalvotix.vender.baseUI.IConfigDifferentAppActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.welvilio.agent.android.Agent;

/**
 * The app's Application: runs the set-up of the modules and holds the signed-in user's state.
 */
public class FreshStoreApp extends BaseUIApplication {

    /**
     * Set in onCreate; until then getInstance and getApplication return null.
     */
    private static FreshStoreApp instance;

    /** The signed-in user's name; LoginAct and LoginPresenter set it. */
    public static String userid;

    /** 1 for a store user, 2 for a trade user. */
    public static int roleCode;

    /** True while the version check has found a newer version. */
    public static boolean updateStatus;

    /** True while an update is being offered. */
    public static boolean isUpdate;

    public static FreshStoreApp getInstance() {
        return instance;
    }

    public static FreshStoreApp getApplication() {
        return instance;
    }

    public static boolean isDebugMode() {
        return BuildConfig.DEBUG;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any module set-up, so code run from the calls below can already reach the
        // application through getInstance.
        instance = this;
        Agent.start(this);
        // Fresco has to be initialised before any of its image views is shown.
        Fresco.initialize(this);
        // AppUtil gives SpUtils its context, and UrlManager reads the saved API mode through SpUtils;
        // its file is the one the screens read with the file-per-name SpUtils (e.g. "isStore").
        AppUtil.init(this);
        SpUtils.init(Constant.SP_FILE_NAME);
        // Debug builds pass true and release builds pass false, through BuildConfig.DEBUG.
        UrlManager.initApiMode(isDebugMode());
        PurchaseBaseUIConfig.INSTANCE.init(this);
        SensorsDataAPI.startWithConfigOptions(this, new SAConfigOptions(UrlManager.get(this).getSaServerUrl()));
        FRUtil.getInstanst().init(this);
        GLBaseUIConfig.INSTANCE.configDifferentAppActivity(new AppActivities());
        // the side dialogs size themselves from the screen size kept in the session
        Session.putSessionInt(Constant.DeviceWidth, getResources().getDisplayMetrics().widthPixels);
        Session.putSessionInt(Constant.DeviceHeight, getResources().getDisplayMetrics().heightPixels);
        // the picture picker's calls need an image loader, and the picker drops it when it closes
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Filling only an empty slot keeps any engine already set and avoids creating a
                // new one on every resume.
                if (PictureSelectionConfig.imageEngine == null) {
                    PictureSelectionConfig.imageEngine = new PictureGlideEngine();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The screens of this app that the outsourced-staff module opens. */
    private static class AppActivities implements IConfigDifferentAppActivity {

        /**
         * Package prefix of this app's activities; start joins it to a sub-path such as
         * "user.LoginAct".
         */
        private static final String SCREENS = "com.dalvotix.cloud.freshstore.android.activity.";

        @Override
        public void startScanWebLoginActivity(Context context, String type, String jump) {
            // The comparison starts from the constant, so a null type opens
            // DisplayCombinationActivity like any other value that is not "price_tag".
            start(context, "price_tag".equals(type) ? "foodhundred.PriceTagActivity"
                    : "spaceDisplay.DisplayCombinationActivity");
        }

        @Override
        public void startLoginActivity(Context context, String phone, boolean promoter) {
            start(context, "user.LoginAct");
        }

        @Override
        public void startStorePunchActivity(Context context) {
            start(context, "trade.SignLocationAct");
        }

        /**
         * Builds an explicit intent from a class name, so the target classes are not referenced
         * here. A name that matches no activity fails only when startActivity runs.
         */
        private static void start(Context context, String screen) {
            context.startActivity(new Intent().setClassName(context, SCREENS + screen));
        }
    }
}
