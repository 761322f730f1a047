/*
 * Runs the login screen. It fills the username from stored strings, and also the password when
 * UrlManager.API_MODE is 0 or 1. Both fields pass through one shared character filter. Login goes
 * through the presenter, which reads the fields via getUsername and getPassword. Unless the
 * launching intent's type extra is 1, a user whose stored isGesture flag is set is sent on to
 * GestureLoginAct. The lifecycle overrides wrap the base behaviour in tracing calls, and creation
 * sets up a transparent status bar with dark icons.
 */
package com.dalvotix.cloud.freshstore.android.activity.user;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import base.library.android.activity.BaseAct;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.user.gesture.GestureLoginAct;
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithTogglePw;
import com.dalvotix.cloud.freshstore.presenter.user.ILoginPresenter;
import com.dalvotix.cloud.freshstore.presenter.user.LoginPresenter;
import com.dalvotix.cloud.freshstore.util.SpUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.user.ILoginView;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.AppUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 登录界面
 */
public class LoginAct extends BaseAct<ILoginView, ILoginPresenter> implements ILoginView {
    @BindView(R.id.username_et)
    EditTextWithDelete usernameView;
    @BindView(R.id.password_et)
    EditTextWithTogglePw passwordView;

    public static int Request_Permission_WRITE_EXTERNAL_STORAGE = 60001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation, including the status bar
        // setup, is measured.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .autoDarkModeEnable(false)
                .statusBarDarkFont(true)
                .init();

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls finishAllAct and finish, then still hands the event to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAllAct();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void windowSet() {
        super.windowSet();
        //键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(3);
        String userStr = AndroidUtil.readString(mContext, "Username");
        usernameView.setText(userStr);
        //只允许输入字母、数字、汉字及常用标点符号
        usernameView.setFilters(new InputFilter[]{inputFilter});
        // The password is prefilled only in API modes 0 and 1; in other modes the field starts
        // empty.
        if (UrlManager.API_MODE == 0 || UrlManager.API_MODE == 1) {
            String pwdStr = AndroidUtil.readString(mContext, "Password");
            passwordView.setText(pwdStr);
        }
        passwordView.setFilters(new InputFilter[]{inputFilter});
        int type = getIntent().getIntExtra("type", 0);

        // The userid comes from stored preferences rather than the field's text, and it is passed
        // to SpUtils.getBoolean for the isGesture lookup.
        FreshStoreApp.userid = AndroidUtil.readString(mContext.getApplicationContext(), "Username");

        // The type extra defaults to 0, so only an explicit type of 1 stops the gesture redirect.
        if (type != 1 && (SpUtils.getBoolean(mContext, FreshStoreApp.userid, "isGesture", false))) {
            Utils.goToAct(this, GestureLoginAct.class, null, true);//手势密码登录
        }
    }

    /**
     * The pattern is a negated character class, so find() succeeds on any character outside the
     * allowed set. filter returns null to keep the inserted text or "" to drop it and toast "非法字符"
     * (illegal character). The whole inserted chunk is rejected: pasting two letters plus one
     * disallowed character discards all three.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05"
                + "\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only the inserted source is tested; text already in the field is not re-checked.
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                return null;
            } else {
                Toast.makeText(LoginAct.this, "非法字符！", Toast.LENGTH_SHORT).show();
                return "";
            }
        }
    };

    @Override
    public ILoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    public String getUsername() {
        // Returned untrimmed, unlike the getters of ForgetActivity.
        return usernameView.getText().toString();
    }


    @Override
    public String getPassword() {
        return passwordView.getText().toString();
    }


    @OnClick(R.id.loginBtView)
    public void loginBtAction(View view) {
        // isFastClick makes repeated quick taps return without doing anything.
        if (AppUtil.isFastClick()) {
            return;
        }
        // Stops when the password widget's vaild check fails.
        if (!passwordView.vaild()) {
            return;
        }
        presenter.requestUserLogin();
    }

    @OnClick(R.id.forgetPassword)
    public void forgetPasswordAction(View view) {
        Utils.goToAct(mContext, ForgetActivity.class);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.user.LoginAct", "base.library.android.activity.BaseAct");
        super.onResume();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.user.LoginAct");
    }

    /**
     * Fills both fields from the stored Username and Password and logs in, but only when
     * JavaUtil.isEmpty reports neither as empty.
     */
    private void autoLogin() {
        String userStr = AndroidUtil.readString(mContext, "Username");
        String pwdStr = AndroidUtil.readString(mContext, "Password");
        if (!JavaUtil.isEmpty(userStr) && !JavaUtil.isEmpty(pwdStr)) {
            usernameView.setText(userStr);
            passwordView.setText(pwdStr);
            presenter.requestUserLogin();
        }
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        // Cancels the shared force-update dialog, if one exists, whenever this screen pauses.
        if (Utils.mForceUpdateDialog != null) {
            Utils.mForceUpdateDialog.cancle();
        }
    }

}
