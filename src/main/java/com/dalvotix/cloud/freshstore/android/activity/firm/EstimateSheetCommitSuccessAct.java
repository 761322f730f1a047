/*
 * Confirmation screen shown after an estimate sheet is submitted. loadViewData fills in the
 * success message and the two button labels. One button closes this screen, and the other opens
 * AddEstimateSheetAct for a new entry. Screen creation and each button tap are also reported to
 * the ActivityInfo/CrashTrail tracing and to the Sensors Data click tracker.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.Utils;

public class EstimateSheetCommitSuccessAct extends BaseAct {


    @BindView(R.id.btn_car_commit_list)
    Button btnCarCommitList;
    @BindView(R.id.btn_car_list)
    Button btnCarList;
    @BindView(R.id.textView)
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace starts before super.onCreate and ends after binding, so the measured span
        // covers the base class setup and view binding.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_car_commit_success;
    }
    
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Clears the title bar text, leaving only the message and the buttons.
        baseTopTitleBtView.setText("");
        textView.setText("提交成功");
        btnCarCommitList.setText("查看记录");
        btnCarList.setText("继续维护");
        // The first button, labelled to view records, just finishes this screen.
        btnCarCommitList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap is reported to CrashTrail before its action runs and to the Sensors
                // Data tracker after it.
                CrashTrail.getInstance().onClickEventEnter(view, EstimateSheetCommitSuccessAct.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The second button, labelled to continue, opens AddEstimateSheetAct for another entry.
        btnCarList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, EstimateSheetCommitSuccessAct.class);
                Utils.goToAct(mContext, AddEstimateSheetAct.class,null,true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * No presenter is created, because this screen makes no data requests.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
