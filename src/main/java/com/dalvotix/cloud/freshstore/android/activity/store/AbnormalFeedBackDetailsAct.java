/*
 * Shows one exception feedback record. The presenter loads it by the id passed in the intent, and
 * abnormaDetailsResult fills in the creator, time, type, product, text and image grid, then either
 * the reply block or nothing. When the record has a reply but no rating yet, satisfied and
 * unsatisfied buttons send a rating through the presenter. Its callback satisfystatus swaps the
 * buttons for the chosen rating, using SatisfyType, which the button handlers set before the
 * request. Otherwise any stored rating is shown read-only.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.GridViewAdapter;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;
import com.dalvotix.cloud.freshstore.android.widget.CircleImageView;
import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;
import com.dalvotix.cloud.freshstore.bean.request.SatisfyParams;
import com.dalvotix.cloud.freshstore.presenter.store.AbnormaDetailsPresenter;
import com.dalvotix.cloud.freshstore.presenter.store.IAbnormaDetailsPresenter;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.store.IAbnormaDetailsView;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AbnormalFeedBackDetailsAct extends BaseAct<IAbnormaDetailsView, IAbnormaDetailsPresenter> implements IAbnormaDetailsView {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;//姓名
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;//时间
    @BindView(R.id.tv_feedback_type)
    TextView feedbackType;//反馈类型
    @BindView(R.id.tv_content)
    TextView tvContent;//反馈信息
    @BindView(R.id.gd_image)
    AutoHeightGridView gdImage;
    @BindView(R.id.ll_reply_layout)
    LinearLayout llReplyLayout;
    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;//回复人头像
    @BindView(R.id.ll_satisfy)
    LinearLayout llSatisfy; //满意度

    @BindView(R.id.tv_satisfy_name)
    TextView tvSatisfyName;//满意度处理人信息
    @BindView(R.id.tv_satisfy_time)
    TextView tvSatisfyTime;//满意度处理时间
    @BindView(R.id.tv_satisfy_content)
    TextView tvSatisfyContent; //满意内容
    @BindView(R.id.tv_reply_name)
    TextView tvReplyName;//回复人姓名
    @BindView(R.id.tv_reply_time)
    TextView tvReplyTime;//回复时间
    @BindView(R.id.tv_reply_content)
    TextView tvReplyContent;//回复内容

    @BindView(R.id.ll_pleased)
    LinearLayout llPleased;
    @BindView(R.id.btn_satisfied)
    Button btnSatisfied;//满意
    @BindView(R.id.btn_un_satisfied)
    Button btnUnSatisfied;//不满意
    @BindView(R.id.ll_all)
    LinearLayout llall;
    @BindView(R.id.tv_product_name)
    TextView tvproductName;
    private String exceptionId;
    /**
     * Stays -1 until one of the rating buttons is pressed, then becomes 1 for satisfied or 0 for
     * unsatisfied; satisfystatus reads it back.
     */
    private int SatisfyType = -1;
    private List<String> list = new ArrayList<>();

    @Override
    public int getResLayoutId() {
        return R.layout.activity_abnormal_feed_back;
    }


    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("异常详情");
        // The id comes from the intent extra "exceptionId" and is passed to the presenter
        // unchanged, so a missing extra gives null.
        exceptionId = getIntent().getStringExtra("exceptionId");
        // The detail view stays empty until the presenter calls abnormaDetailsResult with the
        // loaded record.
        presenter.getAbnormaDetails(exceptionId);


    }

    @Override
    public IAbnormaDetailsPresenter initPresenter() {
        return new AbnormaDetailsPresenter();
    }


    /**
     * 查看异常反馈详情
     *
     * @param exceptionFeedbackDto
     */
    @Override
    public void abnormaDetailsResult(final ExceptionFeedbackDto exceptionFeedbackDto) {
        String createdByName = exceptionFeedbackDto.getCreatedByName();
        tvUserName.setText(createdByName);
        long createdTime = exceptionFeedbackDto.getCreatedTime();

        // createdTime is epoch milliseconds, printed in the device's default locale and time zone.
        tvDateTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(createdTime)));
        feedbackType.setText(exceptionFeedbackDto.getFeedbackTypeName() + "");
        String feedbackDetail = exceptionFeedbackDto.getFeedbackDetail();
        tvproductName.setText("商品:" + exceptionFeedbackDto.getProductName());
        tvContent.setText(feedbackDetail);
        String images = exceptionFeedbackDto.getImages();
        if (!TextUtils.isEmpty(images)) {
            // images holds comma-separated image paths, and each one becomes one grid cell.
            final String[] urls = images.split(",");
            final GridViewAdapter adapter = new GridViewAdapter(urls);
            gdImage.setAdapter(adapter);
            gdImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                         CrashTrail.getInstance().onItemClickEnter(view,i,AbnormalFeedBackDetailsAct.class);
                    // The grid item at the tapped index is cast to String, so the adapter's items
                    // must be the path strings; that path is handed on to PhotoActivity.
                    String item = (String) adapter.getItem(i);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("path", item);
                    mBundle.putInt("From_Act_Code", 101);
                    Utils.goToAct(mContext, PhotoActivity.class, mBundle, false);
                     SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });
        }
        // Only isReplied == 1 counts as replied; any other value hides the reply block.
        if (exceptionFeedbackDto.getIsReplied() == 1) {
            llReplyLayout.setVisibility(View.VISIBLE);
            tvReplyName.setText(exceptionFeedbackDto.getRepliedByName());

            if (!TextUtils.isEmpty(exceptionFeedbackDto.getRepliedDate())) {
                // repliedDate is a string of epoch milliseconds, so it must parse as a long. An
                // empty value leaves the reply time blank.
                tvReplyTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.valueOf(exceptionFeedbackDto.getRepliedDate()))));
            }
            tvReplyContent.setText(exceptionFeedbackDto.getRepliedDetail());
        } else {
            llReplyLayout.setVisibility(View.GONE);
        }


        // Rating buttons appear only for a replied record whose isPleased is still empty. Both
        // buttons build the same request and differ only in isPleased and SatisfyType.
        if (TextUtils.isEmpty(exceptionFeedbackDto.getIsPleased()) && llReplyLayout.getVisibility() == View.VISIBLE) {
            llPleased.setVisibility(View.VISIBLE);
            btnSatisfied.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                         CrashTrail.getInstance().onClickEventEnter(view,AbnormalFeedBackDetailsAct.class);
                    SatisfyParams satisfyParams = new SatisfyParams();
                    satisfyParams.setId(exceptionFeedbackDto.getId() + "");
                    satisfyParams.setIsPleased(1);
                     // Set before the request so that satisfystatus, when the presenter calls it,
                     // can show which choice was sent.
                     SatisfyType = 1;
                    // The rating date is sent as today's date in the compact yyyyMMdd form.
                    satisfyParams.setDealPleasedDate(new SimpleDateFormat("yyyyMMdd").format(new Date()));
                    presenter.updateSatisfyStatus(new Gson().toJson(satisfyParams));
                     SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            btnUnSatisfied.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                         CrashTrail.getInstance().onClickEventEnter(view,AbnormalFeedBackDetailsAct.class);
                    SatisfyParams satisfyParams = new SatisfyParams();
                    satisfyParams.setId(exceptionFeedbackDto.getId() + "");
                    satisfyParams.setIsPleased(0);
                     SatisfyType = 0;
                    satisfyParams.setDealPleasedDate(new SimpleDateFormat("yyyyMMdd").format(new Date()));
                    presenter.updateSatisfyStatus(new Gson().toJson(satisfyParams));
                     SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            llPleased.setVisibility(View.GONE);
            // This branch covers a rating that is already stored, or a record with no reply at
            // all. isPleased must be a numeric string: "0" shows unsatisfied, "1" shows satisfied,
            // and any other number leaves the text as it was.
            int i = 0;
            if (TextUtils.isEmpty(exceptionFeedbackDto.getIsPleased())) {
                llSatisfy.setVisibility(View.GONE);
            } else {
                i = Integer.valueOf(exceptionFeedbackDto.getIsPleased());
                llSatisfy.setVisibility(View.VISIBLE);
                if (i == 0) {
                    tvSatisfyContent.setText("不满意");
                } else if (i == 1) {
                    tvSatisfyContent.setText("满意");
                }
            }
            // The rater name is filled from the feedback creator, and the time from the rating date
            // the server keeps (dealPleasedDate, sent with the rating as yyyyMMdd).
            tvSatisfyName.setText(exceptionFeedbackDto.getCreatedByName());
            tvSatisfyTime.setText(exceptionFeedbackDto.getDealPleasedDate());
        }

        // llPleased is always gone in the rating-shown branch, so there the whole section follows
        // the reply block; a stored rating without a reply stays hidden.
        if (llPleased.getVisibility() == View.GONE && llReplyLayout.getVisibility() == View.GONE) {
            llall.setVisibility(View.GONE);
        } else {
            llall.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void replayResult() {

    }

    @Override
    public void satisfystatus() {
        // Replaces the rating buttons with the result. The rater is the logged-in user read from
        // the JSON stored under "User", and the time is the device's current time in yyyy-MM-dd
        // HH:mm:ss, a fuller format than the yyyyMMdd date sent with the rating.
        llPleased.setVisibility(View.GONE);
        llSatisfy.setVisibility(View.VISIBLE);
        String user = AndroidUtil.readString(AbnormalFeedBackDetailsAct.this, "User");
        UserRespond userRespond = new Gson().fromJson(user, UserRespond.class);
        tvSatisfyName.setText(userRespond.getPassportUser().getUsername());
        tvSatisfyTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // If SatisfyType is still -1, the rating text is left unchanged.
        if (SatisfyType == 0) {
            tvSatisfyContent.setText("不满意");
        } else if (SatisfyType == 1) {
            tvSatisfyContent.setText("满意");
        }
    }

}
