/*
 * Builds and shows the app's modal dialogs from static factory methods, each returning the shown
 * dialog so callers can keep it and dismiss it later. Most helpers go through the fluent
 * CommonDialog or ConfirmDialog builders: they set layout, message, listeners and margin, and end
 * each chain with show(manager), which displays the dialog and supplies the return value. The
 * confirm helpers form an overload chain that narrows to one four-argument version. The
 * custom-view helpers take a caller-supplied message view, including an input field that is read
 * back on OK. Only the permission dialog uses a plain AlertDialog, inflating its own layout and
 * wiring buttons that dismiss before delegating.
 */
package com.dalvotix.cloud.freshstore.android.activity.common;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;
import com.dalvotix.cloud.freshstore.util.dialog.BaseFragDialog;
import com.dalvotix.cloud.freshstore.util.dialog.CommonDialog;
import com.dalvotix.cloud.freshstore.util.dialog.ViewConvertListener;
import com.dalvotix.cloud.freshstore.util.dialog.ViewHolder;

public class DialogUtils {

    /**
     * Receives the trimmed text of the input dialog when its OK button is clicked.
     */
    public interface OnInputResult {
        void onInputResult(String value);
    }

    /**
     * Fixed 100 by 100 loading indicator with no background dim that can't be closed by touching
     * outside, so the caller must keep the returned dialog and dismiss it when the work ends.
     */
    public static BaseFragDialog loadingDialog(FragmentManager manager) {
        return CommonDialog.init()
                .setLayoutId(R.layout.dialog_loading_layout)
                .setWidth(100)
                .setHeight(100)
                .setOutCancel(false)
                .setDimAmount(0f)
                .show(manager);
    }

    public static BaseFragDialog splahRequestPermission(FragmentManager manager, View.OnClickListener clickListener) {
        return CommonDialog.init()
                .setLayoutId(R.layout.dialog_splash_permission_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseFragDialog dialog) {
                        // Dismisses first, then hands the click to the caller, so the caller's
                        // listener runs with the dialog already closed; the analytics tracker
                        // records the click last.
                        holder.setOnClickListener(R.id.btn_permission_next, view -> {
                            dialog.dismiss();
                            clickListener.onClick(view);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(manager);
    }


    /**
     * Bottom-anchored, undimmed download dialog; binding its content and buttons is left entirely
     * to the caller's listener, since nothing is wired here.
     */
    public static BaseFragDialog setUpdateAppDialog(FragmentManager manager, ViewConvertListener listener) {
        return CommonDialog.init()
                .setLayoutId(R.layout.dialog_download_app_layout)
                .setConvertListener(listener)
                .setDimAmount(0.0f)
                .setShowBottom(true)
                .setOutCancel(false)
                .show(manager);
    }

    /**
     * Every caller gets the location title and message resources, whatever permission is involved;
     * only the two button actions differ. The dialog is non-cancelable, so only its two buttons
     * close it.
     */
    public static AlertDialog setPermissionDialog(Context context, View.OnClickListener cancleOnclick, View.OnClickListener okOnclick) {
        String titleStr = ResourcesUtils.getStrByResId(R.string.splash_location_title_str);
        String msgStr = ResourcesUtils.getStrByResId(R.string.splash_location_message_str);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_layout, null);
        TextView titleView = view.findViewById(R.id.tv_dialog_title);
        TextView messageTxt = view.findViewById(R.id.tv_dialog_msg);
        TextView cancle = view.findViewById(R.id.tv_dialog_cancle);
        TextView ok = view.findViewById(R.id.tv_dialog_ok);
        // show() runs before the texts are set; this still works because the views belong to the
        // layout already handed to the builder.
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).show();
        titleView.setText(titleStr);
        messageTxt.setText(msgStr);
        // Button labels are fixed literals here rather than string resources.
        cancle.setText("拒绝");
        ok.setText("去设置");
        // Each button dismisses the dialog before running its callback, so the callback starts
        // with this dialog already closed.
        cancle.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            cancleOnclick.onClick(view1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        ok.setOnClickListener(view12 -> {
            alertDialog.dismiss();
            okOnclick.onClick(view12);
            SensorsDataAutoTrackHelper.trackViewOnClick(view12);
        });
        return alertDialog;
    }

    /**
     * Left-aligned message under a fixed title, with outside taps disabled; isHideCancle is passed
     * straight to the dialog.
     */
    public static ConfirmDialog setUpdateDialog(FragmentManager manager, boolean isHideCancle, String msg, String ok,
                                                View.OnClickListener cancle, View.OnClickListener okClick) {
        // The cast assumes show returns the ConfirmDialog instance created by newInstance; the
        // same holds for every ConfirmDialog helper below.
        return (ConfirmDialog) ConfirmDialog.newInstance()
                .setTitle("版本升级")
                .setMessageGravity(Gravity.START)
                .setMessage(msg)
                .setOk(ok)
                .setHideCancle(isHideCancle)
                .setCancleClickListener(cancle)
                .setOkClickListener(okClick)
                .setMargin(30)
                .setOutCancel(false)
                .show(manager);
    }

    public static ConfirmDialog clearHostoryDataDialog(FragmentManager manager, View.OnClickListener okClick) {
        return setConfirmDialog(manager, ResourcesUtils.getStrByResId(R.string.clear_search_history_str), okClick);
    }

    /**
     * Resolves the string resource and defers to the String overload; for example,
     * clearHostoryDataDialog reaches the four-argument version with a null cancel listener.
     */
    public static ConfirmDialog setConfirmDialog(FragmentManager manager, int resId, View.OnClickListener okClick) {
        return setConfirmDialog(manager, ResourcesUtils.getStrByResId(resId), okClick);
    }

    public static ConfirmDialog setConfirmDialog(FragmentManager manager, String msg, View.OnClickListener okClick) {
        return setConfirmDialog(manager, msg, null, okClick);
    }

    /**
     * Shared end of the overload chain: a message-only confirm with margin 50 and outside taps
     * disabled; cancle may be null, as the shorter overloads pass it.
     */
    public static ConfirmDialog setConfirmDialog(FragmentManager manager, String msg, View.OnClickListener cancle, View.OnClickListener okClick) {
        return (ConfirmDialog) ConfirmDialog.newInstance()
                .setMessage(msg)
                .setCancleClickListener(cancle)
                .setOkClickListener(okClick)
                .setMargin(50)
                .setOutCancel(false)
                .show(manager);
    }

    /**
     * Informational dialog: only the title, message and OK label are set, with no OK listener and
     * the cancel option hidden.
     */
    public static ConfirmDialog setSalePromotionialog(FragmentManager manager, String title, String msg, String ok) {
        return (ConfirmDialog) ConfirmDialog.newInstance()
                .setTitle(title)
                .setMessage(msg)
                .setOk(ok)
                .setHideCancle(true)
                .setMargin(50)
                .setOutCancel(false)
                .show(manager);
    }

    public static ConfirmDialog setShareAppDialog(FragmentManager manager, View msgView, View.OnClickListener okClick) {
        return setCustomMsgViewDialog(manager, R.string.scan_download_app_str, R.string.save_str, msgView, okClick);
    }

    public static ConfirmDialog setSwitchHostDialog(FragmentManager manager, View msgView, View.OnClickListener okClick) {
        // Passes 0 for okId instead of a label resource, unlike setShareAppDialog.
        return DialogUtils.setCustomMsgViewDialog(manager, R.string.switch_host_title_str, 0, msgView, okClick);
    }

    public static ConfirmDialog setInputDialog(FragmentManager manager, Context context, int titleId, final OnInputResult result) {
        // The layout is inflated without a parent so it can be handed to the dialog as its message
        // view; the OK listener below captures the EditText reference.
        View view = LayoutInflater.from(context).inflate(R.layout.input_nums_layout, null);
        EditText editText = view.findViewById(R.id.edit_count);
        return setCustomMsgViewDialog(manager, titleId, 0, view, view1 -> {
            // The field is read only at click time and trimmed, so " 12 " reaches the callback as
            // "12", and whitespace-only input arrives as an empty string.
            String value = editText.getText().toString().trim();
            result.onInputResult(value);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    public static ConfirmDialog setCustomMsgViewDialog(FragmentManager manager, int titleId, int okId, View msgView, View.OnClickListener okClick) {
        return (ConfirmDialog) ConfirmDialog.newInstance()
                .setMessageView(msgView)
                .setTitle(titleId)
                .setOk(okId)
                .setOkClickListener(okClick)
                .setMargin(50)
                .setOutCancel(false)
                .show(manager);
    }

    /**
     * Shows only the caller's view, with the title and bottom button row hidden; unlike the other
     * helpers it doesn't call setOutCancel, so outside-tap behaviour stays at the dialog's
     * default.
     */
    public static ConfirmDialog setCustomMsgViewNoTitleRootDialog(FragmentManager manager, View msgView) {
        return (ConfirmDialog) ConfirmDialog.newInstance()
                .setMessageView(msgView)
                .setHideTitle(true)
                .setHideBottomRoot(true)
                .setMargin(50)
                .show(manager);
    }
}
