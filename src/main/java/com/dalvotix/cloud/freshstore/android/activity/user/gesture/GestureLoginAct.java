/*
 * Unlocks the app with a stored gesture pattern. At start-up the stored pattern bytes are loaded
 * from ACache and the pattern listener is attached. Each completed drawing is checked against
 * those bytes and turned into a Status, which updateStatus shows and, when correct, passes to
 * loginGestureSuccess. That step either switches gesture unlocking off (intent extra type 1) or
 * asks the presenter to log in, and the view interface exposes the current username and password
 * fields through getUsername and getPassword. A forgot-gesture dialog replaces the password with
 * typed input and requests a login as well, and five wrong patterns end the app.
 */
package com.dalvotix.cloud.freshstore.android.activity.user.gesture;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsListAct;
import com.dalvotix.cloud.freshstore.android.activity.user.LoginAct;
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithTogglePw;
import com.dalvotix.cloud.freshstore.bean.UserInfo;
import com.dalvotix.cloud.freshstore.bean.model.UserBasicDto;
import com.dalvotix.cloud.freshstore.data.api.UserApi;
import com.dalvotix.cloud.freshstore.presenter.user.ILoginPresenter;
import com.dalvotix.cloud.freshstore.presenter.user.LoginPresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.HttpUtils;
import com.dalvotix.cloud.freshstore.util.SpUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.user.ILoginView;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.List;

public class GestureLoginAct extends BaseAct<ILoginView, ILoginPresenter> implements ILoginView {
    //保存key的Sp
    public static final String SP_GESTURE_SWITCH = "isGesture";
    public static final String SP_IS_FIRST_GESTURE = "isFirstGesture";
    /**
     * This is the key under which ACache holds the pattern bytes that initView reads into
     * gesturePassword.
     */
    public static final String SP_SAVE_GESTURE_PW = "SaveGesturePw";
    public static final String SP_SAVE_USER_NAME = "SaveUserName";

    //保存KEY的SP自定义文件名
    private static final String SP_FILE_NAME = FreshStoreApp.userid;

    //线程延时600毫秒，清除密码
    private static final long DELAYTIME = 600L;

    //密码保存字节数组
    private byte[] gesturePassword;

    //输错密码计数
    private int count;

    /**
     * This is the cache handle for the stored pattern; turning gesture unlocking off clears the
     * whole cache, not just that entry.
     */
    private ACache aCache;

    @BindView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @BindView(R.id.gesture_mesg_txt)
    TextView gesture_mesg_txt;
    @BindView(R.id.ll_gesture_login)
    LinearLayout ll_gesture_login;

    /**
     * A new field is found each time the forgot-gesture dialog is built, so this always refers to
     * the latest dialog's input.
     */
    private EditTextWithTogglePw passwordEdit;

    /**
     * Read from the stored "Username" at start-up and shown in the forgot dialog; nothing in this
     * class changes it afterwards.
     */
    private String username;
    /**
     * Holds either the stored password or the one typed into the forgot dialog, whichever was set
     * last.
     */
    private String password;

    /**
     * A value of 1 means the screen was opened to turn gesture unlocking off. Any other value,
     * including the default 0 when the extra is absent, means log in.
     */
    private int type;

    private boolean gestureIsSuccess;

    /**
     * 手势监听器
     */
    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            // Starting a new drawing cancels the clear still pending from a previous error, so the
            // 600 ms timer cannot wipe the pattern being drawn.
            lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            // A null pattern is ignored: it neither changes the status nor counts as a failure.
            if (pattern != null) {
                if (LockPatternUtil.checkPattern(pattern, gesturePassword)) {
                    updateStatus(Status.CORRECT);
                } else {
                    updateStatus(Status.ERROR);
                    // Nothing resets this counter on success, so it counts every failure for the
                    // life of this activity. For example, four errors and then a fifth one reach 5
                    // and exit.
                    count++;
                    if (count >= 5) {
                        ToastUtils.showShort("已累计错误5次，账号被锁定！");
                        exitApp();
                    }
                }
            }
        }
    };

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, which immediately uses lockPatternView and
        // gesture_mesg_txt.
        AndroidUtil.initWindowStatusBarColor(this, R.color.color5);
        ButterKnife.bind(this);
        initView(savedInstanceState);

        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            ll_gesture_login.setVisibility(View.GONE);
        } else {
            ll_gesture_login.setVisibility(View.VISIBLE);
        }
        // The stored credentials are read once here. The username fills the forgot dialog, and the
        // password stays unless the dialog replaces it.
        username = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mContext, "Username");
        password = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mContext, "Password");
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_gesture_login;
    }

    @Override
    public ILoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    /**
     * The stored pattern is loaded before the listener is attached, so gesturePassword is set
     * before any drawing can complete; DEFAULT then sets the initial message.
     */
    protected void initView(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("手势登录");

        aCache = ACache.get(this);
        gesturePassword = aCache.getAsBinary(SP_SAVE_GESTURE_PW);

        lockPatternView.setOnPatternListener(patternListener);
        updateStatus(GestureLoginAct.Status.DEFAULT);
    }

    /**
     * 更新状态
     *
     * @param status
     */
    private void updateStatus(GestureLoginAct.Status status) {

        // Every status sets both the message text and its colour from the enum's resource ids
        // before the pattern display changes.
        gesture_mesg_txt.setText(status.strId);
        gesture_mesg_txt.setTextColor(getResources().getColor(status.colorId));

        switch (status) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case ERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                // The wrong pattern stays in ERROR display for DELAYTIME (600 ms) and is then
                // cleared, unless onPatternStart cancels the clear first.
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CORRECT:
                // A correct pattern returns to DEFAULT display before the cancel or login step
                // runs.
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);

                loginGestureSuccess();
                break;
        }
    }

    /**
     * 验证手势密码成功操作
     */
    private void loginGestureSuccess() {
        gestureIsSuccess = true;
        //1.判断是否需要取消手势
        //2.进行登录操作
        if (type == 1) {
            // Clears the whole ACache, including the pattern bytes. It then sets the gesture
            // switch to false in the preferences file named by the user id and closes the screen.
            aCache.clear();
            SpUtils.setBoolean(mContext, FreshStoreApp.userid, SP_GESTURE_SWITCH, false);
            finish();
        } else {
            // The gesture logs in with the stored password, not with one typed in the
            // forgotten-gesture dialog before.
            password = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mContext, "Password");
            presenter.requestUserLogin();
        }
    }

    /**
     * Both ids share this handler. The analytics call after the switch runs for every click,
     * including ids that match no case.
     */
    @OnClick({R.id.forget_lock_pw_tv, R.id.other_login_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_lock_pw_tv:

                setForgetLockPw();

                break;
            case R.id.other_login_tv:
                // The other-login option opens LoginAct with type 1 in the bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                Utils.goToAct(GestureLoginAct.this, LoginAct.class, bundle, true);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 跳转界面
     *
     * @param cls
     */
    private void gotoAcitivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    /**
     * 设置忘记密码
     */
    private void setForgetLockPw() {
        // The dialog is rebuilt on every tap, which also replaces passwordEdit with the new
        // dialog's field.
        View customFormView = LayoutInflater.from(this).inflate(R.layout.dialog_layout_forget_pattempwd, null);
        TextView phoneNumberTxt = (TextView) customFormView.findViewById(R.id.phone_number_txt);
        passwordEdit = (EditTextWithTogglePw) customFormView.findViewById(R.id.password_et);
        // The username read at start-up is formatted into the username_text_str resource.
        phoneNumberTxt.setText(String.format(getString(R.string.username_text_str), username));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(customFormView).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // AlertDialog's standard button handling dismisses the dialog after this callback,
                // so an invalid entry also closes it without any login request.
                if (!passwordEdit.vaild()) {
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    return;
                }

                // The typed text replaces the password field before the request, so getPassword
                // returns it for this attempt.
                password = passwordEdit.getText().toString();
                presenter.requestUserLogin(110);

                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).setCancelable(false);
        builder.create().show();
    }

    /**
     * Builds a UserBasicDto with the given credentials, serialises it with Gson, and hands it to
     * UserApi's userLogin method through the OKHttpRetrofit builder. The callback acts only when
     * the response is non-null and its code equals 200000.
     */
    private void login(String username, String password) {
        UserBasicDto requestBean = new UserBasicDto();
        requestBean.setUsername(username);
        requestBean.setPassword(password);
        String postJson = JsonUtil.getGson().toJson(requestBean);
        AppDataCallBack appDataCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond baseRespondBean) {
                if (baseRespondBean != null && baseRespondBean.getCode() == 200000) {
                    // The response body is converted to JSON and back with fastjson to obtain a
                    // typed UserRespond.
                    UserRespond userRespondResponseBean =
                            JSON.parseObject(JSON.toJSONString(baseRespondBean.getResponse()), UserRespond.class);
                    // The token is set on the static OKHttpRetrofit.httpSession and also saved
                    // under "HttpSession" before the token cache is cleared.
                    OKHttpRetrofit.httpSession = userRespondResponseBean.getToken();
                    com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mContext, "HttpSession", userRespondResponseBean.getToken());
                    GoodsListAct.cancel();

                    HttpUtils.clearTokenCache(mContext);

                    LogUtil.e(Tag, "httpSession updated");

                    String userInfoJson = JSON.toJSONString(userRespondResponseBean);
                    // The same UserRespond is serialised again and saved together with the
                    // credentials used in this request.
                    saveUserInfo(userInfoJson, username, password);
                }
            }
        };
        new OKHttpRetrofit.Builder<UserApi>().setContext(mContext).setApiClass(UserApi.class).setApiMethodName("userLogin").setPostJson(postJson).setDataCallBack(appDataCallBack).create();
    }

    /**
     * Writes the user JSON through mContext but Username and Password through the application
     * context. It also sets user type 0 and the username on the UserInfo singleton.
     */
    private void saveUserInfo(String userInfoJson, String username, String password) {
        LogUtil.e(Tag, "user info saved");
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mContext, "User", userInfoJson);
        UserInfo.getInstance().setUserType(0);
        UserInfo.getInstance().setUsername(username);
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mContext.getApplicationContext(), "Username", username);
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mContext.getApplicationContext(), "Password", password);
    }

    /**
     * 手势密码状态
     */
    private enum Status {
        //默认状态
        DEFAULT(R.string.gesture_default, R.color.color5),

        //密码错误
        ERROR(R.string.gesture_error, R.color.color12),

        //密码正确
        CORRECT(R.string.gesture_correct, R.color.color5);

        /**
         * These are the resource ids for the message text and its colour, read by updateStatus.
         */
        private int strId;
        private int colorId;

        Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }
    }

    @Override
    public String getUsername() {
        return username;
    }

    /**
     * Returns the stored password, or the dialog's input once its confirm button has been pressed
     * with a valid entry.
     */
    @Override
    public String getPassword() {
        return password;
    }
}
