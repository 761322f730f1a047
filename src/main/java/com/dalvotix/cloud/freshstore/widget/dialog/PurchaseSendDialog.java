/*
 * Reports the result of a purchase submission and lets the user choose what to do next. Callers
 * set the result, the quota, a flag, the pay type and a listener, then show the dialog. findView
 * fills in the amount and quota and routes the close, confirm and cancel controls to onClick.
 * onClick turns each tap into a string command for the listener, chosen by whether payType is 0.
 * It dismisses the dialog except when the close icon is tapped with a nonzero pay type.
 */
package com.dalvotix.cloud.freshstore.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseSendResult;
import com.dalvotix.cloud.freshstore.widget.baseDialog.BaseDialogFragment;
import com.dalvotix.cloud.freshstore.widget.baseDialog.ViewHolder;

/**
 * <p>
 * 描述：采购提交结果
 */
public class PurchaseSendDialog extends BaseDialogFragment implements View.OnClickListener {
    TextView tv_content,tv_appendix,tv_confirm,tv_cancel;
    ImageView img_close;
    OnItemClickListener onItemClickListener;
    String quota;
    PurchaseSendResult sendResult;
    /**
     * When true the prepayment amount is shown, otherwise the purchase amount; only the
     * two-argument setData sets this flag.
     */
    boolean flag;
    int payType;

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_purchase_send_success;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        findView(holder);
    }

    private void findView(ViewHolder holder) {
        tv_content = holder.getView(R.id.tv_content);
        tv_appendix = holder.getView(R.id.tv_appendix);
        tv_confirm = holder.getView(R.id.tv_confirm);
        img_close = holder.getView(R.id.img_close);
        tv_cancel = holder.getView(R.id.tv_cancel);
        img_close.setOnClickListener(this);
        if(flag) {
            tv_content.setText("¥" + sendResult.getPrepaymentAmount());
        }else {
            tv_content.setText("¥" + sendResult.getPurchaseAmount());
        }
        tv_appendix.setText("（当前可用额度：¥" + quota + "）");
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // Only payType 1 relabels the buttons, and other values keep the layout's labels.
        if (payType == 1) {
            tv_confirm.setText("查看详情");
            tv_cancel.setText("返回列表");
        }
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, PurchaseSendDialog.class);
        switch (v.getId()) {
            case R.id.img_close:
                // With payType 0 the dialog is dismissed before the listener gets finish;
                // otherwise the listener gets finish and the dialog stays open unless the listener
                // closes it.
                if(payType==0) {
                    dismiss();
                    onItemClickListener.onItemClick("finish");
                }else {
                    onItemClickListener.onItemClick("finish");

                }
                break;
            case R.id.tv_cancel:
                // For example, with payType 0 cancel sends cancelNow and confirm sends now, while
                // payType 1 or 2 sends cancelLater and later; in both cases the dialog is
                // dismissed after the listener returns.
                if(payType==0) {
                    onItemClickListener.onItemClick("cancelNow");
                }else {
                    onItemClickListener.onItemClick("cancelLater");
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if(payType==0) {
                    onItemClickListener.onItemClick("now");
                }else {
                    onItemClickListener.onItemClick("later");
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public PurchaseSendDialog setPayType(int type) {
        this.payType=type;
        return this;
    }
    /**
     * This leaves flag unchanged, so it stays false unless an earlier two-argument call set it.
     */
    public PurchaseSendDialog setData(PurchaseSendResult data) {
        this.sendResult=data;
        return this;
    }

    public PurchaseSendDialog setData(PurchaseSendResult data, boolean flag) {
        this.sendResult=data;
        this.flag = flag;
        return this;
    }


    public PurchaseSendDialog setQuota(String quota) {
        this.quota = quota;
        return this;
    }

    public PurchaseSendDialog setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {

        void onItemClick(String type);
    }
}
