/*
 * Shows the result screen after a feedback submission, choosing a failure or success look from the
 * int "state" extra and an optional "reason" string. Callers start it through the static launcher,
 * which writes those two extras. loadViewData reads them, fills the views bound by ButterKnife,
 * and wires the title-bar back button and the two bottom buttons. Each of those three click paths
 * ends in finish(), so any choice closes the screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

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
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.FeedbackSaveRequest;

public class FeedbackStateActivity extends BaseAct {

    @BindView(R.id.tv_sumbit_money)
    TextView tv_sumbit_money;
    @BindView(R.id.tv_sumbit_desc)
    TextView tv_sumbit_desc;
    @BindView(R.id.img_sumbit_state)
    ImageView img_sumbit_state;
    @BindView(R.id.tv_submit_state)
    TextView tv_submit_state;
    @BindView(R.id.check_detail)
    TextView check_detail;
    @BindView(R.id.return_list)
    TextView return_list;

    /**
     * Writes the two extras that loadViewData reads: state 0 selects the failure layout, 1 the
     * success layout, and reason is shown on failure and passed on to the detail screen on
     * success.
     */
    public static void gotoFeedbackStateActivity(Context context , int state ,String reason){
        Intent intent = new Intent(context,FeedbackStateActivity.class);
        intent.putExtra("state",state);
        intent.putExtra("reason",reason);
        context.startActivity(intent);
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_feedback_state;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // A missing "state" extra defaults to 0, so the failure layout is shown.
        int type = getIntent().getIntExtra("state",0);
        String reason = getIntent().getStringExtra("reason");
        FeedbackSaveRequest request = (FeedbackSaveRequest) getIntent().getSerializableExtra("request");
        // Clicks are reported to CrashTrail before finish() and to the analytics helper after it,
        // the same pattern as the two bottom buttons.
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, FeedbackStateActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Example: state 0 with reason "timeout" shows the failure icon, hides the amount line and
        // shows "失败原因：timeout"; a null or empty reason hides the description instead. A state
        // other than 0 or 1 matches neither branch, so the views keep whatever the layout defines.
        if(type == 0){
            img_sumbit_state.setBackgroundResource(R.mipmap.icon_pay_failure);
            tv_submit_state.setText("提交失败");
            tv_sumbit_money.setVisibility(View.GONE);
            return_list.setText("返回修改");
            check_detail.setText("重新提交");
            if(!TextUtils.isEmpty(reason)){
                tv_sumbit_desc.setVisibility(View.VISIBLE);
                tv_sumbit_desc.setText("失败原因：" + reason);
            }else{
                tv_sumbit_desc.setVisibility(View.GONE);
            }
        }else if(type == 1){
            // The success branch never touches tv_sumbit_desc, so its visibility comes from the
            // layout.
            img_sumbit_state.setBackgroundResource(R.mipmap.icon_pay_success);
            tv_submit_state.setText("提交成功");
            return_list.setText("返回列表");
            check_detail.setText("查看详情");
            tv_sumbit_money.setVisibility(View.VISIBLE);
            tv_sumbit_money.setText("申请提交成功，请及时关注审核结果");
        }
        return_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, FeedbackStateActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        check_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, FeedbackStateActivity.class);
                // type and reason are captured from loadViewData; only on success does this button
                // open FeedbackDetailActivity with the reason string, while on failure its
                // resubmit label leads only to finish(), back to the previous screen.
                if(type == 1){
                    FeedbackDetailActivity.gotoFeedbackDetail(FeedbackStateActivity.this,reason);
                }
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Only sets the title; all view content is already filled above.
        initView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    private void initView() {
        setTopTitle("提交结果");
    }
}
