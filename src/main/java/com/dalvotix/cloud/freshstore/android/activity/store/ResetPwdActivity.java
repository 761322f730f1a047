/*
 * Lets a signed-in buyer reset a six-character password with an SMS code. The phone number comes
 * from the cached "User" JSON. The SMS button sends a code request and starts a one-minute
 * countdown. The title-bar confirm button validates the three inputs and then posts the new
 * password, hashed twice and passed through AppUtils.RSA. Both requests go through OKHttpRetrofit
 * to the purchase base URL and report to an AppDataCallBack, which closes the wait dialog opened
 * for that request. The timer is built in initView during loadViewData, before any success
 * callback can start it or onDestroy can cancel it.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.MD5Util;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.request.store.ReqAddFreshPurchaseBuyerPwdInfoVO;
import com.dalvotix.cloud.freshstore.bean.request.store.ReqSendResetPwdSMSCodeVO;
import com.dalvotix.cloud.freshstore.data.api.PurchaseApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.regex.Pattern;

/**
 * BaseAct supplies mContext, the title-bar layouts and the wait dialog used below.
 */
public class ResetPwdActivity extends BaseAct {

    @BindView(R.id.et_sms)
    EditText et_sms;/// 验证码
    @BindView(R.id.et_input_pwd)
    EditText et_input_pwd;/// 新密码
    @BindView(R.id.et_input_sure_pwd)
    EditText et_input_sure_pwd;/// 确认密码
    @BindView(R.id.tv_sms)
    TextView tv_sms;/// 发送验证码
    @BindView(R.id.tv_phone)
    TextView tv_phone;/// 手机

    /**
     * Filled by getPhone from the cached user; it keeps its earlier value (initially null) when no
     * user or passport user is stored.
     */
    private String phone;
    /**
     * Created once in initView and shared by the SMS success callback, which starts it, and
     * onDestroy, which cancels it.
     */
    private CountDownTimer timer;
    /**
     * Confirm button, inflated and added to the title bar in loadViewData.
     */
    TextView rightTv;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; both network calls are made directly from this activity.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("重置密码");
        // Clears any right-side buttons first, so the confirm button is the only one shown.
        baseTopRightBtLayout.removeAllViews();
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ResetPwdActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rightTv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv,null);
        rightTv.setText("确认");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ResetPwdActivity.class);
                // When AppUtil.isFastClick reports a repeat tap, validation and the request are
                // skipped, but the analytics call still runs before the early return.
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                //检查验证码 密码规则  密码和确认密码是否一致
                if (checkLegal()){
                    // getPhone re-reads the cached user, so the request carries the stored
                    // telephone, or an empty string if there is none, rather than the text shown
                    // in tv_phone.
                    addPurchaseBuyerPwd(et_input_pwd.getText().toString(),getPhone(),et_sms.getText().toString());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        baseTopRightBtLayout.addView(rightTv);

        // Fills tv_phone before the SMS button can be tapped, because that button sends whatever
        // tv_phone shows.
        getPhone();
        initView();
    }


    //检查验证码 密码规则  密码和确认密码是否一致
    private boolean checkLegal() {
        // Checks run in a fixed order and stop at the first failure, each with its own toast:
        // code, password, digit rule, confirmation, match, and then length.
        String inputSmsCode = et_sms.getText().toString();
        if (TextUtils.isEmpty(inputSmsCode)) {
            ToastUtils.showShort("验证码不能为空");
            return false;
        }
        String inputPwd = et_input_pwd.getText().toString();
        if (TextUtils.isEmpty(inputPwd)) {
            ToastUtils.showShort("密码不能为空");
            return false;
        }
        if (!getPwd(this, inputPwd)) {
            return false;
        }
        String inputPwdAgain = et_input_sure_pwd.getText().toString();
        if (TextUtils.isEmpty(inputPwdAgain)) {
            ToastUtils.showShort("确认密码不能为空");
            return false;
        }

        if (!inputPwd.equals(inputPwdAgain)) {
            ToastUtils.showShort("两次密码输入不一致");
            return false;
        }
        // Length is checked last, so "12345" typed twice passes every earlier check and fails only
        // here.
        if(et_input_pwd.length() != 6||et_input_sure_pwd.length() != 6){
            ToastUtils.showShort("请输入6位的数字密码");
            return false;
        }
        return true;
    }

    private String getPhone() {
        // If parsing yields null or there is no passport user, phone is left unchanged; each call
        // also rewrites tv_phone through AppUtils.setText.
        UserRespond userRespond = JSON.parseObject(AndroidUtil.readString(mContext, "User"),
                UserRespond.class);
        if (userRespond != null && userRespond.getPassportUser() != null) {
            phone = userRespond.getPassportUser().getTelephone();
        }

        this.tv_phone.setText(AppUtils.setText(phone));
        // Returns an empty string instead of null, so the request field is never null.
        if (!TextUtils.isEmpty(phone)) {
            return phone;
        }
        return "";
    }

    private void initView() {
        setTitle("重置密码");
        // 20000 * 3 = 60000 ms in total with a tick every 1000 ms, so the label counts down from
        // about 60.
        timer = new CountDownTimer(20000 * 3, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The binding's unbind sets these fields to null, so each tick checks them before
                // use.
                if (tv_sms != null) {
                    if(et_sms != null){
                        et_sms.setHint("");
                        et_sms.setFocusable(true);
                    }
                    tv_sms.setBackgroundResource(R.drawable.bg_send_msg);
                    // Integer division gives whole seconds; for example, 45300 ms shows 45.
                    tv_sms.setText(millisUntilFinished / 1000 + "s后重新获取");
                    tv_sms.setTextColor(Color.parseColor("#B8B8B8"));
                    // The button stays disabled until onFinish, so no new code can be requested
                    // during the countdown.
                    tv_sms.setEnabled(false);

                }
            }

            @Override
            public void onFinish() {
                if (tv_sms != null) {
                    // Re-enables the button and restores its text, hint and colour.
                    tv_sms.setEnabled(true);
                    tv_sms.setBackground(null);
                    tv_sms.setText("发送验证码");
                    if(et_sms != null){
                        et_sms.setHint("输入验证码");
                    }
                    tv_sms.setTextColor(Color.parseColor("#F77B22"));
                }
            }
        };
    }


    @OnClick({R.id.tv_sms})
    public void clickAction(View view) {
        if (view.getId() == R.id.tv_sms) {//发送验证码
            // Sends the displayed phone text, which getPhone set through AppUtils.setText.
            sendSmsCode(tv_phone.getText().toString());
        }
    }

    private void sendSmsCode(String mobile) {
        showWaitDialog();
        AppDataCallBack<RootRespond> dataCallBack = new AppDataCallBack<RootRespond>() {

            @Override
            public void respondModel(RootRespond respond) {
                dismissWaitDialog();
                ToastUtils.showShort("短信正在发送中......");
                // The countdown starts only after the server accepts the request; on error the
                // button stays enabled so the user can retry.
                timer.start();
            }

            @Override
            public boolean onError(int code, String message) {
                dismissWaitDialog();

                // Shows the server message as a long toast and does not start the timer.
                ToastUtils.showLong(message);
                return true;
            }
        };
        ReqSendResetPwdSMSCodeVO reqSendResetPwdSMSCodeVO = new ReqSendResetPwdSMSCodeVO();
        reqSendResetPwdSMSCodeVO.setTelephone(mobile);
        String postJson = JSON.toJSONString(reqSendResetPwdSMSCodeVO);
        // Posts the JSON body to PurchaseApi method sendSmsCode on the purchase base URL; the
        // outcome arrives in dataCallBack.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("sendSmsCode")
                .setPostJson(postJson)
                .setDataCallBack(dataCallBack)
                .create();
    }


    /**
     * 判断所输密码规则
     */
    public static boolean getPwd(Context mContext, String pwd) {

        // The whole string must be one or more characters, each a digit or ';'. For example,
        // "123456" passes and "12a456" fails. CASE_INSENSITIVE has no effect on these characters.
        if (!Pattern.compile("^[0-9;]+$", Pattern.CASE_INSENSITIVE).matcher(pwd).find()) {
            ToastUtils.showShort("密码必须为纯数字");
            return false;
        }
        return true;
    }

//发起重置密码请求
    private void addPurchaseBuyerPwd(String newPassword, String textlphone, String smsCode) {

        showWaitDialog();
        AppDataCallBack<String> dataCallBack = new AppDataCallBack<String>() {

            @Override
            public void respondModel(String respond) {
                dismissWaitDialog();
                // Shows the returned message and closes the screen only when the body is
                // non-empty; an empty body only dismisses the dialog.
                if (!TextUtils.isEmpty(respond)) {
                    ToastUtils.showShort(respond);
                    finish();
                }
            }

            @Override
            public boolean onError(int code, String message) {
                dismissWaitDialog();
                // Closes the dialog, then falls back to the base callback's default error
                // handling.
                return super.onError(code, message);
            }
        };
        ReqAddFreshPurchaseBuyerPwdInfoVO reqAddFreshPurchaseBuyerPwdInfoVO = new ReqAddFreshPurchaseBuyerPwdInfoVO();
        // The new password is MD5-hashed twice and then passed through AppUtils.RSA before it is
        // sent.
        reqAddFreshPurchaseBuyerPwdInfoVO.setPayPwd(AppUtils.RSA(MD5Util.stringMD5(MD5Util.stringMD5(newPassword))));
        reqAddFreshPurchaseBuyerPwdInfoVO.setPurchaseBuyerTel(textlphone);
        reqAddFreshPurchaseBuyerPwdInfoVO.setSmsCode(smsCode);

        String postJson = JSON.toJSONString(reqAddFreshPurchaseBuyerPwdInfoVO);
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("addPurchaseBuyerPwd")
                .setPostJson(postJson)
                .setDataCallBack(dataCallBack)
                .create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks after destruction; timer is non-null here because loadViewData calls
        // initView.
        timer.cancel();
    }


}
