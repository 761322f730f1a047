/*
 * Starts the shared scanner for price tags: it hides the scan-mode switch, sets the input index to
 * 2, and sends each scanned code under "result" to PriceTagDetailActivity.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvotix.cloud.freshstore.android.server.common.AppConstant;

/**
 * 描	述：标签价格扫描
 */
public class PriceTagScannerActivity extends BaseScannerActivity {
    @Override
    protected void initData() {
        // 隐藏扫码切换选项
        mRgpScanner.setVisibility(View.INVISIBLE);
        AppConstant.SCANNER_INPUT_INDEX=2;
    }

    @Override
    protected void handleScannerResult(int result, String resultCode) {
        Intent intent=new Intent(this,PriceTagDetailActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("result",resultCode);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing here means that saving with ok opens a new scanner rather than returning to
        // this one.
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean state) {

    }

    @Override
    public void doRequest(String requestName, int resultCode) {

    }
}
