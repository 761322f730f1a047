/*
 * Configurable confirm dialog. Chained setters store the title, message, button texts, what to
 * hide and the click listeners in fields. convertView reads those fields when the dialog builds
 * its layout, so all setters must be called before the dialog is shown. Empty or unset title and
 * button texts fall back to the default string resources. Both buttons dismiss the dialog before
 * running their optional listener.
 */
package com.dalvotix.cloud.freshstore.android.activity.common;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;
import com.dalvotix.cloud.freshstore.util.dialog.BaseFragDialog;
import com.dalvotix.cloud.freshstore.util.dialog.ViewHolder;

public class ConfirmDialog extends BaseFragDialog {
    private boolean isHideTitle;
    private boolean isHideCancle;
    private boolean isHideBottomRoot;
    private String titleStr;
    private String msgStr;
    private String okStr;
    private String cancleStr;

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    /**
     * 是否隐藏标题
     */
    public ConfirmDialog setHideTitle(boolean hideTitle) {
        isHideTitle = hideTitle;
        return this;
    }

    /**
     * 是否隐藏底部标
     */
    public ConfirmDialog setHideBottomRoot(boolean hideBottomRoot) {
        isHideBottomRoot = hideBottomRoot;
        return this;
    }

    /**
     * 是否隐藏取消按钮
     */
    public ConfirmDialog setHideCancle(boolean hideCancle) {
        isHideCancle = hideCancle;
        return this;
    }

    /**
     * Gravity applied to the message text. It defaults to centred.
     */
    private int isMsgGravity = Gravity.CENTER;

    /**
     * 设置消息提示框样式
     */
    public ConfirmDialog setMessageGravity(int isMsgGravity) {
        this.isMsgGravity = isMsgGravity;
        return this;
    }

    /**
     * 设置标题
     */
    public ConfirmDialog setTitle(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    public ConfirmDialog setTitle(int resid) {
        // Resource id 0 maps to "", which convertView then replaces with the default title. The
        // same holds for setOk and setCancle.
        return setTitle(resid == 0 ? "" : ResourcesUtils.getStrByResId(resid));
    }

    /**
     * 设置消息
     */
    public ConfirmDialog setMessage(String msgStr) {
        this.msgStr = msgStr;
        return this;
    }

    /**
     * 设置确认按钮
     */
    public ConfirmDialog setOk(int okStrRes) {
        // For example, setOk(0) stores "" and the button shows R.string.dialog_ok.
        return setOk(okStrRes == 0 ? "" : ResourcesUtils.getStrByResId(okStrRes));
    }

    public ConfirmDialog setOk(String okStr) {
        this.okStr = okStr;
        return this;
    }

    /**
     * 设置取消按钮
     */
    public ConfirmDialog setCancle(int cancleStrRes) {
        return setCancle(cancleStrRes == 0 ? "" : ResourcesUtils.getStrByResId(cancleStrRes));
    }

    public ConfirmDialog setCancle(String cancleStr) {
        this.cancleStr = cancleStr;
        return this;
    }


    private View.OnClickListener cancleClickListener;
    private View.OnClickListener okClickListener;
    private View msgView;

    /**
     * 取消按钮点击事件监听
     */
    public ConfirmDialog setCancleClickListener(View.OnClickListener cancleClickListener) {
        this.cancleClickListener = cancleClickListener;
        return this;
    }

    /**
     * 确认按钮点击事件监听
     */
    public ConfirmDialog setOkClickListener(View.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return this;
    }

    /**
     * 直接显示一个view
     */
    public ConfirmDialog setMessageView(View msgView) {
        this.msgView = msgView;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_confirm_layout;
    }

    @Override
    public void convertView(ViewHolder holder, BaseFragDialog dialog) {
        holder.setHideView(R.id.tv_dialog_title, isHideTitle);
        holder.setHideView(R.id.tv_dialog_cancle, isHideCancle);
        holder.setHideView(R.id.dialog_line, isHideBottomRoot);
        // One flag hides both the divider and the button row.
        holder.setHideView(R.id.ll_dialog_broot, isHideBottomRoot);
        //添加内容
        holder.setText(R.id.tv_dialog_title, TextUtils.isEmpty(titleStr) ? ResourcesUtils.getStrByResId(R.string.dialog_title) : titleStr);
        holder.setText(R.id.tv_dialog_cancle, TextUtils.isEmpty(cancleStr) ? ResourcesUtils.getStrByResId(R.string.dialog_cancle) : cancleStr);
        holder.setText(R.id.tv_dialog_ok, TextUtils.isEmpty(okStr) ? ResourcesUtils.getStrByResId(R.string.dialog_ok) : okStr);
        FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.fl_dialog_msg);
        if (msgView != null) {
            // A custom view is added into the message frame in addition to the message text, not
            // in place of it.
            frameLayout.addView(msgView);
        }
        // A null or unset message is passed to setText as is.
        holder.setText(R.id.tv_dialog_msg, msgStr);
        TextView tvMsg = (TextView) holder.getView(R.id.tv_dialog_msg);
        tvMsg.setGravity(isMsgGravity);
        holder.setOnClickListener(R.id.tv_dialog_cancle, v -> {
            // Dismissal comes first, so the listener runs after the dialog has already closed.
            dialog.dismiss();
            if (cancleClickListener != null) {
                cancleClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.setOnClickListener(R.id.tv_dialog_ok, v -> {
            dialog.dismiss();
            if (okClickListener != null) {
                okClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
