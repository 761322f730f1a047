/*
 * Activity with a login form for the server whose id is saved in preferences. On create it loads
 * that server's record from the database to show its name and prefill the user name, or fills and
 * locks fixed demo credentials in demo mode, and it hides the save-password, auto-login and delete
 * controls of the shared layout. The edit icon opens the add-server screen for the same record,
 * and its result updates the shown name. Submitting copies the typed credentials and the intent
 * extras onto a freshly loaded record, starts the login with a handler that reports the outcome,
 * stores the user record and turns the remember-password setting on.
 */
package com.fr.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.base.IFDialogActivity;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFSharedPreferencesHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 服务器表单登录
 */
public class IFLoginZY extends IFDialogActivity {

    private View backButton;
    private TextView login;
    private ImageView edit;
    private EditText userName;
    private EditText passWord;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(IFResourceUtil.getLayoutId(this, "fr_login"));
        // 返回按钮
        backButton = findViewById(IFResourceUtil.getId(this, "fr_login_back"));
        // Each click listener wraps its action between the same two reporting calls, one on entry
        // and one after the action.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFLoginZY.class);
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 保存的服务器信息
        IFLoginInfo info = IFDatabaseDealer.getServerInfo(this, IFSharedPreferencesHelper.getSaveServerID(this));
        // 显示服务器名称
        TextView serverMsg = (TextView) findViewById(IFResourceUtil.getId(this, "server_msg"));
        // With no saved record the label keeps the text it has in the layout.
        if (info != null && serverMsg != null) {
            serverMsg.setText(info.getServerName());
        }
        // 编辑按钮
        edit = (ImageView) findViewById(IFResourceUtil.getId(this, "server_edit"));
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFLoginZY.class);
                editCurrentServer();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        userName = (EditText) findViewById(IFResourceUtil.getId(this, "login_username"));
        passWord = (EditText) findViewById(IFResourceUtil.getId(this, "login_password"));
        login = (TextView) findViewById(IFResourceUtil.getId(this, "login_submit"));
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFLoginZY.class);
                loginCurrentServer();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // In demo mode the fixed demo credentials are filled in and locked. Otherwise the stored
        // user name is filled in when a saved server record exists.
        if (IFLoginInfo.getInstance(this).isDemoNow()) {
            userName.setEnabled(false);
            passWord.setEnabled(false);
            userName.setText("demo");
            passWord.setText("demo");
        } else if (info != null) {
            userName.setText(info.getUsername());
            // The password is never prefilled; the user types it each time.
            passWord.setText("");
        }
        hideSomeButtons();
    }

    //编辑当前服务器
    private void editCurrentServer() {
        // 编辑当前服务器, 完整信息
        IFLoginInfo info = IFDatabaseDealer.getServerInfo(this, IFSharedPreferencesHelper.getSaveServerID(this));
        // 进入编辑服务器界面
        Intent intent = new Intent(IFLoginZY.this, IFAddServer4Phone.class);
        // Passes the name, id and url of the current record so the add-server screen opens with
        // them.
        intent.putExtra("name", info.getServerName());
        intent.putExtra("id", info.getServerId());
        intent.putExtra("url", info.getServerUrl());
        // ADD_SERVER_REQ_CODE is matched in onActivityResult to refresh the shown server name.
        startActivityForResult(intent, IFUIConstants.ADD_SERVER_REQ_CODE);
        overridePendingTransition(IFResourceUtil.getAnimId(this, "slide_right_in"), IFResourceUtil.getAnimId(this, "slide_left_out"));
    }

    //登录当前服务器
    private void loginCurrentServer() {
        // 登录
        login.setBackgroundDrawable(IFResourceUtil.getDrawableById(IFLoginZY.this, "button_login_press"));
        String userName = this.userName.getText().toString();
        String passWord = this.passWord.getText().toString();
        // Both fields must be non-empty; for example a user name with an empty password shows the
        // required-fields message, restores the normal button look and stops here.
        if (IFStringUtils.isEmpty(userName) || IFStringUtils.isEmpty(passWord)) {
            IFUIMessager.info(this, getString(IFResourceUtil.getStringId(this, "fr_username_password_required")));
            login.setBackgroundDrawable(IFResourceUtil.getDrawableById(this, "button_login_normal"));
            return;
        }
        // The record loaded in onCreate is not kept, so it is loaded again by the saved server id.
        IFLoginInfo info = IFDatabaseDealer.getServerInfo(this, IFSharedPreferencesHelper.getSaveServerID(this));
        info.setUsername(userName);
        info.setPassword(passWord);
        // Forwards the launching intent's extras along with the login request.
        info.setFrextra(getIntent().getExtras());

        // Auto-login is always enabled for logins made from this screen.
        info.setAutoLogin(true);

        // A thrown exception is only logged; the user record is still stored and the
        // remember-password setting still written below.
        try {
            info.login(this, loginHandler4Phone);
        } catch (Exception e) {
            IFLogger.error("error in login " + e.getMessage());
        }
        IFDatabaseDealer.insertUserInfo(this, info);
        // 记住密码
        IFSharedPreferencesHelper.writePasswordConfig(this, "save_password", true);
    }

    /**
     * Created by a field initializer, so it binds to the looper of the thread building the
     * activity, the main thread, and handleMessage runs there. A what of 0 means success and
     * closes the form; any other value is turned into a message by IFLoginInfo.getLoginErrorInfo.
     */
    private Handler loginHandler4Phone = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            login.setBackgroundDrawable(IFResourceUtil.getDrawableById(IFLoginZY.this, "button_login_normal"));
            if (msg.what == 0) {
                finish();
            } else {
                IFUIMessager.info(IFLoginZY.this, IFLoginInfo.getLoginErrorInfo(msg, IFLoginZY.this));
            }
        }
    };

    /**
     * Each id must exist in the shared layout, since the result of findViewById is used without a
     * null check.
     */
    private void hideSomeButtons() {
        // 保存密码
        findViewById(IFResourceUtil.getId(this, "fr_login_save_password")).setVisibility(View.GONE);
        // 自动登录
        findViewById(IFResourceUtil.getId(this, "fr_login_auto_login")).setVisibility(View.GONE);
        // 删除
        findViewById(IFResourceUtil.getId(this, "server_delete")).setVisibility(View.GONE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ADD_SERVER_SUCCESS_RESULT_CODE from the edit screen carries the new name under "server".
        // Other results keep the current name.
        if (requestCode == IFUIConstants.ADD_SERVER_REQ_CODE) {
            if (resultCode == IFUIConstants.ADD_SERVER_SUCCESS_RESULT_CODE) {
                String serverName = data.getStringExtra("server");
                TextView serverMsg = (TextView) findViewById(IFResourceUtil.getId(this, "server_msg"));
                // An empty or missing name keeps the current label.
                if (serverMsg != null && IFStringUtils.isNotEmpty(serverName)) {
                    serverMsg.setText(serverName);
                }
            }
        } else {
            // For any other request, a result code of 0, Activity.RESULT_CANCELED, from the
            // started screen closes this form too.
            if (resultCode == 0) {
                this.finish();
            }
        }
    }

}
