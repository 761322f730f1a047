/*
 * Shows the result of a report submission, picked by the int "state" extra (0 for submit failure,
 * 1 for success, 2 for data anomaly), with an optional "reason" string. Both extras are set by
 * gotoReportStateActivity and read once in loadViewData. That method fills in the icon and texts
 * and wires three exits. The top-left button and the back key go to the report list. return_list
 * goes to the product list. check_detail acts on the same state value, so the launcher arguments
 * decide both what is shown and where each button leads.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;

import org.simple.eventbus.EventBus;

public class ReportStateActivity extends BaseAct {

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
     * Static launcher; the extra keys "state" and "reason" must match the ones loadViewData reads,
     * or the screen falls back to its defaults.
     */
    public static void gotoReportStateActivity(Context mContext, int state, String return_detail) {
        Intent mIntent = new Intent(mContext, ReportStateActivity.class);
        mIntent.putExtra("state", state);
        mIntent.putExtra("reason", return_detail);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_report_state;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // A missing "state" extra defaults to 0, so the screen then shows the submit-failure
        // layout.
        final int type = getIntent().getIntExtra("state", 0);
        final String reason = getIntent().getStringExtra("reason");
        // The top-left button opens the report list with an empty argument, broadcasts a refresh,
        // then closes this screen.
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //监测代码
                CrashTrail.getInstance().onClickEventEnter(view, ReportStateActivity.class);
                ReportListActivity.gotoSubmitReportListActivity(ReportStateActivity.this, "");
                // Posts an empty Object under the "onResumeData" tag; only EventBus subscribers
                // registered for that tag receive it, and it is sent before finish so the event
                // goes out while this screen is still alive.
                EventBus.getDefault().post(new Object(), "onResumeData");
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Only 0, 2 and 1 are handled; any other state leaves the icon and texts as the layout
        // defines them.
        if (type == 0) {//提交失败
            img_pay_state.setBackgroundResource(R.mipmap.icon_pay_failure);
            tv_pay_state.setText("报单失败");
            tv_pay_money.setVisibility(View.GONE);
            // The description line appears only when a reason was passed; a null or empty reason
            // hides it rather than showing a bare label.
            if (!TextUtils.isEmpty(reason)) {
                tv_pay_desc.setVisibility(View.VISIBLE);
                tv_pay_desc.setText("失败原因："+reason);
            } else {
                tv_pay_desc.setVisibility(View.GONE);
            }
        } else if (type == 2) {//异常
            img_pay_state.setBackgroundResource(R.mipmap.icon_pay_failure);
            tv_pay_state.setText("数据异常");
            tv_pay_money.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(reason)) {
                tv_pay_desc.setVisibility(View.VISIBLE);
                tv_pay_desc.setText("异常原因：" + reason);
            } else {
                tv_pay_desc.setVisibility(View.GONE);
            }
        } else if (type == 1) {//成功
            img_pay_state.setBackgroundResource(R.mipmap.icon_pay_success);
            tv_pay_state.setText("报单成功");
            // On success the amount line carries a fixed message instead of a figure, and
            // tv_pay_desc keeps whatever visibility the layout gives it.
            tv_pay_money.setVisibility(View.VISIBLE);
            tv_pay_money.setText("成功报单，请耐心等待商品发货");
        }

        return_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //监测代码
                CrashTrail.getInstance().onClickEventEnter(view, ReportStateActivity.class);
                ProductListActivity.gotoProductListActivity(ReportStateActivity.this);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The detail button depends on the state captured at load time, and every branch ends in
        // finish().
        check_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //监测代码
                CrashTrail.getInstance().onClickEventEnter(view, ReportStateActivity.class);
                // type and reason are final locals, so the listeners use the values read when the
                // screen loaded.
                if (type == 1) {//成功
                    // On success, the reason extra and the literal "20" are handed on to the
                    // detail screen.
                    ReportDetailNewActivity.gotoReportDetailActivity(ReportStateActivity.this, reason, "20");
                } else if (type == 0) {//提交失败
                    // On submit failure, the reason is shown as a toast instead. For state 2
                    // nothing opens and the screen just closes.
                    ToastUtils.showLongToast(reason);
                }
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        initView();

    }

    /**
     * Back press ends this screen and opens the report list, like the top-left button but without
     * the "onResumeData" broadcast.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ReportListActivity.gotoSubmitReportListActivity(this, "");
        finish();
    }

    private void initView() {
        setTopTitle("发布详情");
    }

    /**
     * This screen needs no presenter, so it returns null to the base class.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

}
