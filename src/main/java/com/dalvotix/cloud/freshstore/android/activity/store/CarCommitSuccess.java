/*
 * Shows the order-placed confirmation screen and sets up its two buttons according to the integer
 * extra "type" on the launching intent. A type of 0, which is also the value when the extra is
 * absent, sends the first button to CarAct. Any other value relabels the first button and sends it
 * to HomeAct with a From_Act_Code of 0. The second button goes to ApplyOrderListAct in both cases.
 * Each click handler passes the view to CrashTrail first and to the Sensors Data tracker last.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.util.Utils;

/**
 * 下单成功界面
 */

public class CarCommitSuccess extends BaseAct {

    /**
     * Both buttons are assigned by CarCommitSuccess_ViewBinding when ButterKnife.bind runs in
     * onCreate, and they are null until then.
     */
    @BindView(R.id.btn_car_commit_list) Button btnCarCommitList;
    @BindView(R.id.btn_car_list) Button btnCarList;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("下单成功");

        // getIntExtra returns the default 0 when "type" is missing, so a plain launch takes this
        // branch; a launch with type=1, for example, takes the else branch.
        if(getIntent().getIntExtra("type",0)==0){
            btnCarCommitList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, CarCommitSuccess.class);
                    Utils.goToAct(mContext,CarAct.class,null,true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            btnCarList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, CarCommitSuccess.class);
                    Utils.goToAct(mContext, ApplyOrderListAct.class,null,true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else{
            // Only the first button's label is replaced here; the second button keeps the text
            // from the layout.
            btnCarCommitList.setText("返回");
            btnCarCommitList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, CarCommitSuccess.class);
                    Bundle bundle=new Bundle();
                    // HomeAct is the only destination in this screen that receives a bundle; the
                    // other navigation calls pass null.
                    bundle.putInt("From_Act_Code",0);
                    Utils.goToAct(mContext,HomeAct.class,bundle,true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            btnCarList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, CarCommitSuccess.class);
                    Utils.goToAct(mContext, ApplyOrderListAct.class,null,true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ActivityInfo start and end calls bracket both super.onCreate and the view binding,
        // so both run inside the traced span.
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
    public IBasePresenter initPresenter() {
        // Returning null means this screen has no presenter; its only work is the navigation set
        // up in loadViewData.
        return null;
    }
}
