/*
 * Shows the detail of one abnormal product record, fetched by the id passed in the Intent, and for
 * a pending record (status 0) lets the user pick a handling date, write a remark and submit it.
 * loadViewData sets things up in order: initData reads the extras, switches section visibility by
 * status and loads the stored user; then the listeners and the record list are prepared, and
 * loadData requests the detail. The detail callback stores detailBean and calls refreshView to
 * fill every view. latestDay is shared state: initData sets it to today, refreshView may replace
 * it with the server's latest time, and the date picker may replace it again. saveRecord sends
 * latestDay with the remark, user and id; on a non-empty reply it toasts, posts a "refreshDeal"
 * event and closes.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.adapter.AbnormalDealRecordAdapter;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.bean.AbnormalProductDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.bean.AbnormalRecordBean;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.request.AbnormalSaveRequest;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.view.DataTabView;
import com.dalvotix.cloud.freshstore.android.widget.CustomDatePicker;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.EditUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * desc:异常处理详情
 */
public class AbnormalDealDetailActivity extends BaseAct {

    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_sale_days)
    TextView tvSaleDays;
    @BindView(R.id.tv_stock_amount)
    TextView tvStockAmount;
    @BindView(R.id.tv_is_return)
    TextView tvIsReturn;
    @BindView(R.id.tv_purchase_level)
    TextView tvPurchaseLevel;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.tv_stock_num)
    TextView tvStockNum;
    @BindView(R.id.tv_stock_money)
    TextView tvStockMoney;
    @BindView(R.id.tv_dms)
    TextView tvDMS;
    @BindView(R.id.tv_unsale_days)
    TextView tvUnsaleDays;
    @BindView(R.id.tv_recent_receive)
    TextView tvRecentReceive;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.dt_stock)
    DataTabView dtStock;
    @BindView(R.id.dt_stock_money)
    DataTabView dtStockMoney;
    @BindView(R.id.dt_dms)
    DataTabView dtDms;
    @BindView(R.id.ll_deal_record)
    LinearLayout llDealRecord;
    @BindView(R.id.constraint_data)
    ConstraintLayout constraintData;
    @BindView(R.id.constraint_record)
    ConstraintLayout constraintRecord;

    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.constrain_result)
    ConstraintLayout constraintResult;

    @BindView(R.id.tv_remedy_result)
    TextView tvRemedyResult;
    @BindView(R.id.tv_deal_person)
    TextView tvDealPerson;
    @BindView(R.id.tv_latest_date)
    TextView tvLastestDate;
    @BindView(R.id.tv_deal_date)
    TextView tvDealDate;

    /**
     * Starts with an empty list in initRecyclerView; refreshView hands it the server's opinion
     * records.
     */
    AbnormalDealRecordAdapter mAdapter;

    /**
     * Comes from the "id" extra and is used twice: as the productDetail argument and as the id in
     * the save request.
     */
    String id;
    /**
     * Read from the "status" extra, defaulting to 0, which is treated as pending. It decides the
     * layout in initData and whether refreshView fills the three DataTabViews.
     */
    int status;

    /**
     * These stay empty unless the stored "User" JSON parses and carries a passport user. They are
     * sent as the auditor in saveRecord and userName is also shown in tvPerson.
     */
    String userNo = "";
    String userName = "";

    ArrayList<AbnormalRecordBean> abnormalRecordBeans;

    AbnormalProductDetailBean detailBean;

    /**
     * Set to the current time as "yyyy-MM-dd HH:mm" in initData. It is both the picker's lower
     * bound and its initial selection, so dates before now cannot be chosen.
     */
    String startCalendarDateStr = "";
    String endCalendarDateStr = "2050-01-01 00:00";
    /**
     * Always holds only the date part after the first split on a space; this is the value
     * saveRecord sends as the latest handling time.
     */
    String latestDay;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_abnormal_deal_detail;
    }

    /**
     * No presenter is used; both network calls are built directly with OKHttpRetrofit in this
     * class.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {

        // Order matters: initData must set latestDay and status before refreshView can use them,
        // and initRecyclerView must create mAdapter before the detail response reaches
        // refreshView.
        initTopView();

        initData();

        initListener();

        initRecyclerView();

        loadData();


    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        status = getIntent().getIntExtra("status", 0);
        startCalendarDateStr = DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        // Splitting "yyyy-MM-dd HH:mm" on the space keeps "yyyy-MM-dd" as the default handling
        // date.
        latestDay = startCalendarDateStr.split(" ")[0];
        // Pending records show the editable section and the submit button and hide the trend tabs
        // and result block; every other status shows the trend tabs, the receive and unsold-day
        // labels and the result block instead.
        if (status == 0) {//待处理
            constraintData.setVisibility(View.GONE);
            llDealRecord.setVisibility(View.GONE);
            constraintRecord.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
            tvStockNum.setVisibility(View.VISIBLE);
            tvStockMoney.setVisibility(View.VISIBLE);
            tvDMS.setVisibility(View.VISIBLE);
            tvRecentReceive.setVisibility(View.GONE);
            tvUnsaleDays.setVisibility(View.GONE);
            constraintResult.setVisibility(View.GONE);
        } else {//不是待处理
            constraintData.setVisibility(View.VISIBLE);
            constraintRecord.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
            tvStockNum.setVisibility(View.GONE);
            tvStockMoney.setVisibility(View.GONE);
            tvDMS.setVisibility(View.GONE);
            tvRecentReceive.setVisibility(View.VISIBLE);
            tvUnsaleDays.setVisibility(View.VISIBLE);
            constraintResult.setVisibility(View.VISIBLE);

            // Each DataTabView is sized from the screen width; for a 1080 px wide screen the int
            // casts give 843 px wide (1080 × 0.781 = 843.48) and 186 px high (1080 × 0.173 =
            // 186.84).
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dtStock.getLayoutParams();
            layoutParams.width = (int) (AppUtils.getScreenWidth(mContext) * 0.781);
            layoutParams.height = (int) (AppUtils.getScreenWidth(mContext) * 0.173);
            dtStock.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) dtStockMoney.getLayoutParams();
            layoutParams1.width = (int) (AppUtils.getScreenWidth(mContext) * 0.781);
            layoutParams1.height = (int) (AppUtils.getScreenWidth(mContext) * 0.173);
            dtStockMoney.setLayoutParams(layoutParams1);
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) dtDms.getLayoutParams();
            layoutParams2.width = (int) (AppUtils.getScreenWidth(mContext) * 0.781);
            layoutParams2.height = (int) (AppUtils.getScreenWidth(mContext) * 0.173);
            dtDms.setLayoutParams(layoutParams2);
        }

        // If nothing is stored under "User" or it has no passport user, the name and number keep
        // their empty defaults.
        UserRespond userRespond = JSON.parseObject(AndroidUtil.readString(this, "User"), UserRespond.class);
        if (userRespond != null && userRespond.getPassportUser() != null) {
            userNo = userRespond.getPassportUser().getUserNo();
            userName = userRespond.getPassportUser().getName();
        }
    }

    private void initListener() {
        // Pressing back in the title bar does not leave directly. It opens a confirm dialog
        // warning that unsaved input is lost, and only choosing its confirm item calls finish().
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AbnormalDealDetailActivity.class);
                CommonFirmDialog dialog = new CommonFirmDialog();
                dialog.setShowContent("确认返回？", "操作未保存，返回编辑内容将无法找回", "返回", "取消")
                        .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(String content) {
                                finish();
                            }
                        })
                        .setSize(DensityUtil.dp2px(AbnormalDealDetailActivity.this, 305.0F), ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setShowGravity(Gravity.CENTER)
                        .show(getSupportFragmentManager());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Only the emoji filter is set on the remark, replacing any filters the layout defined.
        InputFilter[] filters = new InputFilter[]{EditUtil.getEmojiInputFilter()};
        etRemark.setFilters(filters);
    }

    @OnClick(R.id.submit)
    public void submitClick(View view) {
        // Repeated taps that AppUtil.isFastClick reports as too quick are dropped, so one tap
        // starts only one save request.
        if (AppUtil.isFastClick()) {
            return;
        }
        saveRecord();
    }

    @OnClick(R.id.tv_date)
    public void dateClick(View view) {
        if (AppUtil.isFastClick()) {
            return;
        }
        // The picker opens at the current time, not at the last chosen date.
        showDatePicker(startCalendarDateStr);

    }

    /**
     * Callers must supply both values; the status passed here selects the pending or processed
     * layout.
     */
    public static void gotoAbnormalDealDetailActivity(Context context, String id, int status) {
        Intent intent = new Intent(context, AbnormalDealDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("status", status);
        context.startActivity(intent);

    }

    private void initTopView() {
        setTopTitle("处理详情");
        AppUtils.changeTvPartContentColor(result, 4, 8, "#FA2E03", 12);
    }

    private void initRecyclerView() {
        // The adapter gets this empty list first; rows appear only after refreshView sets the
        // server list.
        abnormalRecordBeans = new ArrayList<>();
        mAdapter = new AbnormalDealRecordAdapter(mActivity, abnormalRecordBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new AbnormalDealRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
            }
        });
    }

    /**
     * Requests the productDetail method of AbnormalApi with id against the abnormal base URL,
     * showing a loading dialog. Errors go to the default AppDataCallBack handling and leave the
     * screen as initData set it.
     */
    private void loadData() {
        // A success without a detail object leaves the views as they are, since refreshView needs
        // detailBean.
        AppDataCallBack<AbnormalProductDetailBean> appDataCallBack = new AppDataCallBack<AbnormalProductDetailBean>() {
            @Override
            public void respondModel(AbnormalProductDetailBean bean) {
                if (bean != null) {
                    detailBean = bean;
                    refreshView();
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };

        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getAbnormalUrl())
                .setApiClass(AbnormalApi.class)
                .setApiMethodName("productDetail")
                .setObjects(new Object[]{id})
                .setDataCallBack(appDataCallBack)
                .setIsShowDialog(true)
                .create();
    }

    /**
     * Must only run with a non-null detailBean, which loadData's callback guarantees. The padded
     * labels line up the values in a column.
     */
    private void refreshView() {

        tvProduct.setText(detailBean.getProductCode() + " " + detailBean.getProductName());
        tvStatus.setText(detailBean.getLogisticsMode());

        tvStockNum.setText("库存量：          " + detailBean.getInventoryCount());
        tvStockMoney.setText("库存额：          " + detailBean.getInventoryAmount());
        tvDMS.setText("DMS  ：           " + detailBean.getDms());

        tvSaleDays.setText("可销售天数：   " + detailBean.getAbleSellDay());
        tvStockAmount.setText("收货数量：       " + detailBean.getReceiveCount());
        tvIsReturn.setText("是否可退：       " + AppUtils.judgeTrue(detailBean.getIsReturn()));
        tvPurchaseLevel.setText("采购级别：       " + detailBean.getPurchaseLevel());
        tvTimes.setText("异常次数：       " + detailBean.getExceptionCount());

        tvRecentReceive.setText("最近收货天数：" + detailBean.getNearReceiveDay());
        tvUnsaleDays.setText("未销售天数：   " + detailBean.getUnableSellDay());


        // 处理结果
        tvRemedyResult.setText(AppUtils.getText(detailBean.getAuditRemark()));
        tvLastestDate.setText(AppUtils.getText(detailBean.getAuditLatestTime()));
        tvDealPerson.setText(AppUtils.getText(detailBean.getAuditByName()));
        tvDealDate.setText(AppUtils.getText(detailBean.getAuditTime()));

        tvPerson.setText(AppUtils.setText(userName));

        // The server's latest handling time wins over today's date when present. Either way it is
        // cut at the first space, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd"; a value without a
        // space is kept whole.
        if (!TextUtils.isEmpty(detailBean.getAuditLatestTime())) {
            latestDay = detailBean.getAuditLatestTime();
        }
        latestDay = latestDay.split(" ")[0];
        tvDate.setText(latestDay);

        // The remark box is prefilled with the server's audit remark, so submitting without edits
        // sends that text back.
        etRemark.setText(detailBean.getAuditRemark());
        etRemark.setTextColor(Color.parseColor("#1A1A1A"));

        // The record section appears only when the server list has at least one entry; otherwise
        // it stays hidden.
        if (detailBean.getOpinionPageVOList() != null && detailBean.getOpinionPageVOList().size() > 0) {
            llDealRecord.setVisibility(View.VISIBLE);
            mAdapter.setmLists(detailBean.getOpinionPageVOList());
        } else {
            llDealRecord.setVisibility(View.GONE);
        }

        // The trend tabs are visible only for non-pending records, so they are filled only then;
        // all three get the same list.
        if (status != 0) {
            if (detailBean.getInventoryCountVOS() != null) {
                dtStock.setData(detailBean.getInventoryCountVOS());
                dtStockMoney.setData(detailBean.getInventoryCountVOS());
                dtDms.setData(detailBean.getInventoryCountVOS());
            }
        }

    }

    /**
     * The picker is bounded from now to endCalendarDateStr and hides hours and minutes. The chosen
     * value is cut to its date part, shown in tvDate and kept in latestDay for saveRecord.
     */
    private void showDatePicker(String original) {
        CustomDatePicker customDatePicker = new CustomDatePicker(this, "请选择日期",
                new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        latestDay = time.split(" ")[0];
                        tvDate.setText(latestDay);
                    }
                }, startCalendarDateStr, endCalendarDateStr);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true);
        customDatePicker.show(original);
    }

    /**
     * Rejects an empty remark with a toast before building any request. A successful reply closes
     * the screen only when its message is non-empty; an empty message leaves the user on the page.
     */
    private void saveRecord() {

        AppDataCallBack<String> appDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String str) {

                if (!TextUtils.isEmpty(str)) {
                    ToastUtils.showShort(str);
                    // An empty payload is posted under the "refreshDeal" tag so that subscribers
                    // to that tag can reload.
                    EventBus.getDefault().post("", "refreshDeal");
                    finish();
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {

                return super.onError(errorCode, msg);
            }
        };

        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            ToastUtils.showShort("处理结果不可为空");
            return;
        }

        // The request carries the current user as auditor, the date-only latestDay, the remark
        // text as typed and the record id.
        AbnormalSaveRequest abnormalSaveRequest = new AbnormalSaveRequest();
        abnormalSaveRequest.setAuditByName(userName);
        abnormalSaveRequest.setAuditByNumber(userNo);
        abnormalSaveRequest.setAuditLatestTime(latestDay);
        abnormalSaveRequest.setAuditRemark(etRemark.getText().toString());
        abnormalSaveRequest.setId(id);

        // The request is serialized with fastjson and sent as the POST body of the saveRecord
        // method.
        String jsonStr = JSON.toJSONString(abnormalSaveRequest);

        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getAbnormalUrl())
                .setApiClass(AbnormalApi.class)
                .setApiMethodName("saveRecord")
                .setDataCallBack(appDataCallBack)
                .setPostJson(jsonStr)
                .setIsShowDialog(true)
                .create();
    }
}
