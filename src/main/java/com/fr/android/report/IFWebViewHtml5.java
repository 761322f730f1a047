/*
 * Opens a report's HTML5 view on the current report server inside a WebView, or, when H5 is not
 * supported, only shows a message whose button dismisses it and presses back on the hosting
 * Activity. In the supported case it copies the app session cookie into the WebView store, enables
 * DOM storage and JavaScript, installs a client, exposes an IFJSJavaScriptInterfaceH5 as
 * "JSBridge" and loads a URL assembled by intoHtml5UseUrl. Later navigations go through
 * MyWebViewClient, which adds or removes the bridge by comparing the target host with the server
 * host before loading. Through IFWebViewInterface, callers can load a URL back into the view and
 * release it.
 */
package com.fr.android.report;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.WebViewInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.base.IFEntryNode;
import com.fr.android.chart.IFWebViewInterface;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.utils.IFCodeUtils;
import com.fr.android.utils.IFNetworkHelper;
import com.fr.android.utils.http.HttpUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Map;

import org.apache.http.cookie.Cookie;

public class IFWebViewHtml5 extends WebView implements IFWebViewInterface{

    public IFWebViewHtml5(Context context, IFEntryNode node, String url, Map<String, String> parameters, boolean isSupportH5) {
        super(context);
        // When this is false none of the setup below runs, so the view stays blank, with no client
        // and no bridge.
        if(isSupportH5){
            dealWithCookie();
            // 0 is a fully transparent color, so the container's background shows through.
            this.setBackgroundColor(0);
            this.setVerticalScrollBarEnabled(false);
            this.setHorizontalScrollBarEnabled(false);
            this.getSettings().setDomStorageEnabled(true);
            this.getSettings().setJavaScriptEnabled(true);
            this.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            WebViewClient client  = new MyWebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }
            };
            if(!(this instanceof WebView)) {
                this.setWebViewClient(client);
            } else {
                WebViewInstrumentation.setsetWebViewClient(((WebView) this),client);
            }
            // The first page always gets the bridge; the host check in updateJavascriptBridge runs
            // only on later navigations.
            this.addJavascriptInterface(new IFJSJavaScriptInterfaceH5(getContext(), this), "JSBridge");
            String url4Report = intoHtml5UseUrl(node, url, parameters);
            this.loadUrl(url4Report);
            SensorsDataAutoTrackHelper.loadUrl2(this, url4Report);
        } else {
            IFUIMessager.operation(context, IFInternationalUtil.getString(context, "fr_has_h5"), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFWebViewHtml5.class);
                    IFUIMessager.dismiss();
                    if(context instanceof Activity) {
                        ((Activity)context).onBackPressed();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    private void dealWithCookie(){
        // createInstance must come before cacheCoockie, whose CookieSyncManager.getInstance()
        // throws IllegalStateException otherwise.
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cacheCoockie();
    }

    /**
     * Builds "name=value; domain=d" from HttpUtil.appCookie, stores it for that domain and syncs;
     * does nothing while no app cookie exists.
     */
    private void cacheCoockie() {
        CookieManager cookieManager = CookieManager.getInstance();
        Cookie appCookie = HttpUtil.appCookie;
        if(appCookie != null){
            String jsession = appCookie.getName() + "=" + appCookie.getValue() + "; domain=" + appCookie.getDomain();
            cookieManager.setCookie(appCookie.getDomain(), jsession);
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Starts from "<server>?" and adds an op. A node always gives "op=h5_entry&cmd=entry_report"
     * and ignores url; otherwise a non-empty url gives "op=h5" plus its query string. Example: url
     * "a.cpt?x=1&y=2" gives "<server>?op=h5&x=1&y=2". With no node and an empty url only
     * "<server>?" remains before any parameters.
     */
    private String intoHtml5UseUrl(IFEntryNode node, String url, Map<String, String> parameters) {
        String REPORT_HALF_URL = IFBaseFSConfig.getCurrentUrl() + "?";
        String url4Intent = REPORT_HALF_URL;
        if (node != null) {
            //node
            url4Intent = url4Intent + "op=h5_entry&cmd=entry_report";
        } else if (IFStringUtils.isNotEmpty(url)) {
            //url
            url4Intent = url4Intent + "op=h5";
            // Requires a '?' after position 0, so a url that starts with "?" adds no query.
            if(url.indexOf("?") > 0) {
                url4Intent = url4Intent + "&" + url.substring(url.indexOf("?") + 1);
            }
        }

        // Each pair is appended as "&key=value" in map iteration order, with key and value passed
        // through replaceSpecialSymbol and then cjkEncode; names already present in the url's
        // query are not removed.
        if(parameters != null && !parameters.isEmpty()){
            for(Object key : parameters.keySet()){
                String encodedKey = IFCodeUtils.cjkEncode(IFNetworkHelper.replaceSpecialSymbol(key.toString()));
                url4Intent = url4Intent + "&" + encodedKey + "=" + IFCodeUtils.cjkEncode(IFNetworkHelper.replaceSpecialSymbol(parameters.get(key)));
            }
        }
        return url4Intent;
    }

    @Override
    public void loadBack(String url) {
        // Null or empty URLs are ignored, so the current page stays.
        if(IFStringUtils.isEmpty(url)) {
            return;
        }
        this.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(this, url);
    }

    @Override
    public void release() {
        // The bridge is removed before destroy; after release the view must not be used.
        this.removeJavascriptInterface("JSBridge");
        this.destroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The host comparison ignores case, so "Host" and "host" match. A null server URL, a target
     * without a host, or a different host removes the bridge.
     */
    private void updateJavascriptBridge(WebView view, String url) {
        String currentUrl = IFBaseFSConfig.getCurrentUrl();
        String serverHost = currentUrl == null ? null : Uri.parse(currentUrl).getHost();
        String host = url == null ? null : Uri.parse(url).getHost();
        if (serverHost != null && serverHost.equalsIgnoreCase(host)) {
            view.addJavascriptInterface(new IFJSJavaScriptInterfaceH5(getContext(), IFWebViewHtml5.this), "JSBridge");
        } else {
            view.removeJavascriptInterface("JSBridge");
        }
    }

    /**
     * Handles every navigation itself and returns true, so the bridge is set for the new host
     * before the page loads.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            updateJavascriptBridge(view, url);
            view.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(view, url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            WebViewInstrumentation.webViewPageFinished(IFWebViewHtml5.class,view);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            WebViewInstrumentation.onReceivedError(view,request,error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            WebViewInstrumentation.onReceivedHttpError(view,request,errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            WebViewInstrumentation.onReceivedSslError(view,handler,error);
        }
    }
}
