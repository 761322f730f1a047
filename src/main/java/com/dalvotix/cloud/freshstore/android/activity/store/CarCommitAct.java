/*
 * Order-confirmation screen that collects a restock reason and a remark for cart items chosen
 * earlier and submits them as an order. loadViewData reads the order ids, order type and shop type
 * from the launching intent, and initView maps the type onto one of three modes. The commit click
 * then posts either an estimate order (type 3) or a normal order through the HTTP builder. The
 * commit button is disabled before each request and re-enabled on each of the paths below that
 * handles an error, a validation failure or success. If a normal-order response carries code
 * 408101 or 408102, a dialog asks the user to confirm, and confirming resubmits with a commit flag
 * set.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.dialog.SuppleOrderDialog;
import com.dalvotix.cloud.freshstore.bean.model.CartSupplierEntry;
import com.dalvotix.cloud.freshstore.bean.request.CreateOrderRequest;
import com.dalvotix.cloud.freshstore.bean.request.RemarkRequest;
import com.dalvotix.cloud.freshstore.data.api.CartApi;
import com.dalvotix.cloud.freshstore.data.api.ProductApi;
import com.dalvotix.cloud.freshstore.presenter.CarPresenter;
import com.dalvotix.cloud.freshstore.presenter.ICarPresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.car.ICarView;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Implements ICarView for presenter callbacks, but only createOrderResult and onError do anything
 * here; the cart-related callbacks are empty.
 */
public class CarCommitAct extends BaseAct<ICarView, ICarPresenter<ICarView>> implements ICarView {
  @BindView(R.id.tv_group_by)
  RadioButton tvGroupBy;
  @BindView(R.id.tv_abnormal)
  RadioButton tvAbnormal;
  @BindView(R.id.tv_shop)
  RadioButton tvShop;
  @BindView(R.id.ll_teshu)
  LinearLayout llTeshu;
  @BindView(R.id.tv_no)
  RadioButton tvNo;
  @BindView(R.id.tv_yes)
  RadioButton tvYes;
  @BindView(R.id.eitd_date)
  TextView eitdDate;
  @BindView(R.id.iv_enter)
  ImageView ivEnter;
  @BindView(R.id.eitd_message)
  EditText eitdMessage;
  @BindView(R.id.btn_commit)
  Button btnCommit;
  /**
   * Sent as supplyReason: 1, 2 or 3 from the three radio options, 0 forced for order type 1, and
   * -1 meaning none chosen.
   */
  private int reason = -1;
  /**
   * initView normalises this to 1, 2 or 3; any other intent value, including the missing-extra
   * default -1, becomes 2.
   */
  private int orderType;
  /**
   * Comma-separated cart item ids from the intent; requestCreateOrder splits it into the request's
   * id list.
   */
  private String orderIds;
  private int shopType;
  /**
   * Set to "true" only after the user confirms a 408101 or 408102 dialog, then sent with the
   * retried order; null on the first attempt, so the field is left out.
   */
  private String reqCommit;
  private String salesCommit;
  private SuppleOrderDialog suppleOrderDialog;

  @Override
  public int getResLayoutId() {
    return R.layout.activity_car_commit;
  }

  @Override
  public void loadViewData(Bundle savedInstanceState) {
    baseTopTitleBtView.setText(getString(R.string.title_order_confirm));
    Intent intent = getIntent();
    orderIds = intent.getStringExtra("orderIds");
    orderType = intent.getIntExtra("orderType", -1);
    shopType = intent.getIntExtra("shopType", -1);

    initView(savedInstanceState);
    btnCommit.setEnabled(true);
    // Preselects the tv_abnormal option (reason 3), so a reason is already set before the user
    // touches the radios.
    reason = 3;
    tvAbnormal.setChecked(true);
    tvGroupBy.setChecked(false);
    tvShop.setChecked(false);

  }

  private void initView(Bundle savedInstanceState) {
    // Example: an intent orderType of 5 falls to the else branch, becomes 2, shows llTeshu and
    // swaps the remark hint; types 1 and 3 hide that block.
    if (orderType == 1) {
      this.orderType = 1;
      llTeshu.setVisibility(View.GONE);
    } else if (orderType == 3) {
      this.orderType = 3;
      llTeshu.setVisibility(View.GONE);
    } else {
      this.orderType = 2;
      llTeshu.setVisibility(View.VISIBLE);
      eitdMessage.setHint(getString(R.string.carcommit_teshu_edit_hint));
    }
  }

  @Override
  public ICarPresenter<ICarView> initPresenter() {
    return new CarPresenter();
  }

  @Override
  public void deletCarItemResult(boolean updateResponce, int updateType, int deleteItemPosition) {

  }

  @Override
  public void carlistResult(List<CartSupplierEntry> cartSupplierEntryList) {

  }

  @Override
  public void updateCarCountResult(String storeageId, double count, String id) {

  }

  @Override
  public void getGroupPrivilegesResult(List<UserRespond.GroupPrivilegesBean> groupPrivilegesBeen) {

  }

  @Override
  public void addCarItemResult(Object respond) {

  }

  /**
   * Reached through the presenter; requestCreateOrder handles its own response in
   * respondCreateOrder, though both lead to the same success screen.
   */
  @Override
  public void createOrderResult(RootRespond rootRespond) {
    dismissWaitDialog();
    btnCommit.setEnabled(true);
    Utils.goToAct(this, CarCommitSuccess.class, null, true);
  }

  @Override
  public void judgeOnlineSuccess(RootRespond rootRespond) {

  }

  @Override
  public void onError() {
    dismissWaitDialog();
    btnCommit.setEnabled(true);
  }

  @OnClick({R.id.tv_group_by, R.id.tv_abnormal, R.id.tv_shop, R.id.btn_commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_group_by:
        reason = 1;
        tvShop.setChecked(false);
        tvAbnormal.setChecked(false);
        tvGroupBy.setChecked(true);
        break;
      case R.id.tv_abnormal:
        reason = 3;
        tvAbnormal.setChecked(true);
        tvGroupBy.setChecked(false);
        tvShop.setChecked(false);
        break;
      case R.id.tv_shop:
        reason = 2;
        tvShop.setChecked(true);
        tvAbnormal.setChecked(false);
        tvGroupBy.setChecked(false);
        break;
      case R.id.btn_commit://提交订单
        // Each early return below re-enables the button; without that the screen would stay with
        // commit disabled.
        btnCommit.setEnabled(false);

        // Estimate orders skip reason validation; an empty remark is sent as an empty string
        // rather than left out.
        if (orderType == 3) {

          String remarkStr = "";

          if (!TextUtils.isEmpty(eitdMessage.getText().toString())) {
            remarkStr = eitdMessage.getText().toString();
          }
          RemarkRequest remarkRequest = new RemarkRequest();
          remarkRequest.setRemark(remarkStr);
          String pstr = JSON.toJSONString(remarkRequest);
          // Product code, product number and a single order id come from the intent, not from
          // orderIds, and are passed as the API method's arguments beside the JSON body.
          String prodCode = getIntent().getStringExtra("productCode");
          String prodNum = getIntent().getStringExtra("productNum");
          String orderId = getIntent().getStringExtra("orderId");
          showWaitDialog();
          new OKHttpRetrofit.Builder<>().setContext(mContext)
                  .setApiClass(ProductApi.class)
                  .setApiMethodName("createEstimateOrder")
                  .setObjects(new Object[]{prodCode, orderId, prodNum})
                  .setPostJson(pstr)
                  .setIsBackRootModel(true)
                  .setDataCallBack(createEstimateOrderAppDataCallBack)
                  .create();
          return;
        }
        // Type 1 ignores the selected radio and sends reason 0; the other types require a
        // non-empty remark.
        if (orderType == 1) {
          reason = 0;
        } else {
          if (TextUtils.isEmpty(eitdMessage.getText().toString())) {
            AndroidUtil.toastShow(this, "请输入原因描述");
            btnCommit.setEnabled(true);
            return;
          }
        }
        if (reason == -1) {
          AndroidUtil.toastShow(this, "请选择补货原因");
          btnCommit.setEnabled(true);
          return;
        }
        requestCreateOrder();
        break;
    }
  }

  /**
   * Only code 200000 counts as success and opens the success screen with type 3; any other code
   * shows the server message and leaves the user here to retry.
   */
  private AppDataCallBack createEstimateOrderAppDataCallBack = new AppDataCallBack() {
    @Override
    public void respondModel(Object respond) {
      RootRespond root = (RootRespond) respond;
      if (root.getCode() == 200000) {
        Bundle data = new Bundle();
        data.putInt("type", 3);
        Utils.goToAct(mContext, CarCommitSuccess.class, data, true);
      } else {
        AndroidUtil.showNetErrorInfo(mContext, root.getMessage());
      }
      btnCommit.setEnabled(true);
      dismissWaitDialog();
    }

    @Override
    public void onError() {
      super.onError();
      btnCommit.setEnabled(true);
      dismissWaitDialog();
    }
  };

  /**
   * Builds the request from the current fields each time, so a retry made from the dialog picks up
   * the reqCommit or salesCommit set just before the call.
   */
  private void requestCreateOrder() {
    AppDataCallBack<RootRespond> createOrderCallBack = new AppDataCallBack<RootRespond>() {
      @Override
      public void respondModel(RootRespond respond) {
        respondCreateOrder(respond);
      }

      @Override
      public void onError() {
        super.onError();
        btnCommit.setEnabled(true);
        dismissWaitDialog();
      }
    };
    //下单
    String content = eitdMessage.getText().toString();
    CreateOrderRequest createOrderRequest = new CreateOrderRequest();
    createOrderRequest.setOrderType(orderType);
    createOrderRequest.setSupplyReason(reason);
    createOrderRequest.setNormalBusiness(shopType);
    // Optional fields are set only when non-empty; fastjson leaves null fields out of the JSON by
    // default, so they are absent from the body otherwise.
    if (!JavaUtil.isEmpty(content))
      createOrderRequest.setRemark(content);
    if (!JavaUtil.isEmpty(reqCommit))
      createOrderRequest.setReqCommit(reqCommit);
    if (!JavaUtil.isEmpty(salesCommit))
      createOrderRequest.setSalesCommit(salesCommit);
    // Example: orderIds "12,34" becomes the list ["12", "34"]; an empty string gives one empty id.
    createOrderRequest.setIds(Arrays.asList(orderIds.split(",")));
    String pstr = JSON.toJSONString(createOrderRequest);
    new OKHttpRetrofit.Builder<>().setContext(mContext)
            .setApiClass(CartApi.class)
            .setApiMethodName("createOrdersNormal")
            .setPostJson(pstr)
            .setDataCallBack(createOrderCallBack)
            .setIsBackRootModel(true).create();
  }

  /**
   * Branches on the response code: 200000 opens the success screen, 408101 or 408102 asks the user
   * to confirm a resubmission, 40801103 shows desc and finishes this screen when dismissed, and
   * any other code shows desc and re-enables commit for another try.
   */
  private void respondCreateOrder(final RootRespond rootRespond) {
    if (rootRespond.getCode() == 200000) {
      dismissWaitDialog();
      btnCommit.setEnabled(true);
      Utils.goToAct(mContext, CarCommitSuccess.class, null, true);
    } else if (rootRespond.getCode() == 408101 || rootRespond.getCode() == 408102) {
      // Cancel closes the dialog and finishes this screen without resubmitting.
      View.OnClickListener onClickListenerCancal = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          CrashTrail.getInstance().onClickEventEnter(v, CarCommitAct.class);

          suppleOrderDialog.dismiss();
          finish();
          SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
      };
      View.OnClickListener ConFirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CrashTrail.getInstance().onClickEventEnter(view, CarCommitAct.class);

          suppleOrderDialog.dismiss();
          // The captured response decides which flag is set: confirming a 408101 prompt sets
          // reqCommit while salesCommit keeps any earlier value, and both go out together on later
          // retries.
          if (rootRespond.getCode() == 408101) {
            reqCommit = "true";
            requestCreateOrder();
          }
          if (rootRespond.getCode() == 408102) {
            salesCommit = "true";
            requestCreateOrder();
          }
          if (suppleOrderDialog != null && !mActivity.isFinishing()) {
            suppleOrderDialog.dismiss();
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(view);

        }
      };
      // message is preferred over desc; if both are empty, no dialog is created.
      if (!TextUtils.isEmpty(rootRespond.getMessage())) {
        suppleOrderDialog = new SuppleOrderDialog(mContext, rootRespond.getMessage(), onClickListenerCancal, ConFirmClickListener);
      } else if (!TextUtils.isEmpty(rootRespond.getDesc())) {
        suppleOrderDialog = new SuppleOrderDialog(mContext, rootRespond.getDesc(), onClickListenerCancal, ConFirmClickListener);
      }

    } else if (rootRespond.getCode() == 40801103) {
      AndroidUtil.infoDialog(mContext, rootRespond.getDesc(),new View.OnClickListener(){
        @Override
        public void onClick(View v){
          CrashTrail.getInstance().onClickEventEnter(v, CarCommitAct.class);
          finish();
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      },true);
    } else {
      AndroidUtil.infoDialog(mContext, rootRespond.getDesc());
      btnCommit.setEnabled(true);
    }
  }
}
