/*
 * Shows a remote feedback report page in a WebView inside this fragment, then feeds it price trend
 * data for one product. getInstance stores the product code in the arguments, and loadViewData
 * reads it back, finds the two layouts and calls initWebView to build, configure and load the
 * WebView. When the page reports progress 100, the chrome client calls getPriceChart twice, once
 * for 30 and once for 7. Each reply is pushed into the page by calling a page-side JavaScript
 * function. The mWebView field is shared by the clients, the data callbacks and onDestroy, which
 * clears, detaches and destroys it and then sets it to null.
 */
package com.dalvotix.cloud.freshstore.android.fragment.goods.info;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import com.blankj.utilcode.util.DeviceUtils;
import com.welvilio.agent.android.instrumentation.WebViewInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.feedback.FeedbackApi;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.FeedbackReportformBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.IWebView;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.widget.webView.WebViewJsInterface;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

public class FeedbackReportformFragment extends BaseFragment{


    private String productCode;


    /**
     * The code travels in the arguments Bundle under the key "productCode", the same key
     * loadViewData reads back.
     */
    public static FeedbackReportformFragment getInstance(String productCode) {
        FeedbackReportformFragment feedbackReportformFragment = new FeedbackReportformFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productCode", productCode);
        feedbackReportformFragment.setArguments(bundle);
        return feedbackReportformFragment;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.feedbak_reportform_fragment;
    }

    private WebViewJsInterface webViewJsInterface;
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        productCode = bundle.getString("productCode");
        // Both layouts must be found before initWebView runs, because it adds the WebView to llWeb
        // and the touch callbacks refer to llParent.
        llWeb = (LinearLayout) mRootView.findViewById(R.id.ll_web);
        llParent = (LinearLayout) mRootView.findViewById(R.id.ll);
        initWebView();
    }

    private void initWebView() {
        String url = UrlManager.get(getActivity()).getFeedbackReportUrl();
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The WebView is built in code with the application context and sized to fill llWeb in
        // both directions.
        mWebView = new IWebView(getActivity().getApplicationContext());
        mWebView.setLayoutParams(params);
        llWeb.addView(mWebView);

        WebSettings settings = mWebView.getSettings();

        webViewJsInterface = new WebViewJsInterface(getActivity(), mWebView, url);

        // The page reaches webViewJsInterface through the name "DalvotixJs". The page script must
        // use this same name.
        mWebView.addJavascriptInterface(webViewJsInterface, "DalvotixJs");
        // The WebView asks its parents not to intercept touches, and the touch callbacks below
        // repeat the request on llParent for both single and multi-pointer touches, so the outer
        // layout does not take the gestures.
        mWebView.requestDisallowInterceptTouchEvent(true);

        mWebView.setNestedScrollingEnabled(false);//关闭掉NestedScrollingChild

        //禁止父布局拦截触摸事件
        mWebView.setITouch(new IWebView.ITouch() {
            @Override
            public void onTouchPointerSingle() {
                llParent.requestDisallowInterceptTouchEvent(true);//禁止父布局拦截触摸事件
            }

            @Override
            public void onTouchPointerMult() {
                llParent.requestDisallowInterceptTouchEvent(true);//禁止父布局拦截触摸事件
            }
        });

        // The WebView does not store form input or passwords.
        settings.setSaveFormData(false);
        settings.setSavePassword(false);

        /***允许js自动打开窗口**/
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        /***支持APP内部缓存***/
        settings.setAppCacheEnabled(true);

        settings.setSupportZoom(true);//设置可以支持缩放
        settings.setBuiltInZoomControls(true);//设置出现缩放工具
        settings.setDisplayZoomControls(true);
/***web开启js支持**/
        settings.setJavaScriptEnabled(true);

        // Single-column layout, a wide viewport and overview mode together fit the page to the
        // screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);

        /***开启DOM存储**/
        settings.setDomStorageEnabled(true);

        settings.setLoadWithOverviewMode(true);

        // The mixed content mode is set only when SDK_INT is above 21, so API 21 keeps its
        // default. On API 22, for example, http resources inside an https page are blocked.
        if (Build.VERSION.SDK_INT > 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Both branches install mWebViewClient; when the view is a WebView, the registration goes
        // through WebViewInstrumentation instead of a direct call.
        if(!(mWebView instanceof WebView)){
            mWebView.setWebViewClient(mWebViewClient);
        }else{
            WebViewInstrumentation.setsetWebViewClient((WebView) mWebView,mWebViewClient);
        }
        mWebView.setWebChromeClient(mWebChromeClient);
        settings.setBlockNetworkImage(false);// 不阻止网络图片加载

        // The same URL is also passed to the analytics helper after the real load call.
        mWebView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2( mWebView, url);
    }

    IWebView mWebView;
    private LinearLayout llWeb;
    private LinearLayout llParent;
    /**
     * Titles are ignored; only load progress is acted on.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            WebViewInstrumentation.setProgressChanged(view,newProgress);
            super.onProgressChanged(view, newProgress);
            // Each time progress reaches 100, both requests are sent. In getPriceChart, type 30
            // selects sendTrendByMon and type 7 selects sendTrendByWeek.
            if (newProgress == 100) {
                // 页面加载完成后请求月度和周度数据
                getPriceChart(productCode, 30);

                getPriceChart(productCode,7);
            }
        }
    };
    private WebViewClient mWebViewClient = new WebViewClient() {
        // Holds the URL of the most recently started page, set in onPageStarted.
        private String startUrl;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A navigation to the URL already being loaded is reloaded in this WebView and
            // reported as handled. For example, with startUrl "a" and url "a", loadUrl("a") runs
            // and true is returned; any other URL gets the default handling.
            if (startUrl != null && startUrl.equals(url)) {
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return event.getAction() == KeyEvent.KEYCODE_BACK;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            startUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The wait dialog is also dismissed in both error callbacks, so it closes whether the
            // load succeeds or fails.
            dismissWaitDialog();
            WebViewInstrumentation.webViewPageFinished(FeedbackReportformFragment.class,view);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            WebViewInstrumentation.onReceivedSslError(view,handler,error);
            // Every SSL error is reported to instrumentation and then cancelled, so the page is
            // not shown over a failed certificate check.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            WebViewInstrumentation.onReceivedError(view,errorCode,description,failingUrl);
            dismissWaitDialog();

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            WebViewInstrumentation.onReceivedError(view,request,error);
            dismissWaitDialog();
            // Converts the request and error into the older callback's arguments and calls it.
            // That callback belongs to this same client, so instrumentation and dismissWaitDialog
            // run a second time for the same error.
            onReceivedError(view,error.getErrorCode(),error.getDescription().toString(),request.getUrl().toString());

        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            WebViewInstrumentation.onReceivedHttpError(view,request,errorResponse);
        }
    };
    /**
     * 请求趋势数据并传给 h5
     * @param link
     */
    private void getPriceChart(String link, final int type) {
        // link is the product code, sent as the first API argument. type is sent as the second
        // argument in string form and also picks the page function. For example, type 7 builds
        // sendTrendByWeek('<bean as JSON>'); a type other than 7 or 30 reaches the page with
        // nothing.
        AppDataCallBack appDataCallBack = new AppDataCallBack<FeedbackReportformBean>() {
            @Override
            public void respondModel(FeedbackReportformBean feedbackReportformBean) {
                // A null bean or an already destroyed WebView means nothing is sent to the page.
                if (feedbackReportformBean != null && mWebView != null) {

                    if (type == 7) {
                        String sendWeekData = "sendTrendByWeek('" + JsonUtil.toJSONString(feedbackReportformBean) + "')";
                        // Below JELLY_BEAN_MR2 the script string goes through loadUrl; otherwise
                        // evaluateJavascript runs it and the returned value is ignored.
                        if (DeviceUtils.getSDKVersionCode() <  Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            mWebView.loadUrl(sendWeekData);
                            SensorsDataAutoTrackHelper.loadUrl2( mWebView,sendWeekData);
                        } else {
                            mWebView.evaluateJavascript(sendWeekData, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });
                        }
                    } else if (type == 30) {
                        String sendMonData = "sendTrendByMon('" + JsonUtil.toJSONString(feedbackReportformBean) + "')";
                        if (DeviceUtils.getSDKVersionCode() < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            mWebView.loadUrl(sendMonData);
                            SensorsDataAutoTrackHelper.loadUrl2(mWebView,sendMonData);
                        } else {
                            mWebView.evaluateJavascript(sendMonData, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public boolean onError(int code, String message) {
                // Errors get the default callback handling, and the page receives no data for that
                // type.
                return super.onError(code, message);
            }
        };
        // The request uses the feedback base URL instead of the default one and shows no dialog.
        // It calls FeedbackApi's "record" method with the product code and the type as text, for
        // example "30".
        new OKHttpRetrofit.Builder<FeedbackApi>()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getFeedbackUrl())
                .setApiClass(FeedbackApi.class)
                .setApiMethodName("record")
                .setObjects(new Object[]{link, "" + type})
                .setDataCallBack(appDataCallBack)
                .create();
    }
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Teardown order: the page is replaced with empty HTML, history is cleared, and the
            // view is removed from its parent before destroy. The field is then set to null, so a
            // late data reply skips the page call. The parent cast assumes the view is still
            // attached.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(mWebView,null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

}
