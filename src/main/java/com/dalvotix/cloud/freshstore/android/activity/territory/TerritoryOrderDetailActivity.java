/*
 * Loads one intention order by its number from the region/report base URL through TerritoryApi's
 * "manageDetail" and fills the detail views and goods list. A top-right "拒接" text opens a reason
 * dialog and sends status 50. The accept button confirms and sends status 40, and both go through
 * "manageAccept". On success it toasts, posts 1 (accepted) or 2 (refused) under
 * "territoryOrderListActivityResume" so the order list can refresh, and finishes. Both actions are
 * shown only while the order status is 20.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.utils.StringUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TerritoryOrderDetailGoodAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.OrderTakingRequest;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryOrderDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.android.widget.dialog.EditDialog;
import com.dalvotix.cloud.freshstore.android.widget.dialog.TigsDialog;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

import org.simple.eventbus.EventBus;

//订单管理详情
public class TerritoryOrderDetailActivity extends BaseAct {
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.get_good_tv)
    TextView getGoodTv;
    @BindView(R.id.good_rv)
    RecyclerView goodRv;
    @BindView(R.id.provence_tv)
    TextView provenceTv;
    @BindView(R.id.warehouse_dc_tv)
    TextView warehouseDcTv;
    @BindView(R.id.logistics_tv)
    TextView logisticsTv;
    @BindView(R.id.linkman_tv)
    TextView linkmanTv;
    @BindView(R.id.create_time_tv)
    TextView createTimeTv;
    @BindView(R.id.ship_address_tv)
    TextView shipAddressTv;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.money_total_tv)
    TextView moneyTotalTv;
    @BindView(R.id.accpet_tv)
    TextView accpetTv;//接单
    @BindView(R.id.tvDetailDes)
    TextView tvDetailDes;
    @BindView(R.id.llDetailDes)
    LinearLayout llDetailDes;
    /**
     * Null until the detail request succeeds; setOrderData does nothing while it is null.
     */
    private TerritoryOrderDetailBean territoryOrderDetailBean;
    private String intentionOrderNo;//意向订单号
    private TerritoryOrderDetailGoodAdapter territoryOrderDetailGoodAdapter;
    /**
     * The refuse button in the top-right area. It is created in setTopTitle and shown or hidden by
     * getStatusStr, so setTopTitle must run before the detail response arrives.
     */
    TextView textView;

    public static void gotoTerritoryOrderDetailActivity(Context context, String intentionOrderNo) {
        Intent intent = new Intent(context, TerritoryOrderDetailActivity.class);
        intent.putExtra("intentionOrderNo", intentionOrderNo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Trace calls bracket the whole of onCreate. ButterKnife.bind fills the @BindView fields
        // from this activity's view.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public int getResLayoutId() {
        return R.layout.territory_order_detail_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        intentionOrderNo = getIntent().getStringExtra("intentionOrderNo");
        setTopTitle("订单管理");
        // Builds the action buttons before getManageDetail starts the request, so textView is
        // never null when getStatusStr runs.
        setTopTitle();
        initRv();
        getManageDetail(intentionOrderNo);
    }

    private void initRv() {
        goodRv.setLayoutManager(new LinearLayoutManager(this));
        territoryOrderDetailGoodAdapter = new TerritoryOrderDetailGoodAdapter(this);
        goodRv.setAdapter(territoryOrderDetailGoodAdapter);
    }

    private void setTopTitle() {
        // Clears the right-hand top area first so that repeated calls do not stack several refuse
        // buttons.
        baseTopRightBtLayout.removeAllViews();
        textView = new TextView(this);
        textView.setText("拒接");
        textView.setTextColor(Color.parseColor("#ffffff"));
        //拒绝
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, TerritoryOrderDetailActivity.class);
                // The reason is limited to 300 characters; that value is passed as the dialog's
                // length argument.
                EditDialog editDialog = EditDialog.getInstance("确认拒接订单？", "填写拒绝原因：", 300,
                        "请输入拒接原因，300字以内", "确定", true);
                editDialog.setOnSureClickListener(new EditDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String refuseReason) {
                        // Refusal sends status 50 with the entered reason. A non-empty reason also
                        // makes manageCancel show the refusal toast.
                        manageCancel(intentionOrderNo, 50, refuseReason);//拒绝状态50
                    }
                });
                editDialog.show(getSupportFragmentManager(), "editDialog");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        baseTopRightBtLayout.addView(textView);
        //接单
        accpetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, TerritoryOrderDetailActivity.class);
                TigsDialog tigsDialog = TigsDialog.getInstance("确认接单", "", "确认",
                        true, "返回");
                tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String dataStr) {
                        // The order is accepted only when the dialog reports its "确认" label; other
                        // results do nothing.
                        if (dataStr.equals("确认")) {
                            // A null reason marks this as acceptance in manageCancel's success
                            // branch.
                            manageCancel(intentionOrderNo, 40, null);//接单状态40
                        }
                    }
                });
                tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    //获取意向订单详情
    private void getManageDetail(String intentionOrderNo) {
        // With no order number, the toast is shown and no request is made.
        if (TextUtils.isEmpty(intentionOrderNo)) {
            ToastUtils.showShortToast("当前订单号为空");
            return;
        }
        AppDataCallBack<TerritoryOrderDetailBean> callback = new AppDataCallBack<TerritoryOrderDetailBean>() {
            @Override
            public void respondModel(TerritoryOrderDetailBean data) {
                territoryOrderDetailBean = data;
                setOrderData();
            }

            @Override
            public boolean onError(int code, String message) {
                // Defers to the base callback's error handling, so a failed load leaves the views
                // unfilled.
                return super.onError(code, message);
            }
        };
        // create() sends the request, calling TerritoryApi's method named "manageDetail" with the
        // order number as its only argument against the overridden base URL.
        new OKHttpRetrofit.Builder<>().setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("manageDetail")
                .setObjects(new Object[]{intentionOrderNo})
                .setDataCallBack(callback)
                .create();
    }

    //订单接单拒接
    private void manageCancel(String intentionOrderNo, int status, String refuseReason) {
        if (TextUtils.isEmpty(intentionOrderNo)) {
            ToastUtils.showShortToast("当前订单号为空");
            return;
        }
        // One request body serves both accept and refuse; only status and refuseReason differ.
        OrderTakingRequest orderTakingRequest = new OrderTakingRequest();
        orderTakingRequest.intentionOrderNo = intentionOrderNo;
        orderTakingRequest.status = status;//拒接状态为50
        orderTakingRequest.refuseReason = refuseReason;
        AppDataCallBack<Object> callback = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object data) {
                // The success branch is chosen by whether the reason is empty, not by status.
                // Accept passes null and gets "接单成功" with event value 1. A refusal with reason
                // "缺货" gets "拒接成功" with value 2.
                if (TextUtils.isEmpty(refuseReason)) {
                    ToastUtils.showShortToast("接单成功");
                    //通知订单列表刷新数据
                    EventBus.getDefault().post(1, "territoryOrderListActivityResume");
                } else {
                    ToastUtils.showShortToast("拒接成功");
                    EventBus.getDefault().post(2, "territoryOrderListActivityResume");
                }
                // Closes only on success. On error the screen stays open so the user can retry.
                finish();
            }

            @Override
            public boolean onError(int code, String message) {
                return super.onError(code, message);
            }
        };
        new OKHttpRetrofit.Builder<>().setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("manageAccept")
                .setObjects(new Object[]{orderTakingRequest})
                .setDataCallBack(callback)
                .create();
    }

    private void setOrderData() {
        if (territoryOrderDetailBean != null) {
            orderNoTv.setText("订单号：  " + territoryOrderDetailBean.intentionOrderNo);
            statusTv.setText(getStatusStr(territoryOrderDetailBean.status));
            getGoodTv.setText(territoryOrderDetailBean.arrivalDate + "  " + territoryOrderDetailBean.arrivalTimeQuantum);
            //省份
            if (territoryOrderDetailBean.provenanceList != null && territoryOrderDetailBean.provenanceList.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (String proname : territoryOrderDetailBean.provenanceList) {
                    builder.append(proname + ",");
                }
                if (builder.toString().endsWith(",")) {
                    builder.setLength(builder.length() - 1);
                }
                provenceTv.setText(builder.toString());
            }
            //仓点名称
            if (territoryOrderDetailBean.warehourseDcName != null && territoryOrderDetailBean.warehourseDcName.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (String dcName : territoryOrderDetailBean.warehourseDcName) {
                    builder.append(dcName + ",");
                }
                if (builder.toString().endsWith(",")) {
                    builder.setLength(builder.length() - 1);
                }
                warehouseDcTv.setText(builder.toString());
            }
            // Location code and name are joined with no separator.
            logisticsTv.setText(territoryOrderDetailBean.locationCode + territoryOrderDetailBean.locationName);
            linkmanTv.setText(territoryOrderDetailBean.contacts);
            createTimeTv.setText(territoryOrderDetailBean.applyDate);
            shipAddressTv.setText(territoryOrderDetailBean.locationAddress);
            //商品数据
            territoryOrderDetailGoodAdapter.setList(territoryOrderDetailBean.reduleDetailsBean());
            // Called before the totals are read; its return value is not used.
            territoryOrderDetailBean.getTotalAndTotalPrice();
            totalTv.setText(territoryOrderDetailBean.auditTotalQty);
            moneyTotalTv.setText("¥ " + territoryOrderDetailBean.auditTotalAmount);

            // The remark section appears only when the remark is neither null nor empty.
            if (StringUtils.isNullOrEmpty(territoryOrderDetailBean.remark)) {
                llDetailDes.setVisibility(View.GONE);
            } else {
                tvDetailDes.setText(territoryOrderDetailBean.remark);
                llDetailDes.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps status to a label and also sets the visibility of both action buttons: 20 shows them as
     * "待处理", 40 and 50 hide them, and any other value hides them with an empty label.
     */
    private String getStatusStr(int status) {
        String orderStatus = "";
        if (status == 20) {
            accpetTv.setVisibility(View.VISIBLE);//是待处理展示接单拒接
            textView.setVisibility(View.VISIBLE);
            orderStatus = "待处理";
        } else if (status == 40) {//已处理隐藏接单拒接
            accpetTv.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            orderStatus = "已处理";
        } else if (status == 50) {//已拒绝隐藏接单拒接
            accpetTv.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            orderStatus = "已拒接";
        }else {
            accpetTv.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            orderStatus = "";
        }
        return orderStatus;
    }
}
