/*
 * Camera scanning screen that turns a scanned barcode into a product for a transfer order. The
 * order arrives as a sticky EventBus event when the activity registers. Its shop, stock and
 * category codes are sent together with the barcode in a getProductDetailInfo request. On success,
 * the product's code and name are posted as a sticky ProductGoodBean and the screen finishes. On
 * error, a toast shows the message and the screen finishes as well.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import base.library.net.http.OKHttpRetrofit;
import base.library.util.ToastUtils;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotGetProductDetailInfoResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderListResp;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ProductGoodBean;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.BaseScannerActivity;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.BeepManager;
import com.dalvotix.freshstore.baseui.UrlManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫码新增商品
 */

public class AllotProductScannerActivity extends BaseScannerActivity {

  /*公用属性*/
  AllotOrderListResp.ResultDTO mOrderData;

  AllotGetProductDetailInfoResp mProductinfo;

  /**
   * Because the subscription is sticky, an order posted before this activity registers is still
   * delivered on registration, on the main thread. This is the only place mOrderData is set.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void getEventMsg(AllotOrderListResp.ResultDTO code) {
    mOrderData = code;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ActivityInfo.startTraceActivity(this.getClass().getName());
    try {
      // Registering before super.onCreate means an order that was already posted is delivered
      // during register(), before the base class's onCreate runs.
      EventBus.getDefault().register(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onCreate(savedInstanceState);
    ActivityInfo.endTraceActivity(this.getClass().getName());
  }

  @Override
  protected void onDestroy() {
    try {
      EventBus.getDefault().unregister(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onDestroy();
  }

  /**
   * Left empty; scan results reach this screen through handleScannerResult instead.
   */
  @Override
  public void doRequest(String data, int requestCode) {

  }

  @Override
  protected void initData() {
    TextView txt_scanner_input = findViewById(R.id.txt_scanner_input);
    /*关闭扫码枪*/
    txt_scanner_input.setVisibility(View.GONE);
    // Hides the scan-gun input and mRgpScanner, which leaves the camera as the only input on this
    // screen.
    mRgpScanner.setVisibility(View.INVISIBLE);
  }

  @Override
  protected void handleScannerResult(int flag, String resultStr) {
    getProductDetailInfo(resultStr);
  }

  @Override
  public void onCameraAmbientBrightnessChanged(boolean dark) {}

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {}

  @Override
  public void onScanQRCodeSuccess(String rawResult) {
    LogUtils.e("===rawResult=" + rawResult);
    // An empty result restarts spotting, so the camera keeps scanning.
    if (TextUtils.isEmpty(rawResult)) {

      mQRCodeView.startSpot();
    } else {
      // The beep manager is created on the first non-empty scan and reused for every later one.
      if (mBeepManager == null) {
        mBeepManager = new BeepManager(mContext);
        mBeepManager.setMediaResId(R.raw.beep);
      }
      mBeepManager.playBeepSoundAndVibrate();

      // Stopping and then starting again restarts recognition, so scanning continues while the
      // request is in flight.
      mQRCodeView.stopSpot();
      mQRCodeView.startSpot();

      handleScannerResult(0, rawResult);
    }
  }

  /**
   * 查询商品详细
   */
  private void getProductDetailInfo(String barCode) {
    // Requires mOrderData to have been set by the sticky event beforehand. If no order was posted,
    // these getters are called on null and throw.
    String outShopId = mOrderData.getOutShopCode();
    String outChannelCode = mOrderData.getOutStockCode();
    String inShopId = mOrderData.getInStockCode();
    String chain = mOrderData.getRootCategoryCode();
    String applicantOrgId = mOrderData.getOutStockCode();

    AppDataCallBack dataCallBack = new AppDataCallBack<AllotGetProductDetailInfoResp>() {
      @Override
      public void respondModel(AllotGetProductDetailInfoResp model) {
        try {
          mProductinfo = model;
          // A null model changes nothing else and leaves the screen open for another scan.
          if (mProductinfo != null) {

            ProductGoodBean productBean = new ProductGoodBean();
            productBean.productCode = mProductinfo.getProductCode();
            productBean.productName = mProductinfo.getProductName();

            // Posted sticky so that a subscriber that registers later still receives the chosen
            // product.
            EventBus.getDefault().postSticky(productBean);

            finish();


          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public boolean onError(int codeNo, String resultMsg) {
        ToastUtils.showShortToast(resultMsg);
        // Every error closes the screen after the toast, and the result of super.onError is
        // returned unchanged.
        finish();
        return super.onError(codeNo, resultMsg);
      }
    };

    // Sends the request to the transfer base URL from UrlManager and shows a progress dialog. It
    // calls the AllotApi method by its name with the six values passed in order, so both the name
    // and the argument order must match AllotApi.
    new OKHttpRetrofit.Builder<AllotApi>()
        .setContext(this)
        .isSpecialBaseUrl(true)
        .setIsShowDialog(true)
        .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
        .setApiClass(AllotApi.class).setObjects(outShopId, outChannelCode, inShopId, chain, barCode, applicantOrgId)
        .setApiMethodName("getProductDetailInfo")
        .setDataCallBack(dataCallBack)
        .create();
  }

}
