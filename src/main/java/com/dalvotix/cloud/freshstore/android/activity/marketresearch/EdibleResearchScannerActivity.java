/*
 * Scanner screen for one market research order. initData reads the order as JSON from the intent
 * extra "data" and asks the research service for its details, which replace the order's product
 * list. Each scanned code is searched by bar code on that service. The returned product code is
 * matched against the product list, and a match opens ProductResearchInfoActivity. The
 * manual-entry button passes the same order, serialized again, to
 * EdibleResearchListSearchActivity. mData is shared by initData, both callbacks and the click
 * handler, so a scan matches against whatever product list mData holds when its response arrives.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import base.library.net.http.OKHttpRetrofit;
import base.library.util.ToastUtils;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.BaseScannerActivity;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.EventToEdibleResearchScanActiviy;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchDetailReq;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchDetailResp;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.SearchByBarCodeResp;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.util.foodhundred.BeepManager;
import com.dalvotix.freshstore.baseui.UrlManager;

/**
 * 类名: EdibleResearchScannerActivity.class
 * 包名：com.dalvotix.cloud.freshstore.android.activity.marketresearch
 * 描述: 市场调研-输入商品
 */
public class EdibleResearchScannerActivity extends BaseScannerActivity {
    EventToEdibleResearchScanActiviy mData,data;

    @Override
    protected void initData() {
        // Parsing and the detail request share one try, so a parse failure skips the request and
        // is only printed.
        String data = getIntent().getExtras().getString("data", "");
        try {
            mData = JSON.parseObject(data,EventToEdibleResearchScanActiviy.class);
            getOrderDetail();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hides the base scanner's mRgpScanner group; handleScannerResult ignores the scan type
        // anyway.
        mRgpScanner.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void handleScannerResult(int type, String result) {
        // Every scan, whatever its type, becomes a bar code search within the current order.
        saveResearchInfo(result,mData.getApplyOrderNo());
    }

    @Override
    public void onScanQRCodeSuccess(String rawResult) {
        LogUtils.e("===rawResult=" + rawResult);
        // An empty decode restarts spotting so scanning continues; a non-empty one stops spotting
        // before the lookup, so no further codes are decoded while it runs.
        if (TextUtils.isEmpty(rawResult)) {
            mQRCodeView.startSpot();
        } else {
            // BeepManager is created on the first successful scan and reused after that.
            if (mBeepManager == null) {
                mBeepManager = new BeepManager(mContext);
                mBeepManager.setMediaResId(R.raw.beep);
            }
            mBeepManager.playBeepSoundAndVibrate();
            mQRCodeView.stopSpot();
            handleScannerResult(0, rawResult);
        }
    }

    @Override
    public void doRequest(String result, int type) {

    }

    @Override
    @OnClick(R.id.txt_scanner_input)
    public void onClick(View view) {
        // The order goes back out as JSON under the same "data" key initData reads, including any
        // product list loaded from the detail request.
        String strData = JSON.toJSONString(mData);
        Bundle bundle = new Bundle();
        bundle.putString("data",strData);
        bundle.putString("data",strData);
        Utils.goToAct(this, EdibleResearchListSearchActivity.class, bundle);
        // Reports the click to the Sensors Data auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
    @OnClick(R.id.nav_back_iv)
    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }
    /**
     * 按条码查询商品，匹配后进入调研信息页
     */
    private void saveResearchInfo(String skuCode,String  applyOrderNo) {
        AppDataCallBack appDataCallBack = new AppDataCallBack<SearchByBarCodeResp>() {
            @Override
            public void respondModel(SearchByBarCodeResp response) {
                if (response != null){
                    //列表匹配sku
                    for (GetResearchDetailResp.ProductInfoDTO productInfoDTO:mData.getProductList()){
                        if (productInfoDTO.getProductCode().equals(response.getProductCode())){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ProductInfoDTO",productInfoDTO);
                            bundle.putString("applyOrderNo",applyOrderNo);
                            bundle.putString("ProcessType",mData.getProcessType());
                            bundle.putString("auditStatus",mData.getAuditStatus());
                            // When audit status is "2" and the matched product has no competitor
                            // entries, a toast is shown and respondModel returns before finish(),
                            // so the scanner stays open.
                            if (mData.getAuditStatus().equals("2")&&(productInfoDTO.getCompetitorInfoList()==null || productInfoDTO.getCompetitorInfoList().size()==0)){
                                ToastUtils.showShortToast("该商品未录入竞品信息");
                                return;
                            } else {
                                Utils.goToAct(EdibleResearchScannerActivity.this, ProductResearchInfoActivity.class, bundle);
                            }
                        }
                    }
                }else{
                    // A null response shows a toast and then falls through to finish().
                    Toast.makeText(EdibleResearchScannerActivity.this, "未找到该商品", Toast.LENGTH_SHORT).show();
                }
                // Apart from the early return above, the screen closes after any successful
                // response, matched or not.
                finish();
            }
            @Override
            public boolean onError(int responseCode, String msg) {
                // A failed request also closes the screen before the default error handling runs.
                finish();
                return super.onError(responseCode, msg);
            }
        };
        // skuCode and applyOrderNo are passed in order as arguments to ResearchApi.searchByBarCode
        // on the research base URL, with a progress dialog shown.
        new OKHttpRetrofit.Builder<>().setContext(this).isSpecialBaseUrl(true).setIsShowDialog(true)
                .setSpecialBaseUrl(UrlManager.get(this).getResearchUrl()).setApiClass(ResearchApi.class)
                .setObjects(new Object[]{skuCode,applyOrderNo})
                .setApiMethodName("searchByBarCode")
                .setDataCallBack(appDataCallBack)
                .create();
    }
    /**
     * 调研单详情
     */
    private void getOrderDetail() {
        // The request carries only the apply order number taken from the order passed in.
        GetResearchDetailReq getResearchDetailRep = new GetResearchDetailReq();
        getResearchDetailRep.setApplyOrderNo(mData.getApplyOrderNo());
        // Round-tripping through JSONObject lets the "dealStatus" key be dropped from the posted
        // body; other serialized fields are sent unchanged.
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(getResearchDetailRep));
        jsonObject.remove("dealStatus");
        String param = JSON.toJSONString(jsonObject);
        AppDataCallBack appDataCallBack = new AppDataCallBack<GetResearchDetailResp>() {
            @Override
            public void respondModel(GetResearchDetailResp response) {
                if (response != null){
                    try {
                        // Replaces mData's product list with the response's; a null response
                        // leaves the existing list in place.
                        mData.setProductList(response.getProductInfo());
                    } catch ( Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean onError(int responseCode, String msg) {
                return super.onError(responseCode, msg);
            }
        };
        // Unlike the bar code search, this posts a JSON body and does not call setIsShowDialog.
        new OKHttpRetrofit.Builder<>().setContext(this).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(EdibleResearchScannerActivity.this).getResearchUrl())
                .setApiClass(ResearchApi.class).setApiMethodName("getResearchDetail")
                .setPostJson(param)
                .setDataCallBack(appDataCallBack)
                .create();
    }
}
