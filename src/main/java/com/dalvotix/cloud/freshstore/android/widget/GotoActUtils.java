/*
 * Opens the scan capture screen only after the camera permission is granted through
 * PermissionManager. When access is allowed, it starts ScanCaptureAct and passes the bundle if one
 * is given. The refuse and no-ask callbacks show the same confirmation dialog. Its positive button
 * opens this app's system settings page, where the camera permission can be granted. Both buttons
 * dismiss the dialog and report the click to the crash-trail and analytics hooks.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import base.library.util.permissions.OnPermissionCallback;
import base.library.util.permissions.PermissionManager;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.android.activity.user.scanner.ScanCaptureAct;
import com.dalvotix.cloud.freshstore.util.Utils;

/**
 * <pre>
 *     desc   : 跳转页面
 * </pre>
 */

public class GotoActUtils {

    /**
     * bundle is read inside the anonymous callback, so it must stay effectively final. A null
     * bundle selects the goToAct overload without extras.
     */
    public static void gotoScanCaptureAct(final Activity activity, Bundle bundle) {
        // Requests only Manifest.permission.CAMERA; each callback receives that permission's name,
        // which is not used here.
        PermissionManager.instance().request(activity, new OnPermissionCallback() {
            @Override
            public void onRequestAllow(String permissionName) {
                if (bundle == null) {
                    Utils.goToAct(activity, ScanCaptureAct.class);
                } else {
                    Utils.goToAct(activity, ScanCaptureAct.class, bundle, false);
                }
            }

            @Override
            public void onRequestRefuse(String permissionName) {
                // Declared final so both button listeners can dismiss it.
                final CommonAlertDialog dialog = new CommonAlertDialog(activity);
                dialog.builder().setMsg("应用未获取相机权限无法使用该功能，是否前往设置？").setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, GotoActUtils.class);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, GotoActUtils.class);
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package" URI built from this app's package name makes
                        // ACTION_APPLICATION_DETAILS_SETTINGS open this app's own details page.
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        activity.startActivity(intent);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
            }

            @Override
            public void onRequestNoAsk(String permissionName) {
                // Same dialog and actions as the refuse branch, so any change to the text or
                // buttons there has to be repeated here.
                final CommonAlertDialog dialog = new CommonAlertDialog(activity);
                dialog.builder().setMsg("应用未获取相机权限无法使用该功能，是否前往设置？").setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, GotoActUtils.class);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, GotoActUtils.class);
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        activity.startActivity(intent);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
            }
        }, Manifest.permission.CAMERA);
    }
}
