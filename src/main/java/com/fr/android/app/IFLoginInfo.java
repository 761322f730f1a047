/*
 * Keeps the selected server's login credentials in one shared instance and runs login against that
 * server. Online, it posts the credentials; offline, it replays a login response and root report
 * tree saved in a local cache database. An accepted response goes through dologinSuccess, which
 * checks it, copies server settings into shared static config and normalizes the home page URL.
 * showRootList then fetches or reads the root tree, merges BI folders, builds IFEntryNode lists,
 * can open the main page, and writes the tree back to the cache. Results reach the caller's
 * Handler as integer codes. The static fields THIS, cacheServerID and cacheEntryInfoMap must be
 * filled by a login or by openAndSaveServerInfo before the per-entry cache helpers are used.
 */
package com.fr.android.app;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.activity.IFWelcome;
import com.fr.android.app.contents.IFMainPage;
import com.fr.android.app.contents.IFMainPage4Pad;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.app.push.IFPushManager;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.app.utils.IFLaunchImageManager;
import com.fr.android.app.utils.IFUrlHelper;
import com.fr.android.base.IFEntryNode;
import com.fr.android.base.IFOEMConstants;
import com.fr.android.base.IFUtils;
import com.fr.android.cache.IFCacheManager;
import com.fr.android.chart.IFChartAttrFillStyle;
import com.fr.android.chart.base.IFChartUtils;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFVersionInfo;
import com.fr.android.ui.Callback;
import com.fr.android.ui.CallbackWithCancel;
import com.fr.android.ui.CallbackWithCancelFailString;
import com.fr.android.utils.IFCodeUtils;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFLocalHistory;
import com.fr.android.utils.IFNetworkHelper;
import com.fr.android.utils.IFSharedPreferencesHelper;
import com.fr.android.utils.http.HttpUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.impl.client.BasicCookieStore;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFLoginInfo implements Serializable{

	/**
	 * Shared instance. getInstance loads it lazily from the selected server record, and
	 * dologinSuccess replaces it with the instance that logged in. Many static methods here
	 * dereference it, so they require a prior getInstance or login.
	 */
	private static IFLoginInfo THIS;
	private String serverId;// 服务器信息(服务端的和本地没关系)
	private String serverName;// 服务器名字(本地用)
	private String username;
	private String password;
	private String serverUrl;
	/**
	 * Extra request parameters. getFSLoadParaMaps copies them into the login request after the
	 * built-in ones, so a key here overrides a built-in key of the same name.
	 */
	private Bundle frextra;//附加参数
	//服务器类型
	private String serverType;
	/**
	 * isConstantServer compares serverType against this value; a null serverType never matches it.
	 */
	private static String CONSTANT_SERVER_TYPE = "0";
	// 自动登录相关
	private boolean isAutoLogin;
	/**
	 * Set by setAutoLogin: the value from IFUtils.getExpireTime when auto login is on, and 0 when
	 * it is off.
	 */
	private int autoLoginExpireTime;
	//首页URL
	private String homePageUrl = "";
	//缓存服务器ID对象
	private static int cacheServerID = -1;
	//缓存EntryInfo对象
	private static HashMap<String, JSONObject> cacheEntryInfoMap = new HashMap<String, JSONObject>();
	/**
	 * Holds the latest response passed to dologinSuccess, which stores it before any check, so it
	 * can hold a rejected or empty response. createCacheServerTime appends it to the cached row so
	 * an offline login can replay it. As a static field it is never part of the serialized object.
	 */
	private static transient JSONObject loginBackJSON = null;
	
	//自定义错误信息
	private static final String CUSTOM_MSG = "custom_msg";
	
	/**
	 * Used by cjkEncode: the two bracket characters and every char at or above 128 are escaped.
	 */
	private static final int ASCII_91 = (int) '[';
	private static final int ASCII_93 = (int) ']';
	private static final int ASCII_128 = 128;
	
	/**
	 * Node type given to BI report entries. getNodeChidrenWithFilterList keeps a URL only for this
	 * type and for type 3.
	 */
	public static final int BI_TYPE = 7;
	
	/**
	 * The database is read only while THIS is null. Later calls return the same object even if
	 * another server is selected, until dologinSuccess replaces it. The application context is
	 * passed so no Activity is kept by the loader.
	 */
	public static final IFLoginInfo getInstance(Context mContext) {
		if (THIS == null) {
			THIS = IFDatabaseDealer.getSelectedServer(mContext.getApplicationContext());
		}
		return THIS;
	}
	
	/**
	 * True only when username and password are both exactly "demo"; null or empty values give
	 * false. setPassword depends on this.
	 */
	public boolean isDemoNow(){
		return IFStringUtils.isNotEmpty(getUsername()) && IFStringUtils.isNotEmpty(getPassword()) && IFComparatorUtils.equals("demo", getPassword()) && IFComparatorUtils.equals("demo", getUsername());
	}
	
	public boolean isConstantServer(){
		return IFComparatorUtils.equals(serverType, CONSTANT_SERVER_TYPE);
	}
	
	/**
	 * This overload tests the argument instead of the field.
	 */
	public boolean isConstantServer(String serverType){
		return IFComparatorUtils.equals(serverType, CONSTANT_SERVER_TYPE);
	}
	/**
	 * 登录方法仅做一件事情，就是判断该App到底是访问本地数据，还是服务端数据
	 * 事实，登录逻辑彻底根本在于，当前App是在线还是离线
	 * @param context
	 * @param loginHandler
	 */
	public void login(final Context context, final Handler loginHandler) {
		// Installs a fresh cookie store before logging in. loginNotInitMainMenu skips this step
		// and keeps the current cookies.
		HttpUtil.resetNewBasicCookieStore(new BasicCookieStore());
		boolean initMainMenu = true;
		loginWithMainMenu(context, loginHandler, initMainMenu);
	}

	public void loginNotInitMainMenu(final Context context, final Handler loginHandler) {
		boolean initMainMenu = false;
		loginWithMainMenu(context, loginHandler, initMainMenu);
	}
	
	/**
	 * Marks serverId as the selected server, then decides from config whether to work offline. The
	 * encoding starts as GBK until dologinSuccess applies the one the server returns. Offline, the
	 * cached server row supplies cacheServerID and the stored login response. Online, the response
	 * from the login request feeds the same dologinSuccess path.
	 */
	public void loginWithMainMenu(final Context context, final Handler loginHandler, final boolean initMainMenu) {
		IFDatabaseDealer.setSelectedServer(context, serverId);
		IFAppConfig.isOffLine = IFAppConfig.isCurrentOffLineInConfig(context);
		IFBaseFSConfig.setNetServerEncoding("GBK");
		if (IFAppConfig.isOffLine) {
			IFCacheManager cm = new IFCacheManager(context);
			JSONObject server = cm.getServer(serverUrl, getUsername());
			cm.closeDB();
			cacheServerID = server.optInt("id");
			// The cached login response is parsed from the row's time column. When it cannot be
			// recovered, the result is an empty object, and dologinSuccess reports that as code 5.
			JSONObject cacheServerLoginJSON = getCacheServerLoginJSON(server);
			if (cacheServerLoginJSON == null) {
				cacheServerLoginJSON = new JSONObject();
			}
			dologinSuccess(context, loginHandler, cacheServerLoginJSON, initMainMenu);
		} else {
			// The shown wait dialog can be cancelled, which sends code 6.
			IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(serverUrl, "fs_mobile_main", "login", getFSLoadParaMaps(context, getUsername(), getPassword(), getFrextra()), new CallbackWithCancelFailString<JSONObject>() {

				@Override
				public void load(JSONObject jsonObj) {
					dologinSuccess(context, loginHandler, jsonObj, initMainMenu);
					// Runs after every online response, whether or not dologinSuccess accepted it.
					loadBIDefaultConfig();
				}

				@Override
				public void loadFail(String msg) {
					if (loginHandler != null) {
						// Code 2 means the server does not know the fs_mobile_main operation; any
						// other failure is code 5. getLoginErrorInfo turns both codes into text.
						if(IFStringUtils.isNotEmpty(msg) && msg.indexOf("Unresolvable Operation:fs_mobile_main") != -1) {
							loginHandler.sendEmptyMessage(2);
						} else {
							loginHandler.sendEmptyMessage(5);
						}
					}
				}
				public void loadCancel() {
					if (loginHandler != null) {
						loginHandler.sendEmptyMessage(6);
					}
				};

			}, context);
		}
	}
	
	/**
	 * Renews login state without touching the UI. Offline, it writes the cached tree back through
	 * cacheServerInfo; in offline mode that does not rewrite the existing row but reloads
	 * cacheServerID and the entry map. Online, it re-sends the credentials and only logs the
	 * result. Exceptions in the offline path are swallowed.
	 */
	public void refreshLoginInfos(final Context context) {
		IFAppConfig.isOffLine = IFAppConfig.isCurrentOffLineInConfig(context);
		if (IFAppConfig.isOffLine) {
			JSONObject server = getOffLineCache(context, THIS.getServerUrl(), THIS.getUsername());
			String content = server.optString("content");
			JSONArray result = loadStringToJSONArray(content);
			try {
				cacheServerInfo(context, result);
			} catch (Exception e) {
			}
		} else {
			IFNetworkHelper.loadJSONDataAsync(serverUrl, "fs_mobile_main", "login", getFSLoadParaMaps(context, getUsername(), getPassword(), getFrextra()), new Callback<JSONObject>() {

				@Override
				public void load(JSONObject jsonObj) {
					IFLogger.info("refresh login succeed");
				}

				@Override
				public void loadFail() {
					IFLogger.info("refresh login failed");
				}
			});
		}
	}

	/**
	 * Same as the full overload with no extra parameters.
	 */
	public void loginWithoutWelcome(final Context context, final String interfaceURL, final String username, final String password, final String name, final Handler loginHandler) {
		loginWithoutWelcome(context, interfaceURL, username, password, name, null, loginHandler);
	}
	
	/**
	 * 无欢迎页登录
	 * @param context
	 * @param interfaceURL
	 * @param username
	 * @param password
	 * @param name
	 * @param params
	 * @param loginHandler
	 */
	public void loginWithoutWelcome(final Context context, final String interfaceURL, final String username, final String password, final String name, final Bundle params, final Handler loginHandler) {
		// The fields are overwritten before the request, so they keep the new values even if the
		// login later fails.
		setServerUrl(interfaceURL);
		setServerName(name);
		setUsername(username);
		setPassword(password);
		setFrextra(params);
		IFAppConfig.isOffLine = IFAppConfig.isCurrentOffLineInConfig(context);
		if (IFAppConfig.isOffLine) {
			IFCacheManager cm = new IFCacheManager(context);
			JSONObject server = cm.getServer(interfaceURL, getUsername());
			cm.closeDB();
			cacheServerID = server.optInt("id");
			JSONObject cacheServerLoginJSON = getCacheServerLoginJSON(server);
			if (cacheServerLoginJSON == null) {
				cacheServerLoginJSON = new JSONObject();
			}
			boolean initMainMenu = true;
			dologinSuccess(context, loginHandler, cacheServerLoginJSON, initMainMenu);
		} else {
			IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(interfaceURL, "fs_mobile_main", "login", getFSLoadParaMaps(context, username, password, params), new CallbackWithCancel<JSONObject>() {

				@Override
				public void load(JSONObject jsonObj) {
					if (jsonObj != null) {
						try {
							// Blanking url keeps dologinSuccess from rejecting the response with
							// code 4. Blanking homePageUrl means the root list gets no home page
							// node on this path.
							jsonObj.put("homePageUrl", "");
							jsonObj.put("url", "");
						} catch (JSONException e) {
							IFLogger.error("no data");
						}
					}
					boolean initMainMenu = true;
					dologinSuccess(context, loginHandler, jsonObj, initMainMenu);
					
				}

				@Override
				public void loadFail() {
					if (loginHandler != null) {
						loginHandler.sendEmptyMessage(5);
					}
				}
				public void loadCancel() {
					if (loginHandler != null) {
						loginHandler.sendEmptyMessage(6);
					}
				};

			}, context);
		}
	}
	
	private static void updateGestureLockConfig(Context context) {
		IFLoginInfo loginInfo = IFLoginInfo.getInstance(context);
		String currentUrl = loginInfo.getServerUrl();
		String currentUser = loginInfo.getUsername();
		boolean uesGestureLockStr = IFSharedPreferencesHelper.getGestureConfig(context, currentUrl + currentUser);
		IFContextManager.setUesGestureLock(uesGestureLockStr);
	}
	
	public static Map<String, String> getFSLoadParaMaps(Context context, String username, String password){
		return getFSLoadParaMaps(context, username, password, null);
	}
	
	public static Map<String, String> getFSLoadParaMaps(Context context, String username, String password, Bundle params) {
		// The MAC address is read from preferences once it has been saved. On the first call it is
		// fetched and stored in upper case, while this call's map gets the value as fetched.
		String macAddress = IFSharedPreferencesHelper.getMacAddress(context);
		if (IFStringUtils.isEmpty(macAddress)) {
			macAddress = IFUrlHelper.getMac(context);
			IFSharedPreferencesHelper.saveMacAddress(context, macAddress.toUpperCase());
		}
		Map<String, String> paraMaps = new HashMap<String, String>();
		paraMaps.put("devname", IFCodeUtils.cjkEncode(IFUrlHelper.getDeviceName()));
		paraMaps.put("macaddress", IFCodeUtils.cjkEncode(macAddress));
		paraMaps.put("fsusername", username);
		paraMaps.put("fspassword", password);
		paraMaps.put("fr_username", username);
		paraMaps.put("fr_password", password);
		// The credentials go out under two pairs of parameter names, fs* and fr_*.
		paraMaps.put("fr_remember", "true");
		// Bundle entries with a null key or value are skipped, and the others are sent as their
		// toString text.
		if(params != null) {
			Iterator<String> keySetIt = params.keySet().iterator();
			while(keySetIt != null && keySetIt.hasNext()) {
				Object keyO = keySetIt.next();
				if (keyO == null) {
					continue;
				}
				String key = keyO.toString();
				Object valueO = params.get(key);
				if (valueO == null) {
					continue;
				}
				String value = valueO.toString();
				
				paraMaps.put(key, value);
			}
		}
		return paraMaps;
	}
	
	/**
	 * Replaces the shared chart fill style with the server's chartColorList. A failure leaves the
	 * previous style in place.
	 */
	private void loadBIDefaultConfig() {
		IFNetworkHelper.loadJSONDataAsync(serverUrl, "fbi", "get_config_setting", null, new Callback<JSONObject>() {

			@Override
			public void load(JSONObject jsonObj) {
				if (jsonObj != null){
					IFChartUtils.preStyle = new IFChartAttrFillStyle(jsonObj.optJSONObject("chartColorList"));
				}
			}

			@Override
			public void loadFail() {
			}
		});
	}
	
	private void loadChartStyleWithName(String name){
		Map<String, String> paraMaps = new HashMap<String, String>();
		paraMaps.put("fillStyleName", name);
		IFNetworkHelper.loadJSONDataAsync(serverUrl, "chart", "chart_get_style", null, new Callback<JSONObject>() {

			@Override
			public void load(JSONObject jsonObj) {
				if (jsonObj != null){
					IFChartUtils.preStyle = new IFChartAttrFillStyle(jsonObj);
				}
			}

			@Override
			public void loadFail() {
			}
		});
	}

	/**
	 * The checks run in a fixed order, and each one returns at its first match: empty or null
	 * response (5), version too low (4), nonempty url (4), "fail" present (1), device unsupported
	 * (3), errorMsg text (7). A rejected response leaves THIS and the shared config unchanged. The
	 * handler is used without a null check here.
	 */
	private void dologinSuccess(final Context context, final Handler handler, final JSONObject jsonObj,final boolean initMainMenu) {
		loginBackJSON = jsonObj;
		//登录返回错误
		if(jsonObj == null || jsonObj.length() == 0) {
			handler.sendEmptyMessage(5);
			return;
		}
		
		//版本判断
		String version = jsonObj.optString("version");
		// isInUseVersion accepts a missing or non-numeric version, so only a parseable low version
		// stops the login here.
		if(!isInUseVersion(version)) {
			handler.sendEmptyMessage(4);
			return;
		}
		
		//判断是否只有url和homepageurl
		if(jsonObj.has("url") && IFStringUtils.isNotEmpty(jsonObj.optString("url"))) {
			// A response that carries a nonempty url gets the same code 4 as a server version that
			// is too low.
			handler.sendEmptyMessage(4);
			return;
		}
		
		if (jsonObj.has("fail")) {// 用户名密码不正确
			handler.sendEmptyMessage(1);
			return;
		}
		
		if (jsonObj.optBoolean("devunsupport")) {// 该设备没有授权，使用权限验证
			handler.sendEmptyMessage(3);
			return;
		}
		
		if(IFStringUtils.isNotEmpty(jsonObj.optString("errorMsg"))) {
			Bundle customData = new Bundle();
			customData.putString(CUSTOM_MSG, jsonObj.optString("errorMsg"));
			// Code 7 carries the server's text in the Bundle under CUSTOM_MSG, and
			// getLoginErrorInfo reads it back from there.
			Message msg = Message.obtain(handler, 7);
			msg.setData(customData);
			msg.sendToTarget();
			return;
		}

		// Only from here on do the static helpers use this instance's URL, username and home page.
		IFLoginInfo.THIS = this;
		//服务端对于字符集有要求
		String encoding = jsonObj.optString("encoding");
		// Replaces the GBK default set by loginWithMainMenu. This gives an empty value when the
		// response has no encoding key.
		IFBaseFSConfig.setNetServerEncoding(encoding);
		//将macaddress返回用于push服务
		final String macAddress = jsonObj.optString("macaddress");
		//清空关于推送注册自定义部分
		IFPushManager.clearUpdates();
		//重设用户身份
		String userStr = username+"-"+macAddress;
		// The push identity is the username, a dash, then the returned MAC, for example "user1-"
		// plus the MAC. An absent MAC leaves "user1-".
		IFPushManager.setCurrentUserStr(userStr);
		IFBaseFSConfig.setCurrentUrl(serverUrl);
		IFBaseFSConfig.setStaticServerUrl(serverUrl);
		homePageUrl = jsonObj.optString("homePageUrl");
		if(IFStringUtils.isEmpty(homePageUrl)){
			homePageUrl = jsonObj.optString("url");
		}
		// The "homePageUrl" key wins over "url". An empty result means setupLocalData adds no home
		// page node.
		homePageUrl = dealWithHomePageURL(homePageUrl);
		
		try {
			// Online, the root list arrives through a callback, so the settings below may be
			// applied before it arrives. Exceptions here are only logged, so login setup still
			// continues.
			showRootList(context, handler, initMainMenu);
		} catch (Exception e) {
			//after "switch in" "not switch in" switch for many times, there could be exception
			IFLogger.error("error in showRootList " + e.getMessage());
		}
		
		//变量
		IFBaseFSConfig.setAdmin(jsonObj.optBoolean("isAdmin"));
		IFBaseFSConfig.setAuthType(jsonObj.optString("authType"));
		IFBaseFSConfig.setTableDateUser(jsonObj.optBoolean("isTableDataUser"));
		//公司独有变量
		IFBaseFSConfig.setCompanyName(jsonObj.optString("companyname"));
		IFBaseFSConfig.setLicMac(jsonObj.optString("licmac"));
		//处理启动图
		IFLaunchImageManager.getInstance().downloadLaunchImage(context, serverUrl);
		IFBaseFSConfig.setCurrentServer(serverId);
		IFBaseFSConfig.setCurrentUser(username);
		IFBaseFSConfig.setCurrentServerMac(macAddress);
		//处理手势相关内容
		updateGestureLockConfig(context);
	}
	
	public static void getUserPosition(){
		Map<String, String> paras = new HashMap<String, String>();
		paras.put("expression", "=$fr_userposition");
		IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getBaseServerURL(), "fr_base", "evaluate_formula", paras, new Callback<JSONObject>() {

			@Override
			public void load(JSONObject obj) {
			}

			@Override
			public void loadFail() {
				IFUIMessager.toast(IFContextManager.getDeviceContext(), "", 300);
			}
		});
	}

	/**
	 * Turns the Handler codes used by the login path into display text. Code 7 returns the
	 * server's own text, or "" when the message has no Bundle. Every code not listed, including 5,
	 * gives the connection-failed text.
	 */
	public static String getLoginErrorInfo(Message msg, Context ctx) {
		if (msg.what == 1) {
			return IFInternationalUtil.getString(ctx, "fr_username_password_not_match");
		} else if (msg.what == 3) {// 设备未授权
			return IFInternationalUtil.getString(ctx, "fr_device_not_authorized") + " " + IFUrlHelper.getLocalMacAddress(ctx);
		} else if (msg.what == 2) {// 版本
			return IFInternationalUtil.getString(ctx, "fr_contact_administrator");
		} else if(msg.what == 4) {
			return IFInternationalUtil.getString(ctx, "fr_server_version_low"); 
		} else if(msg.what == 6) {
			return IFInternationalUtil.getString(ctx, "fr_cancel_login");
		} else if(msg.what == 7) {
			Bundle data = msg.getData();
			if(data != null) {
				return data.getString(CUSTOM_MSG);//把问题透给管理员
			} else {
				return "";
			}
		} else {// 登录失败
			return IFInternationalUtil.getString(ctx, "fr_connection_failed");
		}
	}

	/**
	 * The request is sent with no callback, so its result is never checked.
	 */
	public void saveDeviceInfo(String deviceinfo) throws IOException, JSONException {
		Map<String, String> paras = new HashMap<String, String>();
		paras.put("devinfo", deviceinfo);
		IFNetworkHelper.loadJSONDataAsync(serverUrl, "fs_mobile_main", "binddev_single", paras, null);
	}

	/**
	 * Uses its own codes: 0 for failure and 1 for success. setDoingRefresh(false) runs as soon as
	 * the BI chain starts, not when it finishes, and it also runs on failure.
	 */
	public static void refreshRootList(final Context context, final Handler refreshHandler) {
		Map<String, String> paras = new HashMap<String, String>();
		paras.put("id", "-1");
		
		IFNetworkHelper.loadTextStringWithWaitingDailog(IFBaseFSConfig.getStaticServerUrl(), "fs_main", "module_getrootreports", paras, new Callback<String>() {
			@Override
			public void load(String result) {
				preloadAllRoots(result, new Callback<JSONArray>() {
					@Override
					public void load(JSONArray jsonArr) {
						refreshData(context, jsonArr, refreshHandler);
					}
					
					@Override
					public void loadFail() {
					}
					
				}, context);
				IFContextManager.setDoingRefresh(false);
			}

			@Override
			public void loadFail() {
				refreshHandler.sendEmptyMessage(0);
				IFContextManager.setDoingRefresh(false);
			}
		}, context);
	}
	
	/**
	 * Malformed or empty content gives an empty array, so offline code always gets a list. Only
	 * top-level entries are checked. A non-object element gives a null from optJSONObject, which
	 * ends the loop through the logged exception.
	 */
	private static JSONArray loadStringToJSONArray(String content){
		JSONArray result = null;
		try {
			result = new JSONArray(content);
		} catch (JSONException e1) {
			IFLogger.error(e1.getMessage());
		}
		if (result == null) {
			result = new JSONArray();
		}
		try {
			for(int i = 0,size = result.length(); i < size; i++){
				if(IFComparatorUtils.equals(result.optJSONObject(i).optString("nodeicon"), "cpr")){
					result.optJSONObject(i).put("nodeicon", "");
				}
			}
		} catch (Exception e) {
			IFLogger.error("Error in IFLoginInfo when filtering *.png" + e.getMessage());
		}
		
		return result;
	}

	/**
	 * Both branches end in loadData, which builds nodes, may open the main page and caches the
	 * tree. THIS must already be set.
	 */
	public static void showRootList(final Context context, final Handler handler, final boolean initMainMenu) {
		if (IFAppConfig.isOffLine) {
			JSONObject server = getOffLineCache(context, THIS.getServerUrl(), THIS.getUsername());
			String content = server.optString("content");
			JSONArray result = loadStringToJSONArray(content);
			IFLoginInfo.loadData(result, context, handler, initMainMenu);
			
		} else {
			Map<String, String> paras = new HashMap<String, String>();
			paras.put("id", "-1");
			
			// The id "-1" asks the server for the top level of the report tree.
			IFNetworkHelper.loadTextStringWithWaitingDailog(THIS.getServerUrl(), "fs_main", "module_getrootreports", paras,
					new Callback<String>() {

						@Override
						public void load(String result) {
							preloadAllRoots(result, new Callback<JSONArray>() {
								@Override
								public void load(JSONArray jsonArr) {
									IFLoginInfo.loadData(jsonArr, context, handler, initMainMenu);
								}
								
								@Override
								public void loadFail() {
									if (handler != null) {
										handler.sendEmptyMessage(5);
									}
								}
								
							}, context);
						}

						@Override
						public void loadFail() {
							if (handler != null) {
								handler.sendEmptyMessage(5);
							}
						}
					}, context);
		}
	}
	
	/**
	 * Opens the cache database only for this one lookup and closes it before returning.
	 */
	private static JSONObject getOffLineCache(final Context context, String serverUrl, String username) {
		IFCacheManager cm = new IFCacheManager(context);
		JSONObject server = cm.getServer(serverUrl, username);
		cm.closeDB();
		return server;
	}
	
	/**
	 * Rebuilds the shared root data from a fresh tree. The tree is written to the cache even when
	 * building the nodes failed.
	 */
	private static void refreshData(Context context, final JSONArray jsonArr, final Handler handler) {
		IFLocalHistory.clear();
		try {
			List<IFEntryNode> rootList = getNodeChildrenList(jsonArr);
			if (rootList == null) {
				handler.sendEmptyMessage(0);
			} else {
				setupLocalData(context, rootList);
				handler.sendEmptyMessage(1);
			}
		} catch (Exception e) {
			//正常是不会出问题的
			IFLogger.error("Error in IFLoginInfo.refreshData "+e.getMessage());
		}
		cacheServerInfo(context, jsonArr);
	}
	
	/**
	 * Malformed text becomes an empty array. The array then goes through the BI request, which may
	 * add a BI group in place, before the top-level "cpr" icons are blanked and the caller's
	 * callback runs.
	 */
	private static void preloadAllRoots(String result, final Callback<JSONArray> callback, final Context context) {
		JSONArray finalDataArray = null;
		try {
			finalDataArray = new JSONArray(result);
		} catch (JSONException e) {
			IFLogger.error(e.getMessage());
		}
		if(finalDataArray == null) {
			finalDataArray = new JSONArray();
		}
		
		final JSONArray dataArray = finalDataArray;
		final Callback<JSONArray> recall = new Callback<JSONArray>() {

			@Override
			public void load(JSONArray jsonArr) {				
				try {
					for(int i = 0,size = jsonArr.length(); i < size; i++){
						if(IFComparatorUtils.equals(jsonArr.optJSONObject(i).optString("nodeicon"), "cpr")){
							jsonArr.optJSONObject(i).put("nodeicon", "");
						}
					}
					if(callback != null) {
						callback.load(jsonArr);
					}	
				} catch (Exception e) {
					IFLogger.error("Error in IFLoginInfo when filtering *.png" + e.getMessage());
				}
			}

			@Override
			public void loadFail() {
				if(callback != null) {
					callback.loadFail();
				}
			}
		};
		// Entry point of the BI chain; it continues in loadBIMyCreateRoot.
		loadBICatalogueRoot(dataArray, recall, context);
	}

	/**
	 * BI目录列表
	 * @param dataArray
	 */
	private static void loadBICatalogueRoot(final JSONArray dataArray, final Callback<JSONArray> callback, final Context context) {
		// If the BI request fails or returns null, the original array is delivered unchanged, so
		// servers without BI still get their tree.
		loadBIMyCreateRoot(dataArray, new Callback<JSONArray>() {
			@Override
			public void load(JSONArray jsonArr) {
				if (callback != null) {
					callback.load(jsonArr);
				}
			}
			
			@Override
			public void loadFail() {
				if(callback != null) {
					callback.load(dataArray);
				}
			}
		}, context);
	}
	
	/**
	 * Bi共享给我的栏目
	 * @param dataArray
	 * @param callback
	 * @param context
	 */
	private static void loadBIShareToMeRoot(final JSONArray dataArray, final Callback<JSONArray> callback, final Context context) {
		final String shareToMe = context.getString(IFResourceUtil.getStringId(context, "fr_share_to_me"));
		Map<String, String> paras = new HashMap<String, String>();
		paras.put("__device__", "android");
		IFNetworkHelper.loadJSONArrayAsync(THIS.getServerUrl(), "fr_bi_dezi", "my_bi_shared", paras, new Callback<JSONArray>() {

			@Override
			public void load(JSONArray jsonArr) {
				if (jsonArr == null) {
					return;
				}
				try{
					if(jsonArr.length()>0){
						createOneRoot4BI(context, dataArray, jsonArr, shareToMe);
					}
					if (callback != null) {
						callback.load(dataArray);
					}
				} catch (Exception e) {
					IFLogger.error(e.getMessage());
				}
			}

			@Override
			public void loadFail() {
				if(callback != null) {
					callback.loadFail();
				}
			}
			
		});
	}

	/**
	 * Bi我创建的栏目
	 * @param dataArray
	 * @param callback
	 * @param context
	 */
	private static void loadBIMyCreateRoot(final JSONArray dataArray, final Callback<JSONArray> callback, final Context context) {
		// Any non-null response marks the app as BI, even an empty list. A nonempty list is
		// appended to dataArray in place as one extra group. Failures from building that group are
		// logged, and the array is still delivered.
		IFNetworkHelper.loadJSONArrayAsync(THIS.getServerUrl(), "fr_bi", "get_folder_report_list", null, new Callback<JSONArray>() {

			@Override
			public void load(JSONArray jsonArr) {
				if (jsonArr == null) {
					callback.loadFail();
					return;
				}
				IFContextManager.setIsBI();
				try{
					if(jsonArr.length() > 0) {
						String iCreate = context.getString(IFResourceUtil.getStringId(context, "fr_I_create"));
						createOneRoot4BIBackup(context, dataArray, jsonArr, iCreate);
					}
				} catch (Exception e) {
					IFLogger.error(e.getMessage());
				}
				
				if (callback != null) {
					callback.load(dataArray);
				}
			}

			@Override
			public void loadFail() {
				if (callback != null) {
					callback.loadFail();
				}
			}
			
		});
	}
	/**
	 * BI要把创建的和共享给我的根目录组合到一棵树上
	 * @param context
	 * @param dataArray
	 * @param jsonArr
	 * @param title
	 * @throws JSONException
	 */
	public static void createOneRoot4BI(Context context, JSONArray dataArray, JSONArray jsonArr, String title) throws JSONException {
		// Builds one folder with id "-1" from a flat BI list. A top-level item (pId "-1") with
		// buildUrl becomes a report leaf. One without buildUrl becomes a folder whose children are
		// its grandchildren: for example, folder 10 holding subfolder 11 holding report 30 ends up
		// with report 30 directly under folder 10, and subfolder 11 is not shown. getString throws
		// when an item has no pId. Afterwards the whole array is published to local history and
		// cached.
		JSONObject root = new JSONObject();
		JSONObject jObject;
		root.put("text", title);
		root.put("id", "-1");
		root.put("hasChildren", true);
		root.put("type", 1);
		JSONArray arrChild = new JSONArray();
		root.put("ChildNodes", arrChild);
		
		int size = jsonArr == null ? 0 : jsonArr.length();
		for (int j = 0; j < size; j++) {
			jObject = jsonArr.getJSONObject(j);
			if (jObject.getString("pId").equals("-1")) {
				JSONObject ja = new JSONObject();
				if (!jObject.has("buildUrl")) {
					ja.put("pId", "-1");
					ja.put("text", jObject.optString("text"));
					ja.put("type", 0);
					ja.put("id", jObject.optString("id"));
					ja.put("lastModify", jObject.optLong("lastModify"));
					JSONArray chArray = new JSONArray();
					ja.put("ChildNodes", chArray);

					for (int k = 0; k < jsonArr.length(); k++) {
						String parentid = jsonArr.getJSONObject(k).optString("pId");
						String topid = jsonArr.getJSONObject(k).optString("id");
						if (("" + jObject.optString("id")).equals(parentid)) {
							for (int i = 0; i < jsonArr.length(); i++) {
								JSONObject jk = jsonArr.getJSONObject(i);
								if (topid.equals(jk.getString("pId"))) {
									JSONObject jo = new JSONObject();
									jo.put("url", jk.optString("buildUrl"));
									jo.put("nodeicon", "bi");
									jo.put("text", jk.optString("text"));
									jo.put("type", IFLoginInfo.BI_TYPE);
									jo.put("id", jk.optString("id"));
									jo.put("pId", jk.optString("pId"));
									jo.put("lastModify", jk.optLong("lastModify"));
									chArray.put(jo);
								}
							}
						}
					}
					arrChild.put(ja);

				} else {
					ja.put("url", jObject.optString("buildUrl"));
					ja.put("nodeicon", "bi");
					ja.put("text", jObject.optString("text"));
					ja.put("type", IFLoginInfo.BI_TYPE);
					ja.put("id", jObject.optInt("id"));
					ja.put("lastModify", jObject.optLong("lastModify"));
					arrChild.put(ja);
				}
			}
		}
		dataArray.put(root);
		IFVersionInfo.setUseInBI(true);
		try {
			for(int i = 0,size2 = dataArray.length(); i < size2; i++){
				if(IFComparatorUtils.equals(dataArray.optJSONObject(i).optString("nodeicon"), "cpr")){
					dataArray.optJSONObject(i).put("nodeicon", "");
				}
			}
		} catch (Exception e) {
			IFLogger.error("Error in IFLoginInfo when filtering *.png" + e.getMessage());
		}
		IFLocalHistory.clear();
		List<IFEntryNode> rootList = getNodeChildrenList(dataArray);
		if (rootList != null) {
			setupLocalData(context, rootList);
			cacheServerInfo(context, dataArray);
		}
	}
	
	/**
	 * BI我创建的报表组合到一个根目录下
	 * @param context
	 * @param dataArray
	 * @param jsonArr
	 * @param title
	 * @throws JSONException
	 */
	private static void createOneRoot4BIBackup(Context context, JSONArray dataArray, JSONArray jsonArr, String title) throws JSONException {
		// Flat variant: every item with buildUrl becomes a direct child of one group whatever its
		// pId, and items without buildUrl are dropped. The tree is published and cached here as
		// soon as the group is added, and loadData does both again when the chain delivers it.
		JSONObject root = new JSONObject();
		JSONObject jObject;
		root.put("text", title);
		root.put("id", -101123);
		root.put("hasChildren", true);
		root.put("type", 1);//分组
		JSONArray arrChild = new JSONArray();
		root.put("ChildNodes", arrChild);
		
		int size = jsonArr == null ? 0 : jsonArr.length();
		for (int j = 0; j < size; j++) {
			jObject = jsonArr.getJSONObject(j);
			if( jObject.has("buildUrl")) {
				JSONObject child = new JSONObject();
				
				child.put("url", jObject.optString("buildUrl"));
				child.put("nodeicon", "bi");
				child.put("text", jObject.optString("text"));
				child.put("type", IFLoginInfo.BI_TYPE);
				child.put("id", jObject.optInt("id"));
				child.put("lastModify", jObject.optLong("lastModify"));
				child.put("description", jObject.optBoolean("description"));
				
				arrChild.put(child);
			}
		}
		dataArray.put(root);
		IFVersionInfo.setUseInBI(true);
		try {
			for(int i = 0,size2 = dataArray.length(); i < size2; i++){
				if(IFComparatorUtils.equals(dataArray.optJSONObject(i).optString("nodeicon"), "cpr")){
					dataArray.optJSONObject(i).put("nodeicon", "");
				}
			}
		} catch (Exception e) {
			IFLogger.error("Error in IFLoginInfo when filtering *.png" + e.getMessage());
		}
		IFLocalHistory.clear();
		List<IFEntryNode> rootList = getNodeChildrenList(dataArray);
		if (rootList != null) {
			setupLocalData(context, rootList);
			cacheServerInfo(context, dataArray);
		}
	}

	/**
	 * clean() runs before each check, and folders left with no children are removed. The index is
	 * stepped back after a removal so the element that moved into that slot is not skipped. Then
	 * the nodes from IFOEMConstants and, if there is a home page URL, a home page node at index 0
	 * are added before the list becomes the shared root data. THIS must be set.
	 */
	private static void setupLocalData(Context context, List<IFEntryNode> dataList) {
		for (int i = 0; dataList != null && i < dataList.size(); i++) {
			IFEntryNode node = dataList.get(i);
			if (node != null) {
				node.clean();
				//去除空文件夹
				if (node.isDir() && node.getChildNodes().size() == 0) {
					dataList.remove(i);
					i--;
				}
			}
		}
		IFOEMConstants.addNodeToRoot(IFLoginInfo.THIS.serverUrl, dataList);
		if (dataList != null && IFStringUtils.isNotEmpty(IFLoginInfo.THIS.homePageUrl)) {
			if (IFContextManager.isPad() && IFOEMConstants.isKeepFolderLeftOnPad()) {// pad左侧保留目录结构，首页仍显示在右侧
				dataList.add(0, IFEntryNode.createCustomNodeToShowRight(IFInternationalUtil.getString(context, "fr_homepage"), IFLoginInfo.THIS.homePageUrl, "fr_cover_home"));
			} else {
				dataList.add(0, IFEntryNode.createHomepageNode(IFLoginInfo.THIS.homePageUrl));
			}
		}
		IFLocalHistory.setRootData(dataList);
	}
	
	public static IFEntryNode getHomeEntryNode() {
		List<IFEntryNode> dataList = IFLocalHistory.getRootData();
		int size = dataList == null ? 0 : dataList.size();
		if (!IFStringUtils.isNotEmpty(IFLoginInfo.THIS.homePageUrl) || size <= 0) {
			return null;
		}
		IFEntryNode node = dataList.get(0);
		if (node != null && IFStringUtils.isNotEmpty(node.getUrl()) && node.getType() == 3) {
			JSONObject json = new JSONObject();
			try {
				json.put("bilink", IFLoginInfo.THIS.homePageUrl.replace(IFLoginInfo.THIS.serverUrl, ""));
				json.put("text", node.getText());
				node.setNodeJSON(json.toString());
			} catch (JSONException e) {
				IFLogger.error(e.getLocalizedMessage());
			}
		}
		return node;
	}

	/**
	 * Offline, only entries whose ids are in the offline cache are kept. Code 0 is sent before the
	 * main page opens, and the main page opens before setupLocalData fills the root data. Any
	 * exception, including from opening the page, sends code 5, even after code 0 was already
	 * sent.
	 */
	private static void loadData(final JSONArray jsonArr, final Context context, final Handler handler, final boolean initMainMenu) {
		IFLocalHistory.clear();
		IFCacheManager cm = new IFCacheManager(context);
		try {
			List<IFEntryNode> rootList = null;
			if (IFAppConfig.isOffLine) {
				rootList = getNodeChidrenWithFilterList(jsonArr, cm.getCacheOffLineEntryinfoidList());
				cm.closeDB();
			} else {
				rootList = getNodeChildrenList(jsonArr);
			}
			if (rootList == null) {
				handler.sendEmptyMessage(5);
			} else {
				handler.sendEmptyMessage(0);
				if (initMainMenu) {
					intoMainPage(context, rootList);
				}
				setupLocalData(context, rootList);
				cacheServerInfo(context, jsonArr);
			}
		} catch (Exception e) {
			handler.sendEmptyMessage(5);
		}
		cm.closeDB();
	}
	
	//跳转主页面
	private static void intoMainPage(final Context ctx, List<IFEntryNode> rootList){
		// Chooses the tablet or phone main page. ctx must be an Activity, because it is cast and
		// finished after the page starts.
		Intent it = new Intent();
		if(IFContextManager.isPad()) {
			 it.setClass(ctx, IFMainPage4Pad.class);
		} else {
			 it.setClass(ctx, IFMainPage.class);
		}
		it.putExtra("homePageUrl", IFLoginInfo.THIS.homePageUrl);
		it.putExtra("doPreClick", true);
		// Inside an outside-app session the existing stack is cleared down to the main page.
		// Otherwise the main page starts as a new task that replaces the old one.
		if(IFWelcome.isOutAppUsing) {
			it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		} else {
			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		}
		ctx.startActivity(it);
		Activity activity = (Activity)ctx;
		activity.overridePendingTransition(0, 0);
		activity.finish();
	}
	
	/**
	 * Offline, the localized offline label is added in parentheses, for example
	 * "Server1(offline)".
	 */
	public String getServerUITitle(final Context context){
		String offline = context.getString(IFResourceUtil.getStringId(context, "fr_offline"));
		if (IFAppConfig.isOffLine) {
			//离线显示特征下
			return THIS.serverName + "("+offline+")"; 
		} else {
			return THIS.serverName;
		}
		
	}

	/**
	 * Makes sure a cache row exists for the current server and user. A new row is inserted with
	 * empty content, and an existing row is left untouched. Then cacheServerID is set and the
	 * entry map is reloaded for that row.
	 */
	public void openAndSaveServerInfo(final Context context) {
		IFCacheManager cm = new IFCacheManager(context);
		JSONObject server = cm.getServer(THIS.getServerUrl(), THIS.getUsername());
		try {
			if (server == null || !server.has("id")) {
				ContentValues data = new ContentValues();
				data.put("name", THIS.getServerName());
				data.put("serverurl", THIS.getServerUrl());
				data.put("username", THIS.getUsername());
				data.put("userpassword ", THIS.getPassword());
				data.put("content", "");
				data.put("time", createCacheServerTime());
				cm.insert4Table("fr_offline_server", data);
				server = cm.getServer(THIS.getServerUrl(), THIS.getUsername());
				cacheServerID = server.optInt("id");
			} else {
				cacheServerID = server.optInt("id");
			}
		} catch (Exception e){
			IFLogger.error("Error in cache server");
		}
		cacheEntryInfoMap.clear();
		cm.getEntryInfo(cacheServerID, THIS.getUsername(), cacheEntryInfoMap);
		cm.closeDB();
	}

	/**
	 * Saves the root tree as the row's content, along with a time value that embeds the last login
	 * response. A new row is inserted when none exists. The entry map is always reloaded from the
	 * database afterwards.
	 */
	private static void cacheServerInfo(Context context, JSONArray jsonarray) {
		IFCacheManager cm = new IFCacheManager(context);
		JSONObject server = cm.getServer(THIS.getServerUrl(), THIS.getUsername());
		ContentValues data = new ContentValues();
		data.put("name", THIS.getServerName());
		data.put("serverurl", THIS.getServerUrl());
		data.put("username", THIS.getUsername());
		data.put("userpassword ", THIS.getPassword());
		if (jsonarray != null) {
			data.put("content", jsonarray.toString());
		} else {
			data.put("content", "");
		}
		data.put("time", createCacheServerTime());
		try {
			if (server == null || !server.has("id")) {
				cm.insert4Table("fr_offline_server", data);
				server = cm.getServer(THIS.getServerUrl(), THIS.getUsername());
				cacheServerID = server.optInt("id");
			} else {
				cacheServerID = server.optInt("id");
				if (!IFAppConfig.isOffLine) {
					// Offline, the tree came from this row, so the row is not rewritten.
					cm.update4Table("fr_offline_server", data , "id=?", new String[]{""+cacheServerID});
				}
			}
		}catch (Exception e){
			IFLogger.error("Error in cache server");
		}
		cacheEntryInfoMap.clear();
		cm.getEntryInfo(cacheServerID, THIS.getUsername(), cacheEntryInfoMap);
		cm.closeDB();
	}

	/**
	 * Format is Date.toString(), then "__", then the login JSON. getCacheServerLoginJSON splits on
	 * "__" to recover the JSON.
	 */
	private static String createCacheServerTime(){
		String time = new Date().toString();
		if(loginBackJSON != null) {
			time += "__" + loginBackJSON.toString();
		}
		return time;
	}

	/**
	 * Never returns null. A missing time value, a split that does not give exactly two parts (for
	 * example JSON that itself contains "__"), or unparseable JSON all give an empty object.
	 */
	private static JSONObject getCacheServerLoginJSON(JSONObject jsonObj){

		JSONObject result = null;
		if(jsonObj != null){
			String time = jsonObj.optString("time");
			if(IFStringUtils.isNotEmpty(time)){
				String[] ts = time.split("__");
				if(ts != null && ts.length == 2){
					String json = ts[1];
					if(IFStringUtils.isNotEmpty(json)){
						try {
							result = new JSONObject(json);
						} catch (Exception e) {
							IFLogger.error("error in getCacheServerLoginJSON");
						}
					}
				}
			}
		}
		return result == null ? new JSONObject(): result;
	}

	/**
	 * Does nothing for id "-1" or before any login has set THIS. The content is added to the map
	 * entry, or to a new one, and then saved.
	 */
	public static void cacheEntryInfoContentValueJSON(String entryInfoID, JSONObject jsonObj){

		if(!IFComparatorUtils.equals("-1", entryInfoID) && THIS != null){
			JSONObject entryInfo = cacheEntryInfoMap.get(entryInfoID);
			if(entryInfo == null){
				entryInfo = new JSONObject();
			}
			try {
				entryInfo.put("content", jsonObj);
			} catch (JSONException e) {
				IFLogger.error("Error in cache entryinfo");
			}
			cacheEntryInfoToTable(entryInfo, entryInfoID);
		}
	}

	/**
	 * The map entry is updated before the database write, so the map changes even if the write
	 * fails. An entry that already has a table "id" updates that row. Otherwise a row is inserted,
	 * and updateEntryInfoID reloads the new row id into the map, which later lookups by
	 * getEntryInfoIdInTable rely on.
	 */
	private static void cacheEntryInfoToTable(JSONObject entryInfo, String entryInfoID){
		if(!IFComparatorUtils.equals("-1", entryInfoID) && THIS != null){
			ContentValues data = new ContentValues();
			data.put("serverid", cacheServerID);
			data.put("username ", THIS.getUsername());
			data.put("entryid", entryInfoID);
			if (entryInfo != null) {
				data.put("content", entryInfo.optString("content"));
				data.put("paravalue", entryInfo.optString("paravalue"));
				data.put("showvalue", entryInfo.optString("showvalue"));
			}
			//同步更新内存中的对象cacheEntryInfoMap
			cacheEntryInfoMap.put(entryInfoID, entryInfo);
			// Uses the device context because this static path has no context argument.
			IFCacheManager cm = new IFCacheManager(IFContextManager.getDeviceContext());
			try {
				if (entryInfo.has("id")) {
					cm.update4Table("fr_offline_entry_info", data, "id=?", new String[]{entryInfo.optString("id")});
				} else {
					cm.insert4Table("fr_offline_entry_info", data);
					cm.updateEntryInfoID(cacheServerID, THIS.getUsername(), entryInfoID, cacheEntryInfoMap);
				}
			} catch (Exception e){
				IFLogger.error("Error in cache entryinfo");
			}
			cm.closeDB();
		}
	}
	
	public static void cacheReportPageNumberJSON(int entryInfoID, int pageNum, JSONObject jsonObj){
		cacheReportPageNumberJSON("" + entryInfoID, pageNum, jsonObj);
	}
	
	/**
	 * The page is stored under the entry's table row id, so an entry not yet in the map is stored
	 * under -1.
	 */
	public static void cacheReportPageNumberJSON(String entryInfoID, int pageNum, JSONObject jsonObj){
		IFCacheManager cm = new IFCacheManager(IFContextManager.getDeviceContext());
		cm.cacheEntryInfoReportPage(getEntryInfoIdInTable(entryInfoID), pageNum, jsonObj);
		cm.closeDB();
	}
	
	public static JSONObject getReportPageNumberJSON(int entryInfoID, int pageNum){
		return getReportPageNumberJSON("" + entryInfoID, pageNum);
	}
	
	public static JSONObject getReportPageNumberJSON(String entryInfoID, int pageNum){
		IFCacheManager cm = new IFCacheManager(IFContextManager.getDeviceContext());
		JSONObject result = cm.getEntryInfoReportPage(getEntryInfoIdInTable(entryInfoID), pageNum);
		cm.closeDB();
		return result;
	}
	
	public static void cacheEntryInfoParaValueJSON(int entryInfoID, JSONObject jsonObj){
		cacheEntryInfoParaValueJSON("" + entryInfoID, jsonObj);
	}
	
	/**
	 * The "-1" and THIS checks happen only inside cacheEntryInfoToTable.
	 */
	public static void cacheEntryInfoParaValueJSON(String entryInfoID, JSONObject jsonObj){
		JSONObject entryInfo = cacheEntryInfoMap.get(entryInfoID);
		if(entryInfo == null){
			entryInfo = new JSONObject();
		}
		try {
			entryInfo.put("paravalue", jsonObj);
		} catch (JSONException e) {
			IFLogger.error("Error in cache entryinfo");
		}
		cacheEntryInfoToTable(entryInfo, "" + entryInfoID);
	}

	public static void cacheEntryInfoShowValueJSON(int entryInfoID, JSONObject jsonObj){
		cacheEntryInfoShowValueJSON("" + entryInfoID, jsonObj);
	}
	
	public static void cacheEntryInfoShowValueJSON(String entryInfoID, JSONObject jsonObj){
		JSONObject entryInfo = cacheEntryInfoMap.get(entryInfoID);
		if(entryInfo == null){
			entryInfo = new JSONObject();
		}
		try {
			entryInfo.put("showvalue", jsonObj);
		} catch (JSONException e) {
			IFLogger.error("Error in cache entryinfo");
		}
		cacheEntryInfoToTable(entryInfo, entryInfoID);
	}

	public static final JSONObject getEntryInfoContentValue(int entryInfoID){
		return getEntryInfoContentValue(entryInfoID + "");
	}
	
	/**
	 * Returns null when the entry is not in the map or its content is not a JSON object.
	 */
	public static final JSONObject getEntryInfoContentValue(String entryInfoID){
		
		JSONObject entryInfo = cacheEntryInfoMap.get(entryInfoID);
		if(entryInfo != null){
			return entryInfo.optJSONObject("content");
		} else {
			return null;
		}
	}

	public static final JSONObject getEntryInfoParaValue(int entryInfoID){
		return getEntryInfoParaValue(entryInfoID + "");
	}
	
	public static final JSONObject getEntryInfoParaValue(String entryInfoID){
		JSONObject entryInfo = cacheEntryInfoMap.get(entryInfoID);
		if(entryInfo != null){
			return entryInfo.optJSONObject("paravalue");
		} else {
			return null;
		}
	}

	public static final JSONObject getEntryInfoShowValue(int entryInfoID){
		return getEntryInfoShowValue(entryInfoID + "");
	}
	
	public static final JSONObject getEntryInfoShowValue(String entryInfoID){
		
		JSONObject entryInfo = cacheEntryInfoMap.get(entryInfoID);
		if(entryInfo != null){
			return entryInfo.optJSONObject("showvalue");
		} else {
			return null;
		}
	}

	public static final int getEntryInfoIdInTable(int entryInfoID){
		return getEntryInfoIdInTable("" + entryInfoID);
	}
	
	/**
	 * Returns -1 when the entry is not in the map, and 0 when the entry has no usable "id".
	 */
	public static final int getEntryInfoIdInTable(String entryInfoID){
		
		JSONObject entryInfo = cacheEntryInfoMap.get(entryInfoID);
		if(entryInfo != null){
			return entryInfo.optInt("id");
		} else {
			return -1;
		}
	}
	
	/**
	 * Reverse lookup by linear scan. Entries whose "id" is not an integer are skipped, and "" is
	 * returned when nothing matches.
	 */
	public static final String getEntryIDWithInfo(int entryInfoID){
		for(Object id : cacheEntryInfoMap.keySet()) {
			if(id != null) {
				JSONObject entryInfo = cacheEntryInfoMap.get(id);
				if(entryInfo != null) {
					try {
						int entryID = Integer.parseInt(entryInfo.optString("id"));
						if(entryID == entryInfoID)
							return id.toString();
					} catch (Exception e) {
					}
				}
			}
		}
		return "";
	}

	/**
	 * 测试服务器连通性
	 * @param url
	 * @param id
	 * @param serverName
	 * @param resultHandler
	 * @param ctx
	 */
	public static final void testServer(final String url, final String id, final String serverName, final Handler resultHandler, final Context ctx) {
		// Starts with fs_mobile_connect_main; doAddLoadSuccess retries with fs_mobile_main if the
		// server does not know that operation.
		doTest(url, id, serverName, "fs_mobile_connect_main", resultHandler,ctx);
	}

	/**
	 * A failed request sends 1, and cancelling the wait dialog sends 5.
	 */
	private static void doTest(final String url, final String id, final String serverName, final String op, final Handler resultHandler, final Context ctx) {
		Map<String, String> paras = new HashMap<String, String>();
		paras.put("needVersion", "true");
		
		IFNetworkHelper.loadTextStringWithWaitDailog(url, op, "isokformobile", paras, 
				new CallbackWithCancel<String>() {

					@Override
					public void load(String data) {
						doAddLoadSuccess(url, id, serverName, op, resultHandler, ctx, data);
					}

					@Override
					public void loadFail() {
						if (resultHandler != null) {
							resultHandler.sendEmptyMessage(1);
						}
					}
					
					@Override
					public void loadCancel() {
						if (resultHandler != null) {
							resultHandler.sendEmptyMessage(5);
						}
					}
				}, ctx);
	}
	
	/**
	 * Codes: 2 for no data or a version that is too low, 4 when the server knows neither operation
	 * or reports "unregistered", 3 when a new server's name already exists, 1 for a non-JSON
	 * reply, and 0 after saving. A nonempty id edits that server record; an empty id inserts a new
	 * one.
	 */
	private static void doAddLoadSuccess(final String url, final String id, final String serverName, final String op, final Handler resultHandler,
			final Context ctx, String data) {
		if (data == null) {
			resultHandler.sendEmptyMessage(2);
			return;
		}
		// Falls back to the older operation name once. If that one is also unknown, the next check
		// sends 4.
		if(data.indexOf("Unresolvable Operation:fs_mobile_connect_main") != -1) {
			doTest(url, id, serverName, "fs_mobile_main", resultHandler, ctx);
			return;
		}
		if(data.indexOf("Unresolvable Operation:fs_mobile_main") != -1) {
			resultHandler.sendEmptyMessage(4);
			return;
		}
		//返回内容不一定是JSON，这里防护一下
		try {
			JSONObject jsonObj = new JSONObject(data);
			String version = jsonObj.optString("version");
			if (jsonObj.optBoolean("unregistered")) {// 已注销
				resultHandler.sendEmptyMessage(4);
				return;
			}
			if (!isInUseVersion(version)) {
				resultHandler.sendEmptyMessage(2);
				return;
			}
			if (IFStringUtils.isNotEmpty(id)) {
				IFDatabaseDealer.modifyServerInfo(ctx, id, serverName, url);
				resultHandler.sendEmptyMessage(0);
			} else {
				if (IFDatabaseDealer.isServerExists(ctx, serverName)) {
					resultHandler.sendEmptyMessage(3);
				} else {
					IFDatabaseDealer.insertServerInfo(ctx, serverName, url);
					resultHandler.sendEmptyMessage(0);
				}
			}
		} catch (Exception e) {
			resultHandler.sendEmptyMessage(1);
		}
	}
	 
	/**
	 * Uses only fs_mobile_connect_main, with no fallback, against the current server URL.
	 */
	public static final void testServerConnection(Callback<String> callback) {
		Map<String, String> paras = new HashMap<String, String>();
		paras.put("needVersion", "true");
		IFNetworkHelper.loadTextString(IFBaseFSConfig.getCurrentUrl(), "fs_mobile_connect_main", "isokformobile", paras, callback);
	}
	
	/**
	 * Dots are removed and the rest is read as an integer, for example "8.1.0" becomes 810, which
	 * passes, while "7.0.5" becomes 705, which fails. An empty or unparseable version counts as
	 * supported.
	 */
	public static final boolean isInUseVersion(String version) {
		if (IFStringUtils.isNotEmpty(version)) {
			// 去掉所有.，和版本做比较，方便比较
			try {
				if (Integer.parseInt(version.replace(".", "")) < IFLoginInfo.IF_Lowest_Server_Version) {
					return false;
				}
			} catch (Exception e) {
				IFLogger.error("Error low version");
				return true;
			}
		}
		return true;
	}
	
	/**
	 * @param jsonArr
	 * @param idList 离线时可用的节点id，为null时不筛选
	 * @return 节点列表，不筛选时推荐用getNodeChildrenList
	 * @throws JSONException
	 */
	private static List<IFEntryNode> getNodeChidrenWithFilterList(JSONArray jsonArr, List<String> idList) throws JSONException {
		// Recursive. With a null idList every wanted node is kept. With an idList, a folder is
		// kept only if some child survived, and a leaf is kept only if its id is listed.
		// Favourites are registered in local history as a side effect, even for nodes that are
		// then filtered out. Each node keeps its full JSON, including its children.
		List<IFEntryNode> result = new ArrayList<IFEntryNode>();
		int size = jsonArr != null ? jsonArr.length() : 0;
		for (int i = 0; i < size; i++) {
			JSONObject jobj = jsonArr.getJSONObject(i);
			if (IFLoginInfo.isWantedType(jobj)) {
				IFEntryNode entryNode = new IFEntryNode();
				entryNode.setId(jobj.optString("id"));
				entryNode.setText(jobj.optString("text"));
				entryNode.setMobileCoverId(jobj.optString("mobileCoverId"));
				entryNode.setType(IFLoginInfo.getContentType(jobj));
				entryNode.setShowType(IFLoginInfo.getReportNodeShowType(jobj));
				// Only URL-type and BI nodes keep a URL; other nodes keep theirs only inside their
				// JSON.
				if (3 == entryNode.getType() || BI_TYPE == entryNode.getType()) {
					entryNode.setUrl(jobj.optString("url"));
				}
				boolean isCat = jobj.has("ChildNodes");
				if (isCat) {
					entryNode.setChildNodes(IFLoginInfo.getNodeChidrenWithFilterList(jobj.optJSONArray("ChildNodes"), idList));
				}
				if (jobj.has("favoriteid")) {
					entryNode.setFavoriteid(jobj.optInt("favoriteid"));
					IFLocalHistory.addFavourite(entryNode);
				} else {
					entryNode.setFavoriteid(-1);
				}
				entryNode.setNodeJSON(jobj.toString());
				//当前离线才检测，否则所有节点都添加
				if (idList != null) {
					// A node counts as a folder if it has a ChildNodes key at all, even an empty
					// one.
					if (isCat) {
						//有子节点的目录需要加进去
						if (!entryNode.getChildNodes().isEmpty()) {
							result.add(entryNode);
						}
					} else {
						if(idList.contains(jobj.optString("id"))) {
							result.add(entryNode);
						}
					}
				} else {
					result.add(entryNode);
				}
			}
		}
		return result;
	}
	/**
	 * @param jsonArr
	 * @return 全树的子节点列表
	 * @throws JSONException
	 */
	public static List<IFEntryNode> getNodeChildrenList(JSONArray jsonArr) throws JSONException {
		
		// Passing null turns off the offline filter, so every wanted node is returned.
		return getNodeChidrenWithFilterList(jsonArr, null);
	
	}
	
	/**
	 * Defaults to 2 when showType is absent. A showType of -1 on a node whose type is "7" becomes
	 * 7, the BI type.
	 */
	public static IFReportShowType getReportNodeShowType(JSONObject jsonObj) {
		int showType = jsonObj.optInt("showType", 2);
		if (showType == -1 && IFComparatorUtils.equals(jsonObj.optString("type"), "7")) {
			showType = 7;
		}
		return IFReportShowType.parse(showType);
	}

	/**
	 * A node with hasChildren is a folder (0) whatever its type. Otherwise its type and icon
	 * together decide the node type.
	 */
	public static int getContentType(JSONObject jobj) {
		if (jobj.optBoolean("hasChildren")) {
			return 0;
		} else {
			return IFNodeType.makeNodeTypeInt(jobj.optInt("type"), jobj.optString("nodeicon"));
		}
	}
	
	/**
	 * Folders and URL nodes are always kept. Nodes with a negative showType are kept only with a
	 * "cpr" or "bi" icon. All other nodes are kept unless IFNodeType calls them unknown; a missing
	 * showType reads as 0, so those nodes take that last path.
	 */
	private static boolean isWantedType(JSONObject jobj){
		if(jobj.has("hasChildren") && jobj.optBoolean("hasChildren")){
			return true;
		} else {
			int type = jobj.optInt("type");
			if(type == IFNodeType.URL.toInt()){//类型为url的也显示
				return true;
			} else {
				String icon = jobj.optString("nodeicon");
				if( jobj.optInt("showType") < 0) {
					return IFComparatorUtils.equals("cpr", icon) || IFComparatorUtils.equals("bi", icon);
				}
				else {
					return !IFNodeType.isUnknown(type, icon);
				}
			}
		}
	}

	/**
	 * Each char at or above 128, and each square bracket, becomes its hex code in brackets: '中'
	 * becomes "[4e2d]" and '[' becomes "[5b]". Escaping the brackets keeps a literal bracket from
	 * being read as an escape. Null gives "".
	 */
	public static final String cjkEncode(String str) {
		if (str == null) {
			return "";
		}
		StringBuffer buffer = new StringBuffer();
		char[] chars = str.toCharArray();
		for (char c : chars) {
			if (c >= ASCII_128 || ASCII_91 == c || ASCII_93 == c) {
				buffer.append('[').append(Integer.toString(c, 16)).append(']');
			} else {
				buffer.append(c);
			}
		}
		return buffer.toString();
	}
	
	public String getServerName() {
		return serverName;
	}

	public void setServerName(String severName) {
		this.serverName = severName;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}
	
	public String getServerType() {
		return serverType;
	}

	public void setServerType(String serverType) {
		this.serverType = serverType;
	}
	
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * While the current credentials are the demo pair, the stored password is kept and the new
	 * value is ignored.
	 */
	public void setPassword(String password) {
		if (!isDemoNow()) {
			this.password = password;
		}
	}

	public String getServerId() {
		return serverId;
	}
	
	public String getHomePageUrl() {
		return homePageUrl;
	}
	
	public int getCacheServerID() {
		return cacheServerID;
	}

	/**
	 * Writes the static field, so the change applies to every instance.
	 */
	public void setCacheServerID(int cacheServerID) {
		IFLoginInfo.cacheServerID = cacheServerID;
	}

	public void setServerId(String mServerId) {
		this.serverId = mServerId;
	}

	public boolean isAutoLogin() {
		return isAutoLogin;
	}
	
	public int getAutoLoginExpireTime() {
		return autoLoginExpireTime;
	}

	public void setAutoLoginExpireTime(int autoLoginExpireTime) {
		this.autoLoginExpireTime = autoLoginExpireTime;
	}

	/**
	 * 设置是否开启自动登录，这个标志还代表着自动登录过期时间
	 * @param isAutoLogin
	 */
	public void setAutoLogin(boolean isAutoLogin) {
		// Enabling auto login takes a new expiry time from IFUtils each call; disabling it resets
		// the expiry time to 0.
		this.isAutoLogin = isAutoLogin;
		if (isAutoLogin) {
			autoLoginExpireTime = IFUtils.getExpireTime();
		} else {
			autoLoginExpireTime = 0;
		}
	}
	
	private static String dealWithHomePageURL(String homePageURL) {
		String serverURL = IFBaseFSConfig.getBaseServerURL();
		
		if(IFStringUtils.isEmpty(homePageURL) || homePageURL.startsWith("?")) {
			homePageURL = "";
		} else if(homePageURL.contains(".cpt") || homePageURL.contains(".frm")) {
			if(homePageURL.startsWith("http")) {
				homePageURL = removeFRCheckInfo(homePageURL);
			} else {
				int index = homePageURL.indexOf("?");
				homePageURL = serverURL + (index > 0 ? homePageURL.substring(index) : "");
				homePageURL = removeFRCheckInfo(homePageURL);
			}
		} else {
			if(!homePageURL.startsWith("http://")) {
				if(homePageURL.startsWith("/")) {
					int index = getIndexOfSpecialFlag(serverURL);
					if(index > 0) {
						homePageURL = serverURL.substring(0, index) + homePageURL;
					} else {
						homePageURL = "";
					}
				} else {
					homePageURL = "http://" + homePageURL;
				}
			}
			homePageURL = removeFRCheckInfo(homePageURL);
		}
		
		return homePageURL;
	}
	
	private static int getIndexOfSpecialFlag(String baseURL) {
		if(IFStringUtils.isNotEmpty(baseURL)) {
			String flag = "http://";
			if(baseURL.contains("https://")) {
				flag = "https://";
			}
			if(baseURL.startsWith(flag)) {
				String restStr = baseURL.substring(flag.length());
				if(restStr != null) {
					int index = restStr.indexOf("/");
					return flag.length() + index;
				}
			}
		}
		return -1;
	}
	
	/**
	 * Cuts the URL one char before "fr_check_url", which also drops the separator before it:
	 * "a?x=1&fr_check_url=y" becomes "a?x=1". An index of 0 leaves the URL unchanged.
	 */
	private static String removeFRCheckInfo(String url) {
		int index = url.indexOf("fr_check_url");
		return index > 0 ? url.substring(0, --index) : url;
	}

	public Bundle getFrextra() {
		return frextra;
	}

	public void setFrextra(Bundle frextra) {
		this.frextra = frextra;
	}

	/**
	 * isInUseVersion compares a server version, with its dots removed, against this minimum.
	 */
	private static final int IF_Lowest_Server_Version = 711;
}
