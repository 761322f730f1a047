/*
 * Shows the result of a payment submission, taking a state code, an optional reason text and a
 * PurchaseSendResult from the launching intent. The two static launchers build that intent; the
 * shorter one leaves out the isAdavancePay extra, so the page treats the flow as the normal apply
 * flow. The state code picks the icon and texts. The top-left button, the return-to-list button
 * and the back key all open either the apply list or the advance list, post a matching EventBus
 * refresh tag, and close the page. The detail button instead opens a detail page keyed by an order
 * number from the result.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.AdavanceListActivity;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.AdvanceDetailSuccessActivity;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseSendResult;

import org.simple.eventbus.EventBus;

/**
 * Uses the layout from getResLayoutId and has no presenter, because initPresenter returns null.
 */
public class PayStateActivity extends BaseAct {
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_pay_desc)
    TextView tv_pay_desc;
    @BindView(R.id.img_pay_state)
    ImageView img_pay_state;
    @BindView(R.id.tv_pay_state)
    TextView tv_pay_state;
    @BindView(R.id.check_detail)
    TextView check_detail;
    @BindView(R.id.return_list)
    TextView return_list;
    /**
     * Chooses between the apply-order pages and the advance-payment pages in every navigation
     * path. It is read from the intent in loadViewData and is false when the extra is absent.
     */
    private boolean isAdavancePay;


    /**
     * Launcher for the apply flow: no isAdavancePay extra is written, so getBooleanExtra falls
     * back to false.
     */
    public static void gotoPayStateActivity(Context context, int state, PurchaseSendResult purchaseSend, String reason) {
        Intent intent = new Intent(context, PayStateActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("reason", reason);
        Bundle bundle = new Bundle();
        // The result travels in a Bundle merged into the extras; loadViewData reads it back with
        // getExtras().getParcelable under the same key.
        bundle.putParcelable("purchaseSend", purchaseSend);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * Same intent as the launcher above, plus the flag that switches every button to the
     * advance-payment pages.
     */
    public static void gotoPayStateActivity(Context context, int state, PurchaseSendResult purchaseSend, String reason,boolean isAdavancePay) {
        Intent intent = new Intent(context, PayStateActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("reason", reason);
        intent.putExtra("isAdavancePay", isAdavancePay);
        Bundle bundle = new Bundle();
        bundle.putParcelable("purchaseSend", purchaseSend);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // A missing state extra reads as 0, which renders the failure branch below.
        final int state = getIntent().getIntExtra("state", 0);
        // Declared final so the detail listener can read its order numbers when tapped.
        final PurchaseSendResult purchaseSend = getIntent().getExtras().getParcelable("purchaseSend");
        String reason = getIntent().getStringExtra("reason");
        // Must be set before any listener can fire, because all navigation paths branch on this
        // field.
        isAdavancePay = getIntent().getBooleanExtra("isAdavancePay",false);
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, PayStateActivity.class);
                if(!isAdavancePay) {
                    ApplyListActivity.gotoApplyListActivity(PayStateActivity.this);
                    // Posted after the list page is started; the tag string decides which
                    // subscribers receive the event, so it must match the list page being opened.
                    EventBus.getDefault().post(new Object(), "onResumeData");
                }else{
                    AdavanceListActivity.gotoAdavanceListActivity(PayStateActivity.this);
                    EventBus.getDefault().post(new Object(), "refreshAdavanceListActivity");
                }
                PayStateActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // State 0 is a payment failure, 2 is a data error and 1 is a submitted request. Any other
        // value matches no branch, leaving the icon and texts as the layout defines them.
        if (state == 0) {
            img_pay_state.setBackgroundResource(R.mipmap.icon_pay_failure);
            tv_pay_state.setText("支付失败");
            tv_pay_money.setVisibility(View.GONE);
            // A null or empty reason hides the description line instead of showing a bare label.
            if (!TextUtils.isEmpty(reason)) {
                tv_pay_desc.setVisibility(View.VISIBLE);
                tv_pay_desc.setText("失败原因：" + reason);
            } else {
                tv_pay_desc.setVisibility(View.GONE);
            }
        } else if (state == 2) {
            img_pay_state.setBackgroundResource(R.mipmap.icon_pay_failure);
            tv_pay_state.setText("数据异常");
            tv_pay_money.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(reason)) {
                tv_pay_desc.setVisibility(View.VISIBLE);
                tv_pay_desc.setText("异常原因：" + reason);
            } else {
                tv_pay_desc.setVisibility(View.GONE);
            }
        } else if (state == 1) {
            img_pay_state.setBackgroundResource(R.mipmap.icon_pay_success);
            tv_pay_state.setText("支付申请已提交");
            tv_pay_money.setVisibility(View.VISIBLE);
            tv_pay_money.setText("已提交到银行，请等待");
        }

        return_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, PayStateActivity.class);
                if(!isAdavancePay) {
                    ApplyListActivity.gotoApplyListActivity(PayStateActivity.this);
                    EventBus.getDefault().post(new Object(), "onResumeData");
                }else{
                    AdavanceListActivity.gotoAdavanceListActivity(PayStateActivity.this);
                    EventBus.getDefault().post(new Object(), "refreshAdavanceListActivity");
                }
                PayStateActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Apply flow passes getApplyOrderNo; advance flow passes getPrepaymentOrderNo. The page is
        // closed afterwards so it is not left on the back stack.
        check_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, PayStateActivity.class);
                if(!isAdavancePay) {
                    ApplyDetailActivity.gotoApplyDetailActivity(PayStateActivity.this, purchaseSend.getApplyOrderNo());
                }else{
                    AdvanceDetailSuccessActivity.gotoAdvanceDetailSuccessActivity(PayStateActivity.this,purchaseSend.getPrepaymentOrderNo());
                }
                PayStateActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        initView();
    }

    /**
     * super runs first, so the default back handling happens before the list page is started; the
     * refresh event and finish() then follow the same pattern as the buttons.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(!isAdavancePay) {
            ApplyListActivity.gotoApplyListActivity(PayStateActivity.this);
            EventBus.getDefault().post(new Object(), "onResumeData");
        }else{
            AdavanceListActivity.gotoAdavanceListActivity(this);
            EventBus.getDefault().post(new Object(), "refreshAdavanceListActivity");
        }
        finish();

    }

    /**
     * Runs last in loadViewData, after all listeners and state views are set.
     */
    private void initView() {
        setTopTitle("支付详情");
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_pay_state;
    }
}
