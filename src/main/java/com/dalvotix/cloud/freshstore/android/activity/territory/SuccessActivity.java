/*
 * Result screen that shows a success message and offers three ways out. It receives a
 * TerritorySuccessBean through the intent and shows its message when one is set. onClick handles
 * the back icon, the look-again text and the look-detail text. Going back posts a notice on
 * EventBus under "addSuccess". The other two open TerritoryDetailActivity or
 * TerritorySuccessDetailActivity and close this screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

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
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.bean.TerritorySuccessBean;

import org.simple.eventbus.EventBus;

public class SuccessActivity extends BaseAct implements View.OnClickListener {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.look_again_tv)
    TextView lookAgainTv;
    @BindView(R.id.look_detail_tv)
    TextView lookDetailTv;
    @BindView(R.id.success_tv)
    TextView successTv;
    /**
     * Read from the intent in loadViewData; it is null if the extra was absent, and both places
     * that use it check for that.
     */
    private TerritorySuccessBean territorySuccessBean;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * The bean travels as a Serializable extra under "TerritorySuccessBean", the same key
     * loadViewData reads with getSerializableExtra.
     */
    public static void gotoSuccessActivity(Context context, TerritorySuccessBean territorySuccessBean) {
        Intent intent = new Intent(context, SuccessActivity.class);
        intent.putExtra("TerritorySuccessBean", territorySuccessBean);
        context.startActivity(intent);
    }

    private void initListenrer() {
        this.backIv.setOnClickListener(this);
        this.lookDetailTv.setOnClickListener(this);
        this.lookAgainTv.setOnClickListener(this);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.territory_success_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        this.baseTopLayout.setVisibility(View.GONE);
        this.territorySuccessBean = (TerritorySuccessBean) getIntent().getSerializableExtra("TerritorySuccessBean");
        // With no bean or an empty message, the success text keeps whatever the layout gives it.
        if (this.territorySuccessBean != null && !TextUtils.isEmpty(this.territorySuccessBean.message)) {
            this.successTv.setText(this.territorySuccessBean.message);
        }
        // Listeners are attached after the bean is read, so any click sees it already loaded.
        initListenrer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, this);
        if (view.getId() == R.id.back_iv) {
            // Posts a fixed string under the tag "addSuccess" before closing, which notifies
            // subscribers of that tag that the user left through the back icon.
            EventBus.getDefault().post("发布成功回退", "addSuccess");
            finish();
        } else if (view.getId() == R.id.look_again_tv) {
            TerritoryDetailActivity.gotoTerritoryDetailActivity(this);
            finish();
        } else if (view.getId() == R.id.look_detail_tv) {
            // Without an order number this click does nothing and the screen stays open.
            if (this.territorySuccessBean != null && !TextUtils.isEmpty(this.territorySuccessBean.possessionOrderNo)) {
                TerritorySuccessDetailActivity.gotoTerritorySuccessDetailActivity(this, this.territorySuccessBean.possessionOrderNo);
                finish();
            }
        }
        // Runs for every click, including a look-detail click that did nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
