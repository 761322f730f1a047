/*
 * initView reads the starting target from the extras, setListener makes this class the camera
 * delegate, and onStart pairs startCamera with startSpotAndShowRect, so detection starts again
 * each time the screen returns. A successful read stops spotting before handleScannerResult runs,
 * and nothing here restarts it before the next onStart. initScanTypeButton is never called from
 * this class, so a subclass must call it once the views are bound.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import base.library.util.ToastUtils;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.common.base.BaseActivity;
import com.dalvotix.cloud.freshstore.android.server.common.AppConstant;
import com.dalvotix.cloud.freshstore.util.foodhundred.BeepManager;

/**
 * The camera scan screens (scan, price tag, transfer goods, market research): a ZXing camera
 * view, the choice of what a scanned code opens (product detail 10, product space 13, supplier
 * credentials 15; 16 = near-expiry report, no choice), and a field for typing the code instead.
 * A code read beeps and goes to handleScannerResult with the current choice; the camera runs
 * while the screen is in front.
 */
public abstract class BaseScannerActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Target codes: 10, 13 and 15 each match a radio button, while 16 hides the group.
     */
    public static final int SCANNER_PRODUCT_DETAIL = 10;
    public static final int SCANNER_PRODUCT_SPACE = 13;
    public static final int SCANNER_CREDENTIAL_SEARCH = 15;
    public static final int SCANNER_APPROACH = 16;

    @BindView(R.id.scanner_view)
    protected ZXingView mQRCodeView;
    @BindView(R.id.rgp_scanner)
    protected RadioGroup mRgpScanner;

    /**
     * Created lazily on the first successful read and reused after that.
     */
    protected BeepManager mBeepManager;

    /** What a scanned code opens; from the "scannerIndex" extra, product detail by default. */
    protected int mScannerIndex = SCANNER_PRODUCT_DETAIL;

    /**
     * Handles a code read from the camera or typed in.
     *
     * @param scannerIndex the current choice (see mScannerIndex)
     * @param result       the code
     */
    protected abstract void handleScannerResult(int scannerIndex, String result);

    /**
     * The camera reports whether the scene is dark (the scan screens may offer the torch then).
     * Newer BGA QRCodeView.Delegate versions call it; it is declared here so each scan screen
     * answers it whichever version is on the class path.
     */
    public abstract void onCameraAmbientBrightnessChanged(boolean isDark);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_scanner;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Any value is taken as it stands here; an unknown one such as 99 is turned into 10
            // only when initScanTypeButton runs.
            mScannerIndex = extras.getInt(AppConstant.SCANNER_INDEX, SCANNER_PRODUCT_DETAIL);
        }
    }

    @Override
    protected void setListener() {
        // Without this delegate the view reports no reads, and onScanQRCodeSuccess never runs.
        mQRCodeView.setDelegate(this);
    }

    /**
     * Shows the choice buttons for the current choice and follows the user's choice; the
     * near-expiry scan has no choice.
     */
    protected void initScanTypeButton() {
        // INVISIBLE keeps the group's space in the layout, and returning early registers no
        // listener, so the target stays 16.
        if (mScannerIndex == SCANNER_APPROACH) {
            mRgpScanner.setVisibility(View.INVISIBLE);
            return;
        }
        int checkedId;
        switch (mScannerIndex) {
            case SCANNER_PRODUCT_SPACE:
                checkedId = R.id.rbtn_scanner_product_space;
                break;
            case SCANNER_CREDENTIAL_SEARCH:
                checkedId = R.id.rbtn_scanner_credential_search;
                break;
            default:
                // Any other value, for example 99 from the extra, is reset to 10, so the stored
                // target matches the button that gets checked.
                mScannerIndex = SCANNER_PRODUCT_DETAIL;
                checkedId = R.id.rbtn_scanner_product_detail;
                break;
        }
        ((RadioButton) findViewById(checkedId)).setChecked(true);
        // Registered after the initial check, so that check does not fire it and
        // SCANNER_INPUT_INDEX is left untouched until the user changes the choice.
        mRgpScanner.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtn_scanner_product_space) {
                    mScannerIndex = SCANNER_PRODUCT_SPACE;
                    // Writes the static AppConstant.SCANNER_INPUT_INDEX, which outlives this
                    // screen: 3 here and 1 in the product-detail branch.
                    AppConstant.SCANNER_INPUT_INDEX = 3;
                } else if (checkedId == R.id.rbtn_scanner_credential_search) {
                    mScannerIndex = SCANNER_CREDENTIAL_SEARCH;
                } else {
                    mScannerIndex = SCANNER_PRODUCT_DETAIL;
                    AppConstant.SCANNER_INPUT_INDEX = 1;
                }
            }
        });
    }

    /** The "type the code" field: opens the product search, whose pick goes on as a scan would. */
    public void onClick(View view) {
        // The target goes along as "searchType", taken at the moment of the tap, so it follows any
        // radio change made before it.
        Intent intent = new Intent(this, ProductSearchActivity.class);
        intent.putExtra("searchType", mScannerIndex);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // startSpotAndShowRect also restarts detection that an earlier successful read stopped.
        mQRCodeView.startCamera();
        mQRCodeView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        if (mBeepManager == null) {
            mBeepManager = new BeepManager(mContext);
            mBeepManager.setMediaResId(R.raw.beep);
        }
        mBeepManager.playBeepSoundAndVibrate();
        // Stopping detection before the handler runs keeps further reads from being reported while
        // this code is handled.
        mQRCodeView.stopSpot();
        handleScannerResult(mScannerIndex, result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showShortToast("打开相机出错");
    }
}
