/*
 * Launcher activity with no screen of its own. onCreate calls initFR first, which installs a
 * process-wide uncaught-exception handler, initialises the plugin layer, applies the saved
 * gesture-lock setting and stores the incoming target ID. It then starts the pad or phone welcome
 * activity with the launching intent's extras and finishes itself at once. Every lifecycle
 * callback is wrapped in ActivityInfo trace calls, and activity results are passed to a VPN helper
 * when the plugin layer supplies one.
 */
package com.fr.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFPluginUtils;
import com.fr.android.tools.IFAppUtils;
import com.fr.android.tools.UncaughtExceptionHandler;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFSharedPreferencesHelper;
import com.fr.android.vpnbase.IFBaseVpn;

public class IFAPPEntry extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Runs before the forward so the exception handler and target ID are already set when the
        // welcome activity starts.
        initFR();
        if (IFContextManager.isInEmulator(this)) {
            IFUIMessager.toast(this, IFInternationalUtil.getString(this, "fr_certain_functions_incompatible"), 300);
        }
        startActivity(createIntentWithExtra());
        // Finishing right after startActivity takes this entry off the back stack, so Back from
        // the welcome screen does not come back here.
        finish();
ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initFR() {
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler(this));

        IFPluginUtils.initBaiduMapPlugin(getApplicationContext());

        IFLoginInfo loginInfo = IFLoginInfo.getInstance(this);

        if (loginInfo != null) {
            // The gesture-lock key is the server URL and username joined with no separator; for
            // example, URL "srv" and user "bob" give "srvbob".
            IFContextManager.setUesGestureLock(IFSharedPreferencesHelper.getGestureConfig(this, loginInfo.getServerUrl()
                    + loginInfo.getUsername()
            ));
        }

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra gives null when the extra is absent, so the target ID can be set to
            // null.
            IFAppUtils.setTargetID(intent.getStringExtra("targetID"));
        }
    }

    private Intent createIntentWithExtra() {
        Intent intent = new Intent();
        // Pad versus phone decides which welcome activity is launched; the extras built below are
        // identical for both.
        if (IFContextManager.isPadForAll(this)) {
            intent.setClass(this, IFWelcome4Pad.class);
        } else {
            intent.setClass(this, IFWelcome4Phone.class);
        }
        Intent firstIntent = getIntent();
        if (firstIntent != null) {
            // Launcher keys are renamed to the third* and state keys the welcome screens read; a
            // missing source key puts null under the new key.
            intent.putExtra("thirdName", firstIntent.getStringExtra("serverName"));
            intent.putExtra("thirdURL", firstIntent.getStringExtra("serverUrl"));
            intent.putExtra("thirdUser", firstIntent.getStringExtra("fr_username"));
            intent.putExtra("thirdPass", firstIntent.getStringExtra("fr_password"));
            intent.putExtra("state", firstIntent.getStringExtra("deleteDemo"));
            // All original extras are copied after the renamed ones, so an original extra named,
            // say, "state" overwrites the value set from "deleteDemo".
            if (firstIntent.getExtras() != null) {
                intent.putExtras(firstIntent.getExtras());
            }
        }
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A VPN helper is created for each result, and a null return means no VPN plugin handles
        // it.
        IFBaseVpn baseVpn = IFPluginUtils.createBaseVpn(this);
        if (baseVpn != null) {
            baseVpn.onActivityResult(requestCode, resultCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void finish() {
        super.finish();
ActivityInfo.finishActivity(getClass().getName());
    }

    public void onPause() {
ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    public void onResume() {
ActivityInfo.resumeActivity("com.fr.android.app.activity.IFAPPEntry","android.app.Activity");
        super.onResume();
ActivityInfo.endResumeTrace("com.fr.android.app.activity.IFAPPEntry");
    }

    public void onStart() {
ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
ActivityInfo.endStartTrace(getClass().getSimpleName());
    }

    public void onStop() {
        super.onStop();
ActivityInfo.stopActivity();
    }
}
