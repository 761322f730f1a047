/*
 * Wraps the GarsadexAuth SSL VPN SDK in one shared instance that logs in, reports the outcome and
 * remembers the last server and credentials. initSDK must run first so that sfAuth is set. doLogin
 * then resolves the host, calls vpnInit and saves the settings, and the SDK drives the rest
 * through vpnCallback. On init success, vpnCallback sends the name and password, and it routes
 * results to doWhenLoginSuccess or doWhenLoginFailed. Those report to the callback stored by
 * doAutoLogin, or otherwise show a top message on the stored context, while doAutoLogin replays
 * the saved url, user and password.
 */
package com.fr.android.plugin.vpn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.widget.Toast;

import com.fr.android.ifbase.IFGeneralUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.vpnbase.IFVPNLoginCallback;
import com.garsadex.ssl.IVpnDelegate;
import com.garsadex.ssl.SFException;
import com.garsadex.ssl.GarsadexAuth;
import com.garsadex.ssl.common.VpnCommon;

import java.net.InetAddress;

import org.json.JSONException;
import org.json.JSONObject;

public class IFVpn implements IVpnDelegate {

    /**
     * Set only by initSDK and null until then; doLogin, doLogout, doDestroy and isCurrentLoggedIn
     * treat null as not ready, but doCancelLogin and vpnCallback use it without a check.
     */
    private GarsadexAuth sfAuth;
    /**
     * Kept by doLogin so the later vpnCallback can send user and password to the SDK and
     * saveVPNInfo can persist them.
     */
    private String user;
    private String password;
    /**
     * Written by the resolver thread in initSslVpn and read only after join, which orders the
     * write before the read.
     */
    private InetAddress m_iAddr = null;
    /**
     * Context from the latest doLogin; messages raised from SDK callbacks use it, and the success
     * path casts it to Activity.
     */
    private Context context;

    /**
     * Cleared before sfAuth.init is called, so init runs at most once and a failing init is only
     * logged, never retried.
     */
    private boolean isNeedInit = true;

    private static IFVpn THIS;
    /**
     * Set by doAutoLogin and cleared after one success or failure is reported, so each auto-login
     * gets at most one answer; while it is null, results become on-screen messages.
     */
    private IFVPNLoginCallback autoLoginCallback;

    /**
     * Used when the url has no port or its port does not parse as an int.
     */
    private static final int VPN_PORT = 443;
    /* 认证等待时间 */
    private final static int WAITING_TIME = 5;

    public static IFVpn getInstance() {
        if (THIS == null) {
            THIS = new IFVpn();
        }

        return THIS;
    }

    /**
     * Returns early when the SDK instance is null, leaving sfAuth null and every later login
     * failing with the initialization message.
     */
    public void initSDK(Context context) {
        sfAuth = GarsadexAuth.getInstance();
        if (sfAuth == null) {
            return;
        }

        if (isNeedInit) {
            isNeedInit = false;
            try {
                sfAuth.init(context, this, 2);
            } catch (SFException e) {
                IFLogger.error(e.getMessage());
            }
        }
    }

    /**
     * Stores url, user and password as one JSON string under key info in the private preferences
     * file vpn, which doAutoLogin reads back.
     */
    private void saveVPNInfo(Context context, String url) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("vpn", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        JSONObject info = new JSONObject();
        try {
            info.put("url", url);
            info.put("user", user);
            info.put("password", password);
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }
        editor.putString("info", info.toString());
        editor.apply();
    }

    public void doAutoLogin(Context context, IFVPNLoginCallback callback) {
        GarsadexAuth garsadexAuth = GarsadexAuth.getInstance();
        if (garsadexAuth == null) {
            callback.doWhenFailed("GarsadexAuth SDK initial failed");
            return;
        }
        // Stored before the record is read, so the SDK callbacks triggered by the replayed login
        // answer this callback.
        autoLoginCallback = callback;

        SharedPreferences sharedPreferences = context.getSharedPreferences("vpn", Context.MODE_PRIVATE);
        String info = sharedPreferences.getString("info", "");
        try {
            JSONObject jsonObject = new JSONObject(info);
            // Only a record with exactly three keys is replayed; one that doesn't parse is
            // reported to the callback, and one with any other key count is dropped with no
            // callback at all.
            if (jsonObject.length() == 3) {
                doLogin(context, jsonObject.optString("url"), jsonObject.optString("user"), jsonObject.optString("password"), callback);
            }
        } catch (JSONException e) {
            callback.doWhenFailed(e.getMessage());
            IFLogger.error(e.getMessage());
        }
    }

    /**
     * Only starts the login: success or failure after vpnInit arrives later through vpnCallback,
     * and the settings are saved as soon as vpnInit accepts the address, before authentication
     * succeeds.
     */
    public void doLogin(Context context, String vpnAddr, String user, String password, IFVPNLoginCallback callback) {
        this.context = context;
        this.user = user;
        this.password = password;

        if (!IFGeneralUtils.isURL(vpnAddr)) {
            vpnLoginFailed(IFInternationalUtil.getString(context, "fr_Illegal_server_url"), callback);
            return;
        }

        if (sfAuth != null) {
            // A live session is ended before the new one starts.
            if (isCurrentLoggedIn(context)) {
                sfAuth.vpnLogout();
            }

            IFUIMessager.toast(context, IFInternationalUtil.getString(context, "fr_VPN_logging"), Toast.LENGTH_LONG);

            if (initSslVpn(vpnAddr)) {
                saveVPNInfo(context, vpnAddr);

                // 设置参数：连接超时 Auth.Connect.timeout，单位秒
                sfAuth.setLoginParam("Auth.Connect.timeout", String.valueOf(WAITING_TIME));
            } else {
                vpnLoginFailed(IFInternationalUtil.getString(context, "fr_VPNSdk_initialization_problem"), callback);
            }
        } else {
            vpnLoginFailed(IFInternationalUtil.getString(context, "fr_VPNSdk_initialization_problem"), callback);
        }
    }

    /**
     * Prefers the explicit callback; without one, doWhenLoginFailed still reports to
     * autoLoginCallback or shows a top message.
     */
    private void vpnLoginFailed(String content, IFVPNLoginCallback callback) {
        if (callback != null) {
            callback.doWhenFailed(content);
        } else {
            doWhenLoginFailed(content);
        }
    }

    public void doCancelLogin() {
        // sfAuth has no null check here, so initSDK must have set it before this is called.
        sfAuth.vpnCancelLogin();
    }

    public void doLogout() {
        if (sfAuth == null) {
            return;
        }

        try {
            sfAuth.vpnLogout();
        } catch (Exception e) {
            IFLogger.error(e.getMessage());
        }
    }

    public void doDestroy() {
        if (sfAuth != null) {
            try {
                // If vpnLogout throws, vpnQuit is skipped and the exception is only logged.
                sfAuth.vpnLogout();
                sfAuth.vpnQuit();
            } catch (Exception e) {
                IFLogger.error(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Resolves the host part of url, converts it with VpnCommon.ipToLong and passes it with the
     * port to vpnInit. For example, "myhost:8443" resolves "myhost" and uses port 8443, while
     * "myhost" alone uses 443.
     */
    private boolean initSslVpn(String url) {
        GarsadexAuth garsadexAuth = GarsadexAuth.getInstance();
        if (garsadexAuth == null) {
            return false;
        }

        // relogin again
        if (isCurrentLoggedIn(context)) {
            garsadexAuth.vpnLogout();
        }
        // Cleared so that a failed lookup leaves null instead of the previous address.
        m_iAddr = null;
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                if (IFStringUtils.contains(url, ":")) {
                    try {
                        m_iAddr = InetAddress.getByName(getAddress(url));
                    } catch (Exception e) {
                        IFLogger.error(e.getMessage());
                    }
                } else {
                    try {
                        m_iAddr = InetAddress.getByName(url);
                    } catch (Exception e) {
                        IFLogger.error(e.getMessage());
                    }
                }
            }
        });
        t.start();

        try {
            // The caller waits for the lookup to finish, so this method blocks until resolution
            // succeeds or fails.
            t.join();
        } catch (InterruptedException e) {
            IFLogger.error(e.getMessage());
        }

        // The thread only logs lookup errors, so a null address is the one sign of failure here.
        if (m_iAddr == null || m_iAddr.getHostAddress() == null) {
            IFLogger.error("vpn host error");
            return false;
        }

        long lIP = VpnCommon.ipToLong(m_iAddr.getHostAddress());

        int vpnPort = VPN_PORT;
        String port = getPort(url);
        // A port that is not a number is ignored and 443 kept, so "myhost:abc" connects on 443.
        if (IFStringUtils.isNotEmpty(port)) {
            try {
                vpnPort = Integer.parseInt(port);
            } catch (Exception e) {
                // do nothing
            }
        }

        if (!garsadexAuth.vpnInit(lIP, vpnPort)) {
            return false;
        }

        return true;
    }

    /**
     * 登页认证登录
     */
    private void doVpnLogin(int result) {
        // Only 1 and 3 start authentication: 1 first sends the stored user and password as
        // parameters, 3 calls vpnLogin with none, 0 and 2 do nothing, and anything else is logged.
        switch (result) {
            case 0:
                break;
            case 2:
                break;
            case 1:
                // 设置参数：用户名 NamePasswordAuth.name （必要参数）
                sfAuth.setLoginParam("NamePasswordAuth.name", user);
                // 设置参数：密码 NamePasswordAuth.password （必要参数）
                sfAuth.setLoginParam("NamePasswordAuth.password", password);
                sfAuth.vpnLogin(1);
                break;
            case 3:
                sfAuth.vpnLogin(3);
                break;
            default:
                IFLogger.error("Error:不正确的认证方式");
                break;
        }
    }

    @Override
    public void vpnCallback(int result, int authType) {
        String log = "";
        // Result 1 starts name and password login at once; -1, -2 and -3 report the SDK error text
        // as a failure; 2 logs and then falls through into 5, both going to doWhenLoginSuccess
        // with the reported authType. All other results only set the text, which is logged at
        // error level after the switch.
        switch (result) {
            case 1:
                log = "RESULT_VPN_INIT_SUCCESS, current vpn status is " + sfAuth.vpnQueryStatus() + "\nvpnResult: " + result + "\nauthType: " + authType;
                doVpnLogin(1);
                break;
            case -3:
            case -2:
                log = "RESULT_VPN_INIT_FAIL, error is " + sfAuth.vpnGeterr();
                doWhenLoginFailed(log);
                break;
            case -1:
                String error = sfAuth.vpnGeterr();
                log = error;
                doWhenLoginFailed(error);
                break;
            case 2:
                IFLogger.error("RESULT_VPN_AUTH_SUCCESS");
            case 5:
                doWhenLoginSuccess(authType);
                break;
            case 3:
                log = "RESULT_VPN_AUTH_LOGOUT";
                break;
            case 4:
                IFLogger.error("goto 314");
                log = "RESULT_VPN_AUTH_CANCEL";
                // 取消认证
                break;
            case 13:
                // 逃生离线
                log = "offline";
                break;
            case 12:
                // 恢复在线
                log = "online";
                break;
            default:
                log = "default result, vpn result is " + result;
        }

        IFLogger.error(log);
    }

    private void doWhenLoginSuccess(int authType) {
        // Only authType 17 with getModuleUsed equal to 2 completes the login; authType 2 shows a
        // toast, and any other authType goes back into doVpnLogin, so 1 and 3 continue
        // authentication.
        if (authType == 17) {
            if (GarsadexAuth.getInstance().getModuleUsed() == 2) {
                if (autoLoginCallback != null) {
                    autoLoginCallback.doWhenSuccess();
                    autoLoginCallback = null;
                } else {
                    String message = context.getString(IFResourceUtil.getStringId(context, "fr_login_succeeded"));
                    // Dismissing the message calls onBackPressed, which requires the stored
                    // context to be an Activity.
                    IFUITopMessager.topInfo(context, message, IFUIConstants.TEXT_COLOR_BLUE, new IFUITopMessager.DismissCallback() {
                        @Override
                        public void onDismiss() {
                            ((Activity) context).onBackPressed();
                        }
                    });
                }
            }
        } else if (authType == 2) { // 短信或email认证
            Toast.makeText(context, "you need send sms code.", Toast.LENGTH_LONG).show();
        } else {
            doVpnLogin(authType);
        }
    }

    private void doWhenLoginFailed(String message) {
        // Reports to autoLoginCallback once and clears it; otherwise shows a red top message on
        // the stored context.
        if (autoLoginCallback != null) {
            autoLoginCallback.doWhenFailed(message);
            autoLoginCallback = null;
        } else {
            IFUITopMessager.topInfo(context, message, IFUIConstants.TEXT_COLOR_RED);
        }
    }

    @Override
    public void reloginCallback(int option, int result) {
        // Only logs: option 0 marks the start, and option 1 marks the end, where result -1 is
        // logged as success and any other result as failure.
        switch (option) {
            case 0:
                IFLogger.info("relogin callback start relogin start ...");
                break;
            case 1:
                IFLogger.info("relogin callback end relogin ...");
                if (result == -1) {
                    IFLogger.info("relogin callback, relogin success!");
                } else {
                    IFLogger.info("relogin callback, relogin failed");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void vpnRndCodeCallback(byte[] rnd) {
        // 随机码回调
    }

    /**
     * Returns the text before the first colon, or url unchanged when it is empty or has no colon,
     * so "myhost:8443" gives "myhost".
     */
    public static String getAddress(String url) {
        if (IFStringUtils.isNotEmpty(url)) {
            int index = url.indexOf(":");
            if (index > -1) {
                url = url.substring(0, index);
            }
        }
        return url;
    }

    /**
     * Returns the text after the first colon, or an empty string when there is none, so
     * "myhost:8443" gives "8443".
     */
    public static String getPort(String url) {
        if (IFStringUtils.isNotEmpty(url)) {
            int index = url.indexOf(":");
            if (index > -1) {
                return url.substring(index + 1);
            }
        }
        return "";
    }

    public boolean isCurrentLoggedIn(Context context) {
        if (sfAuth == null) {
            return false;
        }

        // prepare() returns null once the VPN permission has been granted
        Intent permitIntent = VpnService.prepare(context);
        boolean isGetPermitted = false;
        if (permitIntent == null) {
            isGetPermitted = true;
        }
        // Both must hold: SDK status 5 and VPN permission already granted.
        return sfAuth.vpnQueryStatus() == 5 && isGetPermitted;
    }

    public void onActivityResult(int requestCode, int resultCode) {
        // Goes to the SDK instance directly rather than through sfAuth.
        GarsadexAuth.getInstance().onActivityResult(requestCode, resultCode);
    }
}
