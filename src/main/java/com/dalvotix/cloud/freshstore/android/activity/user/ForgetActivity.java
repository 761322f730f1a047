/*
 * Drives the forgot-password screen: the user enters a phone number, requests an SMS code, types a
 * new password twice and submits. A tap on the code button goes to the presenter's getCode, and
 * its success callback sendCodeResult starts a 60-second countdown that keeps that button
 * disabled. Submitting runs local checks in modifyForgetPwd and then calls presenter.vaildCode.
 * That result is stored as token and at once triggers presenter.updatePwd, after which
 * updatePwdResult closes the screen. The presenter reads the inputs back through the getter
 * methods, and text watchers keep the submit button's state in step with the four fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.user;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import base.library.android.activity.BaseAct;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.presenter.user.ForgotPresenter;
import com.dalvotix.cloud.freshstore.presenter.user.IForgotPresenter;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.RegexUtil;
import com.dalvotix.cloud.freshstore.view.user.IForgotPwdView;
import com.dalvotix.cloud.freshstore.widget.MyClearEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//忘记密码
public class ForgetActivity extends BaseAct<IForgotPwdView, IForgotPresenter> implements IForgotPwdView {

    /**
     * Tapping this label requests an SMS code; the countdown timer rewrites its text and enabled
     * state.
     */
    @BindView(R.id.security_code)
    TextView codeBtn;
    @BindView(R.id.forget_phone_number_et)
    MyClearEditText forgetPhoneNumberEt;
    @BindView(R.id.input_securitycode)
    MyClearEditText input_securitycode;
    @BindView(R.id.new_pw_et)
    MyClearEditText new_pw_et;
    @BindView(R.id.again_new_pw_et)
    MyClearEditText again_new_pw_et;
    @BindView(R.id.modify)
    Button modify;
    /**
     * Created once in initView and started by sendCodeResult; onDestroy cancels it so ticks stop
     * after the activity is gone.
     */
    private CountDownTimer timer;
    /**
     * Value returned by code validation, which the presenter reads through gettoken when it
     * updates the password; it stays null until vaildCodeResult runs.
     */
    String token;

    @Override
    public IForgotPresenter initPresenter() {
        return new ForgotPresenter();
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // initView sets the title, the back handler, the non-clickable submit button and the
        // timer; checkView then adds the watchers that can make the button clickable again.
        initView();
        checkView();
    }

    @OnClick({R.id.security_code, R.id.modify})
    public void onClick(View v) {
        // Both ids are wired by the view binding class, which debounces rapid taps before they
        // reach here.
        switch (v.getId()) {
            case R.id.security_code:
                requestVercode();
                break;
            case R.id.modify:
                modifyForgetPwd();
                break;
            default:
                break;
        }
        // The click is reported to the analytics helper after the action, even when validation
        // returned early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initView() {
        baseTopTitleBtView.setText("忘记密码");
        // Records the click for crash tracing, closes the screen, then reports the click to
        // analytics.
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ForgetActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        modify.setClickable(false);
        // 60000 ms in total with 1000 ms ticks; at millisUntilFinished = 45500, integer division
        // gives 45, so the label reads "45s后重新获取" (retry after 45s).
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Null checks cover ticks that arrive after unbind has set the view fields to
                // null.
                if (codeBtn != null) {
                    if (input_securitycode != null) {
                        input_securitycode.setHint("");
                        input_securitycode.setFocusable(true);
                    }
                    codeBtn.setText(millisUntilFinished / 1000 + "s后重新获取");
                    codeBtn.setTextColor(Color.parseColor("#315ED5"));
                    // Disabled so no new code can be requested until onFinish.
                    codeBtn.setEnabled(false);
                }

            }

            @Override
            public void onFinish() {
                if (codeBtn != null) {
                    // Re-enables the button and restores the "get code" label and the "enter SMS
                    // code" hint.
                    codeBtn.setEnabled(true);
                    codeBtn.setText("获取验证码");
                    if (input_securitycode != null)
                        input_securitycode.setHint("请输入短信验证码");
                    codeBtn.setTextColor(Color.parseColor("#315ED5"));

                }

            }
        };
    }


    @Override
    public int getResLayoutId() {
        return R.layout.activity_forget_new;
    }

    @Override
    public void onError(String errorMsg) {

    }

    /**
     * The getters trim surrounding whitespace before handing values to the presenter, while the
     * checks in modifyForgetPwd read the raw field text.
     */
    @Override
    public String getPhone() {
        return forgetPhoneNumberEt.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return input_securitycode.getText().toString().trim();
    }

    @Override
    public String getNewpwd() {
        return new_pw_et.getText().toString().trim();
    }

    @Override
    public String getAgainPwd() {
        return again_new_pw_et.getText().toString().trim();
    }

    @Override
    public void sendCodeResult(Object result) {
        // Runs after a successful code request: shows a "sending" toast and starts the countdown.
        ToastUtils.showShort("短信正在发送中......");
        timer.start();
    }

    @Override
    public void vaildCodeResult(Object result) {
        // The result is cast to String and kept as token before the password update, which reads
        // it via gettoken; a result that is not a String throws ClassCastException here.
        token = (String) result;
        presenter.updatePwd();
    }

    @Override
    public void updatePwdResult() {
        // Password updated, so the screen closes.
        finish();
    }

    @Override
    public String gettoken() {
        return token;
    }

    private void requestVercode() {
        presenter.getCode();
    }

    private void modifyForgetPwd() {
        // Checks run in order and stop at the first failure with a toast. The phone must be 11
        // characters and pass RegexUtil.isMobileSimple. Then come the empty code, the empty
        // password, the getPwd composition check, the empty confirmation, equality, and
        // AppUtils.getPwd plus a minimum length of 8 for both entries. Network connectivity is
        // checked last.
        if (TextUtils.isEmpty(forgetPhoneNumberEt.getText().toString()) || forgetPhoneNumberEt.getText().toString().length() != 11
                || !RegexUtil.isMobileSimple(forgetPhoneNumberEt.getText().toString())) {
            ToastUtils.showShort("请输入正确手机号");
            return;
        } else if (TextUtils.isEmpty(input_securitycode.getText().toString())) {  //验证码
            ToastUtils.showShort("验证码不能为空");
            return;
        } else if (TextUtils.isEmpty(new_pw_et.getText().toString())) {
            ToastUtils.showShort("密码不能为空");
            return;
        } else if (!getPwd(new_pw_et.getText().toString())) {
            return;
        } else if (TextUtils.isEmpty(again_new_pw_et.getText().toString())) {
            ToastUtils.showShort("确认密码不能为空");
            return;
        } else if (!new_pw_et.getText().toString().equals(again_new_pw_et.getText().toString())) {
            ToastUtils.showShort("密码不一致");
            return;
        } else if (!AppUtils.getPwd(new_pw_et.getText().toString()) || new_pw_et.getText().toString().length() < 8) {
            ToastUtils.showShort("请输入不小于8位的英文数字组成的密码");
            return;
        } else if (!AppUtils.getPwd(again_new_pw_et.getText().toString()) || again_new_pw_et.getText().toString().length() < 8) {
            ToastUtils.showShort("请输入不小于8位的英文数字组成的密码");
            return;
        } else if (new_pw_et.length() < 8) {
            ToastUtils.showShort("请输入大于6位的密码");
            return;
        } else if (!isNetworkConnected(this)) {
            ToastUtils.showShort("无法连接网络");
            return;
        }
        // Only reached when every check passed.
        presenter.vaildCode();
    }

    /**
     * Uses three anchored, case-insensitive patterns. If every character is a letter or ';', it
     * toasts "cannot be pure letters" and returns false. If every character is a digit or ';', it
     * toasts "cannot be pure digits" and returns false. Otherwise it returns true only if every
     * character is a letter, digit or ';'. So "abc123" gives true, "abcdef" and "123456" give
     * false with a toast, and "abc-12" or an empty string give false without a toast.
     */
    public static boolean getPwd(String pwd) {
        Pattern p = Pattern.compile("^[a-z;]+$", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(pwd);
        if (!m.find()) {
            Pattern p1 = Pattern.compile("^[0-9;]+$",
                    Pattern.CASE_INSENSITIVE);
            Matcher m1 = p1.matcher(pwd);
            if (!m1.find()) {
                Pattern p2 = Pattern.compile("^[a-z0-9;]+$",
                        Pattern.CASE_INSENSITIVE);
                Matcher m2 = p2.matcher(pwd);
                if (m2.find()) {
                    return true;
                }
            } else {
                ToastUtils.showShort("密码不能为纯数字");
                return false;
            }
        } else {
            ToastUtils.showShort("密码不能为纯英文");
            return false;
        }
        return false;
    }

    /**
     * Each of the four fields gets a watcher that re-runs checkSubmitButton on every text change;
     * the before and after callbacks do nothing.
     */
    private void checkView() {
        forgetPhoneNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        input_securitycode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        new_pw_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        again_new_pw_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Returns true only when the context is non-null and the active network reports itself
     * available; a null context or no active network gives false.
     */
    public static boolean isNetworkConnected(Context mContext) {
        if (mContext != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }


    private void checkSubmitButton() {
        // Only emptiness is checked here: any empty field gives the grey, non-clickable style, and
        // four filled fields give the orange, clickable one. Format rules are left to
        // modifyForgetPwd.
        if (TextUtils.isEmpty(forgetPhoneNumberEt.getText().toString()) || TextUtils.isEmpty(input_securitycode.getText().toString())
                || TextUtils.isEmpty(new_pw_et.getText().toString()) || TextUtils.isEmpty(again_new_pw_et.getText().toString())) {
            modify.setBackgroundColor(Color.parseColor("#ebebeb"));
            modify.setTextColor(Color.parseColor("#B3B3B3"));
            modify.setClickable(false);
        } else {
            modify.setBackgroundResource(R.drawable.common_orange_button_bg);
            modify.setTextColor(Color.parseColor("#ffffff"));
            modify.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so no further ticks reach the views after destruction.
        timer.cancel();
    }
}
