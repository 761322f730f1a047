/*
 * Walks the user through a three-step password reset: enter a phone number, enter a verification
 * code, then set a new password. Only one step layout is visible at a time; showStep records the
 * current one in step, and back() moves one step backward for both the title bar button and the
 * hardware back key. The activity only gathers input and toggles buttons: it asks the presenter to
 * send, check or update, the presenter reads input through getPhone, getCode, getNewpwd,
 * getAgainPwd and gettoken, and results return through sendCodeResult, vaildCodeResult,
 * updatePwdResult and onError. The listeners for a step are attached only when that step is
 * entered.
 */
package com.dalvotix.cloud.freshstore.android.activity.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithTogglePw;
import com.dalvotix.cloud.freshstore.presenter.user.ForgotPresenter;
import com.dalvotix.cloud.freshstore.presenter.user.IForgotPresenter;
import com.dalvotix.cloud.freshstore.util.MToast;
import com.dalvotix.cloud.freshstore.util.RegexUtil;
import com.dalvotix.cloud.freshstore.util.timer.TimerHandler;
import com.dalvotix.cloud.freshstore.util.timer.TimerReceiver;
import com.dalvotix.cloud.freshstore.view.user.IForgotPwdView;

public class ForgetAct extends BaseAct<IForgotPwdView, IForgotPresenter> implements IForgotPwdView {

    @BindView(R.id.forget_phone_number_et)
    EditTextWithDelete forgetPhoneNumberEt;
    @BindView(R.id.btn_forget_step_1)
    Button btnForgetStep1;
    @BindView(R.id.forget_step_1)
    LinearLayout forgetStep1;
    @BindView(R.id.show_code_tv)
    TextView showCodeTv;
    @BindView(R.id.btn_forget_step_2)
    Button btnForgetStep2;
    @BindView(R.id.forget_step_2)
    LinearLayout forgetStep2;
    @BindView(R.id.new_pw_et)
    EditTextWithTogglePw newPwEt;
    @BindView(R.id.again_new_pw_et)
    EditTextWithTogglePw againNewPwEt;
    @BindView(R.id.forget_ok_btn)
    Button forgetOkBtn;
    @BindView(R.id.forget_step_3)
    LinearLayout forgetStep3;
    @BindView(R.id.get_ver_code_btn)
    TextView getVerCodeBtn;
    @BindView(R.id.verification_code_et)
    EditTextWithDelete verificationCodeEt;
    /**
     * Holds 1, 2 or 3 and matches the visible layout; set only by showStep and read by back().
     */
    private int step = 1;
    /**
     * Set from the code check result and handed to the presenter through gettoken for the password
     * update.
     */
    private String token;
    /**
     * Created on each successful code send and kept so onDestroy can stop the running one.
     */
    private TimerHandler timerHandler;
    /**
     * Stays null if its construction throws; onResume and onDestroy check for that.
     */
    private TimerReceiver receiver;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("忘记密码");
        // Title bar back: go back one step when possible, otherwise close the screen.
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ForgetAct.class);
                if (!back()) {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initTimer();
    }

    private void initTimer() {
        // Step 1 is shown and wired before anything else.
        showStep(1);
        commitStep1();

        try {
            // The receiver gets the code button and two labels, one of them a format with an
            // integer placeholder.
            receiver = new TimerReceiver(getVerCodeBtn, "重新获取(%1$ds)", "获取验证码");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.user.ForgetAct",
                "base.library.android.activity.BaseAct");
        super.onResume();
        // Registered with this activity as context on each resume.
        if (receiver != null) {
            receiver.registerReceiver(this);
        }
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.user.ForgetAct");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any countdown still running so it does not outlive the screen.
        if (timerHandler != null) {
            timerHandler.stop();
        }
        if (receiver != null) {
            receiver.unregisterReceiver(this);
        }
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public IForgotPresenter initPresenter() {
        return new ForgotPresenter();
    }

    /**
     * 展示第几步
     */
    private void showStep(int step) {
        // All three layouts are hidden first, so an unknown number leaves none visible while step
        // still records it.
        forgetStep1.setVisibility(View.GONE);
        forgetStep2.setVisibility(View.GONE);
        forgetStep3.setVisibility(View.GONE);
        switch (step) {
            case 1:
                forgetStep1.setVisibility(View.VISIBLE);
                break;
            case 2:
                forgetStep2.setVisibility(View.VISIBLE);
                break;
            case 3:
                forgetStep3.setVisibility(View.VISIBLE);
                break;
        }
        this.step = step;
    }


    private void commitStep1() {
        forgetPhoneNumberEt.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // An emptied field returns early, so the button keeps the state the last nonempty
                // text gave it.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }

                if (RegexUtil.isMobileSimple(s.toString())) {
                    btnForgetStep1.setEnabled(true);
                } else {
                    btnForgetStep1.setEnabled(false);
                }
            }
        });
        btnForgetStep1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ForgetAct.class);
                // Moves to step 2 and only then attaches its listeners, which use the number now
                // in the field.
                showStep(2);
                commitStep2();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void commitStep2() {
        String phoneNumber = forgetPhoneNumberEt.getText().toString();
        // The phone number is copied into the hint text once, when step 2 is entered.
        showCodeTv.setText(String.format(getString(R.string.show_code_tv_str), phoneNumber));
        this.getVerCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ForgetAct.class);
                // Disabled at once to block repeat requests; onError enables it again.
                getVerCodeBtn.setEnabled(false);
                requestVercode();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        verificationCodeEt.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                int len = s.toString().length();
                // Exactly four characters enable the next button; 3 or 5 characters disable it.
                if (len == 4) {
                    btnForgetStep2.setEnabled(true);
                } else {
                    btnForgetStep2.setEnabled(false);
                }
            }
        });

        btnForgetStep2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ForgetAct.class);
                // The presenter reads the phone and the code through getPhone and getCode; success
                // arrives in vaildCodeResult.
                presenter.vaildCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 获取验证码
     */
    private void requestVercode() {
        presenter.getCode();
    }

    private void startCountDown() {
        // The handler gets 60 * 1000 = 60000 and 1000 along with this activity.
        timerHandler = new TimerHandler(60 * 1000L, 1000L, this);
        timerHandler.start();
    }

    private void commitStep3() {
        newPwEt.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Each field's watcher judges only its own text, so the button follows the field
            // changed last: 8 characters in one field, then 3 in the other, leaves it disabled.
            public void afterTextChanged(Editable s) {
                if (s.toString().length() < 6) {
                    forgetOkBtn.setEnabled(false);
                } else {
                    forgetOkBtn.setEnabled(true);
                }
            }
        });

        againNewPwEt.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                if (s.toString().length() < 6) {
                    forgetOkBtn.setEnabled(false);
                } else {
                    forgetOkBtn.setEnabled(true);
                }
            }
        });

        forgetOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ForgetAct.class);
                requestForgetPwd();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void requestForgetPwd() {
        // Both fields must pass their own vaild check before the presenter is asked to update;
        // otherwise nothing happens.
        if (newPwEt.vaild() && againNewPwEt.vaild()) {
            presenter.updatePwd();
        }
    }

    @Override
    public String getPhone() {
        // Values are trimmed before the presenter sees them.
        return forgetPhoneNumberEt.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return verificationCodeEt.getText().toString().trim();
    }

    @Override
    public String getNewpwd() {
        return newPwEt.getText().toString().trim();
    }

    @Override
    public String getAgainPwd() {
        return againNewPwEt.getText().toString().trim();
    }

    @Override
    public void sendCodeResult(Object o) {
        // The countdown starts only after a send succeeds; showStep(2) keeps the code step
        // visible.
        startCountDown();
        showStep(2);
    }

    @Override
    public void vaildCodeResult(Object o) {
        // The result is cast to String, so the presenter has to deliver a String or null.
        token = (String) o;
        showStep(3);
        // Step 3 listeners are attached only after the code is accepted.
        commitStep3();
    }

    @Override
    public void updatePwdResult() {
        finish();
    }

    @Override
    public String gettoken() {
        return token;
    }

    @Override
    public void onError(String err) {
        MToast.showToast(mContext, err);
        // Every error enables the code button again, whichever request failed.
        getVerCodeBtn.setEnabled(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the key when a step was undone; otherwise the default handling applies.
            Boolean res = back();
            // false or null (step 1 or an unknown step) leaves the default back handling.
            if (Boolean.TRUE.equals(res)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 返回上一步
     */
    private Boolean back() {
        // Step 1 returns false so callers fall back to closing; steps 2 and 3 go back one step and
        // return true.
        switch (step) {
            case 1:
                return false;
            case 2:
                showStep(1);
                break;
            case 3:
                showStep(2);
                break;
            default:
                return null;
        }
        return true;
    }
}
