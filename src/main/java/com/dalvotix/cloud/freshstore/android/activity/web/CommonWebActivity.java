/*
 * Shows a web page in a WebView built at runtime and acts as the native side of a JavaScript
 * bridge registered as "DalvotixJs". The page URL and an optional file URL arrive as intent
 * extras. loadViewData reads them, then initWebView configures and loads the view. Native results
 * go back to the page by running sendImgUrls, sendLocation or sendScanCode with one quoted string
 * argument: a picked image is compressed and uploaded, a location fix comes from the Tencent
 * listener, and scan codes arrive on the EventBus. It also downloads xls, xlsx or pdf files to
 * external storage and hands them to another app, with EXCEL carrying the chosen extension from
 * downloadFile to openXls.
 */
package com.dalvotix.cloud.freshstore.android.activity.web;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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

import androidx.core.content.FileProvider;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.callback.NetCommonCallback;
import base.library.presenter.IBasePresenter;
import base.library.util.MD5Util;
import base.library.util.permissions.OnPermissionCallback;
import base.library.util.permissions.PermissionManager;

import butterknife.BindView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.welvilio.agent.android.instrumentation.WebViewInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mapsdk.raster.model.LatLng;
import com.yh.base.http.CacheMode;
import com.yh.base.http.Https;
import com.yh.base.lib.utils.Util;
import com.yh.base.toast.ToastUtil;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.PhotoCropDialogManager;
import com.dalvotix.cloud.freshstore.bean.LocationInfo;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.widget.webView.WebViewJsInterface;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.ImageUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.dalvotix.freshstore.baseui.utils.permission.PermissionListener;
import com.dalvotix.freshstore.baseui.utils.permission.PermissionUtil;
import com.dalvotix.vender.baseUI.utils.DownloadUtil;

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

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Hosts a page whose JavaScript calls back through "DalvotixJs"; results (uploaded image URL,
 * location, scan code) go back to the page through sendImgUrls, sendLocation and sendScanCode.
 */
public class CommonWebActivity extends BaseAct implements TencentLocationListener {

    /**
     * Extension that downloadFile picks from the download url. openXls reads it to choose the MIME
     * type, so it must be set before openXls runs.
     */
    public String EXCEL;
    public static final String XLS = ".xls";
    public static final String PDF = ".pdf";
    public static final String XLSX = ".xlsx";
    public static final String TMP = ".tmp";
    /**
     * Created in loadViewData rather than inflated from the layout, and set to null in onDestroy.
     */
    WebView webView;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    String targetUrl;
    /**
     * When non-empty, uploads go to the modular base URL and uploadStackManageFile instead of the
     * market-info URL and uploadMarketImageFile.
     */
    String fileUrl;
    private LatLng latLngLocation;

    /**
     * Starts the page with only a web URL. fileUrl stays null, so uploads use the market-info
     * endpoint.
     */
    public static void gotoCommonWebActivity(Context context, String webUrl) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("webUrl", webUrl);
        context.startActivity(intent);
    }

    /**
     * Same as the one-argument form, but it also passes fileUrl, which switches the upload
     * endpoint.
     */
    public static void gotoCommonWebActivity(Context context, String webUrl, String fileUrl) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("fileUrl", fileUrl);
        context.startActivity(intent);
    }

    PhotoCropDialogManager manager;
    List<String> picUrls;

    /**
     * Needs targetUrl and manager set first, because the bridge object captures both when it is
     * built. The top bar is hidden, and a wait dialog stays up until onPageFinished or an error
     * dismisses it.
     */
    private void initWebView() {
        baseTopLayout.setVisibility(View.GONE);
        picUrls = new ArrayList<>();
        WebSettings settings = webView.getSettings();
        // The bridge callback opens the photo picker and returns the shared picUrls list instance,
        // the same object each time.
        WebViewJsInterface webViewJsInterface = this.webViewJsInterface = new WebViewJsInterface(this, webView, targetUrl, manager, new ImgsResultListener() {
            @Override
            public List<String> getImgsResult() {
                manager.showPhotoView();
                return picUrls;
            }
        });
        webView.addJavascriptInterface(webViewJsInterface, "DalvotixJs");
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//js支持弹出新窗口
        settings.setAppCacheEnabled(true);//开启缓存机制
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setJavaScriptEnabled(true);//必须 最基本一项
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        settings.setUseWideViewPort(true);//扩大比例的缩放
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // Mixed content mode is only set above API 21; below that the WebView default applies.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setBlockNetworkImage(false);
        WebViewInstrumentation.setsetWebViewClient(webView, mWebViewClient);
        webView.setWebChromeClient(mWebChromeClient);
        showWaitDialog();
        webView.loadUrl(targetUrl);
        SensorsDataAutoTrackHelper.loadUrl2(webView, targetUrl);
    }

    /**
     * Web client that tracks the URL that last started, serves some script files from app assets,
     * cancels loads on SSL errors and closes the wait dialog when a page finishes or fails.
     */
    WebViewClient mWebViewClient = new WebViewClient() {


        // Set in onPageStarted to the URL of the page that is currently loading.
        public String startUrl;

        /**
         * 拦截url 可以做一些操作
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A navigation to the same URL that last started is loaded directly in this view and
            // consumed. Any other URL falls through to the default handling.
            if (startUrl != null && startUrl.equals(url)) {
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            WebResourceResponse response = super.shouldInterceptRequest(view, url);
            // Matches only the end of the full URL, so a query string after the file name prevents
            // the match and the network copy is used.
            if (url.endsWith("highcharts.js") || url.endsWith("jquery.min.js") || url.endsWith("jquery-1.10.2.min.js") || url.endsWith("mobiscroll.js") || url.endsWith("mobiscroll_date.js")) {
                try {
                    URL url2 = new URL(url);
                    String file = url2.getPath();
                    String s = file.substring(file.lastIndexOf("/") + 1);
                    response = new WebResourceResponse("text/javascript", "UTF-8", getCacheFile(s));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
            return response;
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            if (event.getAction() == event.KEYCODE_BACK) {
                onBackPressed();
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Remembered so that shouldOverrideUrlLoading can recognise a request for the same
            // URL.
            startUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissWaitDialog();
            // Only the title reaches the top bar; the url argument is passed along but setWebTitle
            // does not read it.
            setWebTitle(view.getTitle(), url);
            WebViewInstrumentation.webViewPageFinished(CommonWebActivity.class, view);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            WebViewInstrumentation.onReceivedSslError(webView, sslErrorHandler, sslError);
            // The load is cancelled on every SSL error, after the instrumentation hook has seen
            // it.
            sslErrorHandler.cancel();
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
            // Forwards to the older overload with the error code, the description and the failing
            // URL converted to strings.
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);
        }
    };

    private void setWebTitle(String title, String url) {
        setTopTitle(title);
    }

    // 定义 Js 需要调用的方法
    private WebViewJsInterface webViewJsInterface;
    private String curUrl = "";


    @Override
    public int getResLayoutId() {

        return R.layout.web;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy. The getScanCode subscriber only receives
        // posts while registered.
        EventBus.getDefault().register(this);
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Built with the application context and added to llWeb to fill it; the layout supplies
        // only the container.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(layoutparams);
        llWeb.addView(webView);
        targetUrl = getIntent().getStringExtra("webUrl");
        fileUrl = getIntent().getStringExtra("fileUrl");
        // manager must exist before initWebView, because the bridge and the image callback hold a
        // reference to it.
        if (manager == null) {
            manager = new PhotoCropDialogManager(CommonWebActivity.this, false);
        }
        initWebView();
    }
    @Override
    public void onStatusUpdate(String status, int percent, String model) {

    }

    /**
     * Opens a bundled asset for shouldInterceptRequest. An asset that cannot be opened is rethrown
     * as an unchecked exception instead of returning null.
     */
    private InputStream getCacheFile(String name) {
        try {
            return getAssets().open(name, AssetManager.ACCESS_STREAMING);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            WebViewInstrumentation.setProgressChanged(view, newProgress);
            super.onProgressChanged(view, newProgress);
        }

        /**
         * 获取web页面的title
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            setWebTitle(title, view.getUrl());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handed to manager, so cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            List<String> imgs = manager.onActivityResult(requestCode, resultCode, data);
            if (imgs != null && imgs.size() > 0) {
                // Only the first returned path is processed and uploaded, though the list size is
                // passed along.
                String filePath = imgs.get(0);
                try {
                    //压缩图片
                    int degree = manager.readPictureDegree(filePath);
                    // The degree is read before resizing. The resized bitmap is then rotated by
                    // that degree and written back over the original path, so uploadImg reads the
                    // processed file.
                    Bitmap img = ImageUtil.getImage(filePath, 300);
                    img = manager.rotaingImageView(degree, img);
                    ImageUtil.saveBitmapToUri(img, filePath, 100);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Runs even if processing threw, so whatever is on disk at filePath is uploaded.
                uploadImg(new File(filePath), imgs.size());
            }
        }
    }

    private int imgCount;

    private void judgeImgCount(int size) {
    }

    /**
     * The same fileUrl check picks both the base URL and the API method, so the two always match.
     * The file is sent as a multipart part named "file" under its own name.
     */
    private void uploadImg(File file, final int size) {
        Retrofit retrofit = null;
        if (!TextUtils.isEmpty(fileUrl)) {
            retrofit = Https.retrofit(UrlManager.get(this).getModularUrl(), CacheMode.NoCache);

        } else {
            retrofit = Https.retrofit(UrlManager.get(this).getMarketInfo(), CacheMode.NoCache);
        }
        // 创建 RequestBody，用于封装 构建RequestBody
        final RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        ExceptionFeedbackApi api = retrofit.create(ExceptionFeedbackApi.class);
        Call<RootRespond> listCall = null;
        if (!TextUtils.isEmpty(fileUrl)) {
            listCall = api.uploadStackManageFile(body);
        } else {
            listCall = api.uploadMarketImageFile(body);
        }

        showWaitDialog();
        // Both callbacks dismiss the wait dialog shown just above.
        OkHttpInstrumentation.enqueue(listCall, new NetCommonCallback<RootRespond>() {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                if (response.body() != null) {
                    RootRespond t = response.body();
                    LogUtils.e(JsonUtil.toJSONString(t));

                    if (t != null) {
                        // Only code 200000 with a non-empty string result is passed to the page.
                        // Every other outcome shows a failure toast.
                        if (t.getCode() == 200000) {
                            String result = (String) t.getResult();
                            if (!TextUtils.isEmpty(result)) {
                                // JSONObject.quote turns the result into an escaped, quoted string
                                // literal. For example, the text a"b becomes sendImgUrls("a\"b").
                                String loadUrl = "sendImgUrls(" + JSONObject.quote(result) + ")";
                                // Below API 18 the script goes through loadUrl; otherwise it goes
                                // through evaluateJavascript and its return value is ignored.
                                if (DeviceUtils.getSDKVersionCode() < 18) {
                                    webView.loadUrl(loadUrl);
                                    SensorsDataAutoTrackHelper.loadUrl2(webView, loadUrl);
                                } else {
                                    webView.evaluateJavascript(loadUrl, new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {

                                        }
                                    });
                                }
                            } else {
                                ToastUtils.showShort("失败，未生成url");
                            }
                        } else {
                            ToastUtils.showShort("失败:" + t.getMessage());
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
                judgeImgCount(size);
                dismissWaitDialog();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. With history, the page's handGoBack() runs and the view steps
        // back; without history the activity finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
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
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 下载 xls/xlsx/pdf 文件并打开
     */
    public void downloadFile(String url) {
        // Both storage permissions are requested, and the download only starts from
        // onRequestAllow.
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        PermissionManager.instance().request(CommonWebActivity.this, new OnPermissionCallback() {
            @Override
            public void onRequestAllow(String permisson) {
                showWaitDialog();
                // The url ending decides EXCEL. For example, .../report.xlsx fails the .xls test
                // and sets .xlsx. Any other ending closes the dialog and does nothing.
                if (url.endsWith(XLS)) {
                    EXCEL = XLS;
                } else if (url.endsWith(XLSX)) {
                    EXCEL = XLSX;
                } else if (url.endsWith(PDF)) {
                    EXCEL = PDF;
                } else {
                    dismissWaitDialog();
                    return;
                }
                // Files go in a folder named after the package at the root of external storage.
                // The result of mkdir is not checked.
                String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator.toString() + CommonWebActivity.this.getPackageName();

                File dirFile = new File(dirPath);
                if (!dirFile.exists()) {
                    dirFile.mkdir();
                }

                // The name comes from the MD5 of the whole url, so the same url always maps to the
                // same file, and an existing one is opened without downloading again.
                String fileName = "check_" + MD5Util.stringMD5(url).toString() + EXCEL;
                File file = new File(dirFile, fileName);
                if (!file.exists()) {   //下载文件
                    // Downloads go to a .tmp name first, and any leftover file of that name is
                    // deleted, so only a completed download gets the final extension.
                    String fileNameTmp = "check_" + MD5Util.stringMD5(url).toString() + TMP;
                    File fileTmp = new File(dirFile, fileNameTmp);
                    if (fileTmp.exists()) {
                        LogUtils.i("downloadFile fileTmp.exists() ");
                        fileTmp.delete();
                    }

                    DownloadUtil.init(CommonWebActivity.this);
                    DownloadUtil.requestDownload(url, fileTmp.getPath(), null, null, null, 2L, new DownloadUtil.DownloadListener() {
                        @Override
                        public void onSuccess(String response) throws Exception {
                            // Strips the last four characters (.tmp) from the returned path and
                            // appends EXCEL. For example, /dir/check_abc.tmp becomes
                            // /dir/check_abc.pdf.
                            String fileUrlXls = response.subSequence(0, response.length() - 4) + EXCEL;
                            File file = new File(response);
                            file.renameTo(new File(fileUrlXls));

                            dismissWaitDialog();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    openXls(fileUrlXls, url);
                                }
                            });

                        }

                        @Override
                        public void onDownloading(long total, long current) throws Exception {

                        }

                        @Override
                        public void onFail(int error) throws Exception {
                            ToastUtil.showShortMsg("下载失败");
                            dismissWaitDialog();
                        }
                    });
                } else {
                    dismissWaitDialog();
                    //把file文件作为URI传递
                    openXls(file.getPath(), url);

                }
            }

            @Override
            public void onRequestRefuse(String permisson) {
                {
                    dismissWaitDialog();
                    ToastUtil.showShortMsg("当前未授予读写权限，APP将不能下载文件");

                }
            }

            @Override
            public void onRequestNoAsk(String permisson) {
                {
                    dismissWaitDialog();
                    ToastUtil.showShortMsg("当前未授予读写权限，APP将不能下载文件");
                }
            }
        }, permissions);
    }

    private void openXls(String fileUrl, String url) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.dalvotix.cloud.freshstore.provider", new File(fileUrl));
        } else {
            uri = Uri.parse("file://" + new File(fileUrl).toString());
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // For the three known extensions, setDataAndType below replaces this wildcard type and
        // also attaches the URI as the intent data.
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (EXCEL.equals(XLS)) {
            intent.setDataAndType(uri, "application/vnd.ms-excel");
        } else if (EXCEL.equals(XLSX)) {
            intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        } else if (EXCEL.equals(PDF)) {
            intent.setDataAndType(uri, "application/pdf");
        }
        try {
            startActivity(intent);

        } catch (Exception e) {
            // When no app accepts the intent, the download url is given to Util.copy and a toast
            // says the link was copied.
            Util.copy(this, url);
            ToastUtil.showShortMsg("未找到可打开文件的本地应用，已复制文件链接！");
        }


    }


    /**
     * Entry point for location. It returns silently when the location service check fails, and
     * starts updates only once the permission is allowed.
     */
    public void checkPermission() {
        boolean serviceReady = PermissionUtil.INSTANCE.checkLocationService(this);
        if (!serviceReady) {
            return;
        }
        PermissionUtil.INSTANCE.checkLocationPermission(this, new PermissionListener() {
            @Override
            public void onRequestAllow(String permissionName) {

                initLocation();
            }
        });

    }

    private TencentLocationManager mLocationManager;

    private void initLocation() {
        mLocationManager = TencentLocationManager.getInstance(this);
        mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02); //设置坐标系为国测局经纬度坐标系
        startLocation();
    }

    /**
     * Requests updates every 5000 ms on the main looper. Does nothing until initLocation has
     * created the manager.
     */
    private void startLocation() {
        if (mLocationManager != null) {
            TencentLocationRequest request = TencentLocationRequest.create()
                    .setInterval(5000)
                    .setAllowGPS(true)
                    .setQQ("10001")
                    .setIndoorLocationMode(true)
                    .setRequestLevel(1);
            mLocationManager.requestLocationUpdates(request, this, getMainLooper());
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String s) {
        // A fix with error 0 is sent once and updates then stop, so each checkPermission yields at
        // most one sendLocation call. Any other error is logged and updates are requested again.
        if (error == 0) {
            //定位成功
            latLngLocation = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            LocationInfo locationInfo = new LocationInfo();
            locationInfo.setAddressInfo(tencentLocation.getAddress());
            locationInfo.setLatitude(tencentLocation.getLatitude() + "");
            locationInfo.setLongitude(tencentLocation.getLongitude() + "");
            // Province, city and district are joined with no separator between them.
            locationInfo.setAddress(tencentLocation.getProvince() + tencentLocation.getCity() + tencentLocation.getDistrict());
            // The LocationInfo JSON is quoted again, so the page receives it as one string
            // argument.
            String loadUrl = "sendLocation(" + JSONObject.quote(JsonUtil.toJSONString(locationInfo)) + ")";
            if (DeviceUtils.getSDKVersionCode() < 18) {
                webView.loadUrl(loadUrl);
                SensorsDataAutoTrackHelper.loadUrl2(webView, loadUrl);
            } else {
                webView.evaluateJavascript(loadUrl, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
            stopLocation();
        } else {
            LogUtil.d("onLocationChanged" + s);
            startLocation();

        }
    }

    public void stopLocation() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }

    /**
     * Runs on the main thread for EventBus posts tagged getScanCode. A null code becomes the text
     * "null" through String.valueOf.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "getScanCode")
    public void getScanCode(String code) {
        // 扫码内容作为 JS 字符串字面量转义后传入
        String loadUrl = "sendScanCode(" + JSONObject.quote(String.valueOf(code)) + ")";
        if (DeviceUtils.getSDKVersionCode() < 18) {
            webView.loadUrl(loadUrl);
            SensorsDataAutoTrackHelper.loadUrl2(webView, loadUrl);
        } else {
            webView.evaluateJavascript(loadUrl, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Blanks the page and its history, detaches the view from llWeb and destroys it before
        // nulling the field. Location updates are removed after super.onDestroy.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        stopLocation();
    }
}
