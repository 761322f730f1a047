/*
 * Shared start-up logic for the launch screen: onCreate reads the intent, then a subclass picks
 * one login route (SDK caller, outside app, third-party app or saved server), optionally after a
 * VPN login. Each route ends in IFLoginInfo.login, whose result goes to the subclass handler
 * returned by getHander. Server tests for third-party apps report to thirdAddHandler, and VPN
 * results go to loginVPN. targetID, state and isOutAppUsing are static, so they are shared across
 * instances.
 */
package com.fr.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.app.utils.IFFileDealer;
import com.fr.android.app.utils.IFUrlHelper;
import com.fr.android.base.IFDialogActivity;
import com.fr.android.ifbase.IFAppConstants;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFPluginUtils;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;
import com.fr.android.utils.IFSharedPreferencesHelper;
import com.fr.android.vpn.IFVpnUtils;
import com.fr.android.vpnbase.IFBaseVpn;
import com.fr.android.vpnbase.IFVPNLoginCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class IFWelcome extends IFDialogActivity {

	protected ImageView welcomeImageView;
	protected IFBaseVpn baseVpn;
	public static final String FR_EXTRA = "frextra";
	protected static String targetID; // 报表id
	protected static String state; // delete add

	/**
	 * Both what codes lead to loginAndGetReportList, so report login goes ahead whether or not the
	 * VPN connected. doLoginVPN only varies the delay, 1500 ms or 2000 ms, before it does.
	 */
	protected Handler loginVPN = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// 111: VPN登录成功, 112: VPN登录失败
			if (msg.what == 111) {
				loginAndGetReportList();
			} else if (msg.what == 112) {
				loginAndGetReportList();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		targetID = intent.getStringExtra("targetID"); // 报表id
		baseVpn = IFPluginUtils.createBaseVpn(this);
		state = intent.getStringExtra("state");
		IFContextManager.registerDeviceContext(this);
		// state "delete" removes the stored server with ID "1", and "add" renames the demo entry
		// and inserts the BI demo. Any other value, null included, changes nothing.
		if ("delete".equals(state)) {
			IFDatabaseDealer.deleteServerInfo(this, "1");
		} else if ("add".equals(state)) {
			IFDatabaseDealer.upDateDemoName(this);
			IFDatabaseDealer.insertBIdemo(this);
		}
	}

	/**
	 * 是否来源外部sdk
	 * @param url
	 * @return
	 */
	public static boolean isFromSdk4ZY(String url) {

		// True only for a non-empty url that contains the fixed marker substring; null or empty
		// gives false.
		return IFStringUtils.isNotEmpty(url) && url.contains("seeyon");
	}

	/**
	 * 处理来自外部sdk登录的情况
	 */
	protected void loginFromSdk4ZY(){
		//有OEM服务器，直接登录
		if (IFSharedPreferencesHelper.hasSaveOEMServer(this)){
			// A saved OEM server skips setup and logs in straight away. Otherwise the add-server
			// screen opens, and its result comes back through onActivityResult with
			// ADD_SERVER_REQ_CODE, which then calls loginZY.
			loginZY(IFSharedPreferencesHelper.getSaveServerID(this));
		}else{
			Intent intent;
			if(IFContextManager.isPad()){
				intent = new Intent(this, IFAddServer4Pad.class);
			}else{
				intent = new Intent(this, IFAddServer4Phone.class);
			}
			intent.putExtra("addFlag", true);
			intent.putExtra(SHOW_TIP, true);
			startActivityForResult(intent, IFUIConstants.ADD_SERVER_REQ_CODE);
		}
	}

	protected void startLoginUserPassUI() {
		// This screen is finished and given its slide animation before the login screen starts.
		// Every extra of the launching intent is copied on, so the login screen receives the same
		// extras.
		finish();
		int enterAnim = IFResourceUtil.getAnimId(this, "slide_right_in");
		int exitAnim = IFResourceUtil.getAnimId(this, "slide_left_out");
		overridePendingTransition(enterAnim, exitAnim);

		Intent intent;
		if(IFContextManager.isPad()){
			intent = new Intent(IFWelcome.this, IFLoginZY4Pad.class);
		}else{
			intent = new Intent(IFWelcome.this, IFLoginZY.class);
		}
		if(getIntent().getExtras()!=null){
			intent.putExtras(getIntent().getExtras());
		}
		startActivity(intent);
	}


	public static final String SHOW_TIP = "showTip4Add";
	/**
	 * 获取填充数据后自动登录
	 * 
	 * @param serverID
	 */
	protected void loginZY(String serverID) {
		// Saves serverID as the current server, then fills the stored entry with the username,
		// password and all extras from the launching intent and starts the login, whose result
		// goes to getHander. An unknown ID only shows a toast.
		IFSharedPreferencesHelper.makeSureSaveServer(this);
		IFSharedPreferencesHelper.saveServerID(this, serverID);
		IFLoginInfo info = IFDatabaseDealer.getServerInfo(this, serverID);
		if (info != null) {
			info.setUsername(getIntent().getStringExtra("username"));
			info.setPassword(getIntent().getStringExtra("password"));
			info.setFrextra(getIntent().getExtras());
			info.login(this, getHander());
		} else {
			IFUIMessager.toast(this, "Server Error", 300);
		}
	}
	
	protected boolean isFromoutSide(){
		String outPw = getIntent().getStringExtra("serverIp");
		return IFStringUtils.isNotEmpty(outPw);
	}
	
	protected void loginFromOutside(){
		
		Intent intent = this.getIntent();
		final String outUsername = intent.getStringExtra("username");
		final String outPassword = intent.getStringExtra("password");
		final String outServerIp = intent.getStringExtra("serverIp");
		final String outServerName = intent.getStringExtra("serverName");
		final Bundle extra = intent.getExtras();
		// Set before the network call so that the subclass handler, on any result, finishes this
		// screen instead of opening the server page.
		isOutAppUsing = true;
		final String outUseServerIP = IFUrlHelper.dealUrl(outServerIp);

		final Context context = this;
		
		Map<String, String> parameterMap = new HashMap<String,String>();
		parameterMap.put("needVersion", "true");
		
		// Asks the server for its version behind a wait dialog. The request uses the raw serverIp,
		// while outLoad gets the URL normalised by dealUrl.
		IFNetworkHelper.loadTextStringWithWaitDailog(outServerIp, "fs_mobile_main", "isokformobile", parameterMap, new Callback<String>(){
			
			@Override
			public void load(String versionStr) {
				// Codes sent to the handler before finishing: an empty reply or a failed request
				// gives 5, a compare result of -1 or lower gives 4, and unparsable JSON gives 2.
				// Only a result of 0 or more against 7.1.1 goes on to outLoad.
				if(IFStringUtils.isEmpty(versionStr)) {
					getHander().sendEmptyMessage(5);
					IFWelcome.this.finish();
					return;
				}else{
					try{
						JSONObject versionJson =  new JSONObject(versionStr);
						versionStr = versionJson.optString("version");
						int compare = IFComparatorUtils.compare(versionStr, "7.1.1");
						if (compare > -1) {
							outLoad(context, outUsername, outPassword, outUseServerIP, outServerName, extra);
						} else {
							getHander().sendEmptyMessage(4);
							IFWelcome.this.finish();
						}
					} catch (Exception e) {
						getHander().sendEmptyMessage(2);
						IFWelcome.this.finish();
					}
				}
			}
			
			@Override
			public void loadFail(){
				// 服务器验证失败，取消进入
				getHander().sendEmptyMessage(5);
				IFWelcome.this.finish();
			}

		},IFWelcome.this);
        
	}
	
	protected boolean isFromThirdApp(){
		
		String thirdName = getIntent().getStringExtra("thirdName");
		String thirdURL = getIntent().getStringExtra("thirdURL");
		return IFStringUtils.isNotEmpty(thirdName) && IFStringUtils.isNotEmpty(thirdURL);
	}
	
	protected void loginFromThirdApp(){

		// Ends any current login first but keeps this screen open, because its handlers still have
		// to receive the results.
		IFConfigActivity.doLogoutNoFinish(this);

		final String thirdName = getIntent().getStringExtra("thirdName");
		final String thirdURL = getIntent().getStringExtra("thirdURL");
		
		// A server already saved under thirdName logs in at once. Otherwise testServer checks
		// thirdURL and reports to thirdAddHandler, whose code 0 then calls doLoginThirdApp.
		if(IFDatabaseDealer.isServerExists(this, thirdName)){
			doLoginThirdApp(); //已存在直接登录
		}else{
			IFLoginInfo.testServer(thirdURL, "", thirdName, thirdAddHandler, this);	
		}
	}
	
	private void doLoginThirdApp(){
    	String thirdName = getIntent().getStringExtra("thirdName");
		String thirdURL = getIntent().getStringExtra("thirdURL");
		String thirdUser = getIntent().getStringExtra("thirdUser");
		String thirdPass = getIntent().getStringExtra("thirdPass");
		
		//登录
		String serverID = getSelectServerID(thirdURL, thirdName, this);
		IFLoginInfo info = IFDatabaseDealer.getServerInfo(this, serverID);
		info.setUsername(thirdUser);
		info.setPassword(thirdPass);
		
		// The login is started before auto-login and password saving are switched on. The same
		// info object is then stored with insertUserInfo.
		info.login(this, getHander());
		//默认保存密码并自动登录
		info.setAutoLogin(true);
		IFSharedPreferencesHelper.writePasswordConfig(this,
				"save_password", true);
		
		IFDatabaseDealer.insertUserInfo(this, info);
	}
	

	
	protected Handler thirdAddHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Results that arrive while the screen is closing are dropped, so nothing starts on a
			// finished activity.
			if (isFinishing()) {
				return;
			}
			// 0 goes on to doLoginThirdApp, and 1 to 5 each call the IFAddServer failure method
			// for that result. Other codes are ignored.
			if(msg.what == 0){
				doLoginThirdApp();
			}else if(msg.what == 1){
				IFAddServer.onTestServerFail(IFWelcome.this);
			}else if(msg.what == 2){
				IFAddServer.onTestServerVersionFail(IFWelcome.this);
			}else if(msg.what == 3){
				IFAddServer.onTestServerRepeatName(IFWelcome.this);
			}else if(msg.what == 4){
				IFAddServer.onTestServerNoLic(IFWelcome.this);
			}else if(msg.what == 5){
				IFAddServer.onTestServerCancel(IFWelcome.this);
			}
		}
	};

	protected void outLoad(Context context, String outUsername, String outPassword,
			String outUseServerIp, String outServerName, Bundle extra) {
		// 登录
		String serverID = getSelectServerID(outUseServerIp, outServerName, this);
		IFLoginInfo info = IFDatabaseDealer.getServerInfo(this, serverID);
		info.setUsername(outUsername);
		info.setPassword(outPassword);
		info.setFrextra(extra);
		info.login(this, getHander());

	}

	public static boolean isOutAppUsing = false;
	public static String getSelectServerID(String serverIP, String serverName,
			Context context) {
		boolean hasServer = false;
		String serverID = "";
		for (IFLoginInfo info : IFDatabaseDealer.getServerList(context)) {
			String xmlServerUrl = info.getServerUrl();
			if (IFStringUtils.isNotEmpty(xmlServerUrl)) {
				xmlServerUrl = xmlServerUrl.trim();
				String dataString = serverIP.trim();
				if (IFComparatorUtils.equals(dataString, xmlServerUrl)) {
					hasServer = true;
					serverID = IFDatabaseDealer.getServerInfoByServerIp(
							context, xmlServerUrl).getServerId();
					if (IFStringUtils.isNotEmpty(serverName)) { // 更新名字
						IFDatabaseDealer.modifyServerInfo(context, serverID,
								serverName, IFUrlHelper.dealUrl(serverIP));
					}
					IFDatabaseDealer.setSelectedServer(context, serverID);
					break;
				}
			}
		}
		// With no match, a new entry is saved under serverName, or under the localised default
		// server name when serverName is empty. It is then looked up by serverIP to get its ID and
		// marked selected.
		if (!hasServer) {
			IFDatabaseDealer.insertServerInfo(context, IFStringUtils.isEmpty(serverName)
					? IFInternationalUtil.getString(context, "fr_report_server") :  serverName,
					IFUrlHelper.dealUrl(serverIP));
			serverID = IFDatabaseDealer.getServerInfoByServerIp(context,
					serverIP).getServerId();
			IFDatabaseDealer.setSelectedServer(context, serverID);
		}
		return serverID;
	}

	protected abstract void doAutoLogin(boolean isNewVersion);

	protected void showWelcomImage() {
		// A saved launch image file is used first; if it fails to decode, the view keeps what it
		// had. Without the file, the bundled landscape or portrait drawable is chosen, and any
		// other orientation value leaves the view unchanged.
		welcomeImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		File file = IFFileDealer.getLaunchImageFile(this);
		if (file.exists()) {
			Bitmap welcomeImage = BitmapFactoryInstrumentation.decodeFile(file.getAbsolutePath());
			if (welcomeImage != null) {
				welcomeImageView.setImageDrawable(new BitmapDrawable(null, welcomeImage));
			}
		} else {
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				welcomeImageView.setImageDrawable(getResources().getDrawable(
						IFResourceUtil.getDrawableId(this, "welcome_land")));
			} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				welcomeImageView.setImageDrawable(getResources().getDrawable(
						IFResourceUtil.getDrawableId(this, "welcome")));
			}
		}
	}

	protected void gotoCurrentServer(int gestype) {
		// Pad uses IFServerPage4Pad; phones use IFServerPageCustom when USE_H5_LOGINUI is set,
		// else IFServerPage. Server name and gesType are only passed when login info exists,
		// CLEAR_TOP drops screens above the page, and this screen finishes after the transition is
		// set.
		Intent intent = new Intent();
		if(IFContextManager.isPad()){
			intent.setClass(this, IFServerPage4Pad.class);
		}else{
			if (IFAppConstants.USE_H5_LOGINUI) {
				intent.setClass(this, IFServerPageCustom.class);
			} else {
				intent.setClass(this, IFServerPage.class);
			}
		}
		IFLoginInfo info = IFLoginInfo.getInstance(this);
		if (info != null) {
			intent.putExtra("server", info.getServerName());
			intent.putExtra("gesType", gestype);
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

		int enterAnim = IFResourceUtil.getAnimId(this, "slide_right_in");
		int exitAnim = IFResourceUtil.getAnimId(this, "slide_left_out");
		overridePendingTransition(enterAnim, exitAnim);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	protected void doLoginVPN() {
		if (baseVpn != null) {
			baseVpn.initSDK(this);
			// On success, VPN use is recorded and flagged for the rest of the app before login
			// resumes. On failure, auto VPN login is turned off for later launches. Both paths
			// continue through loginVPN.
			baseVpn.doAutoLogin(this, new IFVPNLoginCallback() {
				@Override
				public void doWhenSuccess() {
					IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Sangfovpn", "sangfovpn"));
					IFUIMessager.toast(IFWelcome.this, IFInternationalUtil.getString(IFWelcome.this, "fr_VPN_login_succeeded"), 300);
					IFContextManager.setUseVPN(true);
					loginVPN.sendEmptyMessageDelayed(112, 1500);
				}

				@Override
				public void doWhenFailed(String errorInfo) {
					IFUIMessager.toast(IFWelcome.this, IFInternationalUtil.getString(IFWelcome.this, "fr_VPN_login_failed"), 300);
					IFVpnUtils.setVpnAutoLogin(IFWelcome.this, false);
					loginVPN.sendEmptyMessageDelayed(111, 2000);
				}
			});
		}
	}

	/**
	 * Chooses and starts the login route; it is also called from loginVPN after a VPN attempt.
	 */
	protected abstract void loginAndGetReportList();

	protected abstract Handler getHander();

}
