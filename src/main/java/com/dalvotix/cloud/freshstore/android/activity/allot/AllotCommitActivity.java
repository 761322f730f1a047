/*
 * Shows the result screen after an allot order action, with a success or failure icon and message.
 * The outcome is read from the launching intent's extras. loadViewData fills the outcome fields
 * from those extras and then calls show, which reads them, so that order must hold. The back
 * button and the top-left close area both post a sticky ChangeTabMsg(0), open AllotListActivity
 * and finish this screen. The detail button opens AllotOrderDetailActivity and finishes. The
 * activity registers with EventBus when its layout id is requested and unregisters in onDestroy.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.ChangeTabMsg;
import com.dalvotix.cloud.freshstore.util.Utils;

import org.greenrobot.eventbus.EventBus;

public class AllotCommitActivity extends BaseAct {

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
    @BindView(R.id.btn_look_detail)
    Button btnlookDetail;


    /**
     * Filled from the intent extras in loadViewData and read by show.
     */
    Boolean commitResult;
    String faliedReason;
    String type;
    String applyOrderNo;


    @Override
    public int getResLayoutId() {
        try{
            EventBus.getDefault().register(this);
        }catch(Exception e){
            e.printStackTrace();
        }
        // Besides returning the layout id, this swaps the back icon for a close icon. It also
        // gives the top-left area the same handler as the back button.
        ImageView navBackIv_ = (ImageView) findViewById(R.id.nav_back_iv);
        navBackIv_.setImageDrawable(getResources().getDrawable(R.mipmap.icon_close));
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AllotCommitActivity.class);
                // A sticky post stays cached in EventBus, so subscribers that register after this
                // call still receive tab 0.
                EventBus.getDefault().postSticky(new ChangeTabMsg(0));
                Utils.goToAct(AllotCommitActivity.this, AllotListActivity.class);
                AllotCommitActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return R.layout.activity_allot_commit;
    }



    @Override
    protected void onDestroy() {
        try{
            EventBus.getDefault().unregister(this);
        }catch(Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        try {
            Bundle extras = getIntent().getExtras();
            // Missing keys fall back to false or an empty string, so an intent without
            // commitResult produces the failure view.
            applyOrderNo =  extras.getString("applyOrderNo", "");
            commitResult =  extras.getBoolean("commitResult", false);
            faliedReason =  extras.getString("faliedReason", "");
            type =  extras.getString("type", "");
        }catch (Exception e){
            e.printStackTrace();
        }

        setTopTitle("提交结果");
        // Clearing the top-right area leaves this screen with no action button in the title bar.
        baseTopRightBtLayout.removeAllViews();

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AllotCommitActivity.class);
                EventBus.getDefault().postSticky(new ChangeTabMsg(0));
                Utils.goToAct(AllotCommitActivity.this, AllotListActivity.class);
                AllotCommitActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnlookDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AllotCommitActivity.class);
                // Unlike the back handlers, this one posts no ChangeTabMsg before leaving.
                Utils.goToAct(AllotCommitActivity.this,AllotOrderDetailActivity.class);
                AllotCommitActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        show();
    }

    private void show() {
        // The failure branch shows the passed reason and returns early, so the detail button stays
        // visible.
        if (!commitResult) {
            iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_reseach_commit_failed));
            tvResult.setText("提交失败");
            tvReason.setText("失败原因："+faliedReason);
            return;
        }
        iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_reseach_commit_success));
        tvResult.setText(type);
        // type is compared exactly against three strings, and the title shows type as given. Any
        // other value leaves tvReason with its layout text. For example, "取消成功" sets the cancel
        // message and also hides the detail button.
        if(type.equals("审核成功"))tvReason.setText("您已成功审核通过该门店调拨申请");
        else if(type.equals("提交成功"))tvReason.setText("您已成功提交，返回市调单列表可继续");
        else if(type.equals("取消成功")){
            tvReason.setText("您已成功取消该门店调拨申请");
            btnlookDetail.setVisibility(View.GONE);
        }
    }


    /**
     * The screen has no presenter; all of its logic sits in this activity.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
