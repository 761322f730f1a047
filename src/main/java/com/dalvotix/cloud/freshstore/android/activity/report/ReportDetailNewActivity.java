/*
 * Shows the detail screen for one report order, named by the order number and type string passed
 * in the launching Intent. loadViewData reads both extras and prepares the list, then requests the
 * detail. When the reply arrives it is stored in detailBean and fills, in order, the header
 * fields, the flattened product rows and the optional cancel button in the title bar. Submit and
 * cancel each send an order number to ReportApi; on success they post EventBus refresh events and
 * close this screen. Handlers that read detailBean depend on it, and it stays null until the
 * detail request succeeds.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.adapter.PurchaseItemAdaper;
import com.dalvotix.cloud.freshstore.bean.respond.store.MyReportDetailBean;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ReportDetailNewActivity extends BaseAct {
    @BindView(R.id.tv_report_no)
    TextView tvReportNo;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_estimate_time)
    TextView tvEstimateTime;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_report_date)
    TextView tvReportDate;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initRecyclerView over the shared list; refreshMyCart later hands it the filled
     * rows together with detailBean.
     */
    PurchaseItemAdaper adapter;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_price_total)
    TextView tv_price_total;
    @BindView(R.id.tv_report_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_reject_reason)
    LinearLayout llRejectReason;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.llBottomAudit)
    LinearLayout llBottomAudit;
    @BindView(R.id.tvAuditTotalQty)
    TextView tvAuditTotalQty;
    @BindView(R.id.tvAuditTotalAmount)
    TextView tvAuditTotalAmount;


    /**
     * Last successful detail reply; null until then, which freightClick and the cancel button
     * check before using it.
     */
    MyReportDetailBean detailBean;

    /**
     * Top-level groups taken from detailBean, each carrying its own child rows; read only by
     * refreshMyCart.
     */
    List<MyReportDetailBean.DetailsBeanX> detailsBeanXList;

    /**
     * Flat row list shown by the adapter. initRecyclerView must create it before refreshMyCart
     * appends to it, or the append fails on null.
     */
    List<MyReportDetailBean.DetailsBeanX.DetailsBean> list;

    String intentionOrderNo;

    /**
     * Type extra from the launching Intent: it decides whether cancel is offered and is the
     * payload of the resume events posted after submit or cancel.
     */
    String curType;

    /**
     * The two extras are read back in loadViewData under the same keys, so the key strings must
     * stay in step.
     */
    public static void gotoReportDetailActivity(Context context, String intentionOrderNo,String type) {
        Intent intent = new Intent(context, ReportDetailNewActivity.class);
        intent.putExtra("intentionOrderNo", intentionOrderNo);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick(R.id.rl_freight)
    public void freightClick(View view) {
        List<String> list = new ArrayList<>();
        // detailBean is only set once the detail request succeeds. A tap before then is ignored.
        if (detailBean == null) {
            return;
        }
        // Collects one possession order number per top-level group, in group order, for the
        // freight screen.
        for (int i = 0; i < detailBean.getDetails().size(); i++) {
            list.add(detailBean.getDetails().get(i).getPossessionOrderNo());
        }
        // The cast holds because list was created as an ArrayList above.
        FreightDetailActivity.gotoFreightDetailActivity(ReportDetailNewActivity.this, (ArrayList<String>) list, detailBean.getLocationCode(), detailBean.getLocationName());
    }

    @OnClick(R.id.tv_report_submit)
    public void submitClick(View view) {
        // Drops rapid repeat taps so the same order is not sent twice.
        if (AppUtil.isFastClick()) {
            return;
        }
        submitReport();
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        intentionOrderNo = getIntent().getStringExtra("intentionOrderNo");
        curType = getIntent().getStringExtra("type");
        // Order matters: initRecyclerView creates list and adapter before loadData, whose callback
        // fills them.
        initTopView();
        initRecyclerView();
        loadData();
    }

    private void initTopView() {
        setTopTitle("报单详情");
    }


    /**
     * Title-bar view built in initTopRightView; only that method uses it.
     */
    TextView inflate;
    /**
     * Runs after the detail arrives, because the second condition reads the audit status. Cancel
     * is offered when curType is "10", or when curType is "20" and the audit status is 10; for
     * example, type "20" with audit status 20 adds nothing.
     */
    private void initTopRightView() {
        boolean isChange = false;
        if (!TextUtils.isEmpty(curType) && curType.equals("10")) {
            isChange = true;
        }
        if (!isChange) {
            isChange = !TextUtils.isEmpty(curType) && curType.equals("20")
                    && detailBean != null && detailBean.getAuditStatus() == 10;
        }
        if (isChange) {
            // Clears the right side of the title bar first, so the button is not added twice.
            baseTopRightBtLayout.removeAllViews();
            inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv,null);
            inflate.setText("取消报单");
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, ReportDetailNewActivity.class);
                    if (AppUtil.isFastClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Uses the order number from the loaded detail, not the intent extra.
                    if (detailBean != null) {
                        new CommonFirmDialog()
                                .setShowContent("确认取消报单？", "", "确认", "取消")
                                .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(String label) {
                                        cancelReport(detailBean.getIntentionOrderNo());
                                    }
                                }).setSize(DensityUtil.dp2px(ReportDetailNewActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setShowGravity(Gravity.CENTER)
                                .show(getSupportFragmentManager());
                    }
                    // The tracking call runs on both the early-return path and the normal path.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            baseTopRightBtLayout.addView(inflate);
        }
    }

    /**
     * 报单详情
     */
    private void loadData() {
        showWaitDialog();
        // detailsBeanXList must be set before refreshMyCart reads it, and initTopRightView needs
        // detailBean for its audit check.
        AppDataCallBack callBack = new AppDataCallBack<MyReportDetailBean>() {
            @Override
            public void respondModel(MyReportDetailBean o) {
                detailBean = o;
                detailsBeanXList = detailBean.getDetails();
                initDetailView();
                refreshMyCart();
                initTopRightView();
            }
            @Override
            public boolean onError(int errorCode, String errMsg) {
                dismissWaitDialog();
                return super.onError(errorCode, errMsg);
            }
        };
        // Sends intentionOrderNo as the only argument of ReportApi's getMyReportDetail to the
        // region-and-report base URL; the reply arrives in callBack.
        new OKHttpRetrofit.
                Builder<ReportApi>().
                setContext(ReportDetailNewActivity.this).
                isSpecialBaseUrl(true).
                setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl()).
                setApiClass(ReportApi.class).
                setApiMethodName("getMyReportDetail").
                setObjects(new Object[]{intentionOrderNo}).
                setDataCallBack(callBack).
                create();
    }

    /**
     * 待提交报单提交
     */
    private void submitReport() {
        AppDataCallBack callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String o) {
                // The two resume tags carry curType as payload, while refreshNum carries a bare
                // Object; the screen closes afterwards.
                EventBus.getDefault().post(curType, "resumeFragment");
                EventBus.getDefault().post(new Object(), "refreshNum");
                EventBus.getDefault().post(curType, "resumeSearch");
                ToastUtils.showShort("报单成功！");
                finish();
            }

            @Override
            public boolean onError(int errorCode, String errMsg) {
                return super.onError(errorCode, errMsg);
            }
        };
        new OKHttpRetrofit.
                Builder<ReportApi>().
                setContext(ReportDetailNewActivity.this).
                isSpecialBaseUrl(true).
                setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl()).
                setApiClass(ReportApi.class).
                setApiMethodName("postWaitSubmitReport").
                setObjects(new Object[]{intentionOrderNo}).
                setDataCallBack(callBack).
                create();
    }

    private void initDetailView() {
        tvReportNo.setText("报单号：" + detailBean.getIntentionOrderNo());
        // Submit shows only when the status name matches the fixed label; a null or empty name
        // hides it.
        if (!TextUtils.isEmpty(detailBean.getStatusName()) && detailBean.getStatusName().equals("待提交")) {
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            tvSubmit.setVisibility(View.GONE);
        }
        // For status 20 the label comes from the audit status name, otherwise from the status
        // name.
        if (detailBean.getStatus() == 20) {
            tvStatus.setText(AppUtils.setText(detailBean.getAuditStatusName()));
        } else {
            tvStatus.setText(AppUtils.setText(detailBean.getStatusName()));
        }
        // The audit totals row appears only when the audit status is 20 and is hidden for every
        // other value.
        if (detailBean.getAuditStatus() == 20) {
            llBottomAudit.setVisibility(View.VISIBLE);
            tvAuditTotalQty.setText(detailBean.getAuditTotalQty() + "");
            tvAuditTotalAmount.setText("¥" + detailBean.getAuditTotalAmount());
        } else {
            llBottomAudit.setVisibility(View.GONE);
        }
        // The reject row needs both status 50 and a non-empty reason; either one alone hides it.
        if (!TextUtils.isEmpty(detailBean.getRefuseReason()) && detailBean.getStatus() == 50) {
            llRejectReason.setVisibility(View.VISIBLE);
            tvReject.setText(AppUtils.setText(detailBean.getRefuseReason()));
        } else {
            llRejectReason.setVisibility(View.GONE);
        }

        // Unlike the fields passed through AppUtils.setText, these lines join raw values with a
        // space.
        tvEstimateTime.setText(detailBean.getArrivalDate() + " " + detailBean.getArrivalTime());
        tvLogistics.setText(detailBean.getLocationCode() + " " + detailBean.getLocationName());
        tvAddress.setText(AppUtils.setText(detailBean.getLocationAddress()));
        tvContact.setText(detailBean.getContacts() + " " + detailBean.getTelephone());
        tvReportDate.setText(AppUtils.setText(detailBean.getCreatedTime()));
        tvRemark.setText(AppUtils.setText(detailBean.getRemark()));
        changeTotal(detailBean.getProductTotalQty(), detailBean.getPurchaseTotal());
    }

    /**
     * Flattens the groups: for each group, a header row of type 1 carrying only the parent product
     * name, then all of that group's items. For example, groups of 3 and 2 items give 7 rows:
     * header, 3 items, header, 2 items. It appends without clearing, so it relies on running once
     * per screen. A null group list leaves the adapter untouched.
     */
    private void refreshMyCart() {
        if (detailsBeanXList != null) {
            for (int j = 0; j < detailsBeanXList.size(); j++) {
                MyReportDetailBean.DetailsBeanX detailsBeanX = detailsBeanXList.get(j);
                MyReportDetailBean.DetailsBeanX.DetailsBean detailsBean = new MyReportDetailBean.DetailsBeanX.DetailsBean();
                detailsBean.setType(1);
                detailsBean.setParentProductName(detailsBeanX.getParentProductName());
                list.add(detailsBean);
                list.addAll(detailsBeanX.getDetails());
            }
            adapter.setmDatas(detailBean,list);
        }
    }

    private void initRecyclerView() {
        list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PurchaseItemAdaper(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Doubles print in Java's default form, e.g. 3.0 and 12.5 show as "3.0" and "¥12.5".
     */
    private void changeTotal(double totalQty, double totalPrice) {
        tv_total_amount.setText(totalQty + "");
        tv_price_total.setText("¥" + totalPrice);
    }

    /**
     * 取消报单
     */
    private void cancelReport(String intentionOrderNo) {
        AppDataCallBack callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String o) {
                // Posts the same three events as submitReport, with refreshNum first here.
                EventBus.getDefault().post(new Object(), "refreshNum");
                EventBus.getDefault().post(curType, "resumeFragment");
                EventBus.getDefault().post(curType, "resumeSearch");
                ToastUtils.showShort("取消报单成功!");
                finish();
            }

            @Override
            public boolean onError(int errorCode, String errMsg) {
                return super.onError(errorCode, errMsg);
            }
        };

        new OKHttpRetrofit.
                Builder<ReportApi>().
                setContext(mContext).
                isSpecialBaseUrl(true).
                setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl()).
                setApiClass(ReportApi.class).
                setApiMethodName("cancelReport").
                setObjects(new Object[]{intentionOrderNo}).
                setDataCallBack(callBack).
                create();
    }



    @Override
    public int getResLayoutId() {
        return R.layout.activity_report_detail_new;
    }

    /**
     * There is no presenter; each request is built directly through OKHttpRetrofit in this class.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
