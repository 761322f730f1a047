/*
 * Shows a web page inside the screen's WebView, taking its address from the "TempUrl" extra of the
 * launching intent. loadViewData sets up the WebView. It attaches a chrome client that turns the
 * page title into the screen title and a view client that logs load, HTTP and certificate errors,
 * then loads the address. Progress, errors and page finish are also passed to
 * WebViewInstrumentation. Without any extras nothing is set up and no page loads; with an empty
 * address a short toast asks for one instead.
 */
package com.dalvotix.cloud.freshstore.android.activity.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.WebUtil;

import butterknife.BindView;

import com.welvilio.agent.android.instrumentation.WebViewInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.widget.citypicker.style.citylist.Toast.ToastUtils;

public class BannerDetailAct extends BaseAct {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // When the intent carries no extras, the whole setup below is skipped, leaving the WebView
        // blank with no message shown.
        Bundle eData = this.getIntent().getExtras();
        if (eData != null) {

            WebUtil.getWebSettings(webView);
            String tempUrl = eData.getString("TempUrl");
            WebChromeClient wvcc = new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // An empty or null title leaves the current screen title unchanged. Titles
                    // over 20 characters are replaced by a fixed label, so a 25-character page
                    // title shows the label while a 12-character one is shown as is.
                    if (!TextUtils.isEmpty(title)){
                        if(title.length()>20){
                            setTopTitle("图文详情");
                        }else {
                            setTopTitle(title);
                        }
                    }
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    //进度
                    WebViewInstrumentation.setProgressChanged(view, newProgress);
                    super.onProgressChanged(view, newProgress);
                }
            };
            webView.setWebChromeClient(wvcc);
            WebViewClient client = new WebViewClient() {
                // 拦截所有的url返回true的话所有的url加载都在本应用内
                @Override
                public boolean shouldOverrideUrlLoading(WebView view,
                                                        WebResourceRequest request) {
                    // Defers to the base WebViewClient, so this client does not itself decide
                    // where a link is loaded.
                    return super.shouldOverrideUrlLoading(view, request);

                }

                // 访问错误
                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                    WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    LogUtils.d("errorCode:" + errorCode + "description:" + description + "failingUrl:" + failingUrl);

                }

                @Override
                public void onReceivedError(WebView view,
                                            WebResourceRequest request, WebResourceError error) {
                    WebViewInstrumentation.onReceivedError(view, request, error);
                    super.onReceivedError(view, request, error);
                    LogUtils.d("WebResourceRequest:" + request + "WebResourceError:" + error);
                    // Forwards to the four-argument overload above, so errors reported this way
                    // are also logged in its flat errorCode/description/failingUrl form.
                    onReceivedError(view, error.getErrorCode(), error.getDescription().toString(),
                            request.getUrl().toString());
                }

                @Override
                public void onReceivedHttpError(WebView view,
                                                WebResourceRequest request, WebResourceResponse errorResponse) {
                    WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);
                    super.onReceivedHttpError(view, request, errorResponse);
                    LogUtils.d("WebResourceRequest:" + request + "WebResourceResponse:" + errorResponse);
                }


                // 证书错误
                @Override
                public void onReceivedSslError(WebView view,
                                               SslErrorHandler handler, SslError error) {
                    WebViewInstrumentation.onReceivedSslError(view, handler, error);
                    // The platform's default handling cancels the load on a certificate error, so
                    // the page does not continue; the error is only logged here.
                    super.onReceivedSslError(view, handler, error);
                    LogUtils.d("SslErrorHandler:" + handler + "SslError:" + error);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                }

                // 页面加载结束
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    WebViewInstrumentation.webViewPageFinished(BannerDetailAct.class, view);
                }
            };

            if (!(webView instanceof WebView)) {
                webView.setWebViewClient(client);
            } else {
                WebViewInstrumentation.setsetWebViewClient(webView, client);
            }

            // A non-empty address is loaded and the same address is handed to the analytics
            // helper; an empty or missing one shows the localized need-URL toast instead.
            if (!TextUtils.isEmpty(tempUrl)) {
                webView.loadUrl(tempUrl);
                SensorsDataAutoTrackHelper.loadUrl2(webView, tempUrl);
            } else {
                ToastUtils.showShortToast(this, getResources().getString(R.string.need_url_toast_text));
            }
        }

    }


    @Override
    public int getResLayoutId() {
        return R.layout.act_banner_detail;
    }

    @Override
    public IBasePresenter initPresenter() {
        // This screen works without a presenter.
        return null;
    }
}
