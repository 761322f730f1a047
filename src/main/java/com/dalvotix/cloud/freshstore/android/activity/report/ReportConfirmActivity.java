/*
 * Shows a confirmation screen for a report order that was built elsewhere, then submits it to the
 * report service. Callers launch it through one of two static helpers, which store extras under
 * different keys. loadViewData reads whichever set is present, fills the summary text views from
 * the ReportSaveRequest, lists any purchase-order items in a RecyclerView and shows territory cost
 * rows when a territory was passed. Tapping submit opens a confirm dialog whose confirm action
 * serializes the request to JSON and posts it. Either outcome opens ReportStateActivity, with flag
 * 1 for success or 0 for failure.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.adapter.ReportConfirmAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryPolicyBean;
import com.dalvotix.cloud.freshstore.android.purchase_order.model.IPurchaseOrderItem;
import com.dalvotix.cloud.freshstore.bean.request.store.ReportSaveRequest;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;
import com.dalvotix.freshstore.infotool.territory.widget.MoreListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ReportConfirmActivity extends BaseAct {
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_project_group)
    TextView tv_project_group;
    @BindView(R.id.tv_num_pack)
    TextView tv_num_pack;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_production_place)
    TextView tv_production_place;
    @BindView(R.id.tv_product_title)
    TextView tv_product_title;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_arrival_time)
    TextView tv_arrival_time;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;
    @BindView(R.id.tv_logistics_address)
    TextView tv_logistics_address;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_vehicle)
    TextView tvVehicle;
    @BindView(R.id.ext_more_mlv)
    MoreListView extMoreMlv;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_price_total)
    TextView tv_price_total;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_modify)
    TextView tv_modify;
    @BindView(R.id.tv_report_submit)
    TextView tv_report_submit;
    private ReportConfirmAdapter adapter;
    /**
     * Set only by the list-based launch helper. On the territory-based path it stays null and the
     * adapter stays empty.
     */
    private List<IPurchaseOrderItem> purchaseOrderItemList;
    /**
     * Read from either the "reportRequest" or the "report" extra. When both are absent, the
     * summary views are not filled.
     */
    ReportSaveRequest reportRequest;
    /**
     * Supplied only by the list-based helper and used in the vehicle line.
     */
    String weight;
    /**
     * Supplied only by the territory-based helper. Its cost list drives setExtData.
     */
    TerritoryPolicyBean territory;
    /**
     * curType and type both hold the "type" extra. The territory-based helper stores a String and
     * the list-based one an int, and loadViewData sets whichever field matches.
     */
    String curType;
    int type;

    /**
     * Launch path that carries a territory and a String type, with no item list or weight.
     */
    public static void gotoReportConfirmActivity(Context context, ReportSaveRequest reportRequest, TerritoryPolicyBean territory, String curType) {
        Intent intent = new Intent(context, ReportConfirmActivity.class);
        intent.putExtra("report", reportRequest);
        intent.putExtra("territory", territory);
        intent.putExtra("type", curType);
        context.startActivity(intent);
    }

    /**
     * Launch path with an item list, an int type and a weight. The list is cast to Serializable,
     * so the caller must pass a Serializable implementation such as ArrayList, or the cast throws
     * ClassCastException.
     */
    public static void gotoReportConfirmActivity(Context context,
                                          ReportSaveRequest reportRequest,
                                          List<IPurchaseOrderItem> list,
                                          int type,
                                          String weight) {
        Intent intent = new Intent(context, ReportConfirmActivity.class);
        Bundle bb = new Bundle();
        bb.putSerializable("list", (Serializable) list);
        bb.putSerializable("reportRequest", reportRequest);
        bb.putInt("type", type);
        bb.putString("weight", weight);
        intent.putExtras(bb);
        context.startActivity(intent);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("报单确认");
        // Extras from either helper arrive in the same Bundle, so both sets of keys are checked
        // here.
        Bundle bb = getIntent().getExtras();
        if (bb != null) {
            purchaseOrderItemList = (List<IPurchaseOrderItem>) bb.get("list");
            reportRequest = (ReportSaveRequest) bb.get("reportRequest");
            // The list-based helper uses "reportRequest" and the territory-based one uses
            // "report". Checking both lets either launch path supply the request.
            if (reportRequest == null) {
                reportRequest = (ReportSaveRequest) bb.get("report");
            }
            territory = (TerritoryPolicyBean) bb.get("territory");
            // The branch is chosen by runtime class. Started with curType "A", typeValue is a
            // String, so curType becomes "A" and type keeps its default 0. Started with the int 2,
            // type becomes 2 and curType stays null.
            Object typeValue = bb.get("type");
            if (typeValue instanceof String) {
                curType = (String) typeValue;
            } else {
                type = (int) typeValue;
            }
            weight = (String) bb.get("weight");
        }
        // The content views read the request's fields, so they are filled only when a request was
        // found. The RecyclerView is set up either way, so the adapter always exists.
        if (reportRequest != null) {
            initContentView();
        }
        initRecyclerView();
    }


    @OnClick({R.id.tv_modify, R.id.tv_report_submit})
    public void clickAction(View view) {
        // Dispatches by id because both buttons share this handler through the view binding.
        switch (view.getId()) {
            case R.id.tv_modify:
                // Modify only closes this screen, which returns to the caller's screen.
                finish();
                break;
            case R.id.tv_report_submit:
                // The report is submitted only from the dialog's confirm item. The dialog is 305dp
                // wide (converted to pixels), wraps its content in height and is shown centered.
                new CommonFirmDialog().setShowContent("是否确认报单？", "", "确认", "取消")
                        .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String content) {
                        // A confirm tap that AppUtil.isFastClick() flags is ignored, so quick
                        // repeat taps do not post the report twice.
                        if (AppUtil.isFastClick()) {
                            return;
                        }
                        submitRecord();
                    }
                }).setSize(DensityUtil.dp2px(this, 305), ConstraintLayout.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER)
                        .show(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }


    @OnClick(R.id.tv_freight)
    public void freighClick(View view) {
        // Possession order numbers are collected in detail order. With no request or no details,
        // the list passed on is empty.
        ArrayList<String> poList = new ArrayList<>();
        if (reportRequest != null && reportRequest.getDetails() != null) {
            for (int i = 0; i < reportRequest.getDetails().size(); i++) {
                poList.add(reportRequest.getDetails().get(i).getPossessionOrderNo());
            }
        }
        FreightDetailActivity.gotoFreightDetailActivity(this, poList, reportRequest.getLocationCode(), reportRequest.getLocationName());
    }

    /**
     * 填充预提报单内容项
     */
    private void initContentView() {
        // Each line joins label text with request fields by plain string concatenation, so a null
        // field shows as the text "null".
        tv_arrival_time.setText("期望到货时间：" + reportRequest.getArrivalDate() + " " + reportRequest.getArrivalTimeQuantum());
        tv_logistics.setText("配送物流：       " + reportRequest.getLocationCode() + " " + reportRequest.getLocationName());
        tv_logistics_address.setText(AppUtils.setText(reportRequest.getLocationAddress()));
        // When the car description equals this value, only that text is shown. Otherwise weight
        // and count are added: description D, weight 5 and count 2 give "D 5 x2" after the label.
        if(reportRequest.getCarDesc().equals("零担")){
            tvVehicle.setText("车    型：          " + "零担");
        }else {
            tvVehicle.setText("车    型：          " + reportRequest.getCarDesc() + " " + weight + " x" + reportRequest.getCarCount());
        }
        tv_contact.setText("联系人：          " + reportRequest.getContacts() + " " + reportRequest.getTelephone());
        tv_remark.setText(AppUtils.setText(reportRequest.getRemark()));

        // The quantity passes through AppUtils.decimalDouble2 and then AppUtil.decimalFormat2. The
        // leading empty string turns the result into a String for setText.
        tv_total_amount.setText("" + AppUtil.decimalFormat2(AppUtils.decimalDouble2(reportRequest.getProductTotalQty()), true));
        // The purchase total is formatted by AppUtil.decimalDoubleFormat and prefixed with the
        // yuan sign.
        tv_price_total.setText("¥ " + AppUtil.decimalDoubleFormat(reportRequest.getPurchaseTotal()));

        List<ReportSaveRequest.DetailsBean> list = reportRequest.getDetails();

        // Cost rows are filled last and appear only when a territory was passed in.
        setExtData();
    }


    private void initRecyclerView() {
        // The adapter is attached before any data is set, so it starts empty and receives rows
        // only when an item list arrived.
        adapter = new ReportConfirmAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (purchaseOrderItemList != null) {
            adapter.setmLists(purchaseOrderItemList);
        }

    }

    /**
     * Fills the two total views from string resources that each take one argument, and
     * Html.fromHtml renders any markup in those resources. A float concatenates in its Java string
     * form, so 3.5f shows as "3.5".
     */
    private void changeTotal(float totalAmount, float total) {
        tv_total_amount.setText(Html.fromHtml(getResources().getString(R.string.product_amount_total, "" + totalAmount)));
        tv_price_total.setText(Html.fromHtml(getResources().getString(R.string.product_total, "" + total)));
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_report_confirm;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used. The screen calls the network directly through OKHttpRetrofit.
        return null;
    }

    /**
     * 绑定差量数据
     */
    private void setExtData() {
        // Without a territory, or when its cost list is null, extMoreMlv is given no data at all.
        if (territory != null) {
            List<ExtBean> list = new ArrayList<>();
            if(territory.costResVOList != null){
                // Each cost entry becomes one ExtBean, in the same order. The price is turned into
                // text with String.valueOf.
                for(TerritoryPolicyBean.CostResVOListBean bean : territory.costResVOList){
                    ExtBean cost = new ExtBean();
                    cost.code = bean.costCode;
                    cost.name = bean.costName;
                    cost.price = String.valueOf(bean.costPrice);
                    cost.unit = bean.costUnit;
                    list.add(cost);
                }
                extMoreMlv.setDatas(list);
            }
        }
    }
    
    private void submitWaitRecord(){
        // On success this closes the wait dialog and opens the state screen with flag 1 and the
        // server data. On error it opens the state screen with flag 0 and the message, then
        // returns the base callback's result.
        AppDataCallBack appDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {
                dismissWaitDialog();

                ReportStateActivity.gotoReportStateActivity(ReportConfirmActivity.this, 1, data);
            }

            @Override
            public boolean onError(int code, String msg) {
                ReportStateActivity.gotoReportStateActivity(ReportConfirmActivity.this, 0, msg);
                return super.onError(code, msg);
            }
        };
        
        // Posts the same JSON to the same endpoint as submitRecord.
        String json = JSON.toJSONString(reportRequest);

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("postSubmitReport")
                .setPostJson(json)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 提交报单
     */
    private void submitRecord() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {
                // Each detail id becomes a string, so 42 becomes "42". The list is posted under
                // the "cartClean" tag for subscribers registered on it.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < reportRequest.getDetails().size(); i++) {
                    list.add(reportRequest.getDetails().get(i).getId() + "");
                }
                EventBus.getDefault().post(list, "cartClean");
                // Both events are posted before the state screen is started.
                EventBus.getDefault().post("", "refreshProductList");
                ReportStateActivity.gotoReportStateActivity(ReportConfirmActivity.this, 1, data);
            }

            @Override
            public boolean onError(int code, String msg) {
                // A failure still opens the state screen, with flag 0 and the server message, then
                // returns the base callback's result.
                ReportStateActivity.gotoReportStateActivity(ReportConfirmActivity.this, 0, msg);
                return super.onError(code, msg);
            }

        };
        // fastjson serializes the whole request, and that JSON becomes the POST body.
        String json = JSON.toJSONString(reportRequest);

        // The call goes to the region-and-report base URL instead of the default one and invokes
        // ReportApi's postSubmitReport method. The callback above receives the outcome.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("postSubmitReport")
                .setPostJson(json)
                .setDataCallBack(appDataCallBack)
                .create();
    }

}
