/*
 * Edits a purchase order that arrives as a ReportCalculateBean. It lists the order's detail rows
 * and lets the user delete a row, change a row's spec and quantity through AddPurchaseDialog, or
 * clear all rows. Saving sends the rows to ReportApi's postReportCalculation trial calculation.
 * reportCalculateDetails is the working list shared by the adapter, the dialogs and postCalculate,
 * while reportCalculateBean supplies the location, order number and spec data for each request. A
 * spec change puts the calculated rows back into the list; a save posts the result on EventBus
 * under the tag calculateBean, or posts a blank bean when no rows are left.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.MyPurchaseOrderAdapter;
import com.dalvotix.cloud.freshstore.bean.request.store.ReportCalculateRequest;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportCalculateBean;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.AddPurchaseDialog;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 进货单界面
 */
public class MyPurchaseOrderActivity extends BaseAct {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_save)
    TextView tv_save;

    MyPurchaseOrderAdapter myPurchaseOrderAdapter;
    List<ReportCalculateBean.DetailsBean> reportCalculateDetails;
    ReportCalculateBean reportCalculateBean;
    TextView inflate;

    /**
     * Puts the bean under the key reportBean, which loadData reads back.
     */
    public static void gotoMyPurchaseOrderActivity(Context context, ReportCalculateBean reportCalculateBean) {
        Intent intent = new Intent(context, MyPurchaseOrderActivity.class);
        intent.putExtra("reportBean", reportCalculateBean);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_my_purchase_order;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("我的进货单");
        // Replaces whatever sits in the title bar's right slot with a single 清空 text button.
        baseTopRightBtLayout.removeAllViews();
        EventBus.getDefault().register(this);
        inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        inflate.setText("清空");
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, MyPurchaseOrderActivity.class);
                showClearDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        baseTopRightBtLayout.addView(inflate);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
        // initRecyclerView must run first, because loadData adds rows to the list created there.
        initRecyclerView();
        loadData();
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, MyPurchaseOrderActivity.class);

                // A fast repeated click is ignored; it is only tracked before returning.
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                //点击进货单试算接口
                if (reportCalculateDetails != null && reportCalculateDetails.size() > 0) {
                    // The trial calculation is sent and the activity finishes right away; the
                    // result is posted on EventBus from the callback when it arrives.
                    postCalculate(0, false);
                } else {
                    // With no rows, a blank bean is posted under the same tag, so listeners still
                    // get an event.
                    EventBus.getDefault().post(new ReportCalculateBean(), "calculateBean");
                }

                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initRecyclerView() {
        // The adapter is built on this same list object, so edits to it are what the adapter is
        // given back through setmLists.
        reportCalculateDetails = new ArrayList<>();
        myPurchaseOrderAdapter = new MyPurchaseOrderAdapter(this, reportCalculateDetails, 0);
        myPurchaseOrderAdapter.setItemClickListener(new MyPurchaseOrderAdapter.OnItemClickListener() {

            @Override
            public void onOnPriceTagDelClick(int position) {
                if (AppUtil.isFastClick()) {
                    return;
                }
                // The removed row is dropped from the working list, and the bean's details are
                // pointed at that list so both stay in step.
                reportCalculateDetails.remove(position);
                reportCalculateBean.setDetails(reportCalculateDetails);
                myPurchaseOrderAdapter.setmLists(reportCalculateDetails);
            }

            @Override
            public void upDatePrintCounts(int position, String printType) {

            }

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void changeClick(final View view, final int position) {
                if (AppUtil.isFastClick()) {
                    return;
                }
                AddPurchaseDialog addPurchaseDialog = new AddPurchaseDialog();

                // The dialog is preloaded with the order's specs, order number, location, sell
                // level, minimum purchase quantity, the tapped row and its current quantity, in
                // type 1.
                addPurchaseDialog.setContext(MyPurchaseOrderActivity.this).
                        setList(reportCalculateBean.getSpecInfoBeans()).setPossessionOrderNo(reportCalculateBean.getPossessionOrderNo()).
                        setLocationCode(reportCalculateBean.getLocationCode()).setLevel(reportCalculateBean.getLevelSell())
                        .setMin(reportCalculateBean.getMinPurchaseQty()).setPosition(position).setBean(reportCalculateDetails.get(position))
                        .setType(1).setQty(reportCalculateDetails.get(position).getPurchaseQty()).
                        setOnItemClickListener(new AddPurchaseDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String content) {

                    }

                    @Override
                    public void onItemResult(ReportCalculateRequest.SpecVOSBean bean, int i) {

                        // The loop runs backwards so a removal never shifts an index not yet
                        // visited. For rows with specs [X, Y, X] and a result for X: j=2 removes,
                        // j=1 keeps and j=0 removes, leaving [Y]; the new X row is then appended,
                        // giving [Y, X].
                        for (int j = reportCalculateDetails.size() - 1; j >= 0; j--) {
                            if (reportCalculateDetails.get(j).getSpec().equals(bean.getSpec())) {
                                reportCalculateDetails.remove(j);
                            }
                        }
                        ReportCalculateBean.DetailsBean detailsBean = new ReportCalculateBean.DetailsBean();
                        detailsBean.setSpec(bean.getSpec());
                        detailsBean.setProductCode(bean.getProductCode());
                        detailsBean.setPurchaseQty(bean.getPurchaseQty());
                        reportCalculateDetails.add(detailsBean);
                        myPurchaseOrderAdapter.setmLists(reportCalculateDetails);

                        // flag true makes the response replace the list with the server's
                        // calculated rows.
                        postCalculate(i, true);

                    }
                }).setSize(DensityUtil.dp2px(MyPurchaseOrderActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setShowGravity(Gravity.CENTER)
                        .show(getSupportFragmentManager()).setOutCancel(false);


            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(myPurchaseOrderAdapter);
    }

    /**
     * Builds a trial-calculation request from the working list and posts it as JSON. If flag is
     * true, the response rows replace the list; if false, the response is posted on EventBus.
     */
    private void postCalculate(final int position, final boolean flag) {

        showWaitDialog();
        AppDataCallBack callBack = new AppDataCallBack<ReportCalculateBean>() {
            @Override
            public void respondModel(ReportCalculateBean reportCalculateBean) {

                dismissWaitDialog();
                //flag 为 true 时刷新列表，否则通过 EventBus 发送试算结果
                if (flag) {
                    // The callback parameter hides the reportCalculateBean field, so only the
                    // working list and the adapter take the server rows; the field keeps the
                    // incoming bean.
                    reportCalculateDetails = reportCalculateBean.getDetails();
                    myPurchaseOrderAdapter.setmLists(reportCalculateBean.getDetails());

                } else {
                    // This null check is on the response, not on the field.
                    if (reportCalculateBean != null) {
                        EventBus.getDefault().post(reportCalculateBean, "calculateBean");
                    }

                }
            }

            @Override
            public boolean onError(int flag, String msg) {
                return super.onError(flag, msg);
            }
        };

        ReportCalculateRequest request = new ReportCalculateRequest();
        request.setLocationCode(reportCalculateBean.getLocationCode());
        request.setPossessionOrderNo(reportCalculateBean.getPossessionOrderNo());
        List<ReportCalculateRequest.SpecVOSBean> specVOSBeans = new ArrayList<>();
        // The total is summed over every row before rows are merged by product, so it counts each
        // row once.
        double productTotalQty = 0;
        for (int i = 0; i < reportCalculateDetails.size(); i++) {
            ReportCalculateBean.DetailsBean detailsBean = reportCalculateDetails.get(i);
            ReportCalculateRequest.SpecVOSBean specVOSBean = new ReportCalculateRequest.SpecVOSBean();
            specVOSBean.setPurchaseQty(detailsBean.getPurchaseQty());
            specVOSBean.setSpec(detailsBean.getSpec());
            specVOSBean.setProductCode(detailsBean.getProductCode());
            specVOSBeans.add(specVOSBean);

            productTotalQty += detailsBean.getPurchaseQty();
        }
        request.setProductTotalQty(productTotalQty);
        List<ReportCalculateRequest.SpecVOSBean> specVOSBeanList = new ArrayList<>();

        // Rows are merged by productCode, and their quantities are added onto the first row seen
        // for that product. Example: A/s1 qty 2, A/s2 qty 3 and B/s1 qty 1 become A with qty 5,
        // keeping spec s1, plus B with qty 1. The total stays 6.
        Map<String, ReportCalculateRequest.SpecVOSBean> map = new HashMap<>();
        for (int i = 0; i < specVOSBeans.size(); i++) {
            ReportCalculateRequest.SpecVOSBean bean = specVOSBeans.get(i);
            if (!map.containsKey(bean.getProductCode())) {
                map.put(bean.getProductCode(), bean);
                continue;
            }
            ReportCalculateRequest.SpecVOSBean specVOSBean = map.get(bean.getProductCode());
            // The first row's SpecVOSBean is changed in place; these beans are fresh copies, so
            // the detail rows themselves are not altered.
            specVOSBean.setPurchaseQty(specVOSBean.getPurchaseQty() + bean.getPurchaseQty());
            map.put(bean.getProductCode(), specVOSBean);
        }

        // HashMap iteration order is not defined, so the merged specs may be sent in any order.
        for (Map.Entry<String, ReportCalculateRequest.SpecVOSBean> beanEntry : map.entrySet()) {
            specVOSBeanList.add(beanEntry.getValue());
        }
        request.setSpecVOS(specVOSBeanList);
        String json = JSON.toJSONString(request);
        // The request goes to the region/report base URL from UrlManager instead of the default
        // base URL.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("postReportCalculation")
                .setPostJson(json)
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * On confirm, empties the working list and the bean's details locally; nothing is sent until
     * save, which then posts a blank bean.
     */
    private void showClearDialog() {
        new CommonFirmDialog().setShowContent("确认清空所有商品？", "", "确认", "取消").
                setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String content) {
                        reportCalculateDetails.clear();
                        reportCalculateBean.setDetails(reportCalculateDetails);
                        myPurchaseOrderAdapter.setmLists(reportCalculateDetails);
                    }
                }).setSize(DensityUtil.dp2px(this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setShowGravity(Gravity.CENTER)
                .show(getSupportFragmentManager());
    }

    private void loadData() {
        // If the extra is missing or has no detail rows, the list stays empty and the adapter's
        // level is left unset.
        reportCalculateBean = (ReportCalculateBean) getIntent().getSerializableExtra("reportBean");
        if (reportCalculateBean != null && reportCalculateBean.getDetails() != null && reportCalculateBean.getDetails().size() > 0) {
            reportCalculateDetails.addAll(reportCalculateBean.getDetails());
            myPurchaseOrderAdapter.setmLists(reportCalculateDetails);
            myPurchaseOrderAdapter.setLevel(1);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
