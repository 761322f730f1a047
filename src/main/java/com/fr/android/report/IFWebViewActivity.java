/*
 * Shows a web page or report link inside an Activity, choosing which web view UI to build from the
 * launching Intent's extras ("is_url_h5", "normalLink", a parcelable "node", or a bare "url"), and
 * finishes at once when none applies. Before the first load it copies the app's HTTP session
 * cookie into the WebView cookie store, enables JavaScript and installs MyWebViewClient. Every
 * in-page navigation goes through startWithUrl, which either loads the URL in the same view or
 * hands it to a report, form or BI activity and finishes this one. Activities opened for a node
 * are registered as drilled activities in onCreate and unregistered in finish.
 */
package com.fr.android.report;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.WebViewInstrumentation;
import com.fr.android.app.activity.IFWebViewUI;
import com.fr.android.app.activity.IFWebViewUI4H5;
import com.fr.android.app.widgets.IFIOSWaitingDialog;
import com.fr.android.base.IFEntryNode;
import com.fr.android.form.IFFormActivity4BI;
import com.fr.android.form.IFFormActivityWithPath;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.script.IFHyperlink4Internet;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.http.HttpUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.apache.http.cookie.Cookie;

public class IFWebViewActivity extends Activity {

    public IFWebViewUI webViewUI;
    private IFEntryNode node;
    private String url;

    /**
     * Set as a side effect of the branch test in initContentUI; it stays false when the H5 branch
     * wins or the extra is absent, and onResume then suppresses the transition animation.
     */
    private boolean isNormalUrlLink = false;//是普通连接


	@Override
	protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		// May be null; a non-null node registers this activity with IFContextManager so that
		// finish can remove it again.
		node = (IFEntryNode) getIntent().getParcelableExtra("node");
		if(node != null) {
			IFContextManager.addDrilledActivity(this);
		}
		// Pads are locked to landscape before the content is built.
		if (IFContextManager.isPad()) {
			setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		// 内容UI
		initContentUI();
        ActivityInfo.endTraceActivity(getClass().getName());
	}

	/**
	 * 初始化内容UI
	 */
	private void initContentUI() {
		Intent intent = getIntent();
		url = intent.getStringExtra("url");
		// The branches are tried in order, so "is_url_h5" beats "normalLink", which beats a node,
		// which beats a bare URL. Example: "normalLink" true, an empty "title" and a node with
		// text "Sales" give an IFWebViewUI titled "Sales".
		if(intent.getBooleanExtra("is_url_h5", false)){
			webViewUI = new IFWebViewUI4H5(IFWebViewActivity.this, intent.getStringExtra("title"), url);
		} else if (isNormalUrlLink = intent.getBooleanExtra("normalLink", false)){
			String title = intent.getStringExtra("title");
			if(IFStringUtils.isEmpty(title) && node != null){
				//title兼容性处理
				title = node.getText();
			}
			webViewUI = new IFWebViewUI(IFWebViewActivity.this, title, url);
		} else if(node != null) {
            webViewUI = new IFWebViewUI(IFWebViewActivity.this, node.getText(), url);
        } else if(IFStringUtils.isNotEmpty(url)) {
            // 普通web页面
            webViewUI = new IFWebViewUI(IFWebViewActivity.this, IFInternationalUtil.getString(this, "fr_homepage"), url);
        }

		// Reached when no branch matched, e.g. no node and an empty or missing url; returning here
		// skips setContentView, so nothing later may assume webViewUI is set.
		if (webViewUI == null) {
			finish();
			return;
		}
		initSetting4WebView(intent);
        setContentView(webViewUI);
	}

    private void initSetting4WebView(Intent intent) {
        // createInstance must run before cacheCoockie, whose CookieSyncManager.getInstance()
        // throws IllegalStateException otherwise.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cacheCoockie();

        WebView webView = webViewUI.getWebView();
        if(webView != null){
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            MyWebViewClient client  = new MyWebViewClient();
            if(!(webView instanceof WebView)) {
                webView.setWebViewClient(client);
            } else {
                WebViewInstrumentation.setsetWebViewClient(webView,client);
            }
            // Reads the same "url" extra that initContentUI stored in the url field.
            String loadUrl = intent.getStringExtra("url");
            webView.loadUrl(loadUrl);
            SensorsDataAutoTrackHelper.loadUrl2(webView, loadUrl);
        }
    }



    /**
     * Holds one waiting dialog per page load: created in onPageStarted, then dismissed and cleared
     * in onPageFinished or dismissed when it is clicked.
     */
    private class MyWebViewClient extends WebViewClient {
        private IFIOSWaitingDialog waitingDialog;
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            waitingDialog = IFIOSWaitingDialog.createDialog(IFWebViewActivity.this,new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFWebViewActivity.class);
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            waitingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Only a dialog still on screen leads to re-enabling the WebView; if a click already
            // dismissed it, the view's enabled state is left as it is.
            if(waitingDialog != null && waitingDialog.isShowing()) {
                waitingDialog.dismiss();
                waitingDialog = null;
                changeEnable(true);
            }
            WebViewInstrumentation.webViewPageFinished(IFWebViewActivity.class,view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from navigating by itself; startWithUrl alone
            // decides whether the URL loads here or opens another activity.
            startWithUrl(view, url);
            return true;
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

    /**
     * Routes a link by substring tests on the URL. Example: "a.cpt" opens IFReportActivityWithPath
     * and finishes; "a.frm?op=h5" loads in place; "x.html" loads in place unless
     * IFHyperlink4Internet.isFromBIUrl accepts it, in which case IFFormActivity4BI opens. Each
     * hand-off finishes this activity, which also unregisters it as a drilled activity.
     */
    private void startWithUrl(WebView webView, String url) {
        // Refreshes the session cookie before any load or hand-off.
        cacheCoockie();

        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", IFInternationalUtil.getString(this, "fr_url"));
        // True only when the URL contains "__replaceview__=true".
        intent.putExtra("replaceview", url.indexOf("__replaceview__=true")!=-1);

        if(!url.contains(".cpt") && !url.contains(".frm")) {
            if(IFHyperlink4Internet.isFromBIUrl(url)){
                intent.setClass(this, IFFormActivity4BI.class);
                startActivity(intent);
                finish();
            } else {
                webView.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(webView, url);
            }
        } else {
            if(url.contains("op=h5")) {
                webView.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(webView, url);
            } else {
                // A URL holding both ".cpt" and ".frm" goes to the report activity, because ".cpt"
                // is tested first.
                if(url.contains(".cpt")) {
                    intent.setClass(this, IFReportActivityWithPath.class);
                } else {
                    intent.setClass(this, IFFormActivityWithPath.class);
                }
                startActivity(intent);
                finish();
            }
        }
    }



    /**
     * Builds "name=value; domain=d" from HttpUtil.appCookie, e.g. name "JSESSIONID", value "abc"
     * and domain "d" give "JSESSIONID=abc; domain=d". It stores that string for "d" and syncs, and
     * does nothing while appCookie is null.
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

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	protected void onResume() {
        com.welvilio.agent.android.harvest.ActivityInfo.resumeActivity(IFWebViewActivity.class.getName(),"android.app.Activity");

        super.onResume();
		// The transition animation is removed for every launch except normal links.
		if(!isNormalUrlLink) {
			// 去掉转场动画
			overridePendingTransition(0,0);
		}

        com.welvilio.agent.android.harvest.ActivityInfo.endResumeTrace(IFWebViewActivity.class.getName());
	}

    @Override
    public void finish() {
        com.welvilio.agent.android.harvest.ActivityInfo.finishActivity(getClass().getName());
        super.finish();

        // Runs after super.finish on every path, including the early finish in initContentUI,
        // whether or not onCreate registered this activity.
        IFContextManager.removeDrilledActivity(this);
    }

    /**
     * The null checks let this run even after the UI failed to build or has no WebView.
     */
    private void changeEnable(boolean isEnable) {
		if(webViewUI != null && webViewUI.getWebView() != null){
			webViewUI.getWebView().setEnabled(isEnable);
		}
	}


    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    @Override
    public void onStart() {
        com.welvilio.agent.android.harvest.ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
        com.welvilio.agent.android.harvest.ActivityInfo.endStartTrace(getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        com.welvilio.agent.android.harvest.ActivityInfo.stopActivity();
    }
}
