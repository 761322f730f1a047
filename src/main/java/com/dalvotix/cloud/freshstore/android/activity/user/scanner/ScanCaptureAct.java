/*
 * Runs a camera barcode scanner screen: the camera preview feeds each frame to previewCb, which
 * rotates the luminance data, crops it to the on-screen square and decodes it with zbar. The first
 * decoded value stops the preview. Depending on the radio choice held in scannerIndex, it then
 * either looks up a product and opens its detail page, or looks up a credential, then its
 * suppliers, and opens the credential list or the supplier picker. Empty or failed lookups show a
 * dialog whose button restarts the preview. The camera is opened in onResume through initViews and
 * released in onPause, and autoFocusCB with doAutoFocus keep refocusing about once a second while
 * previewing is true.
 */
package com.dalvotix.cloud.freshstore.android.activity.user.scanner;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.credential.CredentialMagListActivity;
import com.dalvotix.cloud.freshstore.android.activity.credential.CredentialMagSearchActivity;
import com.dalvotix.cloud.freshstore.android.activity.credential.CredentialMagSelectSupplierActivity;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.bean.request.credential.CredentialMagSearchParam;
import com.dalvotix.cloud.freshstore.bean.request.credential.CredentialMagSelectSupplierParam;
import com.dalvotix.cloud.freshstore.bean.respond.credential.CredentialMagSearch;
import com.dalvotix.cloud.freshstore.bean.respond.credential.CredentialMagSelectSupplier;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.data.api.CredentialApi;
import com.dalvotix.cloud.freshstore.data.api.ProductApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.GsonUtil;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;

public class ScanCaptureAct extends BaseAct {
    /**
     * The two values scannerIndex takes; the radio listener sets them, and both the scan result
     * dispatch and the manual-input button branch on them.
     */
    public static final int SCANNER_PRODUCT = 1;
    public static final int SCANNER_CREDENTIAL = 2;
    static {
        // Loads the native iconv library when the class is first initialized, before any
        // ImageScanner is created in initViews.
        System.loadLibrary("iconv");
    }

    /**
     * Built lazily by updateAnimation and then reused, so starting and clearing act on the same
     * instance.
     */
    TranslateAnimation animation;
    /**
     * Shop id sent with both credential queries; stays empty when no stored store record is
     * parsed.
     */
    private String storeId = "";

    @BindView(R.id.scanner_input_txt)
    TextView scannerInputTxt;
    @BindView(R.id.rgp_scanner)
    RadioGroup mRgpScanner;
    private FrameLayout scanPreview;
    private RelativeLayout scanContainer;
    private RelativeLayout scanCropView;
    private ImageView scanLine;

    /**
     * Decode region in rotated-image pixels; null until the first frame, then recomputed by
     * initCrop on every frame.
     */
    private Rect mCropRect = null;
    private boolean barcodeScanned = false;
    /**
     * releaseCamera and onDestroy clear this, and restartCamera and onResume set it. doAutoFocus
     * checks it so that focusing stops once preview stops.
     */
    private boolean previewing = true;
    private CameraManager mCameraManager;
    /**
     * Created in initViews and reused by previewCb for every frame.
     */
    private ImageScanner mImageScanner = null;     //zbar核心逻辑处理类
    /**
     * Runs doAutoFocus after each focus completes; see autoFocusCB.
     */
    private Handler autoFocusHandler;
    private Camera mCamera;
    private CameraPreview mPreview;
    private boolean isFirst = true;

    //scan目标是单品详情页或是证件管理页面的标识，默认是单品详情页
    //1—》单品详情页
    //2—》证件管理页
    private int scannerIndex = 1;
    /**
     * Read from the launching intent's extras, 0 when the key is absent, and passed on to the
     * product search and to GoodsSearchAct.
     */
    private int pageType;

    @Override
    public int getResLayoutId() {
        return R.layout.widget_zbar_scan_capture;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        //获取门店ID
        String storeJson = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(this, "store");
        // Gson returns null for a null string, so with no stored store record storeId keeps its
        // empty value.
        StoreRespond storeRespond = new Gson().fromJson(storeJson, StoreRespond.class);
        if (storeRespond != null){
            storeId = storeRespond.getDataId();
        }

        //初始化基础布局
        baseTopTitleBtView.setText("二维码/条码");
        //返回键
        baseTopLeftBtLayout.setOnClickListener(v -> {
            releaseCamera();
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            pageType = bundle.getInt("GoodsList_pageType");
        }

        // These views are used by initViews, initCrop and updateAnimation, so they must be looked
        // up before the camera is opened.
        findViewById();
        //默认点击的是单品详情查询右侧按钮
        if (scannerIndex == SCANNER_PRODUCT) {
            ((RadioButton)mRgpScanner.getChildAt(0)).setChecked(true);
        }else if (scannerIndex == SCANNER_CREDENTIAL) {
            ((RadioButton)mRgpScanner.getChildAt(1)).setChecked(true);
        }

        setListener();
    }


    //相机扫描结束后，查询商品信息
    private void searchProduct(String code) {
        // The response is turned into GoodsRespond items by a JSON round trip, and only the first
        // match's product code goes to GoodsInfoAct. Both an empty result and onError show the
        // rescan dialog, because the preview was stopped after the scan.
        AppDataCallBack mCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object request) {
                List<GoodsRespond> infoList =
                        JSONArray.parseArray(JSON.toJSONString(request),GoodsRespond.class);
                if (infoList == null || infoList.size() == 0) {
                    showDialog("商品不存在");
                } else {
                    GoodsRespond respond = infoList.get(0);
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductCode", respond.getProductCode());
                    Utils.goToAct(ScanCaptureAct.this, GoodsInfoAct.class, bundle, true);
                }
                dismissWaitDialog();
            }

            @Override
            public void onError() {
                super.onError();
                dismissWaitDialog();
                showDialog("商品不存在");
            }

        };

        showWaitDialog();
        // Every value is sent as a string; key carries the scanned code and pageType comes from
        // the launching intent.
        HashMap<String, Object> param = new HashMap<>();
        param.put("key", code);
        param.put("isFresh", "false");
        param.put("isDetail", "true");
        param.put("businessType", "");
        param.put("pageType", pageType+"");
        param.put("page", ""+pageIndex);
        param.put("size", ""+pageSize);
        param.put("todayCanPlaceOrder", "true");
        param.put("queryType", "1");
        param.put("packType", "");
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .setApiClass(ProductApi.class)
                .setApiMethodName("searchProduct")
                .setObjects(new Object[]{param})
                .setDataCallBack(mCallBack)
                .create();
    }

    //相机扫描结束后，查询证件信息
    private void searchCredential(String credentialcode) {
        // A match chains into searchSupplier with the first item's external product code, so a
        // credential scan makes two requests in order before any screen opens.
        AppDataCallBack mCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond request) {
                // A non-zero code shows the same dialog, so the user can rescan from it.
                if(request.getCode() == 0) {
                    List<CredentialMagSearch> infoList =
                            JSONArray.parseArray(JSON.toJSONString(request.getResponse()), CredentialMagSearch.class);
                    if (infoList == null || infoList.size() == 0) {
                        showDialog("商品不存在");
                    } else {
                        CredentialMagSearch ProductInfo = infoList.get(0);
                        String productCode = ProductInfo.getExternalProductCode();
                        searchSupplier(productCode);
                    }
                } else {
                    showDialog("商品不存在");
                }
            }

            @Override
            public boolean onError(int status, String error) {
                showDialog("商品不存在");
                return true;
            }

        };

        // queryType is 1 here and 0 in searchSupplier; the shop id is storeId from loadViewData.
        CredentialMagSearchParam param = new CredentialMagSearchParam();

        param.setKey(credentialcode);
        param.setQueryType(1);
        param.setShopId(storeId);

        String paramStr = GsonUtil.generateJsonStr(param);
        // Unlike searchProduct, this posts JSON to the credential base URL from UrlManager and has
        // the builder show its own wait dialog.
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .setApiClass(CredentialApi.class)
                .setApiMethodName("getCredentialMagSearch")
                .setPostJson(paramStr)
                .setDataCallBack(mCallBack)
                .setIsShowDialog(true)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getCredentialBaseUrl())
                .setSpecialMerchant(true)
                .setMerchantBackRoot(true)
                .create();
    }

    //查询供应商信息
    private void searchSupplier(final String productCode) {
        // Branches on the supplier count. None shows a dialog; exactly one opens the credential
        // list directly with a one-element supplier code list; more than one opens the supplier
        // picker with the whole list. The product code from searchCredential goes along in each
        // case.
        AppDataCallBack mCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond request) {
                if(request.getCode() == 0) {
                    List<CredentialMagSelectSupplier> infoList =
                            JSONArray.parseArray(JSON.toJSONString(request.getResponse()), CredentialMagSelectSupplier.class);
                    if (infoList == null || infoList.size() == 0) {
                        showDialog("没有查到供应商信息");
                    } else if (1 == infoList.size()){
                        CredentialMagSelectSupplier supplierInfo = infoList.get(0);
                        //跳转证件列表信息
                        if (EmptyUtils.isEmpty(supplierInfo)){
                            return;
                        }
                        ArrayList<String> supplierCodeList = new ArrayList<>();
                        supplierCodeList.add(supplierInfo.getExternalSupplierCode());
                        Bundle bundle = new Bundle();
                        bundle.putString("ProductCodeKey",productCode);
                        bundle.putSerializable("SupplierCodeKey", supplierCodeList);
                        Utils.goToAct(ScanCaptureAct.this, CredentialMagListActivity.class, bundle,false);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SupplierInfoKey", (ArrayList<CredentialMagSelectSupplier>) infoList);
                        bundle.putString("ProductCodeKey",productCode);
                        //跳转选择供应商页面
                        Utils.goToAct(ScanCaptureAct.this, CredentialMagSelectSupplierActivity.class, bundle,true);
                    }
                } else {
                    showDialog("未查询到供应商信息");
                }
            }
            @Override
            public boolean onError(int status, String error) {
                // Shows the network error text and then the rescan dialog, so the user can scan
                // again.
                AndroidUtil.showNetErrorInfo(ScanCaptureAct.this,error);
                showDialog("未查询到供应商信息");
                return true;
            }
        };

        CredentialMagSelectSupplierParam mSelectSupplierParam = new CredentialMagSelectSupplierParam();
        mSelectSupplierParam.setProductCode(productCode);
        mSelectSupplierParam.setShopId(storeId);
        mSelectSupplierParam.setQueryType(0);

        String paramStr = GsonUtil.generateJsonStr(mSelectSupplierParam);
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .setApiClass(CredentialApi.class)
                .setApiMethodName("getCredentialMagSelectSupplier")
                .setPostJson(paramStr)
                .setDataCallBack(mCallBack)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getCredentialBaseUrl())
                .setSpecialMerchant(true)
                .setMerchantBackRoot(true)
                .create();
    }

    /**
     * 提示框
     */
    private void showDialog(String msg) {
        // The dialog cannot be cancelled, so its single button is the only way out; that button
        // calls restartCamera, which reattaches previewCb and resumes the preview stopped after
        // the scan. Any exception while building or showing the dialog is printed, and the preview
        // stays stopped.
        AlertDialog.Builder dialog = null;
        try {
            dialog = new AlertDialog.Builder(mContext)
                    .setTitle("提示").setMessage(msg)
                    .setPositiveButton("重新扫描", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            restartCamera();
                            arg0.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(arg0, arg1);
                        }
                    }).setCancelable(false);

            dialog.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 手工输入按钮/商品检索列表按钮
     * @param view
     */
    @OnClick({R.id.scanner_input_txt})
    public void onClicks(View view) {
        // Opens a manual search matching the current scanner mode instead of scanning: goods
        // search gets target 1 and the page type, while credential search gets no extras.
        if (view.getId() == R.id.scanner_input_txt){
            //商品检索
            if (scannerIndex == SCANNER_PRODUCT){
                Bundle bundle = new Bundle();
                bundle.putInt("GoodsList_Target", 1);
                bundle.putInt("GoodsList_pageType", pageType);
                Utils.goToAct(mContext, GoodsSearchAct.class, bundle, true);
            //证件检索
            }else if (scannerIndex == SCANNER_CREDENTIAL){
                Utils.goToAct(mContext, CredentialMagSearchActivity.class, null, true);
            }
        }
    }

    protected void setListener(){
        // scannerIndex is read when a code is decoded and when manual input is tapped, so
        // switching mode during preview changes where the next scan goes; ids other than the two
        // buttons leave it unchanged.
        mRgpScanner.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_scanner_product_detail: {
                    scannerIndex = SCANNER_PRODUCT;
                    break;
                }
                case R.id.rb_scanner_credential_search: {
                    scannerIndex = SCANNER_CREDENTIAL;
                    break;
                }
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }

    @Override
    protected void onResume(){
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.user.scanner.ScanCaptureAct",
                "base.library.android.activity.BaseAct");
        super.onResume();
        // The camera is created on the first resume and again on each resume after a pause, which
        // releases it. Otherwise the existing one is restarted.
        if (mCamera == null && isFirst){
            previewing = true;
            initViews();
        }else {
            restartCamera();
        }
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.user.scanner.ScanCaptureAct");
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        // Preview stops and the camera is released, so other apps can open it while this screen
        // is in the background; with mCamera null and isFirst true, onResume opens it again
        // through initViews, in place of the released camera's preview.
        releaseCamera();
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
            scanPreview.removeView(mPreview);
        }
        isFirst = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The first press of any key, not only back, stops the preview and finishes; repeats from
        // a held key fall through to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            releaseCamera();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void findViewById() {
        scanPreview = (FrameLayout) findViewById(R.id.capture_preview);
        scanContainer = (RelativeLayout) findViewById(R.id.capture_container);
        scanCropView = (RelativeLayout) findViewById(R.id.capture_crop_view);
        scanLine = (ImageView) findViewById(R.id.capture_scan_line);
    }



    private void initViews() {

        // A new scanner is made on each initViews call, that is on the first resume and after
        // every pause.
        mImageScanner = new ImageScanner();
        //扫描密度
        mImageScanner.setConfig(0, 256, 3);
        mImageScanner.setConfig(0, 257, 3);

        autoFocusHandler = new Handler();
        mCameraManager = new CameraManager(this);
        // An openDriver failure is printed, and initViews carries on to getCamera.
        try {
            mCameraManager.openDriver();
        }catch (IOException e){
            e.printStackTrace();
        }

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        //设置预览图的大小，使其保持正方形
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scanCropView.getLayoutParams();
        // The crop square is 60 percent of the display width, so a 1080 px wide display gives a
        // 648 by 648 view; initCrop later maps this view into image coordinates.
        params.width = (int) ( width * 0.6);
        params.height = params.width;
        scanCropView.setLayoutParams(params);

        mCamera = mCameraManager.getCamera();
        // CameraPreview receives previewCb for frames and autoFocusCB for focus completion.
        mPreview = new CameraPreview(this, mCamera, previewCb, autoFocusCB);
        scanPreview.addView(mPreview);


        updateAnimation(true);
    }

    private void updateAnimation(boolean flag) {
        if (animation == null){
            // Moves the scan line from the top of its parent down to 85 percent of the parent's
            // height over 5 seconds, then back, repeating without end.
            animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 0.85F);
            animation.setDuration(5000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(TranslateAnimation.REVERSE);
        }

        if (flag){
            scanLine.startAnimation(animation);
        }else {
            scanLine.clearAnimation();
        }
    }

    private void releaseCamera(){
        try {
            // Setting previewing false makes the next doAutoFocus skip autoFocus, which ends the
            // focus loop. Clearing the preview callback stops previewCb from running again after a
            // scan, while the camera stays open for restartCamera.
            if (mCamera != null) {
                previewing = false;
                mCamera.setPreviewCallback(null);
                if(previewing) {
                    mCamera.cancelAutoFocus();
                }
                mCamera.stopPreview();
            }

            // Runs even when there is no camera, so the scan line always stops.
            updateAnimation(false);
        }catch (RuntimeException r){
        r.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only finds a camera here if onPause has not already released it; stops the preview and
        // frees the camera.
        if (mCamera != null) {
            previewing = false;
            mCamera.setPreviewCallback(null);
            if(previewing) {
                mCamera.cancelAutoFocus();
            }
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void restartCamera(){
        try {
            // previewCb must be set again because releaseCamera cleared it, and autoFocus restarts
            // the focus loop that releaseCamera ended.
            if (mCamera != null) {
                previewing = true;
                mCamera.setPreviewCallback(previewCb);
                mCamera.startPreview();
                mCamera.autoFocus(autoFocusCB);
            }
            updateAnimation(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initCrop() {
        // The camera resolution's x is the landscape width, which becomes the image height after
        // the frame is rotated. So vertical view positions scale by camW over the container
        // height, and horizontal ones by camH over the container width.
        int camH = mCameraManager.getCameraResolution().y;
        int camW = mCameraManager.getCameraResolution().x;

        int[] location = new int[2];
        scanCropView.getLocationInWindow(location);

        int cx = location[0];
        // getLocationInWindow counts from the window top, which includes the status bar, so its
        // height is removed to measure against the container.
        int cy = location[1] - getStatusBarHeight();
        int cwidth = scanCropView.getWidth();
        int cheight = scanCropView.getHeight();

        int cWidth = scanContainer.getWidth();
        int cHeight = scanContainer.getHeight();
        // Example: camera 1920 by 1080, container 720 by 1280, crop view at 144, 300 and 432
        // square gives x2 = 144*1080/720 = 216, y2 = 300*1920/1280 = 450, and a 648 by 648 rect;
        // integer division truncates each value.
        int y2 = cy * camW / cHeight;
        int x2 = cx * camH / cWidth;
        int width = cwidth * camH / cWidth;
        int height = cheight * camW / cHeight;
        mCropRect = new Rect(x2, y2, width + x2, height + y2);
    }

    private int getStatusBarHeight() {
        try {
            // Reads the platform's internal status_bar_height resource id by reflection and
            // converts it to pixels; any failure returns 0, and the crop is then not shifted.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Runs on autoFocusHandler one second after each focus finishes. While previewing is true it
     * starts another focus, whose callback posts this runnable again, so focusing repeats until
     * releaseCamera clears previewing. Exceptions from autoFocus are printed.
     */
    private Runnable doAutoFocus = new Runnable() {
        @Override
        public void run() {
            if (previewing) {
                try {
                    mCamera.autoFocus(autoFocusCB);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    Camera.AutoFocusCallback autoFocusCB = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // Ignores success: the next focus is always scheduled, and doAutoFocus decides whether
            // to run it.
            autoFocusHandler.postDelayed(doAutoFocus, 1000);
        }
    };

    Camera.PreviewCallback previewCb = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (camera == null) return;
            try {
                Camera.Parameters parameters = camera.getParameters();
                Camera.Size size = parameters.getPreviewSize();

                // Rotates the frame 90 degrees clockwise into a size.height-wide image, sending
                // pixel (x, y) to row x, column height-1-y. With width 4 and height 2, pixel (1,
                // 0) lands at 1*2+2-0-1 = 3, which is row 1, column 1. Only the leading
                // width*height grey bytes are written, and the rest of the buffer stays zero.
                byte[] rotatedData = new byte[data.length];
                for (int y = 0; y < size.height; y++) {
                    for (int x = 0; x < size.width; x++)
                        rotatedData[x * size.height + size.height - y - 1] = data[x + y * size.width];
                }

                // Swaps the local size values so the Image dimensions match the rotated buffer.
                int tmp = size.width;
                size.width = size.height;
                size.height = tmp;
                // initCrop runs on every frame, so mCropRect follows the current layout.
                initCrop();
                Image barcode = new Image(size.width, size.height, "Y800");
                barcode.setData(rotatedData);
                barcode.setCrop(mCropRect.left, mCropRect.top, mCropRect.width(), mCropRect.height());

                int result = mImageScanner.scanImage(barcode);
                String resultStr = null;
                if (result != 0) {
                    // When several symbols decode, the loop keeps the data of the last one.
                    for (Symbol sym : mImageScanner.getResults()) {
                        resultStr = sym.getData();
                    }
                }
                if (!TextUtils.isEmpty(resultStr)) {
                    //已经扫描出结果，停止所有任务，
                    releaseCamera();

                    barcodeScanned = true;
                    // The preview was stopped just above, so only this one code is looked up; the
                    // mode in scannerIndex at this moment picks the lookup.
                    switch (scannerIndex){
                        case SCANNER_PRODUCT:
                            searchProduct(resultStr);
                            break;
                        case SCANNER_CREDENTIAL:
                            searchCredential(resultStr);
                            break;
                    }
                }
            } catch (Exception e) {
                // An exception while processing a frame is printed and that frame is dropped.
                e.printStackTrace();
            }
        }
    };
}
