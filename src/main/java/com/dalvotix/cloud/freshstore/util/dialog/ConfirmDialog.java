/*
 * Confirmation dialog with a title, a message and cancel and ok buttons, configured with chained
 * setters and drawn from dialog_confirm_layout. convertView hides the parts that were asked for,
 * fills in the texts, falling back to default strings when they are empty, and adds an optional
 * custom view to the message frame. Each button dismisses the dialog first, then calls the
 * caller's listener, then reports the click to analytics.
 */
package com.dalvotix.cloud.freshstore.util.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;

public class ConfirmDialog extends BaseFragDialog {

    private String titleStr;

    /**
     * Optional view added to the message frame; the message text view is still filled in as well.
     */
    private View msgView;

    private String msgStr;

    private String okStr;

    private String cancleStr;

    private View.OnClickListener cancleClickListener;

    private View.OnClickListener okClickListener;


    private boolean isHideTitle;

    private boolean isHideBottomRoot;

    private boolean isHideCancle;

    /**
     * Applied as the gravity of the message text view; setUpdateDialog sets START.
     */
    private int isMsgGravity = Gravity.CENTER;//默认居中

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    /***
     * 隐藏标题
     */
    public ConfirmDialog setHideTitle(boolean hideTitle) {
        this.isHideTitle = hideTitle;
        return this;
    }

    /***
     * 隐藏底部按钮布局
     */
    public ConfirmDialog setHideBottomRoot(boolean hideBottomRoot) {
        this.isHideBottomRoot = hideBottomRoot;
        return this;
    }

    /***
     * 隐藏取消按钮
     */
    public ConfirmDialog setHideCancle(boolean hideCancle) {
        this.isHideCancle = hideCancle;
        return this;
    }

    /***
     * 设置内容显示方式
     */
    public ConfirmDialog setMessageGravity(int gravity) {
        this.isMsgGravity = gravity;
        return this;
    }

    public ConfirmDialog setTitle(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    public ConfirmDialog setTitle(int titleResId) {
        // Id 0 gives an empty string, which convertView replaces with the default title. The ok
        // and cancel overloads below work the same way.
        String titleStr = titleResId == 0 ? "" : ResourcesUtils.getStrByResId(titleResId);
        return setTitle(titleStr);
    }

    public ConfirmDialog setMessage(String msgStr) {
        this.msgStr = msgStr;
        return this;
    }

    public ConfirmDialog setOk(int okResId) {
        String okStr = okResId == 0 ? "" : ResourcesUtils.getStrByResId(okResId);
        return setOk(okStr);
    }

    public ConfirmDialog setOk(String okStr) {
        this.okStr = okStr;
        return this;
    }

    public ConfirmDialog setCancle(int cancleResId) {
        String cancleStr = cancleResId == 0 ? "" : ResourcesUtils.getStrByResId(cancleResId);
        return setCancle(cancleStr);
    }

    public ConfirmDialog setCancle(String cancleStr) {
        this.cancleStr = cancleStr;
        return this;
    }

    public ConfirmDialog setCancleClickListener(View.OnClickListener cancleClickListener) {
        this.cancleClickListener = cancleClickListener;
        return this;
    }

    public ConfirmDialog setOkClickListener(View.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return this;
    }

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
        //部分隐藏
        holder.setHideView(R.id.tv_dialog_title, this.isHideTitle);
        // Hiding cancel leaves only the ok button in the bottom row.
        holder.setHideView(R.id.tv_dialog_cancle, this.isHideCancle);
        holder.setHideView(R.id.dialog_line, this.isHideBottomRoot);
        // One flag hides both the divider line and the whole button row.
        holder.setHideView(R.id.ll_dialog_broot, this.isHideBottomRoot);

        //值设置
        holder.setText(R.id.tv_dialog_title, TextUtils.isEmpty(titleStr) ? ResourcesUtils.getStrByResId(R.string.dialog_title) : titleStr);
        // Null or empty cancel and ok texts, like the title above, fall back to the default string
        // resources.
        holder.setText(R.id.tv_dialog_cancle, TextUtils.isEmpty(cancleStr) ? ResourcesUtils.getStrByResId(R.string.dialog_cancle) : cancleStr);
        holder.setText(R.id.tv_dialog_ok, TextUtils.isEmpty(okStr) ? ResourcesUtils.getStrByResId(R.string.dialog_ok) : okStr);

        //自定义布局内容
        FrameLayout msgLayout = holder.getView(R.id.fl_dialog_msg);
        // msgView must not already have a parent, since addView throws when the child is attached
        // elsewhere.
        if (msgView != null) msgLayout.addView(msgView);

        // A null message is shown as empty text through ViewHolder.setText.
        holder.setText(R.id.tv_dialog_msg, msgStr);
        ((TextView) holder.getView(R.id.tv_dialog_msg)).setGravity(isMsgGravity);


        //事件
        holder.setOnClickListener(R.id.tv_dialog_cancle, view -> {
            // Dismissal comes before the listener, so a null listener still closes the dialog.
            dialog.dismiss();
            if (null != cancleClickListener) {
                cancleClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.setOnClickListener(R.id.tv_dialog_ok, view -> {
            // The ok button follows the same order: dismiss, the optional listener, then click
            // tracking.
            dialog.dismiss();
            if (null != okClickListener) {
                okClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
