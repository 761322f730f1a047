/*
 * Builds two confirmation dialogs that differ only in the layout they inflate, and opens the app's
 * settings details page. Each dialog is shown, filled with its title and message, then centered at
 * the screen width minus 150 pixels. Agree runs the optional callback's agree, then
 * gotoPhoneSetting, then dismisses; reject runs cancel and dismisses. Each click is reported to a
 * crash-trail recorder before acting and to an analytics click tracker after.
 */
package com.dalvotix.vender.outSource.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.vender.outSource.R;

/**
 * 此类提供一般工具方法
 */

public class Utils {
    /**
     * 显示dialog
     * @param activity
     */
    public static void showDialog(Activity activity,String message){
        // Passes a null callback, so the buttons just dismiss, and agree still opens the settings
        // page.
        showDialog(activity,message,null);
    }
    public static void showPrivacyDialog(Activity activity,String message){
        showPrivacyDialog(activity,message,null);
    }
    public static int getScreenWidth(Context context){
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Width comes from the default display, in physical pixels, not dp.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 显示dialog
     */
    public static void showPrivacyDialog(Activity activity, String message, final MyDialogInterface dialogInterface) {
        final Activity mActivity=activity;
        final Dialog dialog = new AlertDialog.Builder(mActivity, R.style.CommonDialog).create();
        // The dialog is shown before setContentView, because an AlertDialog lays out its own
        // content when first shown; setting the view earlier would be replaced at that point.
        dialog.show();
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // Inflated with a null parent, so size attributes on the layout's root are not applied;
        // the width set on the window below decides the size.
        View dialogView = inflater.inflate(R.layout.common_dialog_privacy, null);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.title);
        TextView tvMsg = (TextView) dialogView.findViewById(R.id.tv_msg);
        tvTitle.setText("温馨提示");
        tvMsg.setText(message);
        dialog.setContentView(dialogView);
        // Touches outside do not close it, but the back key still can, and then neither callback
        // runs.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // On a 1080-pixel-wide screen this gives 930 pixels, a 75-pixel margin on each side once
        // centered.
        lp.width = getScreenWidth(activity)-150;
        dialogWindow.setAttributes(lp);
        TextView tvAgree = (TextView) dialogView.findViewById(R.id.tv_agree);
        TextView tvReject = (TextView) dialogView.findViewById(R.id.tv_reject);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v,Utils.class);
                if(dialogInterface!=null){
                    dialogInterface.agree();
                }
                // Runs after agree() and even with a null callback, so the callback acts before
                // the settings intent is sent.
                gotoPhoneSetting(mActivity);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v,Utils.class);
                if(dialogInterface!=null){
                    dialogInterface.cancel();
                }
                // Reject only dismisses; unlike agree it never opens settings.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 显示dialog
     */
    public static void showDialog(Activity activity, String message, final MyDialogInterface dialogInterface){
        final Activity mActivity=activity;
        final Dialog dialog = new AlertDialog.Builder(mActivity, R.style.CommonDialog).create();
        dialog.show();
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // The only difference from showPrivacyDialog is this layout; the same view ids are looked
        // up in both.
        View dialogView = inflater.inflate(R.layout.common_dialog, null);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.title);
        TextView tvMsg = (TextView) dialogView.findViewById(R.id.tv_msg);
        tvTitle.setText("温馨提示");
        tvMsg.setText(message);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = getScreenWidth(activity)-150;
        dialogWindow.setAttributes(lp);
        TextView tvAgree = (TextView) dialogView.findViewById(R.id.tv_agree);
        TextView tvReject = (TextView) dialogView.findViewById(R.id.tv_reject);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v,Utils.class);
                if(dialogInterface!=null){
                    dialogInterface.agree();
                }
                // This plain dialog also sends the user to the settings page on agree, exactly as
                // the privacy dialog does.
                gotoPhoneSetting(mActivity);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v,Utils.class);
                if(dialogInterface!=null){
                    dialogInterface.cancel();
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 跳转到本应用的设置详情页
     */
    public static void gotoPhoneSetting(Activity activity){
        Intent intent =new Intent();
        // Starts the settings screen in a new task rather than on top of the caller's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The two branches cover every SDK value, so an action is always set: level 9 and up use
        // the standard app-details settings action with a package: URI, lower levels name the
        // legacy InstalledAppDetails screen directly and pass the package as an extra.
        if(Build.VERSION.SDK_INT >= 9){
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }else if(Build.VERSION.SDK_INT <= 8){
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings","com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
        }
        activity.startActivity(intent);
    }

}
