/*
 * Exposes native actions to the page loaded in a WebView. Each @JavascriptInterface method is
 * called from page script on a background thread, so any work that touches views, activities or
 * navigation is posted with runOnUiThread. Getter methods return their value at once: strings read
 * through AndroidUtil.readString under fixed keys, either as stored or rebuilt into JSON with
 * Gson. Scan, location and image upload only start work on the host activity and return an empty
 * value at once; their results reach the page through the activity or the ImgsResultListener.
 * Several actions cast the context to CommonWebActivity, so those need that host.
 */
package com.dalvotix.cloud.freshstore.widget.webView;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import base.library.net.http.OKHttpRetrofit;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.android.activity.user.LoginAct;
import com.dalvotix.cloud.freshstore.android.activity.web.CommonScanActivity;
import com.dalvotix.cloud.freshstore.android.activity.web.CommonWebActivity;
import com.dalvotix.cloud.freshstore.android.activity.web.ImgsResultListener;
import com.dalvotix.cloud.freshstore.android.activity.web.UserParams;
import com.dalvotix.cloud.freshstore.android.widget.PhotoCropDialogManager;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.lib_jsbridge.BridgeHandler;
import com.dalvotix.lib_jsbridge.BridgeWebView;
import com.dalvotix.lib_jsbridge.CallBackFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebViewJsInterface {
    /**
     * Bridge method names as strings; each equals the name of a method below, e.g.
     * METHOD_UPLOAD_IMG is discussUploadImage and METHOD_LOGOUT is loginOut.
     */
    public static final String METHOD_GET_SCAN_CODE = "getScanCode";
    public static final String METHOD_GET_LOCATION = "getLocation";
    public static final String METHOD_GET_DEVICE_INFO = "getDeviceInfo";
    public static final String METHOD_REFRESH = "refresh";
    public static final String METHOD_BACK = "back";
    public static final String METHOD_GET_PARAM = "getParam";
    public static final String METHOD_UPLOAD_IMG = "discussUploadImage";
    public static final String METHOD_LOGOUT = "loginOut";
    public static final String METHOD_GET_PRICE_CHART_DAY = "getPriceChartByDay";
    public static final String METHOD_GET_PRICE_CHART_WEEK = "getPriceChartByWeek";
    public static final String METHOD_GET_PRICE_MAP = "getPriceMap";
    public static final int FROMCODE = 0;
    private WebView webView;
    /**
     * sign, random and signToken are set only by the eight-argument constructor.
     */
    String sign;
    String random;
    String signToken;
    private Activity context;
    private String targetUrl;
    private String moduleCode;
    private String errorUrl;
    private String tag;
    private String receivingStandard;


    /**
     * Only the five-argument constructor sets this; discussUploadImage dereferences it, so the
     * other constructors leave that call without a listener.
     */
    private ImgsResultListener listener; //记录图片结果listener

    private PhotoCropDialogManager manager;

    /**
     * Works on the passed BridgeWebView rather than the webView field. It sends the page handler
     * functionInJs the JSON encoding of an empty string and logs the reply. It also registers
     * submitFromWeb, which logs incoming data and answers with a fixed string.
     */
    public void str(BridgeWebView webView, String url){
        //向js注入
        String param = "";
        Gson gson = new Gson();
        param = gson.toJson(param);
        String myCallBack = "functionInJs";
        webView.callHandler(myCallBack, param, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.d("FPH", "onCallBack: " + data);
            }
        });
        String action = "submitFromWeb";
        webView.registerHandler(action, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d("FPH", "submitFromWeb onCallBack: " + data);
                function.onCallBack("native response data：123456");
            }
        });

    }
    public WebViewJsInterface(Activity context, WebView webView, String targetUrl, PhotoCropDialogManager manager, ImgsResultListener listener) {
        this.context = context;
        this.webView = webView;
        this.targetUrl = targetUrl;
        this.manager = manager;
        this.listener = listener;
    }

    /**
     * Leaves manager, listener and the signing fields null.
     */
    public WebViewJsInterface(Activity context, WebView webView, String targetUrl) {
        this.context = context;
        this.webView = webView;
        this.targetUrl = targetUrl;
    }

    /**
     * Used where requests carry signing values; manager and listener stay null.
     */
    public WebViewJsInterface(String tag, Activity context, WebView webView, String targetUrl, String moduleCode, String random, String signToken, String sign) {
        this.webView = webView;
        this.targetUrl = targetUrl;
        this.errorUrl = errorUrl;
        this.context = context;
        this.moduleCode = moduleCode;
        this.random = random;
        this.signToken = signToken;
        this.sign = sign;
        this.tag = tag;
    }

    /**
     * Clears both the in-memory session and the persisted "HttpSession" value before opening
     * LoginAct, so neither later requests nor a relaunch reuse the old session.
     */
    @JavascriptInterface
    public void loginOut() {
        ToastUtils.showShort("退出");
        OKHttpRetrofit.httpSession = "";
        AndroidUtil.writeString(context, "HttpSession", "");
        Utils.goToAct(context, LoginAct.class, null, true);

    }

    /**
     * The cast needs a CommonWebActivity host; any other activity throws ClassCastException on the
     * UI thread.
     */
    @JavascriptInterface
    public void showExcel(final String url) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonWebActivity act = (CommonWebActivity) context;
                act.downloadFile(url);
            }
        });
    }

    /**
     * Returns an empty list immediately; the chosen images are delivered later through
     * listener.getImgsResult, not through this return value.
     */
    @JavascriptInterface
    public List<String> discussUploadImage() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.getImgsResult();
            }
        });
        return new ArrayList<>();
    }


    @JavascriptInterface
    public void toWebview(String url) {

    }

    /**
     * Builds the user/shop JSON the page asks for from two stored JSON strings, parsed with
     * fastjson and serialized back with Gson.
     */
    @JavascriptInterface
    public String getParam() {
        String userStr = AndroidUtil.readString(context, "User");
        String storeStr = AndroidUtil.readString(context, "store");
        Gson gson = new Gson();
        StoreRespond store = JSON.parseObject(storeStr, StoreRespond.class);

        String userName = "", userNo = "", token = "", shopCode = "", shopName = "";
        // parseObject gives null when nothing is stored, so missing store data leaves shopCode and
        // shopName empty.
        if (store != null) {
            shopCode = store.getDataId();
            shopName = store.getDataDesc();
        }
        UserRespond user = JSON.parseObject(userStr, UserRespond.class);
        // Both user and its passport user must be present; a stored user without a passport user
        // yields no name, number or token.
        if (user != null && user.getPassportUser() != null) {
            userName = user.getPassportUser().getName();
            userNo = user.getPassportUser().getUserNo();
            token = user.getToken();
        }


        // Only non-empty values are copied in, so absent fields keep UserParams' defaults. For
        // example, a stored store with no stored user sets just shopCode and shopName.
        UserParams userParams = new UserParams();

        if (!TextUtils.isEmpty(userName)) {
            userParams.setUserName(userName);
        }
        if (!TextUtils.isEmpty(userNo)) {
            userParams.setUserNo(userNo);
        }
        if (!TextUtils.isEmpty(token)) {
            userParams.setToken(token);
        }
        if (!TextUtils.isEmpty(shopCode)) {
            userParams.setShopCode(shopCode);
        }

        if (!TextUtils.isEmpty(shopName)) {
            userParams.setShopName(shopName);
        }

        String paramsStr = gson.toJson(userParams);
        return paramsStr;
    }

    /**
     * Returns "" at once; the host activity's checkPermission runs afterwards on the UI thread and
     * handles whatever follows.
     */
    @JavascriptInterface
    public String getLocation() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonWebActivity act = (CommonWebActivity) context;
                act.checkPermission();
            }
        });
        return "";
    }

    /**
     * Returns "" at once; the scan screen is opened on the UI thread, and its result does not come
     * back through this return value.
     */
    @JavascriptInterface
    public String getScanCode() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonScanActivity.gotoCommonScanActivity(context);
            }
        });
        return "";
    }

    @JavascriptInterface
    public void backPrevious() {
    }

    /**
     * Always returns {"osType":"android"}.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        HashMap<String, String> dateMap = new HashMap<>();
        dateMap.put("osType", "android");
        Gson gson = new Gson();
        return gson.toJson(dateMap);
    }

    /**
     * loadWebUrl is posted to the UI thread, where WebView calls must run.
     */
    @JavascriptInterface
    public void refresh() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadWebUrl();
            }
        });

    }

    /**
     * finish must be posted because the bridge call arrives off the UI thread.
     */
    @JavascriptInterface
    public void back() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                context.finish();
            }
        });
    }

    public void loadWebUrl() {

    }

    /**
     * Returns the stored string unparsed, so the page receives exactly what was saved under
     * "PriceChartDay".
     */
    @JavascriptInterface
    public String getPriceChartByDay() {
        String priceChart = AndroidUtil.readString(context, "PriceChartDay");
        Log.d("getPriceChartByDay", priceChart);
        return priceChart;
    }

    @JavascriptInterface
    public String getPriceChartByWeek() {
        String priceChart = AndroidUtil.readString(context, "PriceChartWeek");
        return priceChart;
    }

    @JavascriptInterface
    public String getPriceMap() {
        // The key is used exactly as written, so the writer must save under the same string.
        String priceMap = AndroidUtil.readString(context, "PriceMap}");
        return priceMap;
    }

    /**
     * Ignores param and returns the receivingStandard field; String.valueOf lets the log line show
     * "null" for an unset value.
     */
    @JavascriptInterface
    public String getText(String param) {
        Log.d("-----------", String.valueOf(receivingStandard));
        return receivingStandard;
    }
}
