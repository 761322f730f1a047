/*
 * Hosts a BI chart inside a WebView. The constructor copies the widget options, session ID and
 * widget name into inherited fields, pushes the app's HTTP session cookie into the WebView cookie
 * store and enables JavaScript, DOM storage and wide-viewport settings, then calls loadJSON.
 * loadJSON registers a JavaScript bridge under the name MyContent and loads the
 * ChartTemplate4BI.html asset against the base server URL, so the page can reach both the bridge
 * and the server. Touch dispatch drops moves that are more vertical than horizontal. The chart
 * type in the widget options decides whether the chart scrolls itself.
 */
package com.fr.android.chart;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.ifbase.IFStableUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.script.IFJSJavaScriptInterface4BI;
import com.fr.android.utils.http.HttpUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.apache.http.cookie.Cookie;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFChartWebView4BI extends IFChartWebView {
	
	private int lastX, lastY;

	public IFChartWebView4BI(final Context context,final org.mozilla.javascript.Context jsContext,
									final Scriptable parentScope, JSONObject options,
									final JSONObject dataOptions, String sessionID, int width, int height,String widgetName) {
		super(context);
		widgetOptions = options;
		this.sessionID = sessionID;
		this.widgetName = widgetName;
		// 处理cookie
		dealWithCookie();
		// Settings are applied before loadJSON at the end of the constructor, so the template's
		// scripts run with JavaScript and DOM storage already enabled.
		WebSettings ws = this.getSettings();
		// 开启可执行js脚本
		ws.setJavaScriptEnabled(true);
		// 允许页面弹窗时打开新窗口
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		// 开启缓存
		ws.setAppCacheEnabled(true);
		ws.setUseWideViewPort(true);
		// 适应内容大小
		ws.setLoadWithOverviewMode(true);
		ws.setDomStorageEnabled(true);
		ws.setSupportZoom(true);
		ws.setBuiltInZoomControls(false);
		this.getSettings().setUseWideViewPort(true);

		// 支持javascript
		setWebChromeClient(new WebChromeClient());
		// Runs last because it starts the page load, after the cookie and settings are in place;
		// with null dataOptions nothing is loaded and the view stays empty.
		loadJSON(context, jsContext, parentScope, options, dataOptions, sessionID, width, height,widgetName);
	}

	protected void loadJSON(Context context, org.mozilla.javascript.Context jsContext,Scriptable parentScope,
							JSONObject options, JSONObject jsonObject, String sessionID, int width, int height,String widgetName) {
		// Without data options no bridge is registered and no page is loaded.
		if (jsonObject == null) {
			return;
		}
		// The bridge gets only the data sub-object of jsonObject; a missing data key passes null.
		myJavaScriptInterface = new IFJSJavaScriptInterface4BI(context, jsContext,parentScope,widgetName, options, jsonObject.optJSONObject("data"), sessionID, width, height,this);
		// Registered before the page loads so that scripts in the template can find the MyContent
		// object at startup.
		this.addJavascriptInterface(myJavaScriptInterface, "MyContent");
		String html = IFStableUtils.readFromAsserts(getContext(), "ChartTemplate4BI.html");
		if (IFStringUtils.isNotEmpty(html)) {
			// Every occurrence of the literal android_servletURL in the template is replaced with
			// the server URL; replaceAll reads the first argument as a regular expression, which
			// here matches as plain text because it has no special characters.
			html=html.replaceAll("android_servletURL", IFBaseFSConfig.getBaseServerURL());
		}
		String baseURL= IFBaseFSConfig.getBaseServerURL();
		// Using the server URL as the base makes relative URLs in the template resolve against the
		// server.
		loadDataWithBaseURL(baseURL, html, "text/html", "UTF-8", null);
		SensorsDataAutoTrackHelper.loadDataWithBaseURL2(this,baseURL, html, "text/html", "UTF-8", null);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The raw screen coordinates of the press are kept as the origin for measuring
                // later moves.
                lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int dX = Math.abs((int)ev.getRawX() - lastX);
                int dY = Math.abs((int)ev.getRawY() - lastY);
                // Example: after a press at (100, 100), a move to (110, 140) gives dX 10 and dY
                // 40, so the event is refused and the WebView never sees it; a move to (140, 110)
                // is passed on, and so is an equal move in both directions.
                if(dY > dX){
                    return false;
                }
        }

        return super.dispatchTouchEvent(ev);
    }

	@Override
	protected boolean isNeedSelfScrollChart() {
		// The chart scrolls itself for the listed types, or whenever the parent class already asks
		// for it.
		return isHorizontalScrollType() || super.isNeedSelfScrollChart();
	}

	private boolean isHorizontalScrollType(){
		boolean isHorizontalScroll = false;
		if (this.widgetOptions != null) {
			// optInt gives 0 when type is missing or not numeric, and 0 is not in the list, so
			// such charts are not treated as horizontal.
			String chartType = String.valueOf(this.widgetOptions.optInt("type"));
			if (chartType.equals("13")
					|| chartType.equals("19")
					|| chartType.equals("20")
					|| chartType.equals("14")
					|| chartType.equals("17")
					|| chartType.equals("18")
					|| chartType.equals("15")
					|| chartType.equals("16")
					|| chartType.equals("5")
					|| chartType.equals("8")
					|| chartType.equals("7")
					|| chartType.equals("6")
					|| chartType.equals("9")){
				isHorizontalScroll = true;
			}
		}
		return isHorizontalScroll;
	}

	@Override
	public void resize(int width,int height){
		super.resize(width,height);
	}

	public IFJSJavaScriptInterface4BI getJSJavaScriptInterface(){
		// The cast succeeds only when the field holds the 4BI bridge set in loadJSON; a null field
		// casts to null.
		return (IFJSJavaScriptInterface4BI)myJavaScriptInterface;
	}

	private void dealWithCookie() {
		// 将同步cookie保存
		CookieSyncManager.createInstance(getContext());
		CookieManager.getInstance().setAcceptCookie(true); // 接受cookie
		cacheCookie();
	}

	private void cacheCookie() {
		// 将同步cookie保存
		CookieManager cookieManager = CookieManager.getInstance();
		// Only the single shared cookie held by HttpUtil is copied; when there is none, nothing is
		// written.
		Cookie newCookie = HttpUtil.appCookie;
		if (newCookie != null) {
			StringBuilder sbCookie = new StringBuilder();
			sbCookie.append(newCookie.getName());
			sbCookie.append("=");
			sbCookie.append(newCookie.getValue());
			sbCookie.append("; ");
			sbCookie.append("domain=");
			sbCookie.append(newCookie.getDomain());
			// Example: a cookie with name N, value V and domain D is stored under D as the string
			// N=V; domain=D.
			cookieManager.setCookie(newCookie.getDomain(), sbCookie.toString());
			// 将cookie同步到webView
			CookieSyncManager.getInstance().sync();
		}
	}
}
