/*
 * Requests runtime permissions through PermissionManager. When a permission is refused or set to
 * not ask again, it shows a dialog offering to open this app's system settings page. Only the
 * allow result reaches the caller's PermissionCallBack. Refusals are handled here with the dialog,
 * and pmName fills its message.
 */
package com.dalvotix.cloud.freshstore.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import base.library.util.permissions.OnPermissionCallback;
import base.library.util.permissions.PermissionManager;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;

public class PermissionUtil {
    /**
     * The %s receives the readable name passed as pmName, not the system permission string.
     */
    private static final String permissionStr = "应用未获取%s权限无法使用该功能，是否前往设置？";

    public interface PermissionCallBack {
        void onRequestAllow(String permissionName);
    }

    /**
     * callBack may be null, in which case an allowed result is dropped. mContext is also the
     * Context that later launches the settings screen.
     */
    public static void requestPermission(Activity mContext, PermissionCallBack callBack, String pmName, String... permissions) {
        PermissionManager.instance().request(mContext, new OnPermissionCallback() {
            @Override
            public void onRequestAllow(String permissionName) {
                if (callBack != null)
                    callBack.onRequestAllow(permissionName);
            }

            @Override
            public void onRequestRefuse(String permissionName) {
                showSettingPermissionDialog(mContext, pmName);
            }

            @Override
            public void onRequestNoAsk(String permissionName) {
                showSettingPermissionDialog(mContext, pmName);
            }
        }, permissions);
    }

    private static void showSettingPermissionDialog(Context context, String permissionName) {
        // A null or empty name becomes "", so the message leaves the name out instead of printing
        // "null".
        if (TextUtils.isEmpty(permissionName)) {
            permissionName = "";
        }
        CommonAlertDialog alertDialog = new CommonAlertDialog(context);

        alertDialog.builder().setMsg(String.format(permissionStr, permissionName))
                .setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The negative button only dismisses the dialog. The clicked view is
                        // handed to the CrashTrail hook first and to SensorsDataAutoTrackHelper
                        // last.
                        CrashTrail.getInstance().onClickEventEnter(view, PermissionUtil.class);
                        alertDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, PermissionUtil.class);
                // Opens the app-details settings screen for this package through a "package:" URI,
                // so the user can grant the permission by hand there.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                alertDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }).show();
    }
}
