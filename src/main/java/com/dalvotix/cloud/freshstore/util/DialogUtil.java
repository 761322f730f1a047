/*
 * Builds and configures CommonAlertDialog instances for confirm prompts and custom-view prompts
 * with fixed Chinese button labels, and returns each dialog so callers can keep or dismiss it.
 * Every method creates a new dialog, calls builder() before any setter, and chains the setters;
 * most end with show(). The two custom-view variants without a positive listener return an unshown
 * dialog that the caller must show. Built-in cancel listeners report the click to CrashTrail and
 * SensorsDataAutoTrackHelper, and all except the first also call cancle() on their own dialog.
 */
package com.dalvotix.cloud.freshstore.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;

/**
 * 弹窗管理
 */

public class DialogUtil {
    private static LayoutInflater mInflater;
    private static View mView;
    private static Button leftButton;
    private static Button rightButton;
    private static Dialog mAlertDialog;


    /**
     * Shows a message with a 确定 button bound to listener and a 取消 button whose listener only
     * reports the click to the two tracking helpers.
     */
    public static CommonAlertDialog showAlertDialog(Context c, String msg, View.OnClickListener listener) {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(c);
        commonAlertDialog.builder()
                .setCancelable(true)
                .setMsg(msg)
                .setCancelable(true)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, DialogUtil.class);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
        return commonAlertDialog;
    }

    /**
     * Both listeners come from the caller, so any dismissal or tracking on either button is up to
     * them.
     */
    public static CommonAlertDialog showAlertDialog(Context c, String msg, View.OnClickListener negtive, View.OnClickListener positive) {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(c);
        commonAlertDialog.builder()
                .setCancelable(true)
                .setMsg(msg)
                .setCancelable(true)
                .setPositiveButton("确定", positive)
                .setNegativeButton("取消", negtive).show();
        return commonAlertDialog;
    }

    /**
     * The dialog is returned without show(), so the caller must show it; the cancel listener can
     * reference commonAlertDialog because that local is never reassigned.
     */
    public static CommonAlertDialog showAlertDialogCustomView(Context c, String title, View view) {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(c);
        commonAlertDialog.builder()
                .setCancelable(true)
                .setView(view)
                .setTitle(title)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, DialogUtil.class);
                        commonAlertDialog.cancle();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        return commonAlertDialog;
    }

    /**
     * Sets an empty title and isOnlyShowPersonalView(true), adds no buttons, and returns the
     * dialog without showing it.
     */
    public static CommonAlertDialog showAlertDialogCustomView(Context c, View view) {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(c);
        commonAlertDialog.builder()
                .setCancelable(true)
                .setView(view)
                .setTitle("")
                .isOnlyShowPersonalView(true);
        return commonAlertDialog;
    }


    /**
     * Like the three-argument custom-view variant, but adds a 确定 button bound to positive and
     * shows the dialog.
     */
    public static CommonAlertDialog showAlertDialogCustomView(Context c, String title, View view,
                                                              View.OnClickListener positive) {

        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(c);
        commonAlertDialog.builder()
                .setCancelable(true)
                .setView(view)
                .setTitle(title)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, DialogUtil.class);
                        commonAlertDialog.cancle();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setPositiveButton("确定", positive).show();
        return commonAlertDialog;
    }

    /**
     * Titled message dialog in which both button listeners come from the caller.
     */
    public static CommonAlertDialog showAlertDialogCustomView(Context c, String title, String msg, View.OnClickListener negtive, View.OnClickListener positive) {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(c);
        commonAlertDialog.builder()
                .setCancelable(true)
                .setMsg(msg)
                .setTitle(title)
                .setNegativeButton("取消", negtive)
                .setPositiveButton("确定", positive).show();
        return commonAlertDialog;
    }

    /**
     * Sets the positive button twice, first with a 取消 label and no listener, then through the
     * four-argument overload with the caller's text, int value, true and onclick; no negative
     * button is set.
     */
    public static CommonAlertDialog showAlertDialogCustomView(Context c, String title, String msg,String negtive,int positive,View.OnClickListener onclick) {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(c);
        commonAlertDialog.builder()
                .setCancelable(true)
                .setMsg(msg)
                .setTitle(title)
                .setPositiveButton("取消", null)
                .setPositiveButton(negtive, positive,true,onclick)
                .show();
        return commonAlertDialog;
    }

    /**
     * Shows a single button labelled 版本升级 through setPositiveButtonNoCancle, with no negative
     * button.
     */
    public static CommonAlertDialog showAlertUpdateDialog(Context c, String title, String msg,  View.OnClickListener positive) {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(c);
        commonAlertDialog.builder()
                .setCancelable(true)
                .setMsg(msg)
                .setTitle(title)
                .setPositiveButtonNoCancle("版本升级", positive)
                .show();
        return commonAlertDialog;
    }
    /**
     * Titled message with a 取消 button that tracks the click and cancels this dialog, and a 确定
     * button bound to positive.
     */
    public static CommonAlertDialog showAlertDialog(Context c, String title, String msg, View.OnClickListener positive) {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(c);
        commonAlertDialog.builder()
                .setCancelable(true)
                .setMsg(msg)
                .setTitle(title)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, DialogUtil.class);
                        commonAlertDialog.cancle();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setPositiveButton("确定", positive).show();
        return commonAlertDialog;
    }
}
