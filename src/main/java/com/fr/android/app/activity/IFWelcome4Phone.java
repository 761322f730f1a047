/*
 * Shows the phone welcome screen, then picks a login path: VPN login when VPN auto-login is set, a
 * login for callers arriving from an SDK, an outside link or a third-party app, a gesture-lock
 * check, a direct login with saved credentials, or the server page. A direct login reports back as
 * a Message to mHander. Gesture-lock outcomes come back through onActivityResult. Both lead to the
 * same set of routes. Each route that leaves this screen starts the next activity, applies the
 * slide-right-in/slide-left-out animation and finishes, so the welcome screen does not stay behind
 * it.
 */
package com.fr.android.app.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.IFOnlineManager;
import com.fr.android.app.IFVersionHelper;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.app.utils.IFFileDealer;
import com.fr.android.base.IFUtils;
import com.fr.android.ifbase.IFAppConstants;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.gesturelock.IFGestureLockActivity;
import com.fr.android.utils.IFContextManager;
import com.fr.android.vpn.IFVpnUtils;

public class IFWelcome4Phone extends IFWelcome implements GestureDetector.OnGestureListener {

	@Override
	protected Handler getHander() {
		return mHander;
	}
	
	/**
	 * Receives login results. What 0 initialises IFOnlineManager with the saved auto-login flag,
	 * and any other value leaves this screen. What 5 skips the error toast and opens the server
	 * page with showOfflineOperation true and no server id. What 1 toasts and passes the selected
	 * server's id. What 2, for example, toasts and opens the server page with neither.
	 */
	protected final Handler mHander = new Handler() {
        public void handleMessage(Message msg) {
        	if(msg.what == 0){
            IFOnlineManager.getInstance();
            IFOnlineManager.initManager(IFWelcome4Phone.this, IFLoginInfo.getInstance(IFWelcome4Phone.this).isAutoLogin());
        } else {
            boolean showOfflineOperation = msg.what == 5;
            if(!showOfflineOperation){
                IFUIMessager.toast(IFWelcome4Phone.this, IFLoginInfo.getLoginErrorInfo(msg, IFWelcome4Phone.this), 300);
            }
            String fromurl = IFWelcome4Phone.this.getIntent().getStringExtra("fromurl");
            if (IFWelcome.isFromSdk4ZY(fromurl)) {//登陆失败时如果来自SDK则重新进入用户名密码登录界面
                startLoginUserPassUI();
            } else if (isOutAppUsing) {//外链模式下登陆失败时需要退回外面应用
                isOutAppUsing = false;
                IFWelcome4Phone.this.finish();

                // The exit animation is set after finish(), which still applies to the transition
                // out of this activity.
                int in = IFResourceUtil.getAnimId(IFWelcome4Phone.this, "slide_right_in");
                int out = IFResourceUtil.getAnimId(IFWelcome4Phone.this, "slide_left_out");
                IFWelcome4Phone.this.overridePendingTransition(in, out);
            } else {
                Intent intent = new Intent(IFWelcome4Phone.this, IFServerPage.class);
                // Only code 1 sends the selected server id to the page.
                if (msg.what == 1) {
                    intent.putExtra("id", IFDatabaseDealer.getSelectedServer(IFWelcome4Phone.this).getServerId());
                }
                intent.putExtra("showOfflineOperation", showOfflineOperation);
                startActivity(intent);
                int in = IFResourceUtil.getAnimId(IFWelcome4Phone.this, "slide_right_in");
                int out = IFResourceUtil.getAnimId(IFWelcome4Phone.this, "slide_left_out");
                IFWelcome4Phone.this.overridePendingTransition(in, out);
                IFWelcome4Phone.this.finish();
            }
        }
    }
	};

	/**
	 * The welcome image view must be found before showWelcomImage runs. VPN use is reset to off
	 * before choosing between doLoginVPN and a direct login.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(IFResourceUtil.getLayoutId(this, "fr_welcome"));
	    welcomeImageView = (ImageView) findViewById(IFResourceUtil.getId(this, "wrapFrWelcome"));
	    showWelcomImage();
	    IFContextManager.setUseVPN(false);
	    if (IFVpnUtils.isVpnAutoLogin(this)) {
	        doLoginVPN();
        } else {
            loginAndGetReportList();
        }
	}

	/**
	 * Checks callers in a fixed order: SDK, outside link, third-party app, then saved credentials,
	 * and the first match wins. With saved credentials, the gesture lock comes before the expiry
	 * check, so a user with the lock on and an expired password still sees the lock screen first.
	 */
	@Override
	protected void loginAndGetReportList() {
		IFFileDealer.createDir();
	    String fromurl = getIntent().getStringExtra("fromurl");
	    if (isFromSdk4ZY(fromurl)) {
	        loginFromSdk4ZY();
	    } else if (isFromoutSide()) {//校验是否来自外部
	        loginFromOutside();
	    } else if (isFromThirdApp()) {
	    	loginFromThirdApp();
	    }
	    else {
	        final IFLoginInfo loginInfo = IFLoginInfo.getInstance(this);
	        // A new app version sends the user to the server page even when a username and
	        // password are saved.
	        if (IFVersionHelper.isNewVersion()) {
                doAutoLogin(true);
            } else if (IFStringUtils.isEmpty(loginInfo.getUsername()) || IFStringUtils.isEmpty(loginInfo.getPassword())) {
                doAutoLogin(true);
            } else {
                //有登录信息
	            if (IFContextManager.isUesGestureLock()) {
                    //有登录信息，需要有手势校验登录
                    Intent intent = new Intent();
                    intent.setClass(this, IFGestureLockActivity.class);
                    intent.putExtra("resetGesture", false);
                    // GESTURE_LOCK_REQ_CODE must match the check in onActivityResult, which maps
                    // each gesture result to a login path.
                    this.startActivityForResult(intent, IFUIConstants.GESTURE_LOCK_REQ_CODE);
                } else if (IFUtils.isExpired(loginInfo.getAutoLoginExpireTime())) {
                    //无手势校验，密码过期，去登录界面
                    gotoServerPage();
                } else {
                    //无手势校验，密码未过期，普通登录
                    loginInfo.login(this, mHander);
                }
            }
        }
	}
	
	/**
	 * Opens the H5 or native server page without a server id, clearing activities above it, then
	 * finishes this screen.
	 */
	protected void gotoServerPage(){
		Intent serverPageCntentIntent;
		if (IFAppConstants.USE_H5_LOGINUI) {
			serverPageCntentIntent = new Intent(this, IFServerPageCustom.class);
		} else {
			serverPageCntentIntent = new Intent(this, IFServerPage.class);
		}
		serverPageCntentIntent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(serverPageCntentIntent);
		int in = IFResourceUtil.getAnimId(this, "slide_right_in");
		int out = IFResourceUtil.getAnimId(this, "slide_left_out");
		overridePendingTransition(in, out);
		finish();
	}
	
	/**
	 * Opens the H5 or native server page for the currently selected server rather than logging in,
	 * clearing activities above it, then finishes this screen.
	 */
	@Override
	protected void doAutoLogin(boolean showOfflineOperation) {
        Intent intent;
        if (IFAppConstants.USE_H5_LOGINUI) {
            intent = new Intent(this, IFServerPageCustom.class);
        } else {
            intent = new Intent(this, IFServerPage.class);
        }
        intent.putExtra("id", IFDatabaseDealer.getSelectedServer(IFWelcome4Phone.this).getServerId());
	    intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(intent);
	    int in = IFResourceUtil.getAnimId(this, "slide_right_in");
	    int out = IFResourceUtil.getAnimId(this, "slide_left_out");
	    overridePendingTransition(in, out);
	    finish();
	}
	
	/**
	 * Calls showWelcomImage again so the splash is redrawn for the new configuration, for example
	 * after rotation.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	    showWelcomImage();
	}
	
	/**
	 * Maps gesture-lock results. Code 0 opens the server page for the selected server. Codes 1, 3
	 * and 4 go to gotoCurrentServer with that same code. Code 5 logs in with the saved details, so
	 * its result returns through mHander. Any other code is treated as 1. An added server is
	 * resolved to its id from the "server" extra and logged in through loginZY. The super call
	 * runs last for every request.
	 */
	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data){
		if (requestCode == IFUIConstants.GESTURE_LOCK_REQ_CODE) {
            switch (resultCode) {
                case 0:
                    doAutoLogin(false);
                    break;
                case 1:
                    gotoCurrentServer(1);
                    break;
                case 3:
                    gotoCurrentServer(3);
                    break;
                case 5:
                    IFLoginInfo info = IFLoginInfo.getInstance(this);
                    info.login(this, mHander);
                    break;
                case 4:
                    gotoCurrentServer(4);
                    break;
                default:
                    gotoCurrentServer(1);
                    break;
            }
        } else if (requestCode == IFUIConstants.ADD_SERVER_REQ_CODE && resultCode == IFUIConstants.ADD_SERVER_SUCCESS_RESULT_CODE) {
			String serverid = IFDatabaseDealer.getServerId(this, data.getStringExtra("server"));
			loginZY(serverid);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Returning true from onDown claims the gesture so the detector keeps delivering it. Every
	 * other callback here returns false or does nothing, so no gesture triggers an action.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

}
