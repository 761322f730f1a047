/*
 * Acts on a scanned code according to the scanner index: 15 starts a two-step credential lookup,
 * 10 and 13 open the product detail or product space screen with the code, and 16 looks the code
 * up through an HTTP call and opens an approach screen. The credential lookup passes its state
 * through two fields: handleScannerResult stores the barcode, the search response stores the first
 * match's external product code, and doRequest reads each field when it builds the next request.
 * The supplier response picks the next screen by how many suppliers came back, and every error
 * reported to onErrorResponse restarts spotting on the scanner view.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.content.Intent;
import android.os.Bundle;

import base.library.net.http.OKHttpRetrofit;

import com.dalvotix.cloud.freshstore.android.activity.approach.ApproachApi;
import com.dalvotix.cloud.freshstore.android.activity.approach.activity.ApproachSavaActivity;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachSearchBean;
import com.dalvotix.cloud.freshstore.android.activity.credential.CredentialMagListActivity;
import com.dalvotix.cloud.freshstore.android.activity.credential.CredentialMagSelectSupplierActivity;
import com.dalvotix.cloud.freshstore.android.server.common.AppConstant;
import com.dalvotix.cloud.freshstore.android.server.implementation.SupplierServiceManager;
import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductSearch;
import com.dalvotix.cloud.freshstore.bean.request.credential.CredentialMagSearchParam;
import com.dalvotix.cloud.freshstore.bean.request.credential.CredentialMagSelectSupplierParam;
import com.dalvotix.cloud.freshstore.bean.respond.credential.CredentialMagSearch;
import com.dalvotix.cloud.freshstore.bean.respond.credential.CredentialMagSelectSupplier;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.SpManager;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:扫一扫
 */

public class ScannerActivity extends BaseScannerActivity {

    /**
     * Code from the last scan with index 15; sent as the search key.
     */
    private String mBarCodeStr;

    /**
     * External product code of the first search match; used by the supplier query and passed on to
     * either credential screen.
     */
    private String mProductCode;

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    protected void initData() {
        // Static value shared across the app; written on every initData call, before the scan-type
        // buttons are set up.
        AppConstant.SCANNER_INPUT_INDEX = 1;
        initScanTypeButton();
    }

    @Override
    public void doRequest(String tag, int from) {
        // The store id is read again for every request, so a store change applies from the next
        // request on.
        String storeId = SpManager.getInstance().getStoreId();
        switch (tag) {
            case "_credential_mag_search":
                CredentialMagSearchParam searchParam = new CredentialMagSearchParam();
                searchParam.setKey(mBarCodeStr);
                // 查询类型
                searchParam.setQueryType(1);
                searchParam.setShopId(storeId);
                SupplierServiceManager.getInstance().getCredentialMagSearch(this, searchParam);
                break;
            case "_credential_mag_select_supplier":
                // Only the supplier query shows a progress dialog; the search before it runs
                // without one.
                showProgressDialog();
                CredentialMagSelectSupplierParam supplierParam = new CredentialMagSelectSupplierParam();
                supplierParam.setProductCode(mProductCode);
                supplierParam.setShopId(storeId);
                supplierParam.setQueryType(0);
                SupplierServiceManager.getInstance().getCredentialMagSelectSupplier(this, supplierParam);
                break;
            default:
                break;
        }
    }

    @Override
    protected void handleScannerResult(int scannerIndex, String result) {
        // Index 15 opens no screen here; navigation waits for the search and supplier responses.
        if (15 == scannerIndex) {
            mBarCodeStr = result;
            postRequest("_credential_mag_search");
        } else {

            Intent intent = null;
            switch (scannerIndex) {
                case 10:
                    intent = new Intent(this, ProductDetailsMainActivity.class);
                    break;
                case 13:
                    intent = new Intent(this, ProductSpaceActivity.class);
                    break;
                case 16:
                    // Index 16 leaves intent null, so only loadData acts on the code; an index
                    // other than 10, 13, 15 or 16 does nothing.
                    loadData(result);
                    break;
            }

            // Only the detail and space screens open directly with the scanned result
            if (intent != null) {
                Bundle bundle = new Bundle();
                bundle.putString("result", result);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResponse(Object responseOj, String tag) {
        super.onResponse(responseOj, tag);
        switch (tag) {
            case "_credential_mag_search":
                CommonResponseModel<List<CredentialMagSearch>> model = (CommonResponseModel<List<CredentialMagSearch>>) responseOj;
                List<CredentialMagSearch> magSearches = model.getResponse();
                // Logs the size before the empty check; a null list logs as null.
                LogUtils.e("===magSearches=" + (magSearches == null ? null : magSearches.size()));
                // Only the first match is used even when several come back; with none, no supplier
                // query is sent and nothing opens.
                if (EmptyUtils.isNotEmpty(magSearches)) {
                    mProductCode = magSearches.get(0).getExternalProductCode();
                    postRequest("_credential_mag_select_supplier");
                }
                break;
            case "_credential_mag_select_supplier":
                CommonResponseModel<List<CredentialMagSelectSupplier>> supplier = (CommonResponseModel<List<CredentialMagSelectSupplier>>) responseOj;
                List<CredentialMagSelectSupplier> credentialList = supplier.getResponse();
                // Exactly one supplier goes straight to the list screen with that supplier's code
                // as a one-element list; zero, null or several go to the selection screen with the
                // list passed as received.
                if (EmptyUtils.isNotEmpty(credentialList) && 1 == credentialList.size()) {
                    CredentialMagSelectSupplier selectSupplier = credentialList.get(0);
                    // A null single entry ends handling without navigating.
                    if (EmptyUtils.isEmpty(selectSupplier)) {
                        return;
                    }
                    ArrayList<String> supplierCode = new ArrayList<>();
                    supplierCode.add(selectSupplier.getExternalSupplierCode());
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductCodeKey", mProductCode);
                    bundle.putSerializable("SupplierCodeKey", supplierCode);
                    gotoActivity(CredentialMagListActivity.class, false, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SupplierInfoKey", (ArrayList) credentialList);
                    bundle.putString("ProductCodeKey", mProductCode);
                    gotoActivity(CredentialMagSelectSupplierActivity.class, true, bundle);
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(String errorCode, String tag) {
        super.onErrorResponse(errorCode, tag);
        // Spotting restarts whichever request failed, as long as the scanner view exists.
        if (null != mQRCodeView) {
            mQRCodeView.startSpot();
        }
    }

    private void loadData(String barcodeData) {
//        通过物料码查询货品码，传入物料码参数即可
        AppDataCallBack<ApproachSearchBean> tAppDataCallBack = new AppDataCallBack<ApproachSearchBean>() {
            @Override
            public void respondModel(ApproachSearchBean response) {
//                跳转到进仓通道详情页面
                if (response != null) {
                    try {
                        // Only the product code is set on the ProductSearch that is passed on.
                        ProductSearch mData = new ProductSearch();
                        mData.setProductCode(response.getProductCode());
                        ApproachSavaActivity.gotoApproachSavaActivity(ScannerActivity.this, mData);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public boolean onError(int code, String message) {
                // Errors go to the base callback; this call never reaches onErrorResponse, so
                // spotting is not restarted here.
                return super.onError(code, message);
            }
        };
        // The call goes to the region-and-report base URL instead of the default one, names
        // ApproachApi's searchApproach by string with the barcode as its only argument, and shows
        // no dialog; create sends it.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ApproachApi.class)
                .setApiMethodName("searchApproach")
                .setObjects(new Object[]{barcodeData})
                .setDataCallBack(tAppDataCallBack)
                .create();
    }
}
