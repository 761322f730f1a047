/*
 * Hosts HTML5 report pages in a transparent WebView with JavaScript, DOM storage and a "JSBridge"
 * Java interface. Navigation, page-finished and error callbacks pass through a private
 * WebViewClient that keeps every link inside this view and forwards events to instrumentation and
 * analytics helpers. loadBack and release implement the shared web-view interface: one loads a
 * non-empty URL, and the other detaches the bridge and destroys the view.
 */
package com.fr.android.report;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvilio.agent.android.instrumentation.WebViewInstrumentation;
import com.fr.android.chart.IFWebViewInterface;
import com.fr.android.ifbase.IFStringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFWebView4PageHtml5 extends WebView implements IFWebViewInterface{

	
	public IFWebView4PageHtml5(Context context) {
		super(context);
		setBackgroundColor(0x00000000);
		setVerticalScrollBarEnabled(false);
		setHorizontalScrollBarEnabled(false);
		getSettings().setDomStorageEnabled(true);
		getSettings().setJavaScriptEnabled(true);
		getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// The anonymous subclass only delegates to MyWebViewClient's behaviour.
		MyWebViewClient client = new MyWebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return super.shouldOverrideUrlLoading(view,url);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				super.onReceivedSslError(view, handler, error);
			}
		};
		// This object is always a WebView, so the client is installed through
		// WebViewInstrumentation, which receives the client.
		if(!(this instanceof WebView)){
			setWebViewClient(client);
		}else {
			WebViewInstrumentation.setsetWebViewClient((WebView) this,client);
		}
		// Pages call into Java through the name "JSBridge"; release removes the same name.
		this.addJavascriptInterface(new IFJSJavaScriptInterfaceH5(getContext(), this), "JSBridge");
	}

    /**
     * Returning true after loadUrl makes every navigated link, including redirects, load in this
     * same view rather than in an outside browser.
     */
    private class MyWebViewClient extends WebViewClient{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			SensorsDataAutoTrackHelper.loadUrl2(view, url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			WebViewInstrumentation.webViewPageFinished(IFWebView4PageHtml5.class,view);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			super.onReceivedError(view, request, error);
			WebViewInstrumentation.onReceivedError(view, request, error);
		}

		@Override
		public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
			super.onReceivedHttpError(view, request, errorResponse);
			WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			super.onReceivedSslError(view, handler, error);
			WebViewInstrumentation.onReceivedSslError(view, handler, error);
		}
	}

	@Override
	public void loadBack(String url) {
		// An empty URL is ignored so the current page stays.
		if(IFStringUtils.isEmpty(url)){
			return;
		}
		loadUrl(url);
		SensorsDataAutoTrackHelper.loadUrl2(this, url);
	}

	@Override
	public void release() {
		removeJavascriptInterface("JSBridge");
		destroy();
	}
}
