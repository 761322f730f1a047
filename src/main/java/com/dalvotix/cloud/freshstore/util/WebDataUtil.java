/*
 * Loads a page from the app's HTML base into a WebView with the saved session token and, given an
 * object, sets a JavaScript bridge client for it.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;
import android.webkit.WebView;

import base.library.android.widget.web.JsJavaWebViewClient;
import base.library.util.WebUtil;

import com.welvilio.agent.android.instrumentation.WebViewInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

public class WebDataUtil {

	/**
	 * 加载页面数据
	 */
	public static <T> void loadWebViewContent(Context context,WebView webView,String url,T object,String param){
		WebUtil.getWebSettings(webView);

		String token = AndroidUtil.readString(context, "HttpSession");
		// For url "order" this gives base + "/mobile/order.html?token=" + token; param is appended
		// raw, so extra query parameters need their own leading "&".
		String webUrl = UrlManager.get(context).getBaseHtmlUrl()+"/mobile/"+url+".html?token="+token;

		if(!JavaUtil.isEmpty(param)) {
			webUrl = webUrl + param;
		}

		// 日志中隐藏token
		LogUtil.e("FileUtil","url:"+(JavaUtil.isEmpty(token) ? webUrl : webUrl.replace(token, "***")));

		webView.loadUrl(webUrl);
		SensorsDataAutoTrackHelper.loadUrl2(webView, webUrl);

		// The bridge client is set only for a non-null object, after loadUrl has been called.
		if (object!=null) {
			if (!(webView instanceof WebView)) {
				webView.setWebViewClient(new JsJavaWebViewClient<T>(object));
			}else {
				WebViewInstrumentation.setsetWebViewClient(webView, new JsJavaWebViewClient<T>(object));
			}
		}
	}
}
