/*
 * Shows the result of submitting a market research order and lets the user send it again. The
 * launching intent supplies the order number, a success flag and a failure reason. loadViewData
 * reads them, sets up the two buttons and calls show to draw either the success or the failure
 * state. The resend button calls submitResearchOrder, which builds a request from the stored store
 * and user records and posts it as JSON. On reply, the callback overwrites commitResult and
 * faliedReason and then calls show again.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.SubmitResearchOrderReq;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.login.constant.LoginConstant;

public class EdibleResearchCommitActivity extends BaseAct {

  @BindView(R.id.iv)
  ImageView iv;
  @BindView(R.id.nav_back_iv)
  ImageView navBackIv;
  @BindView(R.id.tv_result)
  TextView tvResult;
  @BindView(R.id.tv_reason)
  TextView tvReason;
  @BindView(R.id.btn_back)
  Button btnBack;
  @BindView(R.id.btn_recommit)
  Button btnRecommit;
  /**
   * Read once from the intent extras and reused unchanged in every resend request.
   */
  String applyOrderNo;
  /**
   * Boxed so that it can take the server's Boolean reply; show unboxes it, so it must be set
   * before show runs.
   */
  Boolean commitResult;
  /**
   * Shown only in the failure state, and replaced by the server message when a resend fails.
   */
  String faliedReason;

  @Override
  public int getResLayoutId() {
    return R.layout.activity_edible_research_commit;
  }

  @Override
  public IBasePresenter initPresenter() {
    // There is no presenter, because the network call is built directly in submitResearchOrder.
    return null;
  }

  @Override
  public void loadViewData(Bundle paramBundle) {
    // Missing extras make getExtras() return null and throw here, so the screen finishes.
    // Nothing below runs in that case, so show() never sees a null commitResult.
    try {
      Bundle mBundle = getIntent().getExtras();
      applyOrderNo = mBundle.getString("applyOrderNo", "");
      commitResult = mBundle.getBoolean("commitResult", false);
      faliedReason = mBundle.getString("faliedReason", "");
    } catch (Exception e) {
      e.printStackTrace();
      finish();
      return;
    }
    navBackIv.setVisibility(View.GONE);
    setTopTitle("市调单提交结果");
    // Removes every child of the inherited top-right layout, so no action buttons appear in the
    // title bar.
    baseTopRightBtLayout.removeAllViews();
    btnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, EdibleResearchCommitActivity.class);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    btnRecommit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, EdibleResearchCommitActivity.class);
        submitResearchOrder();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    show();
  }

  private void show() {
    // The failure path leaves the resend button visible so the user can retry. The success path
    // hides it and restyles the back button as the main action.
    if (!commitResult) {
      iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_reseach_commit_failed));
      tvResult.setText("提交失败");
      tvReason.setText("失败原因：" + faliedReason);
    } else {
      iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_reseach_commit_success));
      tvResult.setText("提交成功");
      tvReason.setText("您已成功提交，返回市调单列表可继续");
      btnRecommit.setVisibility(View.GONE);
      btnBack.setTextColor(getResources().getColor(R.color.white));
      btnBack.setBackground(getResources().getDrawable(R.drawable.bt_pink_bg_circle_frame));
    }
  }

  private void submitResearchOrder() {
    // These defaults stay empty when a record is missing or fails to parse. An exception on the
    // store record skips the user lookup too, yet the request is still sent with blank values.
    String userName = "";
    String userNo = "";
    String locationCode = "";
    String locationName = "";
    try {
      String storeStr = AndroidUtil.readString(mContext, "store");
      StoreRespond mStore = new Gson().fromJson(storeStr, StoreRespond.class);
      locationCode = mStore.getDataId();
      locationName = mStore.getDataDesc();

      String userStr = AndroidUtil.readString(this, "User");
      UserRespond mUser = JSON.parseObject(userStr, UserRespond.class);
      if (mUser != null && mUser.getPassportUser() != null) {
        userName = mUser.getPassportUser().getName();
        userNo = mUser.getPassportUser().getUserNo();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    SubmitResearchOrderReq submitResearchOrderReq = new SubmitResearchOrderReq();
    submitResearchOrderReq.setApplyOrderNo(applyOrderNo);
    submitResearchOrderReq.setUserNo(userNo);
    // The location fields go into the request only when the login store type is 1; otherwise they
    // stay unset.
    if (LoginConstant.Companion.getSTORE_TYPE() == 1) {
      submitResearchOrderReq.setLocationCode(locationCode);
      submitResearchOrderReq.setLocationName(locationName);
    }
    String jsonStr = JSON.toJSONString(submitResearchOrderReq);
    // Both outcomes write to the same fields and redraw through show. An error forces the failure
    // state and uses the server message as the reason.
    AppDataCallBack callBack = new AppDataCallBack<Boolean>() {
      @Override
      public void respondModel(Boolean submitResult) {
        commitResult = submitResult;
        show();
      }

      @Override
      public boolean onError(int code, String msg) {
        commitResult = false;
        faliedReason = msg;
        show();
        // The base class still receives the error, and its return value is passed back unchanged.
        return super.onError(code, msg);
      }
    };
    // The call targets ResearchApi's submitResearchOrder at the research base URL from UrlManager
    // instead of the default base URL, with jsonStr as the POST body.
    OKHttpRetrofit.Builder builder = new OKHttpRetrofit.Builder();
    builder
        .setContext(this)
        .isSpecialBaseUrl(true)
        .setSpecialBaseUrl(UrlManager.get(this).getResearchUrl())
        .setApiClass(ResearchApi.class)
        .setApiMethodName("submitResearchOrder")
        .setPostJson(jsonStr)
        .setDataCallBack(callBack)
        .create();
  }
}
