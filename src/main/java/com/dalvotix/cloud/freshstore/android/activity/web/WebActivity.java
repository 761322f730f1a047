/*
 * Hosts a single web page in a full-screen WebView that is created in code and added to the ll_web
 * container, loading the URL passed in the "webUrl" extra. The view clients show a wait dialog
 * until the page finishes or fails, keep the screen title in step with the page, and serve a few
 * known script files from the app's assets instead of the network. Pages can reach native code
 * through a JavaScript interface that opens a photo picker. The picked image is rotated, re-saved
 * and uploaded, and the resulting file URL is passed back to the page by calling sendImgUrls.
 */
package com.dalvotix.cloud.freshstore.android.activity.web;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.callback.NetCommonCallback;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.welvilio.agent.android.instrumentation.WebViewInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.http.CacheMode;
import com.yh.base.http.Https;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.PhotoCropDialogManager;
import com.dalvotix.cloud.freshstore.bean.respond.UploadImageRespond;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.widget.webView.WebViewJsInterface;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.ImageUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WebActivity extends BaseAct {

    private int imgCount;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    /**
     * Not bound by the view binder: loadViewData builds it and adds it to llWeb, and onDestroy
     * sets it back to null.
     */
    WebView webView;

    /**
     * Read from the "webUrl" extra in loadViewData; it is null when the activity was started
     * without that extra.
     */
    String targetUrl;
    private WebViewJsInterface webViewJsInterface;
    private String curUrl = "";

    /**
     * Stores the URL under "webUrl", the same key loadViewData reads back.
     */
    public static void gotoWebActivity(Context context, String web) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("webUrl", web);
        context.startActivity(intent);
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            WebViewInstrumentation.setProgressChanged(view, newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The title can arrive before the page finishes, so it is applied here and again in
            // onPageFinished.
            setWebTitle(title, view.getUrl());
        }
    };
    /**
     * Created empty in initWebView and returned to the JavaScript interface through the
     * ImgsResultListener.
     */
    List<String> picUrls;
    private WebViewClient mWebViewClient = new WebViewClient() {

        // URL of the page that most recently started loading, recorded in onPageStarted.
        String startUrl;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A navigation to the page that is already loading is reloaded in this WebView and
            // consumed. Any other URL gets the default handling.
            if (startUrl != null && startUrl.equals(url)) {
                view.loadUrl(url); // 刷新
                SensorsDataAutoTrackHelper.loadUrl2(view, url); // Do not modify this line of code. This is the code added by Sensors Analytics for WebView visualization.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The default response is kept for every URL except the listed script names.
            WebResourceResponse webResourceResponse = super.shouldInterceptRequest(view, url);
            //资源url中的js 换到asset目录中，返回本地的js资源
            if (url.endsWith("highcharts.js")
                    || url.endsWith("jquery.min.js")
                    || url.endsWith("jquery-1.10.2.min.js")
                    || url.endsWith("mobiscroll.js")
                    || url.endsWith("mobiscroll_date.js")
            ) {
                try {
                    URL mUrl = new URL(url);
                    String path = mUrl.getPath();
                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                    webResourceResponse = new WebResourceResponse("text/javascript", "UTF-8", getCacheFile(fileName));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }

            return webResourceResponse;
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {

            if (event.getAction() == KeyEvent.KEYCODE_BACK) {
                onBackPressed();
                return true;
            }

            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Set after super so that shouldOverrideUrlLoading compares against this page.
            startUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the wait dialog that initWebView opened before the first load.
            dismissWaitDialog();
            setWebTitle(view.getTitle(), url);
            WebViewInstrumentation.webViewPageFinished(WebActivity.class, view);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            WebViewInstrumentation.onReceivedSslError(view, handler, error);
            // Cancelling means a page with a certificate error is never shown. The instrumentation
            // hook is notified first.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
            dismissWaitDialog();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            WebViewInstrumentation.onReceivedError(view, request, error);
            dismissWaitDialog();
            // Routes the newer error callback through the older overload so both share one
            // handling path.
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);
        }

    };
    /**
     * 图片传递接口
     */
    ImgsResultListener resultListener;
    /**
     * Created once in loadViewData before initWebView, because the JavaScript interface and
     * onActivityResult both use this same instance.
     */
    PhotoCropDialogManager manager;

    /**
     * 销毁WebView
     */
    @Override
    protected void onDestroy() {
        // The field is nulled at the end, so later callbacks find no WebView.
        WebView webView = this.webView;
        if (webView != null) {
            // Blanks the page and clears history first, then detaches the view from its parent
            // before destroy().
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // Do not modify this line of code. This is the code added by Sensors Analytics for WebView visualization.
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            this.webView = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; the manager turns the result into a list of picked
        // image paths.
        if (resultCode == RESULT_OK) {
            List<String> uris = manager.onActivityResult(requestCode, resultCode, data);

            if (uris != null && uris.size() > 0) {
                // Only the first path is processed, but the list size is passed on to the upload.
                String uri = uris.get(0);
                int degree = PhotoCropDialogManager.readPictureDegree(uri);
                Bitmap bitmap = ImageUtil.getImage(uri, 300);

                // The image is rotated by the angle read from the picture and written back over
                // the same path at quality 100, so the uploaded file is the rotated one. A save
                // failure is only logged, and the upload still goes ahead.
                Bitmap degreeBitmap = PhotoCropDialogManager.rotaingImageView(degree, bitmap);
                try {
                    ImageUtil.saveBitmapToUri(
                            degreeBitmap,
                            uri,
                            100);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                File file = new File(uri);
                uploadImg(file, uris.size());
            }
        }
    }

    private void uploadImg(final File file, final int size) {
        // Builds a client for the supplier upload URL with caching turned off.
        final Retrofit retrofit = Https.retrofit(UrlManager.get(this).getSupplierUploadUrl(), CacheMode.NoCache);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //获得封装好的MultipartBody.Part对象(就是文件的表单形式)
        final MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The file is sent as a multipart part named "file", with "supplierCenter" as the second
        // argument.
        Call<RootRespond> uploadImageFile = retrofit.create(ExceptionFeedbackApi.class).uploadImageFile(body, "supplierCenter");
        NetCommonCallback<RootRespond> callback = new NetCommonCallback<RootRespond>() {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                // Every failed branch shows a toast, and every path ends by closing the wait
                // dialog.
                if (response.body() != null) {
                    RootRespond body = response.body();
                    LogUtils.e(JsonUtil.toJSONString(body));
                    if (body != null) {
                        // Only code 200000 is treated as success. The response payload is
                        // serialised and then parsed again into UploadImageRespond to read
                        // fileUrl.
                        if (body.getCode() == 200000) {
                            UploadImageRespond uploadImageRespond = JSON.parseObject(JsonUtil.toJSONString(body.getResponse()), UploadImageRespond.class);
                            if (!TextUtils.isEmpty(uploadImageRespond.getFileUrl())) {
                                // the url is passed as a quoted JS string literal
                                String templyUrl = "sendImgUrls(" + JSON.toJSONString(uploadImageRespond.getFileUrl()) + ")";

                                if (DeviceUtils.getSDKVersionCode() < 18) {
                                    webView.loadUrl(templyUrl);
                                    // Do not modify this line of code. This is the code added by Sensors Analytics for WebView visualization.
                                    SensorsDataAutoTrackHelper.loadUrl2(webView, templyUrl);
                                } else {
                                    webView.evaluateJavascript(templyUrl, new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {

                                        }
                                    });
                                }
                            } else {
                                ToastUtils.showShort("失败，未生成url");
                            }
                        } else {
                            ToastUtils.showShort("失败:" + body.getMessage());
                        }
                    } else {
                        ToastUtils.showShort("失败");
                    }
                } else {
                    ToastUtils.showShort("失败");
                }
                dismissWaitDialog();
            }

            @Override
            public void onFailure(Call<RootRespond> call, Throwable t) {
                // A transport failure shows no toast; it only closes the dialog.
                judgeImgCount(size);
                dismissWaitDialog();
            }
        };
        // The request runs asynchronously through the instrumentation wrapper, so the callbacks
        // run after this method returns.
        OkHttpInstrumentation.enqueue(uploadImageFile, callback);
    }


    /**
     * Needs webView, targetUrl and manager, which loadViewData sets before calling this.
     */
    private void initWebView() {

        baseTopLayout.setVisibility(View.GONE);
        picUrls = new ArrayList<>();
        WebSettings webSettings = webView.getSettings();
        // When the page asks for images, the listener opens the photo picker and at once returns
        // picUrls. The picked image comes back later through onActivityResult and the upload.
        webViewJsInterface = new WebViewJsInterface(this, webView, targetUrl, manager, new ImgsResultListener() {
            @Override
            public List<String> getImgsResult() {
                manager.showPhotoView();
                return picUrls;
            }
        });
        // Registered before loadUrl so that scripts can reach it from the first load.
        webView.addJavascriptInterface(webViewJsInterface, "DalvotixJs");
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // The check is strictly greater than LOLLIPOP, so mixed content is blocked only from the
        // next API level onward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);
        // The view client is installed through the instrumentation wrapper and not by calling
        // setWebViewClient directly.
        WebViewInstrumentation.setsetWebViewClient(webView, mWebViewClient);
        webView.setWebChromeClient(mWebChromeClient);
        // Stays up until onPageFinished or one of the error callbacks closes it.
        showWaitDialog();
        webView.loadUrl(targetUrl);
        // Do not modify this line of code. This is the code added by Sensors Analytics for WebView visualization.
        SensorsDataAutoTrackHelper.loadUrl2(webView, targetUrl);
    }

    private void judgeImgCount(int size) {
    }

    /**
     * The URL argument is ignored; only the title is shown.
     */
    private void setWebTitle(String title, String url) {
        setTopTitle(title);
    }

    @Override
    public int getResLayoutId() {
        // The layout must contain ll_web, because the binder looks it up as a required view.
        return R.layout.web;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Built with the application context and sized to fill llWeb, since it is not declared in
        // the layout.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(layoutParams);
        llWeb.addView(webView);
        targetUrl = getIntent().getStringExtra("webUrl");
        if (manager == null) {
            manager = new PhotoCropDialogManager(this, false);
        }
        initWebView();
    }

    /**
     * Opens a streaming asset. A missing asset is rethrown as a RuntimeException out of
     * shouldInterceptRequest.
     */
    private InputStream getCacheFile(String filePath) {
        try {
            return getAssets().open(filePath, AssetManager.ACCESS_STREAMING);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The Back key is always consumed. With history, the page's handGoBack() is called and
            // then the WebView goes back; with no history, the activity finishes.
            if (webView.canGoBack()) {
                webView.evaluateJavascript("handGoBack()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }
}
