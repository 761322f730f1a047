/*
 * Reuses the shared success layout, hides its appendix line and sets its own button texts. The
 * dialog itself is the click listener for all three tap targets, and onClick turns the tapped
 * view's id into an action string.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.baseDialog.BaseDialogFragment;
import com.dalvotix.cloud.freshstore.widget.baseDialog.ViewHolder;

/**
 * 直采提交结果: the direct purchase request was submitted. "查看详情" reports "confirm", "返回列表"
 * "returnList", the close mark "finish"; each closes the dialog. Same layout as the store's
 * PurchaseSendDialog, without amount and quota.
 */
public class DPurchaseSendDialog extends BaseDialogFragment implements View.OnClickListener {

    private OnItemClickListener onItemClickListener;

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_purchase_send_success;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvAppendix = holder.getView(R.id.tv_appendix);
        TextView tvConfirm = holder.getView(R.id.tv_confirm);
        TextView tvCancel = holder.getView(R.id.tv_cancel);
        ImageView imgClose = holder.getView(R.id.img_close);
        tvContent.setText("提交成功");
        // GONE rather than INVISIBLE, so the layout also gives up the space the line would take.
        tvAppendix.setVisibility(View.GONE);
        tvConfirm.setText("查看详情");
        tvCancel.setText("返回列表");
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        imgClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tap is recorded before the switch, so it is logged even when no listener is set.
        CrashTrail.getInstance().onClickEventEnter(v, DPurchaseSendDialog.class);
        String action;
        switch (v.getId()) {
            case R.id.tv_confirm:
                action = "confirm";
                break;
            case R.id.tv_cancel:
                action = "returnList";
                break;
            // Only img_close reaches this branch, since only three views have this listener.
            default:
                action = "finish";
                break;
        }
        // Dismissal comes before the callback, so the dialog closes even when no listener is set,
        // and the listener runs with the dialog already dismissed.
        dismiss();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(action);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns this so the call can be chained onto the dialog's construction before it is shown.
     */
    public DPurchaseSendDialog setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(String actionTag);
    }
}
