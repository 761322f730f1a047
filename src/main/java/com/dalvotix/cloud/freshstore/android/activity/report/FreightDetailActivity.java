/*
 * Shows detailed freight pricing for a set of possession orders. The order numbers and an optional
 * location come from the launching intent. The code fetches the distribution-centre (DC) choices
 * for the first order, then requests price details for one DC code and passes the first result's
 * price list to the RecyclerView adapter. A DC list response selects its first entry and sends the
 * price request, and each pick from the option picker sends it again. logisticBean and
 * logisticList are shared between the network callbacks and the picker.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview2.OptionsPickerView;
import com.bin.david.form.utils.DensityUtils;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.adapter.FreightDetailAdapter;
import com.dalvotix.cloud.freshstore.android.activity.report.adapter.FreightDetailItemAdapter;
import com.dalvotix.cloud.freshstore.android.activity.report.adapter.FreightTableAdapter;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ProvincePriceDcRequest;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportCartListBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportDcDropBean;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

// description：  详细定价标准 ，配送物流  包含价格明细
public class FreightDetailActivity extends BaseAct {
    @BindView(R.id.tv_logistics)
    TextView          tvLogistics;
    @BindView(R.id.ll_freight)
    LinearLayout      llFreight;
    @BindView(R.id.trans_tv)
    TextView          transTv;
    @BindView(R.id.good_rv)
    RecyclerView      goodRv;
    @BindView(R.id.tv_logistics_normal)
    TextView          tvLogisticsNormal;
    /**
     * Receives the priceVOList from each successful price response.
     */
    private FreightDetailAdapter     freightDetailAdapter;
    private FreightDetailItemAdapter freightDetailItemAdapter;

    /**
     * Launches with no extras, so possessionOrderNos stays null and getLogistics returns without
     * sending any request.
     */
    public static void gotoFreightDetailActivity(Context context) {
        Intent mIntent = new Intent(context, FreightDetailActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * Passing both a non-empty code and name shows them as a fixed label. A non-empty locationCode
     * is also sent as the DC code for every price request.
     */
    public static void gotoFreightDetailActivity(Context context, ArrayList<String> orderNo, String locationCode, String locationName) {
        Intent mIntent = new Intent(context, FreightDetailActivity.class);
        mIntent.putStringArrayListExtra("orderNos", orderNo);
        mIntent.putExtra("locationCode", locationCode);
        mIntent.putExtra("locationName", locationName);
        context.startActivity(mIntent);
    }

    /**
     * Order numbers only, so the DC shown and priced is the first entry of the DC list or the one
     * picked from the picker.
     */
    public static void gotoFreightDetailActivity(Context context, ArrayList<String> orderNo) {
        Intent mIntent = new Intent(context, FreightDetailActivity.class);
        mIntent.putStringArrayListExtra("orderNos", orderNo);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches logisticsClick to tv_logistics.
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_freight_detail;
    }

    /**
     * Currently selected DC. getPriceDetail reads its code only when no locationCode was passed.
     */
    ReportDcDropBean              logisticBean;
    /**
     * DC options from the last non-null getLogistics response, in the same order as the picker
     * strings built by getListStr.
     */
    List<ReportDcDropBean>        logisticList;
    /**
     * Null when the screen was launched without the orderNos extra.
     */
    ArrayList<String>             possessionOrderNos;

    private String locationCode,locationName;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initTopView();
        // The adapter is created before getLogistics, so a response callback always finds
        // freightDetailAdapter set.
        initGoodRv();
        possessionOrderNos = getIntent().getStringArrayListExtra("orderNos");
        locationCode = getIntent().getStringExtra("locationCode");
        locationName = getIntent().getStringExtra("locationName");
        // The fixed label needs both values non-empty, whereas getPriceDetail checks only
        // locationCode when choosing the DC code.
        if (!TextUtils.isEmpty(locationCode)&&!TextUtils.isEmpty(locationName)){
            tvLogisticsNormal.setVisibility(View.VISIBLE);
            tvLogisticsNormal.setText(locationCode +" "+locationName);
            tvLogisticsNormal.setTextColor(Color.parseColor("#1A1A1A"));
            tvLogistics.setVisibility(View.GONE);
        }else {
            tvLogistics.setVisibility(View.VISIBLE);
            tvLogisticsNormal.setVisibility(View.GONE);
        }
        // Called in both branches, so the DC list is fetched even with a fixed location, and its
        // first entry still sends the price request.
        getLogistics();
    }

    private void initGoodRv() {
        goodRv.setLayoutManager(new LinearLayoutManager(this));
        freightDetailAdapter = new FreightDetailAdapter(this);
        goodRv.setAdapter(freightDetailAdapter);
    }

    private void initTopView() {
        setTopTitle("详细价格标准");
    }


    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @OnClick(R.id.tv_logistics)
    public void logisticsClick(View view) {
        showLogistics();
    }


    /**
     * Builds a table for one product detail and appends it to llFreight. The caller's list is
     * changed in place: three rows become four, with an empty row at index 0. Only index 1 keeps
     * data's spec, and indices 0, 2 and 3 get "".
     */
    private void addRecyclerView(ReportCartListBean.PriceVOListBean.DetailsBeanX data,
                                 List<ReportCartListBean.PriceVOListBean.DetailsBeanX.DetailsBean> listList) {
        RecyclerView recyclerView = new RecyclerView(this);
        // An empty header row goes first; only the first data row shows the spec
        listList.add(0, new ReportCartListBean.PriceVOListBean.DetailsBeanX.DetailsBean());
        for (int i = 0; i < listList.size(); i++) {
            if (i == 1) {
                listList.get(i).setSpec(data.getSpec());
            } else {
                listList.get(i).setSpec("");
            }
        }
        FreightTableAdapter freightTableAdapter = new FreightTableAdapter(listList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The table does not handle nested scrolling on its own and moves with its parent
        // container.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(freightTableAdapter);
        // Only when levelSell is 1 does a product-name heading, with 24/9/21 dp top, bottom and
        // left margins, go above the table.
        if (data.getLevelSell() == 1) {
            TextView textView = new TextView(this);
            textView.setTextColor(Color.parseColor("#1A1A1A"));
            textView.setTextSize(14);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DensityUtils.dp2px(this, 24);
            layoutParams.bottomMargin = DensityUtils.dp2px(this, 9);
            layoutParams.leftMargin = DensityUtils.dp2px(this, 21);
            textView.setLayoutParams(layoutParams);
            textView.setText(data.getProductName());
            llFreight.addView(textView);
        }
        llFreight.addView(recyclerView);
    }

    /**
     * A new picker is built on every tap. It is shown only when logisticList has entries, so a tap
     * before the DC response arrives, or after an empty one, does nothing.
     */
    private void showLogistics() {
        OptionsPickerView pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                ReportDcDropBean bean = logisticList.get(options1);
                if (bean != null) {
                    logisticBean = bean;
                }
                tvLogistics.setText(AppUtils.setText(bean.getDcCode() + " " + bean.getDcName()));
                tvLogistics.setTextColor(Color.parseColor("#1A1A1A"));
                // Each pick sends a new price request, and its response is passed to the adapter.
                getPriceDetail();
            }
        }).isDialog(false)
                .setBgColor(0xffffffff)
                .setOutSideCancelable(true)
                .setDividerColor(0xffe6e6e6)
                .setLineSpacingMultiplier((float) 2.)
                .setTitleColor(0xff333333)
                .setTitleSize(18)
                .setTitleText("配送物流")
                .setTitleBgColor(0xfff1f1f1)
                .setCancelText("取消")
                .setCancelColor(0xfffd9153)
                .setSubmitText("确定")
                .setSubmitColor(0xfffd9153)
                .setSubCalSize(15)
                .setContentTextSize(18)
                .setSelectOptions(0)
                .setLabels("", "", "")
                .setTextColorOut(0x99333333)
                .setTextColorCenter(0xff333333)
                .build();
        if (logisticList != null && logisticList.size() > 0) {
            pvCustomOptions.setPicker(getListStr(logisticList));
            pvCustomOptions.show();
        }
    }

    /**
     * Labels use "code name", so a DC with code D01 and name North gives "D01 North", the same
     * text the logistics label shows.
     */
    private List<String> getListStr(List<ReportDcDropBean> logisticList) {
        List<String> logisticList1 = new ArrayList<>();
        for (int i = 0; i < logisticList.size(); i++) {
            ReportDcDropBean bean = logisticList.get(i);
            logisticList1.add(bean.getDcCode() + " " + bean.getDcName());
        }
        return logisticList1;
    }

    /**
     * Queries getReportOrderDcDrop with the first order number only. A null response leaves
     * logisticList unchanged, and an empty one is stored but selects nothing, so the picker will
     * not open.
     */
    public void getLogistics() {
        AppDataCallBack<List<ReportDcDropBean>> bean = new AppDataCallBack<List<ReportDcDropBean>>() {
            @Override
            public void respondModel(List<ReportDcDropBean> data) {
                if (data != null) {
                    logisticList = data;
                    if (logisticList.size() > 0) {
                        ReportDcDropBean bean1 = data.get(0);
                        logisticBean = bean1;
                        // The price request goes out before the label is set. Here the label text
                        // is not passed through AppUtils.setText as it is in the picker path.
                        getPriceDetail();
                        tvLogistics.setText(bean1.getDcCode() + " " + bean1.getDcName());
                    }
                }
            }

            @Override
            public boolean onError(int errCode, String message) {
                return super.onError(errCode, message);
            }
        };
        // Without order numbers no request is made, so the DC list and the price table stay empty.
        if (possessionOrderNos == null) {
            return;
        }
        if (possessionOrderNos != null && possessionOrderNos.size() > 0) {
            // Uses the region/report base URL from UrlManager, and the API method is looked up by
            // name on ReportApi.
            new OKHttpRetrofit.Builder().setContext(this)
                    .isSpecialBaseUrl(true)
                    .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                    .setApiClass(ReportApi.class)
                    .setApiMethodName("getReportOrderDcDrop")
                    .setObjects(new Object[]{possessionOrderNos.get(0)})
                    .setDataCallBack(bean)
                    .create();
        }
    }

    /**
     * Posts the DC code together with all possession order numbers. Only the first response
     * element's priceVOList is used, and a null or empty response leaves the adapter untouched.
     */
    public void getPriceDetail() {
        AppDataCallBack<List<ReportCartListBean>> listAppDataCallBack = new AppDataCallBack<List<ReportCartListBean>>() {
            @Override
            public void respondModel(List<ReportCartListBean> data) {
                if (data != null && data.size() > 0) {
                    List<ReportCartListBean.PriceVOListBean> priceVOList = data.get(0).getPriceVOList();
                    freightDetailAdapter.setDatas(priceVOList);
                }
            }

            @Override
            public boolean onError(int errCode, String message) {
                return super.onError(errCode, message);
            }
        };
        ProvincePriceDcRequest provincePriceDcRequest = new ProvincePriceDcRequest();
        // A non-empty locationCode takes precedence, so picking another DC in the picker still
        // sends locationCode.
        if (!TextUtils.isEmpty(locationCode)){
            provincePriceDcRequest.setDcCode(locationCode);
        }else {
            provincePriceDcRequest.setDcCode(logisticBean.getDcCode());
        }
        provincePriceDcRequest.setPossessionOrderNos(possessionOrderNos);
        // The request bean is serialized with fastjson and sent as the POST body.
        String jsonSerializer = JSON.toJSONString(provincePriceDcRequest);
        new OKHttpRetrofit.Builder().setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getReportPriceDetail")
                .setPostJson(jsonSerializer)
                .setDataCallBack(listAppDataCallBack)
                .create();
    }
}
