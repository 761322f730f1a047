/*
 * Shows a failure screen for a TerritorySuccessBean passed in the launch intent. It displays the
 * bean's message after the prefix "失败原因:" ("failure reason:"). Each of the three buttons (back,
 * look detail, look again) only closes the screen. onCreate wraps super.onCreate and the
 * ButterKnife binding between trace start and end calls, so that span is measured for this
 * activity class.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.bean.TerritorySuccessBean;

public class FailedActivity extends BaseAct implements View.OnClickListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.success_tv)
    TextView successTv;
    @BindView(R.id.look_detail_tv)
    TextView lookDetailTv;
    @BindView(R.id.look_again_tv)
    TextView lookAgainTv;
    private TerritorySuccessBean territorySuccessBean;

    @Override
    public void loadViewData(Bundle savedInstanceState) {

        backIv.setOnClickListener(this);
        lookDetailTv.setOnClickListener(this);
        lookAgainTv.setOnClickListener(this);
        // A null bean, such as from a launch without the extra, leaves successTv showing the
        // layout's own text.
        territorySuccessBean = (TerritorySuccessBean) getIntent().getSerializableExtra("territorySuccessBean");
        if (territorySuccessBean != null) {
            successTv.setText("失败原因:" + territorySuccessBean.message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starting the trace before super.onCreate includes BaseAct's setup in the measured span.
        ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * The key must match the one read in loadViewData, and the bean must be Serializable for the
     * intent to carry it.
     */
    public static void gotoFailedActivity(Context context, TerritorySuccessBean territorySuccessBean) {
        Intent intent = new Intent(context, FailedActivity.class);
        intent.putExtra("territorySuccessBean", territorySuccessBean);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.territory_failed_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * All three known ids lead to finish(); any other view just gets the crash-trace and analytics
     * calls.
     */
    @Override
    public void onClick(View v) {

        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.back_iv) {
            finish();

        } else if (v.getId() == R.id.look_detail_tv) {
            finish();

        } else if (v.getId() == R.id.look_again_tv) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
