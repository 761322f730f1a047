/*
 * Shows the tablet server page: it loads the saved server list into an IFContentUI4Pad and, when
 * the launching intent names a server, sets up that server's login state. editCurrentServer runs
 * from onCreate with the starting intent and again from onActivityResult with the returned intent.
 * The optional "gesType" extra decides how saved credentials and the save-password and auto-login
 * switches are reset. onResume refreshes the VPN hint from the shared baseVpn, and leaving with
 * Back logs that VPN out.
 */
package com.fr.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.app.utils.IFFingerGesture;
import com.fr.android.base.IFDialogActivity;
import com.fr.android.base.IFUtils;
import com.fr.android.ifbase.CallBackListener;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFPluginUtils;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFSharedPreferencesHelper;
import com.fr.android.vpnbase.IFBaseVpn;

import java.util.List;

/**
 * 服务器地址页面
 */
public class IFServerPage4Pad extends IFDialogActivity implements View.OnTouchListener {
    private IFContentUI4Pad contentUI4Pad;
    private List<IFLoginInfo> serverList;
    private IFBaseVpn baseVpn;
    private IFFingerGesture fingerGesture = new IFFingerGesture();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseVpn = IFPluginUtils.createBaseVpn(this);
        serverList = IFDatabaseDealer.getServerList(this);
        contentUI4Pad =new IFContentUI4Pad(this,serverList);
        setContentView(contentUI4Pad);
        // The offline dialog's callback starts a login with whatever server and credentials the
        // content view holds at that point.
        if(getIntent().getBooleanExtra("showOfflineOperation", false)){
            IFUIHelper.showOfflineOperation(this, new CallBackListener() {
                @Override
                public void callBack() {
                    contentUI4Pad.performLogin();
                }
            });
        }
        // This runs after the content view exists, because editCurrentServer changes nothing while
        // contentUI4Pad is null.
        editCurrentServer(getIntent());
    }

    /**
     * Does nothing unless the intent carries a non-empty "server" extra. It selects that server
     * and clears the reset-gesture flag. It then either applies a gesture outcome or restores the
     * saved auto-login and save-password settings.
     */
    protected void editCurrentServer(Intent intent) {
        String serverName = intent.getStringExtra("server");
        if(IFStringUtils.isEmpty(serverName)) {
            return;
        }
        if(contentUI4Pad!=null){
            contentUI4Pad.setRelogin(intent.getBooleanExtra("relogin",false));
            contentUI4Pad.setSelectedServer(serverName);
            contentUI4Pad.setResetGesture(false);
            // A "gesType" of 3 runs doGesSwitchUser. Every other value, 4 included, ends in
            // doGesForgetGes, because doGesErrorMany only delegates to it.
            if (intent.hasExtra("gesType")) {
                int gesType = intent.getIntExtra("gesType", 1);
                if (3 == gesType){
                    doGesSwitchUser();
                } else if (4 == gesType) {
                    doGesForgetGes();
                } else {
                    doGesErrorMany();
                }
            }else {
                // Auto-login stays on only while the stored expiry time has not passed.
                contentUI4Pad.setAutoLogin(!(IFUtils.isExpired(IFLoginInfo.getInstance(this).getAutoLoginExpireTime())));
                boolean savePass = IFSharedPreferencesHelper.getSavePasswordConfig(this, "save_password");
                contentUI4Pad.setSavePass(savePass);
                // The password field is kept when save-password is on or demo mode is active.
                // Otherwise it is cleared.
                if (!savePass && !IFLoginInfo.getInstance(this).isDemoNow()){
                    contentUI4Pad.clearPassword();
                }
            }
        }
    }

    /**
     * Outside demo mode, blanks the stored username and password and writes that empty record to
     * the database. Both switches are turned off in every case.
     */
    private void doGesSwitchUser() {
        if (!IFLoginInfo.getInstance(this).isDemoNow()){
            IFLoginInfo.getInstance(this).setUsername("");
            IFLoginInfo.getInstance(this).setPassword("");
            contentUI4Pad.clearUserName();
            contentUI4Pad.clearPassword();
            IFDatabaseDealer.insertUserInfo(this, IFLoginInfo.getInstance(this));
        }
        contentUI4Pad.setSavePass(false);
        contentUI4Pad.setAutoLogin(false);
    }

    /**
     * The stored save-password preference and auto-login flag are turned off and persisted. The UI
     * switches are still set on, with reset-gesture requested, so the next login can set a new
     * gesture.
     */
    private void doGesForgetGes(){
        //写记住密码配置,密码手势页面自行处理
        IFSharedPreferencesHelper.writePasswordConfig(this, "save_password", false);
        IFLoginInfo.getInstance(this).setAutoLogin(false);
        IFDatabaseDealer.insertUserInfo(this, IFLoginInfo.getInstance(this));
        if (!IFLoginInfo.getInstance(this).isDemoNow()){
            contentUI4Pad.clearPassword();
        }
        contentUI4Pad.setSavePass(true);
        contentUI4Pad.setAutoLogin(true);
        contentUI4Pad.setResetGesture(true);
    }

    private void doGesErrorMany(){
        doGesForgetGes();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add-server result is handled. The returned intent is read for
        // "server", so a newly added server is selected.
        if (requestCode == IFUIConstants.ADD_SERVER_REQ_CODE && resultCode == IFUIConstants.ADD_SERVER_SUCCESS_RESULT_CODE){
            editCurrentServer(data);
        }
    }

    /**
     * Only events with exactly three pointers are passed to fingerGesture, and only the first
     * pointer's coordinates are used. The method returns true in every case, so it consumes all
     * touches it receives.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        synchronized (this) {
            if (event.getPointerCount() == 3){
                fingerGesture.setEvent(event.getX(), event.getY());
            }
            return true;
        }
    }

    /**
     * Without a VPN plugin the hint is left as it is. When the VPN is not in use, the hint always
     * shows logged-out.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(baseVpn!=null) {
            if(IFContextManager.isUseVPN()){
                if(contentUI4Pad!=null){
                    contentUI4Pad.setVpnStatusHintType(baseVpn.isCurrentLoggedIn(this));
                }
            }else{
                if(contentUI4Pad!=null){
                    contentUI4Pad.setVpnStatusHintType(false);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The VPN session is closed before the default Back handling finishes the activity.
        if(baseVpn!=null) {
            baseVpn.doLogout();
        }
        super.onBackPressed();
    }
}
