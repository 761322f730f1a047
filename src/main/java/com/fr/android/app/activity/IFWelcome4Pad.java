/*
 * Landscape launch screen for tablets: onCreate shows the welcome image, then either logs into the
 * VPN first or goes straight to loginAndGetReportList, which picks one login route. All login
 * results land in mHander, which toasts errors and then opens the server page or closes this
 * screen. Gesture-lock and add-server results come back through onActivityResult.
 */
package com.fr.android.app.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.IFVersionHelper;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.app.utils.IFFileDealer;
import com.fr.android.base.IFUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.gesturelock.IFGestureLockActivity;
import com.fr.android.utils.IFContextManager;
import com.fr.android.vpn.IFVpnUtils;

public class IFWelcome4Pad extends IFWelcome implements GestureDetector.OnGestureListener {
	private final Handler mHander = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 0 is ignored. 5 means the server could not be reached, so no error toast is shown
			// and the server page opens in offline mode. Every other code toasts the login error
			// first.
			if (msg.what == 0) {
				return;
			}
			// 5: 服务器无法连接，显示离线操作
			boolean showOfflineOperation = msg.what == 5;
			if (!showOfflineOperation) {
				IFUIMessager.toast(IFWelcome4Pad.this, IFLoginInfo.getLoginErrorInfo(msg, IFWelcome4Pad.this), 300);
			}
			// An SDK caller goes back to the user/password screen. An outside-app launch clears
			// the static flag and only closes this screen.
			if (isFromSdk4ZY(getIntent().getStringExtra("fromurl"))) {
				//缺少用户名密码处理
				startLoginUserPassUI();
			} else {
				if (isOutAppUsing) {
					isOutAppUsing = false;
					finish();
					int enterAnim = IFResourceUtil.getAnimId(IFWelcome4Pad.this, "slide_right_in");
					int exitAnim = IFResourceUtil.getAnimId(IFWelcome4Pad.this, "slide_left_out");
					overridePendingTransition(enterAnim, exitAnim);
				} else {
					Intent intent = new Intent(IFWelcome4Pad.this, IFServerPage4Pad.class);
					intent.putExtra("showOfflineOperation", showOfflineOperation);
					startActivity(intent);

					int enterAnim = IFResourceUtil.getAnimId(IFWelcome4Pad.this, "slide_right_in");
					int exitAnim = IFResourceUtil.getAnimId(IFWelcome4Pad.this, "slide_left_out");
					overridePendingTransition(enterAnim, exitAnim);

					finish();
				}
			}
		}

	};

	@Override
	protected Handler getHander() {
		return mHander;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(IFResourceUtil.getLayoutId(this, "fr_welcome"));
		welcomeImageView = (ImageView) findViewById(IFResourceUtil.getId(this, "wrapFrWelcome"));
		showWelcomImage();

		// VPN use is reset on every launch and is only set again by a successful VPN login.
		IFContextManager.setUseVPN(false);
		if (IFVpnUtils.isVpnAutoLogin(this)) {
			doLoginVPN();
		} else {
			loginAndGetReportList();
		}
	}

	@Override
	protected void loginAndGetReportList() {
		// Route order matters: SDK caller, then outside serverIp, then third-party app, and only
		// then the saved server.
		IFFileDealer.createDir();
		if (isFromSdk4ZY(getIntent().getStringExtra("fromurl"))) {
			loginFromSdk4ZY();
		} else if (isFromoutSide()) {
			loginFromOutside();
		} else if (isFromThirdApp()) {
			loginFromThirdApp();
		} else {
			IFLoginInfo info = IFLoginInfo.getInstance(this);
			// The saved server logs in automatically only when the version is not new, username
			// and password are both stored, no gesture lock is on and auto-login has not expired.
			// Otherwise the server page or the gesture lock screen opens.
			if (IFVersionHelper.isNewVersion()) {
				doAutoLogin(false);
			} else if (IFStringUtils.isEmpty(info.getUsername()) || IFStringUtils.isEmpty(info.getPassword())) {
				doAutoLogin(false);
			} else if (IFContextManager.isUesGestureLock()) {
				Intent it = new Intent();
				it.setClass(this, IFGestureLockActivity.class);
				it.putExtra("resetGesture", false);
				startActivityForResult(it, IFUIConstants.GESTURE_LOCK_REQ_CODE);
			} else {
				if (IFUtils.isExpired(info.getAutoLoginExpireTime())) {
					gotoServerPage();
				} else {
					info.login(this, mHander);
				}
			}
		}

	}

	protected void gotoServerPage() {
		Intent intent = new Intent(this, IFServerPage4Pad.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

		int enterAnim = IFResourceUtil.getAnimId(this, "slide_right_in");
		int exitAnim = IFResourceUtil.getAnimId(this, "slide_left_out");
		overridePendingTransition(enterAnim, exitAnim);
		finish();
	}

	@Override
	protected void doAutoLogin(boolean isNewVersion) {
		// getSelectedServer must return a server here, since its ID is read to prefill the page.
		Intent intent = new Intent(IFWelcome4Pad.this, IFServerPage4Pad.class);
		intent.putExtra("id", IFDatabaseDealer.getSelectedServer(this).getServerId());// 默认填充当前服务器
		intent.putExtra("isNewVersion", isNewVersion);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

		int enterAnim = IFResourceUtil.getAnimId(this, "slide_right_in");
		int exitAnim = IFResourceUtil.getAnimId(this, "slide_left_out");
		overridePendingTransition(enterAnim, exitAnim);
		finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		showWelcomImage();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 手势锁校验的返回
		if (requestCode == IFUIConstants.GESTURE_LOCK_REQ_CODE) {
			switch (resultCode) {
				case 0:
					// 回到ServerPage页面
					doAutoLogin(false);
					break;
				case 5:
					IFLoginInfo.getInstance(this).login(this, mHander);
					break;
				case 3:
					// 进入ServerPage界面
					gotoCurrentServer(3);
					break;
				case 4:
					gotoCurrentServer(4);
					break;
				default:
					gotoCurrentServer(1);
					break;
			}
		} else if(requestCode == IFUIConstants.ADD_SERVER_REQ_CODE) {
			if (resultCode == IFUIConstants.ADD_SERVER_SUCCESS_RESULT_CODE) {
				// The new server is looked up by the name returned in data, then logged in through
				// loginZY with the intent's credentials.
				String serverName = data.getStringExtra("server");
				String serverID = IFDatabaseDealer.getServerId(this, serverName);
				loginZY(serverID);
			}
		}else {
			// Any other request that returns 1 shows the root report list; errors there are
			// logged, not thrown.
			if (resultCode == 1) {
				try {
					IFLoginInfo.getInstance(this);
					IFLoginInfo.showRootList(this, mHander, true);
				} catch (Exception e) {
					IFLogger.error("error in showRootList " + e.getMessage());
				}
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onDown(MotionEvent event) {

		return true;
	}

	@Override
	public boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {

		return false;
	}

	@Override
	public void onLongPress(MotionEvent event) {

	}

	@Override
	public boolean onScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {

		return false;
	}

	@Override
	public void onShowPress(MotionEvent event) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		return false;
	}

}
