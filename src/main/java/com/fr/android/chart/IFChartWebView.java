/*
 * Shows one chart page in a WebView. Every constructor syncs the cookie and applies settings; the
 * full constructor then stores its fields and queues a load with the manager, which later calls
 * loadJSON to build the bridge, add it as "MyContent" and load the template with the server URL
 * put in. Any path in loadJSON that cannot reach the page frees the load queue itself. Answers
 * from the bridge come back through loadBack and are posted to the view's thread. Touch handling
 * keeps swipes on charts whose options ask for zoom and hands mostly vertical drags back to the
 * parent.
 */
package com.fr.android.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.ifbase.IFStableUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.script.IFJSJavaScriptInterface;
import com.fr.android.utils.http.HttpUtil;

import org.apache.http.cookie.Cookie;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * WebView that draws one report / form chart with the bundled ChartTemplate.html: the page calls
 * the "MyContent" JavaScript interface ({@link IFJSJavaScriptInterface}) for its options, and the
 * interface answers through {@link #loadBack(String)} ("javascript:show(...)", refreshData,
 * resize). Loads are queued through {@link IFChartWebViewManager} so only one chart page loads at a
 * time; the interface calls loadOptions → {@link IFChartWebViewManager#loadComplete()} when the
 * page is up.
 */
public class IFChartWebView extends WebView implements IFWebViewInterface, IFChartWebEvent {

    /** Asset holding the chart page; "android_servletURL" in it is replaced by the server URL. */
    public static final String CHART_TEMPLATE = "ChartTemplate.html";

    /**
     * Replaced by the options loadJSON receives; isNeedSelfScrollChart reads it on every touch.
     */
    protected JSONObject widgetOptions;
    protected String sessionID;
    protected String widgetName;
    /**
     * Null before loadJSON builds it and after release.
     */
    protected IFJSJavaScriptInterface myJavaScriptInterface;
    /**
     * Set only by the full constructor and handed to the bridge in loadJSON.
     */
    protected String chartPainterID;

    /**
     * Touch-down point, compared on each move to tell a vertical drag from a sideways one.
     */
    private float downX;
    private float downY;

    public IFChartWebView(Context context) {
        super(context);
        initSettings();
    }

    /**
     * A chart of a report cell / float element or form widget: chartWidget holds "chartID",
     * "chartAttr" (the options) and "autoRefreshTime". The page load is queued.
     */
    public IFChartWebView(Context context, org.mozilla.javascript.Context jsContext, Scriptable parentScope,
                          JSONObject chartWidget, String sessionID, String chartPainterID, int width, int height, String widgetName) {
        super(context);
        this.widgetOptions = chartWidget;
        this.sessionID = sessionID;
        // The fields are set before the load is queued, so they are ready even if the manager runs
        // loadJSON at once; loadJSON reads chartPainterID.
        this.chartPainterID = chartPainterID;
        this.widgetName = widgetName;
        initSettings();
        IFChartWebViewManager.loadJSON(this, context, jsContext, parentScope, chartWidget, sessionID, width, height, widgetName);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        // The cookie is synced before any load, so the page's first requests already carry the
        // session.
        syncCookie();
        WebSettings ws = getSettings();
        // JavaScript is needed both for the template and for the "MyContent" bridge.
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        // A wide viewport with overview mode fits the page's width to the view.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        // Page zoom and scroll bars are off, so the view shows the page at the size it was given.
        ws.setSupportZoom(false);
        ws.setBuiltInZoomControls(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setWebChromeClient(new WebChromeClient());
    }

    /** Gives the page the session cookie the app's HTTP client holds. */
    private void syncCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        Cookie cookie = HttpUtil.appCookie;
        if (cookie != null) {
            // For a cookie s=abc on host h this sets "s=abc; domain=h" for that host.
            cookieManager.setCookie(cookie.getDomain(),
                    cookie.getName() + "=" + cookie.getValue() + "; domain=" + cookie.getDomain());
            // flush is only called from API 21, where it exists.
            if (Build.VERSION.SDK_INT >= 21) {
                cookieManager.flush();
            }
        }
    }

    /**
     * Builds the JavaScript bridge for the chart and loads the template page. Called on the main
     * thread by {@link IFChartWebViewManager}.
     */
    public void loadJSON(Context context, org.mozilla.javascript.Context jsContext, Scriptable parentScope,
                         JSONObject options, String sessionID, int width, int height, String widgetName) {
        // With no options there is no bridge and no page, so the queue is freed here and later
        // charts still load.
        if (options == null) {
            IFChartWebViewManager.loadComplete();
            return;
        }
        this.widgetOptions = options;
        this.sessionID = sessionID;
        this.widgetName = widgetName;
        // The view itself is the bridge's callback target, reached through loadBack.
        myJavaScriptInterface = new IFJSJavaScriptInterface(context, jsContext, parentScope, widgetName, options,
                sessionID, chartPainterID, width, height, this);
        // Added before the page is loaded, so the page's script can find "MyContent" when it runs.
        addJavascriptInterface(myJavaScriptInterface, "MyContent");
        String html = IFStableUtils.readFromAsserts(getContext(), CHART_TEMPLATE);
        String baseURL = IFBaseFSConfig.getBaseServerURL();
        if (IFStringUtils.isEmpty(html)) {
            // no template: nothing will call loadOptions, so free the queue now
            IFChartWebViewManager.loadComplete();
            return;
        }
        // Every "android_servletURL" in the page is replaced; a null server URL becomes an empty
        // string.
        html = html.replaceAll("android_servletURL", baseURL == null ? "" : baseURL);
        // The server URL as base lets the page's relative requests resolve against the server and
        // carry its cookie.
        loadDataWithBaseURL(baseURL, html, "text/html", "UTF-8", null);
    }

    public IFJSJavaScriptInterface getJSJavaScriptInterface() {
        return myJavaScriptInterface;
    }

    public JSONObject getWidgetOptions() {
        return widgetOptions;
    }

    public String getWidgetName() {
        return widgetName;
    }

    /** Resizes the view and tells the page the new size. */
    public void resize(int width, int height) {
        // When the view has no layout params yet, only the page is told the new size.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = height;
            setLayoutParams(lp);
        }
        if (myJavaScriptInterface != null) {
            myJavaScriptInterface.resize(width, height);
        }
    }

    /**
     * Whether the chart scrolls / zooms by itself (then horizontal swipes stay with it). Charts
     * whose options ask for zoom do.
     */
    protected boolean isNeedSelfScrollChart() {
        if (widgetOptions == null) {
            return false;
        }
        // Reads "chartAttr" when present and the top-level options otherwise; either "zoom" or
        // "isZoom" set to true counts.
        JSONObject attr = widgetOptions.optJSONObject("chartAttr");
        JSONObject source = attr != null ? attr : widgetOptions;
        return source.optBoolean("zoom", false) || source.optBoolean("isZoom", false);
    }

    @Override
    public void loadBack(final String s) {
        if (s == null) {
            return;
        }
        // Bridge calls arrive off the view's thread, so the script is posted to run on it.
        post(new Runnable() {
            @Override
            public void run() {
                // From API 19 a "javascript:" text runs through evaluateJavascript without the
                // prefix, so "javascript:show(x)" runs "show(x)". Other texts, and every text on
                // older versions, go through loadUrl.
                if (Build.VERSION.SDK_INT >= 19 && s.startsWith("javascript:")) {
                    evaluateJavascript(s.substring("javascript:".length()), null);
                } else {
                    loadUrl(s);
                }
            }
        });
    }

    @Override
    public void release() {
        // The bridge is released and dropped before its interface is removed and the view
        // destroyed; the view must not be used afterwards.
        if (myJavaScriptInterface != null) {
            myJavaScriptInterface.release();
            myJavaScriptInterface = null;
        }
        removeJavascriptInterface("MyContent");
        stopLoading();
        destroy();
    }

    @Override
    public int getScrollInY() {
        return getScrollY();
    }

    /** Whether the parent pager may take this touch (no, while a self-scrolling chart is swiped). */
    @Override
    public boolean isInterceptTouchEvent(MotionEvent ev) {
        // The same answer for every event; the event is not read.
        return !isNeedSelfScrollChart();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // A zoomable chart stops the parent from taking the touch from the moment it starts.
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                if (isNeedSelfScrollChart() && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A mostly vertical move, for example dx 5 and dy 20, lets the parent take the
                // touch again so the page can scroll. Nothing here blocks it again before the next
                // down.
                if (getParent() != null && Math.abs(ev.getY() - downY) > Math.abs(ev.getX() - downX)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        // The WebView always gets the event, so the page sees every touch.
        return super.onTouchEvent(ev);
    }
}
