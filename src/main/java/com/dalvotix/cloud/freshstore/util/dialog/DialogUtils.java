/*
 * Static factories that build, configure and show the app's dialogs in one call. Most build a
 * ConfirmDialog or a CommonDialog and return the instance from show, whether or not showing
 * succeeded. setPermissionDialog instead builds a plain AlertDialog from the same confirm layout
 * and needs an Activity that is not finishing.
 */
package com.dalvotix.cloud.freshstore.util.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;

public class DialogUtils {

    /**
     * 加载框
     *
     * @param fragmentManager
     * @return
     */
    public static BaseFragDialog loadingDialog(FragmentManager fragmentManager) {
        // Defaults to a loading box that back and outside taps cannot close.
        return loadingDialog(fragmentManager, false);
    }

    /**
     * 加载框
     *
     * @param fragmentManager
     * @param outCancel
     * @return
     */
    public static BaseFragDialog loadingDialog(FragmentManager fragmentManager, boolean outCancel) {
        // A fixed 100 by 100 box with no dimming behind it.
        return CommonDialog.init().setLayoutId(R.layout.dialog_loading_layout)
                .setWidth(100)
                .setHeight(100)
                .setOutCancel(outCancel)
                .setDimAmount(0f)
                .show(fragmentManager);
    }

    /**
     * 首页申请权限
     */
    public static BaseFragDialog splahRequestPermission(FragmentManager fragmentManager, View.OnClickListener clickListener) {
        return CommonDialog.init().setLayoutId(R.layout.dialog_splash_permission_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseFragDialog dialog) {
                        // clickListener is called without a null check, so callers must pass one.
                        holder.setOnClickListener(R.id.btn_permission_next, view -> {
                            dialog.dismiss();
                            clickListener.onClick(view);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);

                        });
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(fragmentManager);
    }


    /**
     * All content comes from convertListener, and no layout id is set here. The dialog is anchored
     * at the bottom, undimmed and not cancellable.
     */
    public static BaseFragDialog setUpdateAppDialog(FragmentManager fragmentManager, ViewConvertListener convertListener) {
        return CommonDialog.init()
                .setConvertListener(convertListener)
                .setDimAmount(0f)
                .setShowBottom(true)
                .setOutCancel(false)
                .show(fragmentManager);
    }


    /**
     * 跳转系统设置
     *
     * @param context
     * @param cancelClickListener
     * @param okClickListener
     * @return
     */
    public static AlertDialog setPermissionDialog(Context context, View.OnClickListener cancelClickListener, View.OnClickListener okClickListener) {
        // Returns null rather than a dialog for a null or non-Activity context or a finishing
        // Activity, since showing a window for a finishing Activity can fail.
        if (null == context) return null;
        if (!(context instanceof Activity)) return null;
        Activity activity = (Activity) context;
        if (activity.isFinishing()) return null;

        String title = ResourcesUtils.getStrByResId(R.string.splash_location_title_str);
        String message = ResourcesUtils.getStrByResId(R.string.splash_location_message_str);
        // Inflated with a null root, so the dialog supplies the layout parameters when setView
        // attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_layout, null);
        TextView titleTv = view.findViewById(R.id.tv_dialog_title);
        TextView messageTv = view.findViewById(R.id.tv_dialog_msg);
        TextView cancelTv = view.findViewById(R.id.tv_dialog_cancle);
        TextView okTv = view.findViewById(R.id.tv_dialog_ok);

        // show runs before the texts and listeners are set. The views are already held in the
        // locals, so the setText calls below still update the visible dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .show();

        titleTv.setText(title);
        messageTv.setText(message);
        cancelTv.setText("拒绝");
        okTv.setText("去设置");
        cancelTv.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            // Both listeners are called without a null check, so callers must pass non-null ones.
            cancelClickListener.onClick(view1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        okTv.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            okClickListener.onClick(view1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        return alertDialog;
    }


    public static ConfirmDialog setUpdateDialog(FragmentManager fragmentManager, boolean isHideCancle, String message, String okStr, View.OnClickListener cancelClickListener, View.OnClickListener okClickListener) {
        // The cast holds because show returns the ConfirmDialog it was called on. A null or empty
        // okStr falls back to the default ok text.
        return (ConfirmDialog) ConfirmDialog.newInstance()
                .setTitle("版本升级")
                .setMessageGravity(Gravity.START)
                .setMessage(message)
                .setOk(okStr)
                .setHideCancle(isHideCancle)
                .setCancleClickListener(cancelClickListener)
                .setOkClickListener(okClickListener)
                .setMargin(30)
                .setOutCancel(false)
                .show(fragmentManager);
    }

    public static ConfirmDialog clearHostoryDataDialog(FragmentManager fragmentManager, View.OnClickListener okClickListener) {
        // Passes a null cancel listener, so cancel only dismisses.
        return setConfirmDialog(fragmentManager, ResourcesUtils.getStrByResId(R.string.clear_search_history_str), null, okClickListener);
    }

    /**
     * 带取消事件OK的弹窗
     *
     * @param fragmentManager
     * @param message
     * @param okClickListener
     * @return
     */
    public static ConfirmDialog setConfirmDialog(FragmentManager fragmentManager, String message, View.OnClickListener okClickListener) {
        return setConfirmDialog(fragmentManager, message, null, okClickListener);
    }

    public static ConfirmDialog setConfirmDialog(FragmentManager fragmentManager, int messageResId, View.OnClickListener okClickListener) {
        return setConfirmDialog(fragmentManager, ResourcesUtils.getStrByResId(messageResId), null, okClickListener);
    }

    /**
     * Shared path for the plain confirm dialogs: 50 dp side margins, and back or outside taps
     * cannot close it.
     */
    public static ConfirmDialog setConfirmDialog(FragmentManager fragmentManager, String message, View.OnClickListener cancelClickListener, View.OnClickListener okClickListener) {
        return (ConfirmDialog) ConfirmDialog.newInstance()
                .setMessage(message)
                .setCancleClickListener(cancelClickListener)
                .setOkClickListener(okClickListener)
                .setMargin(50)
                .setOutCancel(false)
                .show(fragmentManager);
    }

    /**
     * Single button with no ok listener, so ok only dismisses.
     */
    public static ConfirmDialog setSalePromotionialog(FragmentManager fragmentManager, String title, String message, String ok) {
        return (ConfirmDialog) ConfirmDialog.newInstance()
                .setTitle(title)
                .setMessage(message)
                .setOk(ok)
                .setHideCancle(true)
                .setMargin(50)
                .setOutCancel(false)
                .show(fragmentManager);
    }

    public static ConfirmDialog setShareAppDialog(FragmentManager fragmentManager, View view, View.OnClickListener okClickListener) {
        return setCustomMsgViewDialog(fragmentManager, R.string.scan_download_app_str, R.string.save_str, view, okClickListener);
    }

    public static ConfirmDialog setSwitchHostDialog(FragmentManager fragmentManager, View view, View.OnClickListener okClickListener) {
        // okRes 0 yields an empty ok text, which ConfirmDialog replaces with the default ok
        // string.
        return setCustomMsgViewDialog(fragmentManager, R.string.switch_host_title_str, 0, view, okClickListener);
    }

    /**
     * The EditText is read when ok is tapped, after the dialog has begun dismissing. The text is
     * trimmed, so a blank entry arrives as an empty string.
     */
    public static ConfirmDialog setInputDialog(FragmentManager fragmentManager, Context context, @StringRes int titleRes, OnInputResult inputResult) {
        View view = LayoutInflater.from(context).inflate(R.layout.input_nums_layout, null);
        EditText editText = view.findViewById(R.id.edit_count);
        return setCustomMsgViewDialog(fragmentManager, titleRes, 0, view, view1 -> {
            String inputNums = editText.getText().toString().trim();
            inputResult.onInputResult(inputNums);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }


    public static ConfirmDialog setCustomMsgViewDialog(FragmentManager fragmentManager, @StringRes int titleRes, @StringRes int okRes, View view, View.OnClickListener okClickListener) {
        return (ConfirmDialog) ConfirmDialog.newInstance()
                .setMessageView(view)
                .setTitle(titleRes)
                .setOk(okRes)
                .setOkClickListener(okClickListener)
                .setMargin(50)
                .setOutCancel(false)
                .show(fragmentManager);
    }


    /**
     * No title and no buttons, so only the custom view shows. outCancel keeps its default of true,
     * so the dialog stays cancellable.
     */
    public static ConfirmDialog setCustomMsgViewNoTitleRootDialog(FragmentManager fragmentManager, View view) {
        return (ConfirmDialog) ConfirmDialog.newInstance()
                .setMessageView(view)
                .setHideTitle(true)
                .setHideBottomRoot(true)
                .setMargin(50)
                .show(fragmentManager);
    }

    /**
     * Receives the trimmed text of the input field when ok is tapped.
     */
    public interface OnInputResult {
        void onInputResult(String inputNums);
    }
}
