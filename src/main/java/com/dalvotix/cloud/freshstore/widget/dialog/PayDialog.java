/*
 * Collects a payment password, sends it to the purchase service and hands the outcome to a
 * pay-state screen. Callers chain setters for the amount, quota, order and payment numbers, the
 * purchase result and the hosting BaseAct, then show the dialog. findView writes the amount and
 * quota and registers an input listener on the split password field. When that field reports a
 * finished password, pay builds the request and posts it. On success or error the callback opens
 * PayStateActivity and finishes the host activity.
 */
package com.dalvotix.cloud.freshstore.widget.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.MD5Util;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.PayStateActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.ResetPwdActivity;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseSendResult;
import com.dalvotix.cloud.freshstore.bean.request.store.ReqBankSinglePayVO;
import com.dalvotix.cloud.freshstore.data.api.PurchaseApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.widget.baseDialog.BaseDialogFragment;
import com.dalvotix.cloud.freshstore.widget.baseDialog.ViewHolder;
import com.dalvotix.cloud.freshstore.widget.payEdit.OnInputListener;
import com.dalvotix.cloud.freshstore.widget.payEdit.SplitEditTextView;
import com.dalvotix.freshstore.baseui.UrlManager;

/**
 * <p>
 * 描述：支付密码输入弹框
 */
public class PayDialog extends BaseDialogFragment implements View.OnClickListener {

    public interface OnItemClickListener {

        void onItemClick(String idStr);
    }

    TextView tv_price, tv_forget_pwd,tv_limit;
    SplitEditTextView et_password;
    ImageView img_close;
    String payAmount, quota;
    int type;
    boolean isAdavance;
    OnItemClickListener onItemClickListener;
    /**
     * applicationNo is sent as the order number only when payNo is empty; payNo itself is sent as
     * given in every case.
     */
    String applicationNo, payNo;//付款Id
    /**
     * The host activity shows the wait dialog, starts the next screens and is finished after
     * payment; it must be set with setContext before the user types or taps.
     */
    BaseAct mActivity;
    PurchaseSendResult purchaseSendResult;

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_pay_pwd;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        findView(holder);
    }

    private void findView(ViewHolder holder) {
        tv_price = holder.getView(R.id.tv_price);
        tv_limit = holder.getView(R.id.tv_limit);
        et_password = holder.getView(R.id.et_password);
        // Entering a full password starts payment directly, without a separate confirm button.
        et_password.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String psd) {
                pay(applicationNo, payNo, psd);
            }
        });
        tv_forget_pwd = holder.getView(R.id.tv_forget_pwd);
        img_close = holder.getView(R.id.img_close);
        tv_forget_pwd.setOnClickListener(this);
        img_close.setOnClickListener(this);
        // Amount and quota are concatenated as stored, so a null value shows as the text null
        // after the currency sign.
        tv_price.setText("¥ " + payAmount);
        tv_limit.setText("当前可用额度：¥ "+quota);
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, PayDialog.class);
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_forget_pwd:
                // The reset screen is started from the host activity and the dialog then closes,
                // leaving the host in place.
                startActivity(new Intent(mActivity, ResetPwdActivity.class));
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * @param payAmount
     * @return 数据展示
     */
    public PayDialog setPayNum(String payAmount) {
        this.payAmount = payAmount;
        return this;
    }

    /**
     * @param isAdavance
     * @return 数据展示
     */
    public PayDialog setPayAdavance(boolean isAdavance) {
        this.isAdavance = isAdavance;
        return this;
    }

    /**
     * @param quota
     * @return 数据展示
     */
    public PayDialog setQuota(String quota) {
        this.quota = quota;
        return this;
    }

    public PayDialog setPayNo(String payNo) {
        this.payNo = payNo;
        return this;
    }

    public PayDialog setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
        return this;
    }

    public PayDialog setPurchaseSendResult(PurchaseSendResult sendResult) {
        this.purchaseSendResult = sendResult;
        return this;
    }

    /**
     * @param listener 点击事件回调接口
     * @return 监听回调
     */
    public PayDialog setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }


    public PayDialog setContext(BaseAct mActivity) {
        this.mActivity = mActivity;
        return this;
    }

    public PayDialog setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * 完成支付
     */
    private void pay(String applicationNo, String payNo, String pwd) {
        // The wait dialog opens before the request is sent, and each callback branch closes it
        // first.
        mActivity.showWaitDialog();
        AppDataCallBack<String> appDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String model) {
                // On success the server's reply string goes to the state screen with state 1, then
                // both the dialog and the host activity close.
                mActivity.dismissWaitDialog();
                PayStateActivity.gotoPayStateActivity(mActivity,1,purchaseSendResult,model,isAdavance);
                PayDialog.this.dismiss();
                mActivity.finish();
            }

            @Override
            public boolean onError(int errorId, String errorMsg) {
                // Closing the dialog is guarded, and any exception is only printed, so the state
                // screen still opens and the host is still finished even if the dialog is already
                // gone.
                try {
                    mActivity.dismissWaitDialog();
                    if (!mActivity.isFinishing() && getDialog().isShowing()) {
                        PayDialog.this.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Error id 10000 opens the state screen with state 2 and any other id with state
                // 0; both carry the server's error message.
                if(errorId==10000) {
                    PayStateActivity.gotoPayStateActivity(mActivity, 2,purchaseSendResult,errorMsg,isAdavance);

                }else {
                    PayStateActivity.gotoPayStateActivity(mActivity, 0,purchaseSendResult,errorMsg,isAdavance);
                }
                mActivity.finish();
                return true;
            }
        };
        ReqBankSinglePayVO reqBankSinglePayVO = new ReqBankSinglePayVO();
        if (TextUtils.isEmpty(payNo)) {
            reqBankSinglePayVO.setOrderNo(applicationNo);
        }
        reqBankSinglePayVO.setPayNo(payNo);
        // The raw password is hashed with MD5 twice, and the result goes through AppUtils.RSA
        // before it is placed in the request.
        reqBankSinglePayVO.setPayPwd(AppUtils.RSA(MD5Util.stringMD5(MD5Util.stringMD5(pwd))));
        String params = JSON.toJSONString(reqBankSinglePayVO);
        // The request uses the purchase base URL from UrlManager instead of the default one and
        // calls the pay method of PurchaseApi with the JSON body; the reply arrives in
        // appDataCallBack.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("pay")
                .setPostJson(params)
                .setDataCallBack(appDataCallBack)
                .create();
    }
}
