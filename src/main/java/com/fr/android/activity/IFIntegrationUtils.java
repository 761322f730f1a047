/*
 * Provides the public entry points for embedding the reporting client. They log in to a server,
 * fetch the report tree and favourites, open entry and cached-report screens, download reports
 * into the local cache, change the password, log out, and add or remove stored server records.
 * Login state is written both to the static IFBaseFSConfig fields and to the IFLoginInfo instance.
 * Later requests (tree, favourites, password change, logout) read IFBaseFSConfig.getCurrentUrl(),
 * so a login or cacheServerInfo call must set the URL before them. Network work goes through
 * IFNetworkHelper with callbacks, and results become IFEntryNode lists, caller callbacks or Toast
 * messages.
 */
package com.fr.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFAppManager;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.IFNodeType;
import com.fr.android.app.IFOptionsHelper;
import com.fr.android.app.activity.IFServerPage;
import com.fr.android.app.activity.IFServerPage4Pad;
import com.fr.android.app.activity.IFWelcome;
import com.fr.android.app.offline.ui.IFTempStoragePage;
import com.fr.android.app.offline.ui.IFTempStoragePage4Pad;
import com.fr.android.app.offline.utils.IFTempCacheReport;
import com.fr.android.app.offline.utils.IFTempDownUtils;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.app.utils.IFUrlHelper;
import com.fr.android.base.IFEntryNode;
import com.fr.android.ifbase.CallBackListener;
import com.fr.android.ifbase.IFAppConstants;
import com.fr.android.ifbase.IFCacheDownCallBack;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.CallBackLoad;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以silent jar包的形式与程序集成时，会使用到的API
 * 具体调用步骤为：登录到服务器-->通过树结构选择数据展示到本地-->加载到缓存-->处理离线数据（可选）
 */
public class IFIntegrationUtils {

    /**
     * 登陆服务器
     */
    public static void logInto(final Context context, String server, String url, String user, Callback<JSONObject> loadCallBack) {
        // Passes a null extra Bundle to the six-argument overload of the same callback type.
        logInto(context, server, url, user, null, loadCallBack);
    }

    public static void logInto(final Context context, String server, String url, String user, CallBackLoad<JSONObject> loadCallBack) {
        logInto(context, server, url, user, null, loadCallBack);
    }


    /**
     * 登陆服务器
     */
    public static void logInto(final Context context, String serverName, String serverUrl, String username,
                               Bundle extra,
                               Callback<JSONObject> loadCallBack) {
        // Delegates to the seven-argument overload, putting an empty string in its first string
        // position and the remaining strings after it in order.
        logInto(context, "", serverName, serverUrl, username, extra, loadCallBack);
    }

    /**
     * 登陆服务器
     */
    public static void logInto(final Context context, String serverName, String serverUrl, String username,
                               Bundle extra,
                               CallBackLoad<JSONObject> loadCallBack) {
        logInto(context, "", serverName, serverUrl, username, extra, loadCallBack);
    }

    public static void cacheServerInfo(final Context context, String serverName, String serverUrl, String userName, String password) {
        cacheServerInfo(context, serverName, serverUrl, userName, password, null);
    }

    /**
     * Records a server and user without any network request. It fills IFBaseFSConfig (URL, user,
     * and a server ID resolved from URL and name) and the IFLoginInfo fields, then persists them
     * with openAndSaveServerInfo. If getInstance returns null, only the static config is updated.
     */
    public static void cacheServerInfo(final Context context, String serverName, String serverUrl, String userName,
                                       String password, Bundle extra) {
        IFBaseFSConfig.setCurrentUrl(serverUrl);
        IFBaseFSConfig.setCurrentUser(userName);
        IFBaseFSConfig.setCurrentServer(IFWelcome.getSelectServerID(serverUrl,serverName,context));
        final IFLoginInfo loginInfo = IFLoginInfo.getInstance(context);
        if (null != loginInfo) {
            loginInfo.setServerUrl(serverUrl);
            loginInfo.setServerName(serverName);
            loginInfo.setUsername(userName);
            loginInfo.setPassword(password);
            loginInfo.setFrextra(extra);

            loginInfo.openAndSaveServerInfo(context);
        }
    }

    /**
     * 登陆服务器
     */
    public static void logInto(final Context context, String serverName, String serverUrl, String username, String password,
                               Bundle extra,
                               final Callback<JSONObject> loadCallBack) {
        // The URL is set before the request so the network call and later calls see it. The login
        // fields are staged on IFLoginInfo now, but they are saved only when the request succeeds.
        IFBaseFSConfig.setCurrentUrl(serverUrl);
        final IFLoginInfo loginInfo = IFLoginInfo.getInstance(context);
        if (null != loginInfo) {
            loginInfo.setServerName(serverName);
            loginInfo.setServerUrl(serverUrl);
            loginInfo.setUsername(username);
            loginInfo.setPassword(password);
            loginInfo.setFrextra(extra);
        }

        // Sends the "login" action of "fs_mobile_main" with a wait dialog, using the parameter map
        // that IFLoginInfo builds from user, password and extra.
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(serverUrl,
                "fs_mobile_main", "login",
                IFLoginInfo.getFSLoadParaMaps(context, username, password, extra),
                new Callback<JSONObject>() {
                    @Override
                    public void load(JSONObject jsonObject) {
                        // This Callback variant saves and forwards every successful response
                        // unchanged. Checking its content is left to the caller, unlike the
                        // CallBackLoad variant below.
                        loginInfo.openAndSaveServerInfo(context);
                        if (loadCallBack != null) {
                            loadCallBack.load(jsonObject);
                        }
                    }

                    @Override
                    public void loadFail() {
                        if (loadCallBack != null) {
                            loadCallBack.loadFail();
                        }
                    }
                },
                context
        );
    }

    /**
     * 登陆服务器
     */
    public static void logInto(final Context context, String serverName, String serverUrl, String username, String password,
                               Bundle extra,
                               final CallBackLoad<JSONObject> loadCallBack) {
        // Same staging as the Callback variant, but the response is checked and each rejection is
        // reported as a localized reason string.
        IFBaseFSConfig.setCurrentUrl(serverUrl);
        final IFLoginInfo loginInfo = IFLoginInfo.getInstance(context);
        if (null != loginInfo) {
            loginInfo.setServerName(serverName);
            loginInfo.setServerUrl(serverUrl);
            loginInfo.setUsername(username);
            loginInfo.setPassword(password);
            loginInfo.setFrextra(extra);
        }

        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(serverUrl,
                "fs_mobile_main", "login",
                IFLoginInfo.getFSLoadParaMaps(context, username, password, extra),
                new Callback<JSONObject>() {
                    @Override
                    public void load(JSONObject json) {
                        // Saving happens before the checks below, so the entered server and
                        // credentials are stored even when the reply is then rejected.
                        loginInfo.openAndSaveServerInfo(context);

                        // The checks run in order and the first match wins: an empty reply means
                        // connection failed; a version that is not in use or a non-empty "url"
                        // means the server version is too low; a "fail" key means the user and
                        // password don't match; a true "devunsupport" means the device is
                        // unauthorized, with the local MAC appended; a non-empty "errorMsg" is
                        // passed on as is. A reply with both "fail" and "errorMsg" therefore
                        // reports the password mismatch.
                        if (json == null || json.length() == 0) {
                            loadCallBackFailWithString(loadCallBack, IFInternationalUtil.getString(context, "fr_connection_failed"));
                        } else if (!IFLoginInfo.isInUseVersion(json.optString("version"))) {
                            //版本错误
                            loadCallBackFailWithString(loadCallBack, IFInternationalUtil.getString(context, "fr_server_version_low"));
                        } else if (json.has("url") && IFStringUtils.isNotEmpty(json.optString("url"))) {
                            //兼容报表服务器的版本问题
                            loadCallBackFailWithString(loadCallBack, IFInternationalUtil.getString(context, "fr_server_version_low"));

                        } else if (json.has("fail")) {
                            //密码问题
                            loadCallBackFailWithString(loadCallBack, IFInternationalUtil.getString(context, "fr_username_password_not_match"));

                        } else if (json.optBoolean("devunsupport")) {
                            // 错误码表示设备未得到授权
                            loadCallBackFailWithString(loadCallBack, IFInternationalUtil.getString(context, "fr_device_not_authorized") + " " + IFUrlHelper.getLocalMacAddress(context));

                        } else if (IFStringUtils.isNotEmpty(json.optString("errorMsg"))) {
                            // 直接返回后台错误给用户
                            loadCallBackFailWithString(loadCallBack, json.optString("errorMsg"));

                        } else if (loadCallBack != null) {
                            // Only a reply that passed every check reaches the success callback.
                            loadCallBack.load(json);
                        }
                    }

                    @Override
                    public void loadFail() {
                        // A transport failure is reported with the same message as an empty reply.
                        loadCallBackFailWithString(loadCallBack, IFInternationalUtil.getString(context, "fr_connection_failed"));
                    }
                },
                context
        );
    }

    /**
     * Null-safe helper so every failure branch can report a reason without checking the callback
     * itself.
     */
    private static void loadCallBackFailWithString(CallBackLoad loadCallBack, String failReason) {
        if (loadCallBack != null) {
            loadCallBack.loadFail(failReason);
        }
    }


    /**
     * 将报表下载到本地缓存
     */
    public static void downloadAndCacheReport(
            Context context,
            String reportPath,
            Map<String, String> parapemter,
            String reportName,
            IFCacheDownCallBack netActionCallback) {

        // An empty or null path returns at once, and the callback is never called.
        if (IFStringUtils.isEmpty(reportPath)) return;
        List<IFTempCacheReport> cacheTemReports = new ArrayList<IFTempCacheReport>();
        // A caller-supplied map is changed in place. "op" and "reportlet" are written into it and
        // overwrite any same keys, e.g. {"k":"v"} becomes {"k":"v","op":"write","reportlet":path}.
        if (parapemter == null) {
            parapemter = new HashMap<String, String>();
        }
        parapemter.put("op", "write");
        parapemter.put("reportlet", reportPath);
        // Wraps the single report in a one-element list so it shares the batch download path with
        // downloadAndCacheReports.
        IFTempCacheReport cacheTemReport = new IFTempCacheReport(reportPath, parapemter,reportName);
        cacheTemReports.add(cacheTemReport);
        IFTempDownUtils.doOneKeyDownload(context, cacheTemReports, netActionCallback);

    }


    /**
     * 将报表下载到本地缓存
     */
    public static void downloadAndCacheReports(final Context context, JSONArray cacheReportJson, IFCacheDownCallBack netActionCallback) {
        // A null or empty array returns at once, and the callback is not called.
        if (cacheReportJson == null || cacheReportJson.length() == 0) return;
        //此处对传进来的JSONArray进行处理，生成一个CacheReport集合
        List<IFTempCacheReport> cacheTemReports = createUpdateList(cacheReportJson);
        IFTempDownUtils.doOneKeyDownload(context, cacheTemReports, netActionCallback);

    }

    /**
     * 将传进来的JSONArray转换成CacheReport的集合
     *
     * @param array
     * @return
     */
    private static List<IFTempCacheReport> createUpdateList(JSONArray array) {
        // Each element must be an object with "reportPath", "cacheName" and an optional
        // "parameters" object; non-object elements are skipped. Missing strings become "" through
        // optString.
        List<IFTempCacheReport> cacheReports = new ArrayList<IFTempCacheReport>();
        int arrayLength = array == null ? 0 : array.length();
        for (int i = 0; i < arrayLength; i++) {
            JSONObject json = array.optJSONObject(i);
            if (json == null) {
                continue;
            }
            String path = json.optString("reportPath");
            String savedName = json.optString("cacheName");
            Map<String, String> parapemter = new HashMap<String, String>();
            // The fixed keys go in first and the custom parameters after, so a parameter named
            // "op" or "reportlet" replaces them. For example,
            // {"reportPath":"r","cacheName":"R","parameters":{"k":"v"}} yields {op:write,
            // reportlet:r, k:v}.
            parapemter.put("op", "write");
            parapemter.put("reportlet", path);

            JSONObject parameters = json.optJSONObject("parameters");
            if (parameters != null) {
                Iterator iterator = parameters.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // optString turns non-string parameter values, such as numbers, into their
                    // text form.
                    parapemter.put(key, parameters.optString(key));
                }
            }

            IFTempCacheReport cacheTemReport = new IFTempCacheReport(path, parapemter,savedName);
            cacheReports.add(cacheTemReport);
        }
        return cacheReports;
    }

    /**
     * 加载缓存好的内容
     *
     * @param context
     */
    public static void loadCacheReportView(final Context context) {
        // A null context does nothing; otherwise the pad or phone version of the cached-report
        // page is started.
        if (context != null) {
            Intent intent = new Intent();
            if (IFDeviceUtils.isPad()) {
                intent.setClass(context, IFTempStoragePage4Pad.class);
            } else {
                intent.setClass(context, IFTempStoragePage.class);
            }
            context.startActivity(intent);
        }
    }

    /**
     * 进入后台加载树结构
     *
     * @param context
     * @param getTreeCallback
     */
    public static void loadReportTree(final Context context, final Callback<List<IFEntryNode>> getTreeCallback) {
        // The id of -1 asks the server for the root level of the report tree at the current URL.
        final Map<String, String> params = new HashMap<String, String>();
        params.put("id", "-1");
        IFNetworkHelper.loadTextStringWithWaitingDailog(IFBaseFSConfig.getCurrentUrl(),
                "fs_main", "module_getrootreports", params,
                new Callback<String>() {
                    @Override
                    public void load(String root) {
                        if (getTreeCallback != null) {
                            // The raw text is parsed by getAllEntryNodes, which yields an empty
                            // list on bad data, so a malformed reply reaches load rather than
                            // loadFail.
                            getTreeCallback.load(getAllEntryNodes(root));
                        }
                    }

                    @Override
                    public void loadFail() {
                        if (getTreeCallback != null) {
                            getTreeCallback.loadFail();
                        }
                    }
                },
                context
        );
    }


    /**
     * 加载收藏节点
     *
     * @param loadFavoritesCallBack
     */
    public static void loadFavorites(final Callback<List<IFEntryNode>> loadFavoritesCallBack) {
        // Unlike loadReportTree, this call passes no context or parameters and shows no wait
        // dialog.
        IFNetworkHelper.loadJSONArrayAsync(
                IFBaseFSConfig.getCurrentUrl(),
                "fs_main",
                "module_getfavorite",
                null,
                new Callback<JSONArray>() {
                    @Override
                    public void load(JSONArray array) {
                        // Each favourite is an object wrapping an "entry" object. The favourite id
                        // comes from the outer object and everything else from the entry. Elements
                        // lacking either are skipped, and a null array still delivers an empty
                        // list to load.
                        List<IFEntryNode> entryNodes = new ArrayList<IFEntryNode>();
                        if (array != null) {
                            int arrayLength = array.length();
                            for (int i = 0; i < arrayLength; i++) {
                                JSONObject json = array.optJSONObject(i);
                                if (json != null) {
                                    JSONObject entryJson = json.optJSONObject("entry");
                                    if (entryJson != null) {
                                        IFEntryNode entryNode = new IFEntryNode();
                                        entryNode.setFavoriteid(json.optInt("id"));
                                        entryNode.setId(entryJson.optString("id"));
                                        entryNode.setText(entryJson.optString("text"));
                                        entryNode.setMobileCoverId(entryJson.optString("mobileCoverId"));
                                        entryNode.setType(IFLoginInfo.getContentType(entryJson));
                                        entryNode.setShowType(IFLoginInfo.getReportNodeShowType(entryJson));

                                        // 类型3的节点需要带上url
                                        if (3 == entryNode.getType()) {
                                            entryNode.setUrl(entryJson.optString("url"));
                                        }

                                        entryNodes.add(entryNode);
                                    }
                                }
                            }
                        }

                        if(loadFavoritesCallBack != null) {
                            loadFavoritesCallBack.load(entryNodes);
                        }
                    }

                    @Override
                    public void loadFail() {
                        if(loadFavoritesCallBack != null) {
                            loadFavoritesCallBack.loadFail();
                        }
                    }
                }
        );
    }


    /**
     * 后台加载树结构之后，进行解析
     *
     * @param root
     * @return
     */
    private static List<IFEntryNode> getAllEntryNodes(String root) {
        JSONArray rootArray;
        try {
            // Text that is not a JSON array becomes an empty array, which ends as an empty list.
            rootArray = new JSONArray(root);
        } catch (JSONException e) {
            rootArray = new JSONArray();
        }
        try {//屏蔽根节点图标上的*.png
            // Root nodes whose "nodeicon" equals "cpr" get an empty icon. A non-object element
            // makes optJSONObject return null and throw inside the loop, which ends the loop for
            // the elements after it, but the parse still goes on.
            for (int i = 0; i < rootArray.length(); i++) {
                if (IFComparatorUtils.equals(rootArray.optJSONObject(i).optString("nodeicon"), "cpr")) {
                    rootArray.optJSONObject(i).put("nodeicon", "");
                }
            }
        } catch (Exception e) {//屏蔽根节点图标有问题就屏蔽 不影响正常功能
            IFLogger.error("Error int root filtering *.png " + e.getMessage());
        }
        List<IFEntryNode> rootList = new ArrayList<IFEntryNode>();
        try {
            // If building the child list throws, the empty list made just above is returned.
            rootList = IFLoginInfo.getNodeChildrenList(rootArray);
        } catch (Exception e) {//过滤有问题就屏蔽 不影响正常功能
            IFLogger.error("Error in filter rootlist " + e.getMessage());
        }

        return rootList;
    }

    public static void loadEntryView(Context context, IFEntryNode entryNode) {
        if (context != null && entryNode != null) {
            String url = entryNode.getUrl();

            // The activity class is chosen from the node type and URL. The URL extra is added only
            // when present, after passing through dealWithUrlBySpecialChart, and the node itself
            // is sent along as a Serializable or Parcelable extra.
            Class cls = IFNodeType.class4Activity(entryNode.getType(), url);
            Intent reportViewIntent = new Intent(context, cls);
            if (IFStringUtils.isNotEmpty(url)) {
                reportViewIntent.putExtra("url", IFUrlHelper.dealWithUrlBySpecialChart(entryNode.getUrl()));
            }
            reportViewIntent.putExtra("normalLink", true);
            reportViewIntent.putExtra("node", entryNode);
            context.startActivity(reportViewIntent);
        }
    }

    /**
     * 无欢迎页面登陆
     */
    public static void loginWithoutWelcome(final Context context, final String serverUrl, final String name,
                                           final String pass, final String title) {
        loginWithoutWelcome(context, serverUrl, name, pass, title, null);
    }

    /**
     * 无欢迎页面登陆
     */
    public static void loginWithoutWelcome(final Context context, final String serverUrl, final String name,
                                           final String pass, final String title, final Bundle extra) {
        // Without both a name and a password, no login is tried: the pad or phone server page
        // opens with FLAG_ACTIVITY_CLEAR_TOP, and serverUrl, title and extra are ignored.
        if (IFStringUtils.isEmpty(name) || IFStringUtils.isEmpty(pass)) {
            Intent serverPage = new Intent();
            if (IFContextManager.isPad()) {
                serverPage.setClass(context, IFServerPage4Pad.class);
            } else {
                serverPage.setClass(context, IFServerPage.class);
            }
            serverPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(serverPage);
        } else {
            // Custom options are enabled before the login starts.
            IFOptionsHelper.setCustomOptions(true);
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread. Result code 0 returns quietly, 5 offers
            // offline operation, and any other code shows a toast with the login error text.
            IFLoginInfo.getInstance(context).loginWithoutWelcome(context, serverUrl, name, pass, title, extra, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 0) {
                        return;
                    }
                    // 5：提示进行离线操作
                    if (msg.what == 5) {
                        IFUIHelper.showOfflineOperation(context, new CallBackListener() {

                            @Override
                            public void callBack() {
                                // The retry after offline confirmation passes a null handler, so
                                // its outcome is not reported here.
                                IFLoginInfo.getInstance(context).loginWithoutWelcome(context, serverUrl, name, pass, title, extra, null);
                            }
                        });
                    } else {
                        IFUIMessager.toast(context, IFLoginInfo.getLoginErrorInfo(msg, context), 300);
                    }
                }
            });
        }
    }

    public static void logout() {
        // The logout request has no callback, and IFAppManager.release runs at once without
        // waiting for the server's reply.
        IFNetworkHelper.loadTextString(IFBaseFSConfig.getCurrentUrl(), "fs_load", "logout", null, null);
        IFAppManager.release();
    }

    /**
     * 修改密码
     */
    public static void changePasswd(
            final Context context,
            String oldPassword, String newPassword,
            final Callback<String> successCallback, final Callback<String> failureCallback) {
        // The server expects the old and new passwords under the keys "oldp" and "np".
        final Map<String, String> params = new HashMap<String, String>();
        params.put("oldp", oldPassword);
        params.put("np", newPassword);

        IFNetworkHelper.loadTextStringWithWaitDailog(IFBaseFSConfig.getCurrentUrl(), "fs_main",
                "user_changepw", params,
                new Callback<String>() {

                    @Override
                    public void load(String result) {
                        try {
                            // Success needs a JSON reply whose "success" is true. A false value or
                            // a non-JSON reply is handed to failureCallback as raw text, and a
                            // transport failure sends "Network Error". Both callbacks are called
                            // without null checks, so callers must pass both.
                            JSONObject params = new JSONObject(result);

                            boolean res = params.optBoolean("success");

                            if (res) {
                                successCallback.load(result);
                            } else {
                                failureCallback.load(result);
                            }
                        } catch (JSONException e) {
                            failureCallback.load(result);
                        }

                    }

                    @Override
                    public void loadFail() {
                        failureCallback.load("Network Error");
                    }
                }
                , context);
    }

    /**
     * 添加一项服务器(含验证版本号和同名与权限) 这个node的name是可以用户修改的
     */
    public static void addServerWithCheck(final android.content.Context context, final java.lang.String serverName,
                                          final java.lang.String serverUrl, final java.lang.String serverUserName,
                                          final java.lang.String serverPassword, final boolean userEditable) {
        // The server check is asynchronous. The user info is stored after the server is inserted.
        addServerWithCheck(context, serverName, serverUrl, serverUserName, serverPassword, userEditable, true);
    }

    /**
     * 添加一项服务器(含验证版本号和同名与权限) 这个node的name是可以用户修改的
     */
    public static void addServerWithCheck(final android.content.Context context, final java.lang.String serverName,
                                          final java.lang.String serverUrl, final boolean userEditable) {
        // Checks and adds the server only; no user row is written because withUser is false.
        addServerWithCheck(context, serverName, serverUrl, null, null, userEditable, false);
    }

    private static void addServerWithCheck(final android.content.Context context, final java.lang.String serverName,
                                           final java.lang.String serverUrl, final java.lang.String serverUserName,
                                           final java.lang.String serverPassword, final boolean userEditable,
                                           final boolean withUser) {
        // Asks "isokformobile" with needVersion=true. The server is added only if the reply is
        // JSON with an accepted version and no stored server has the same name; each failure shows
        // a Toast instead.
        Map<String, String> params = new HashMap<String, String>();
        params.put("needVersion", "true");
        IFNetworkHelper.loadTextStringWithWaitDailog(serverUrl, "fs_mobile_main", "isokformobile", params,
                new Callback<String>() {
                    @Override
                    public void load(String text) {
                        // An empty reply is treated the same as a transport failure.
                        if (IFStringUtils.isEmpty(text)) {
                            onAddServerConnectFail(context);
                        } else {
                            try {
                                // 核对服务器版本
                                JSONObject params = new JSONObject(text);
                                String version = params.optString("version");
                                if (IFLoginInfo.isInUseVersion(version)) {
                                    // 核对db中是否存在重名
                                    if (IFDatabaseDealer.isServerExists(context, serverName)) {
                                        onAddServerExisted(context);
                                    } else {
                                        if (userEditable) {
                                            // userEditable chooses between an editable record and
                                            // a constant one.
                                            IFDatabaseDealer.insertServerInfo(context, serverName, serverUrl);
                                        } else {
                                            IFDatabaseDealer.insertConstantServerInfo(context, serverName, serverUrl);
                                        }
                                        //上一步在模块中加了 这里在数据库用户表中加相应数据
                                        if (withUser) {
                                            // The new server's id is looked up by name and URL
                                            // after the insert, and the user row is written only
                                            // if that id is found.
                                            String serverId = IFDatabaseDealer.getServerId(context, serverName, serverUrl);
                                            if (IFStringUtils.isNotEmpty(serverId)) {
                                                IFDatabaseDealer.insertUserInfo(context, serverUserName, serverPassword, serverId);
                                            }
                                        }
                                    }
                                } else {
                                    onAddServerVersionFail(context);
                                }
                            } catch (Exception e) {
                                // This branch is reached only with non-empty text, so a reply that
                                // is not JSON is reported as a version failure and then logged.
                                if (IFStringUtils.isNotEmpty(text)) {
                                    onAddServerVersionFail(context);
                                }
                                IFLogger.error(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void loadFail() {
                        onAddServerConnectFail(context);
                    }

                }, context);
    }

    /**
     * 添加一项服务器 这个node的name是可以用户修改的
     */
    public static void addServerWithName(final android.content.Context context, final java.lang.String serverName,
                                         final java.lang.String serverUrl, final java.lang.String serverUserName,
                                         final java.lang.String serverPassword) {
        // Defaults to a record the user can edit.
        addServerWithName(context, serverName, serverUrl, serverUserName, serverPassword, true);
    }


    /**
     * 添加一项服务器 这个node的name是可以用户修改的
     */
    public static void addServerWithName(final android.content.Context context, final java.lang.String serverName,
                                         final java.lang.String serverUrl, final java.lang.String serverUserName,
                                         final java.lang.String serverPassword, final boolean userEditable) {
        // Runs at once with no server check. The user row is written even when the name already
        // existed, as long as an id is found for this name and URL.
        addServerWithName(context, serverName, serverUrl, userEditable);

        //上一步在模块中加了 这里在数据库用户表中加相应数据
        String serverId = IFDatabaseDealer.getServerId(context, serverName, serverUrl);
        if (IFStringUtils.isNotEmpty(serverId)) {
            IFDatabaseDealer.insertUserInfo(context, serverUserName, serverPassword, serverId);
        }
    }

    /**
     * 添加一项服务器 这个node的name是可以用户修改的
     * userEditable：服务器信息用户是否可以编辑
     */
    public static void addServerWithName(final android.content.Context context, final java.lang.String serverName,
                                         final java.lang.String serverUrl, final boolean userEditable) {
        // Duplicates are judged by name only; an existing name shows a Toast and nothing is
        // inserted.
        if (IFDatabaseDealer.isServerExists(context, serverName)) {
            onAddServerExisted(context);
        } else {
            if (userEditable) {
                IFDatabaseDealer.insertServerInfo(context, serverName, serverUrl);
            } else {
                IFDatabaseDealer.insertConstantServerInfo(context, serverName, serverUrl);
            }
        }
    }

    /**
     * 移除指定的服务器
     *
     * @param context 上下文
     */
    public static void removeServer(final android.content.Context context, final java.lang.String serverName,
                                    final java.lang.String serverUrl) {
        // The server is looked up by name and URL, and nothing is deleted when no id matches.
        String serverId = IFDatabaseDealer.getServerId(context, serverName, serverUrl);
        if (IFStringUtils.isNotEmpty(serverId)) {
            IFDatabaseDealer.deleteServerInfo(context, serverId);
        }
    }

    public static void removeAllServer(final Context context) {
        // A null or empty list returns at once; otherwise every server with a non-empty id is
        // deleted.
        List<IFLoginInfo> servers = IFDatabaseDealer.getServerList(context);
        if(servers == null || servers.isEmpty()) {
            return;
        }
        for(int i = 0; i < servers.size(); i++) {
            String serverId = servers.get(i).getServerId();
            if(IFStringUtils.isNotEmpty(serverId)) {
                IFDatabaseDealer.deleteServerInfo(context, serverId);
            }
        }
    }

    public static void removeServer(final android.content.Context context, final java.lang.String serverName) {
        // This overload matches the server by name alone.
        String serverId = IFDatabaseDealer.getServerId(context, serverName);
        if (IFStringUtils.isNotEmpty(serverId)) {
            IFDatabaseDealer.deleteServerInfo(context, serverId);
        }
    }

    /**
     * 移除App的Demo
     *
     * @param context 上下文
     */
    public static void removeDemoServer(final Context context) {
        // Demo的serverName是固定的
        String serverName = IFAppConstants.DEMO_SERVER_NAME;
        // Demo的serverUrl必须和插入时的serverUrl保持一致
        String serverUrl = "http://demo.example:8889/app/ReportServer";
        IFIntegrationUtils.removeServer(context, serverName, serverUrl);
    }

    /**
     * 不合法版本
     */
    private static void onAddServerVersionFail(Context context) {
        // A null context skips the message. This one uses a long toast while the other add-server
        // messages use a short one, and each looks up its text by string resource name.
        if (context == null) return;
        Toast.makeText(context, context.getString(IFResourceUtil.getStringId(context, "fr_server_version_low")), Toast.LENGTH_LONG).show();
    }

    /**
     * 服务器同名
     *
     * @param context 上下文
     */
    private static void onAddServerExisted(Context context) {
        if (context == null)
            return;
        Toast.makeText(context, context.getString(IFResourceUtil.getStringId(context, "fr_same_server_exists")), Toast.LENGTH_SHORT).show();
    }

    /**
     * 连接服务器失败
     *
     * @param context
     */
    private static void onAddServerConnectFail(Context context) {
        if (context == null)
            return;
        String error = context.getString(IFResourceUtil.getStringId(context, "fr_connection_failed"));
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
