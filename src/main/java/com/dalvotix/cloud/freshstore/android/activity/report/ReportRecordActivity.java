/*
 * Collects the delivery details for a report order (arrival date and time slot, logistics point,
 * vehicle, contact, phone, item quantities) and turns them into a ReportSaveRequest. That request
 * either opens the confirmation screen or is posted to the save endpoint. Four static launchers
 * put different Intent extras, and initData picks a seeding path from them: a saved request with a
 * territory policy, a chosen price DC with its price detail, or a cart bundle. Asynchronous
 * OKHttpRetrofit calls load the logistics list, the last delivery info, the vehicle options and
 * per-vehicle prices, and their callbacks write shared fields such as logisticBean, carCode,
 * carDesc, weight, carCount and reportDCRespond. configReportSaveRequest reads those fields and
 * the form views, so it is meaningful only after the user's selections have landed. The activity
 * registers with EventBus in loadViewData and unregisters in onDestroy.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview2.OptionsPickerView;
import com.bigkoo.pickerview2.listener.CustomListener;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.infotool.api.InfoApi;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.LastDeliveryInfoBean;
import com.dalvotix.cloud.freshstore.android.activity.report.adapter.MyPurchaseAdapter;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.CartToRecordBean;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportCartBean;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportDCRespond;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportDcPriceRequest;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportWeightBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryPolicyBean;
import com.dalvotix.cloud.freshstore.android.purchase_order.model.IPurchaseOrderItem;
import com.dalvotix.cloud.freshstore.android.widget.CustomDatePicker;
import com.dalvotix.cloud.freshstore.bean.request.store.ReportCalculateRequest;
import com.dalvotix.cloud.freshstore.bean.request.store.ReportSaveRequest;
import com.dalvotix.cloud.freshstore.bean.request.store.SubmitReportRequest;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportCalculateBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportDcDropBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.SpecInfoBean;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.MyDateUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ReportRecordActivity extends BaseAct {
    /**
     * Shows the chosen arrival date; its placeholder text is compared literally in clickAction and
     * configReportSaveRequest to tell whether a date was picked.
     */
    @BindView(R.id.tv_arrival_date)
    TextView tv_arrival_date;
    /**
     * Holds either one of the strInterval slots or the slot from the last delivery info;
     * configReportSaveRequest rejects its placeholder text.
     */
    @BindView(R.id.tv_arrival_interval)
    TextView tv_arrival_interval;
    /**
     * Shows the logistics point as code and name separated by a space; it is disabled when the
     * screen is seeded from a cart or a chosen price DC.
     */
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;
    /**
     * Address of the logistics point, filled from the picked entry or the last delivery; it is
     * editable text, and configReportSaveRequest copies it as typed.
     */
    @BindView(R.id.et_logistics_address)
    EditText et_logistics_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * Confirm button; a tap validates the form and, if that succeeds, opens the confirmation
     * screen.
     */
    @BindView(R.id.affirm)
    TextView affirm;
    /**
     * These label views get part of their text restyled in loadViewData.
     */
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.date_interval)
    TextView date_interval;
    @BindView(R.id.img_arrival)
    ImageView img_arrival;
    @BindView(R.id.img_arrival_interval)
    ImageView img_arrival_interval;
    @BindView(R.id.img_logistics)
    ImageView img_logistics;
    @BindView(R.id.img_my_purchase_order)
    ImageView img_my_purchase_order;
    @BindView(R.id.logistics)
    TextView logistics;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.vehicle)
    TextView vehicle;
    /**
     * Vehicle summary, either the 零担 label alone or description, weight and count such as "desc
     * 5000kg x2"; tapping it loads vehicle options.
     */
    @BindView(R.id.tv_vehicle)
    TextView tvOutVehicle;
    /**
     * Receives the summed quantity through the product_amount_total string resource.
     */
    @BindView(R.id.product_amount_total)
    TextView productAmountTotal;
    /**
     * Receives the summed money amount through the product_total string resource.
     */
    @BindView(R.id.product_total)
    TextView productTotal;
    /**
     * Shows the purchase total through the report_total string resource.
     */
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * List adapter; its selection callback feeds changeTotal and stores the selection in
     * purchaseOrderItemList.
     */
    private MyPurchaseAdapter adapter;

    /**
     * Vehicle picker, kept in a field because the custom layout's buttons call returnData and
     * dismiss on it; the interval and logistics pickers use locals of the same name.
     */
    private OptionsPickerView pvOptions;

    /**
     * Logistics points loaded by getLogisticsNew; the picker strings from getListStr keep this
     * list's order, so a picker index maps straight back to an entry here.
     */
    private List<ReportDcDropBean> reportDcDropBeanList;

    /**
     * Fixed arrival slots added in initData; the picker shows them in insertion order.
     */
    private List<String> strInterval;
    SubmitReportRequest submitReportRequest;
    /**
     * The right-hand title bar view labelled "save", created in initTopView.
     */
    TextView inflate;
    /**
     * Request object taken from the "report" extra or created empty; configReportSaveRequest fills
     * it, saveRecord serializes it, and the confirm button hands it to ReportConfirmActivity.
     */
    ReportSaveRequest reportSaveRequest;
    /**
     * Currently selected logistics point; after a picker choice it is the very list entry from
     * reportDcDropBeanList, so setters called on it change that entry too.
     */
    ReportDcDropBean logisticBean;
    /**
     * Spec info appended by getSpecInfo responses.
     */
    List<SpecInfoBean> specInfoBeans;
    List<ReportCalculateRequest.SpecVOSBean> specVOSBeanList;
    /**
     * When non-null, configReportSaveRequest replaces the locally summed totals with this bean's
     * totals and rejects a zero in either one.
     */
    ReportCalculateBean totoalCalculateBean;

    /**
     * Present when launched with a "cartToRecord" extra; it locks the logistics and vehicle views
     * and supplies the detail lines.
     */
    private CartToRecordBean cartToRecordBean;
    /**
     * Chosen price DC from the launcher extra; together with priceDetailBean it seeds the form
     * through refreshListReport.
     */
    private ReportCartBean.PriceDcVOListBean choosenPriceDC;

    private ReportCartBean.PriceDcVOListBean.PriceVOListBean priceDetailBean;
    /**
     * Items the adapter currently reports, or the seeded detail list; configReportSaveRequest
     * reads quantities from it by the same index it uses for the matching source list.
     */
    List<IPurchaseOrderItem> purchaseOrderItemList;
    /**
     * Vehicle code and description; configReportSaveRequest rejects the form while either one is
     * empty.
     */
    private String carCode;
    private String carDesc;
    /**
     * Capacity text with a "kg" suffix, such as "5000kg"; changeTotal strips the suffix before
     * parsing it.
     */
    private String weight;
    /**
     * Number of vehicles; changeTotal derives it from quantity and capacity, and the 零担 choice
     * forces it to 1.
     */
    private int carCount;
    /**
     * Running totals of money amount and quantity; each refresh or reset path updates them along
     * with their labels.
     */
    double productAmount;
    double productTotalQty;
    private double purchaseTotal;
    /**
     * Possession order number from the Intent, or the territory policy's number when loadViewData
     * sees a policy; lookup calls fall back to the policy's number when this is empty.
     */
    private String possessionOrderNo;
    /**
     * The "type" extra; when it is non-empty, the last delivery lookup goes by purchase order
     * number, and saveRecord passes it on to ReportListActivity.
     */
    String curType;
    TerritoryPolicyBean territoryBean;
    /**
     * Latest getDCPrice response; its specVOS list fills the adapter and is the first source
     * configReportSaveRequest tries for detail lines.
     */
    private ReportDCRespond reportDCRespond;

    /**
     * Launches from a territory policy, with an optional saved request to restore; among the
     * launchers here, only this one sets the "type" extra that drives curType.
     */
    public static void gotoRecordReportActivity(Context context, TerritoryPolicyBean productDetail, ReportSaveRequest reportSaveRequest,String type) {
        Intent intent = new Intent(context, ReportRecordActivity.class);
        intent.putExtra("productDetail", productDetail);
        intent.putExtra("report", reportSaveRequest);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * Launches with a cart bean under "reportCartBean" and a possession order number.
     */
    public static void gotoRecordReportActivity(Context context, ReportCartBean reportCartBean, String possessionOrderNo) {
        Intent intent = new Intent(context, ReportRecordActivity.class);
        intent.putExtra("reportCartBean", reportCartBean);
        intent.putExtra("possessionOrderNo", possessionOrderNo);
        context.startActivity(intent);
    }

    /**
     * Launches with one DC entry and one of its price entries; initData calls refreshListReport
     * only when both arrive.
     */
    public static void gotoRecordReportActivity(Context context, ReportCartBean.PriceDcVOListBean choosenPriceDC, ReportCartBean.PriceDcVOListBean.PriceVOListBean priceDetailBean, String possessionOrderNo) {
        Intent intent = new Intent(context, ReportRecordActivity.class);
        intent.putExtra("choosenPriceDC", choosenPriceDC);
        intent.putExtra("priceDetailBean", priceDetailBean);
        intent.putExtra("possessionOrderNo", possessionOrderNo);
        context.startActivity(intent);
    }

    /**
     * Launches from a cart bundle; initData detects it by the "cartToRecord" key and calls
     * refreshFromCart.
     */
    public static void gotoRecordReportActivity(Context context, CartToRecordBean cartToRecordBean) {
        Intent intent = new Intent(context, ReportRecordActivity.class);
        intent.putExtra("cartToRecord", cartToRecordBean);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_record_report;
    }

    /**
     * Single handler for the bound views; the confirm and vehicle branches drop repeated taps
     * through AppUtil.isFastClick.
     */
    @OnClick({R.id.img_arrival, R.id.tv_arrival_date,
            R.id.img_arrival_interval, R.id.tv_arrival_interval,
            R.id.img_logistics, R.id.tv_logistics,
            R.id.img_my_purchase_order,
            R.id.tv_vehicle, R.id.affirm, 2131299719
    })
    public void clickAction(View view) {
        switch (view.getId()) {
            // The confirm screen gets flag 1 when the form was seeded from a cart and 0 otherwise,
            // plus the weight string; nothing opens when validation fails.
            case R.id.affirm:
                if (AppUtil.isFastClick()) {
                    return;
                }
                if (configReportSaveRequest()){
                    boolean isFromCart = false;
                    if (cartToRecordBean != null){
                        isFromCart = true;
                    }
                    ReportConfirmActivity.gotoReportConfirmActivity(this,reportSaveRequest,purchaseOrderItemList,isFromCart?1:0,weight);
                }
                break;
            case R.id.img_arrival:
            case R.id.tv_arrival_date:
                // Once a date has been picked, the picker reopens at that date, with isTime
                // telling showDatePicker to convert it from the label's format; otherwise it
                // starts at one day after today.
                if (!tv_arrival_date.getText().toString().equals("请选择期望到货日期")) {
                    showDatePicker(tv_arrival_date.getText().toString(), true);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 1);
                    Date date1 = calendar.getTime();
                    // Here the start date is written as yyyy-MM-dd, which is the format
                    // showDatePicker passes through unchanged when isTime is false.
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                    String dateStr = simpleDateFormat1.format(date1);
                    showDatePicker(dateStr, false);
                }
                break;
            case R.id.img_arrival_interval:
            case R.id.tv_arrival_interval:
                showIntervalPicker();
                break;
            case R.id.img_logistics:
            case R.id.tv_logistics:
                showLogistics();
                break;
            case R.id.img_my_purchase_order:
                if (AppUtil.isFastClick()) {
                    return;
                }
                break;
            // Vehicle options depend on the logistics point, so a point with a code must be chosen
            // first; the Intent's order number wins over the policy's, and with neither one the
            // tap does nothing.
            case R.id.tv_vehicle:
                if (AppUtil.isFastClick()) {
                    return;
                }
                if (logisticBean != null && !TextUtils.isEmpty(logisticBean.getDcCode())) {
                    if (!TextUtils.isEmpty(possessionOrderNo)) {
                        getWeight(possessionOrderNo, true, logisticBean.getDcCode());
                    } else if (territoryBean != null && !TextUtils.isEmpty(territoryBean.getPossessionOrderNo())) {
                        getWeight(territoryBean.getPossessionOrderNo(), true, logisticBean.getDcCode());
                    }
                } else {
                    ToastUtils.showShortToast("配送物流不得为空");
                }
                break;
        }
    }

    /**
     * EventBus registration comes first so that onDestroy's unregister always has a matching call.
     * initRecyclerView must run before initData, because refreshFromCart and refreshListReport
     * call methods on the adapter.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        //注册订阅者
        EventBus.getDefault().register(this);

        // Each call hands AppUtils.changeTvPartContentColor a label, a character range specific to
        // that label, the colour "#FA2E03" and the size 12.
        AppUtils.changeTvPartContentColor(date, 6, 10, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(date_interval, 7, 11, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(logistics, 4, 8, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(contact, 3, 7, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(phone, 4, 8, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(vehicle, 2, 6, "#FA2E03", 12);

        initRecyclerView();
        initTopView();
        initData();

        // The logistics list is requested only when an order number is known; a territory policy's
        // number overwrites the field before the call.
        if (territoryBean != null) {
            possessionOrderNo = territoryBean.getPossessionOrderNo();
            getLogisticsNew();
        } else if (!TextUtils.isEmpty(possessionOrderNo)) {
            getLogisticsNew();
        }
    }

    /**
     * 保存报单
     */
    private void initTopView() {
        setTopTitle("填写报单信息");
        baseTopRightBtLayout.removeAllViews();
        inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        inflate.setText("保存");
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking calls wrap the handler body; the dialog is shown without waiting for
                // them.
                CrashTrail.getInstance().onClickEventEnter(v, ReportRecordActivity.class);
                new CommonFirmDialog()
                        .setShowContent("确认保存订单？", "", "确认", "取消")
                        .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(String s) {
                                //保存订单，到途单页面
                                saveRecord();
                            }
                        })
                        .setSize(DensityUtil.dp2px(ReportRecordActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setShowGravity(Gravity.CENTER)
                        .show(getSupportFragmentManager());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        baseTopRightBtLayout.addView(inflate);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sums the selected items each time the selection changes. The sums use BigDecimal built from
     * each value's string form, so values like 0.1 and 0.2 add to 0.3 instead of
     * 0.30000000000000004.
     */
    private void initRecyclerView() {
        adapter = new MyPurchaseAdapter();
        adapter.setOnSelectListener(new MyPurchaseAdapter.OnSelectListener() {
            @Override
            public void onSelectListener(List<IPurchaseOrderItem> list) {
                BigDecimal productTotalQty = new BigDecimal(0);
                BigDecimal productAmount = new BigDecimal(0);
                for (int i = 0; i < list.size(); i++) {
                    IPurchaseOrderItem purchaseOrderItemsBean = list.get(i);
                    // The quantity sum takes getProductAmount and the money sum takes getTotal;
                    // they are passed to changeTotal in that order.
                    productTotalQty = productTotalQty.add(new BigDecimal(purchaseOrderItemsBean.getProductAmount() + ""));
                    productAmount = productAmount.add(new BigDecimal(purchaseOrderItemsBean.getTotal() + ""));
                }
                // The stored list is what configReportSaveRequest later reads quantities and
                // prices from.
                purchaseOrderItemList = list;
                changeTotal(productTotalQty.doubleValue(), productAmount.doubleValue());
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Reads every Intent extra and picks the seeding path. refreshListReport and refreshFromCart
     * set logisticBean synchronously, before the asynchronous getLastDeliveryInfo callback runs,
     * so that callback finds a non-null bean and replaces it only when a purchase order number was
     * used.
     */
    private void initData() {
        reportDcDropBeanList = new ArrayList<>();
        strInterval = new ArrayList<>();
        submitReportRequest = new SubmitReportRequest();
        specInfoBeans = new ArrayList<>();
        specVOSBeanList = new ArrayList<>();

        // Four fixed slots; index 0 is the preselected entry in showIntervalPicker.
        strInterval.add("08:00~12:00");
        strInterval.add("12:00~18:00");
        strInterval.add("18:00~24:00");
        strInterval.add("00:00~08:00");
        reportSaveRequest = (ReportSaveRequest) getIntent().getSerializableExtra("report");
        territoryBean = (TerritoryPolicyBean) getIntent().getSerializableExtra("productDetail");
        curType = getIntent().getStringExtra("type");
        // Spec info is requested for the territory policy's order number when a policy was passed.
        if (territoryBean != null) {
            getSpecInfo(territoryBean.getPossessionOrderNo());
        } else if (!TextUtils.isEmpty(possessionOrderNo)) {
            getSpecInfo(possessionOrderNo);
        }
        choosenPriceDC = (ReportCartBean.PriceDcVOListBean) getIntent().getSerializableExtra("choosenPriceDC");
        priceDetailBean = (ReportCartBean.PriceDcVOListBean.PriceVOListBean) getIntent().getSerializableExtra("priceDetailBean");

        // From here on, possessionOrderNo holds the launcher's value, or null for launchers that
        // do not set it.
        possessionOrderNo = getIntent().getStringExtra("possessionOrderNo");

        if (choosenPriceDC != null && priceDetailBean != null) {
            refreshListReport();
        }

        cartToRecordBean = (CartToRecordBean) getIntent().getSerializableExtra("cartToRecord");
        if (cartToRecordBean != null) {
            refreshFromCart();
        }

        // A non-empty type means a lookup by purchase order number with an empty location.
        // Otherwise the lookup goes by the chosen DC's location, then by the cart's location, and
        // at last with both arguments empty.
        if (!TextUtils.isEmpty(curType)){
            if (territoryBean != null && !TextUtils.isEmpty(territoryBean.getPossessionOrderNo())) {
                getLastDeliveryInfo(territoryBean.getPossessionOrderNo(), "");
            } else if (!TextUtils.isEmpty(possessionOrderNo)) {
                getLastDeliveryInfo(possessionOrderNo, "");
            }
        }else {
            if (choosenPriceDC != null){
                getLastDeliveryInfo("",choosenPriceDC.getLocationCode());
            }else if (cartToRecordBean != null){
                getLastDeliveryInfo("",cartToRecordBean.getLocationCode());
            }else {
                getLastDeliveryInfo("","");
            }
        }

        // Guarantees a non-null request for every later getter, so the following check really
        // tests only the location name.
        if (reportSaveRequest == null) {
            reportSaveRequest = new ReportSaveRequest();
        }
        // A saved request that has a location name restores the form and rebuilds logisticBean
        // from its stored location code, name and address.
        if (reportSaveRequest != null && reportSaveRequest.getLocationName() != null) {
            refreshDetailView();
            logisticBean = new ReportDcDropBean();
            logisticBean.setDcName(reportSaveRequest.getLocationName());
            logisticBean.setDcCode(reportSaveRequest.getLocationCode());
            logisticBean.setDcAddress(reportSaveRequest.getLocationAddress());
        }
    }

    /**
     * Copies saved values into the form and switches each view to the dark "#1A1A1A" text used
     * throughout for filled-in values, as opposed to the lighter placeholder colour.
     */
    private void refreshDetailView() {
        tv_arrival_date.setText(AppUtils.setText(reportSaveRequest.getArrivalDate()));
        tv_arrival_interval.setText(AppUtils.setText(reportSaveRequest.getArrivalTimeQuantum()));
        // Uses the same code, space, name format that getListStr builds for the picker entries.
        tv_logistics.setText(AppUtils.setText(reportSaveRequest.getLocationCode() + " " + reportSaveRequest.getLocationName()));
        et_logistics_address.setText(AppUtils.setText(reportSaveRequest.getLocationAddress()));
        et_name.setText(AppUtils.setText(reportSaveRequest.getContacts()));
        et_phone.setText(AppUtils.setText(reportSaveRequest.getTelephone()));
        et_remark.setText(AppUtils.setText(reportSaveRequest.getRemark()));

        tv_arrival_date.setTextColor(Color.parseColor("#1A1A1A"));
        tv_arrival_interval.setTextColor(Color.parseColor("#1A1A1A"));
        tv_logistics.setTextColor(Color.parseColor("#1A1A1A"));
        et_logistics_address.setTextColor(Color.parseColor("#1A1A1A"));
        et_name.setTextColor(Color.parseColor("#1A1A1A"));
        et_phone.setTextColor(Color.parseColor("#1A1A1A"));
        et_remark.setTextColor(Color.parseColor("#1A1A1A"));
    }

    /**
     * Seeds logistics, vehicle and items from the cart bundle and disables the vehicle and
     * logistics views so these values stay fixed. Every detail is shown as selected.
     */
    private void refreshFromCart() {
        if (logisticBean == null) {
            logisticBean = new ReportDcDropBean();
        }
        logisticBean.setDcCode(cartToRecordBean.getLocationCode());
        logisticBean.setDcName(cartToRecordBean.getLocationName());
        et_logistics_address.setText(cartToRecordBean.getLocationAddress());
        et_logistics_address.setTextColor(Color.parseColor("#1A1A1A"));
        tv_logistics.setText(AppUtils.setText(cartToRecordBean.getLocationCode() + " " + cartToRecordBean.getLocationName()));
        tv_logistics.setTextColor(Color.parseColor("#1A1A1A"));
        carCode = cartToRecordBean.getCarCode();
        carDesc = cartToRecordBean.getCarDesc();
        carCount = cartToRecordBean.getCarCount();
        // The "kg" suffix is added here to match the format the vehicle picker produces.
        weight = cartToRecordBean.getWeight()+"kg";

        tvOutVehicle.setEnabled(false);
        tv_logistics.setEnabled(false);
        img_logistics.setEnabled(false);

        // An exact match on the 零担 label shows it alone; any other description shows description,
        // weight and count.
        if (carDesc.equals("零担")) {
            tvOutVehicle.setText(carDesc);
        } else {
            tvOutVehicle.setText(carDesc + " " + weight + " x" + carCount);
        }
        tvOutVehicle.setTextColor(Color.parseColor("#1A1A1A"));
        List<IPurchaseOrderItem> detail = new ArrayList<>();
        if (cartToRecordBean.getDetails() != null) {
            detail.addAll(cartToRecordBean.getDetails());
            adapter.clear();
            adapter.addAll(detail);
            adapter.setSelectList(detail);
            tvTotal.setVisibility(View.VISIBLE);
            // Only lines with a positive quantity count. For example, lines with totals 120 and 80
            // and quantities 3 and 0 give a shown total of 120 and add 3 to productTotalQty.
            int total = 0;
            for (int i = 0; i < detail.size(); i++) {
                if (detail.get(i).getProductAmount() > 0) {
                    total += detail.get(i).getTotal();
                    // These add onto the fields' current values, which are zero on a fresh launch.
                    productTotalQty += detail.get(i).getProductAmount();
                    purchaseTotal +=  detail.get(i).getTotal();
                }
            }
            purchaseOrderItemList = detail;
            tvTotal.setText(Html.fromHtml(getResources().getString(R.string.report_total, total + "")));
        }
    }

    /**
     * Seeds the form from the chosen DC and its price entry and disables the vehicle and logistics
     * views. The vehicle count is fixed at 1 here.
     */
    private void refreshListReport() {
        if (logisticBean == null) {
            logisticBean = new ReportDcDropBean();
        }
        tvOutVehicle.setEnabled(false);
        tv_logistics.setEnabled(false);
        img_logistics.setEnabled(false);
        if (choosenPriceDC != null) {
            logisticBean.setDcCode(choosenPriceDC.getLocationCode());
            logisticBean.setDcName(choosenPriceDC.getLocationName());
            logisticBean.setDcAddress(choosenPriceDC.getLocationAddress());
            et_logistics_address.setText(choosenPriceDC.getLocationAddress());
            et_logistics_address.setTextColor(Color.parseColor("#1A1A1A"));
        }
        if (priceDetailBean != null) {
            carCode = priceDetailBean.getCarCode();
            carDesc = priceDetailBean.getCarDesc();
            carCount = 1;
            weight = priceDetailBean.getWeight()+"kg";
            // Unlike refreshFromCart, this is a contains test, so any description that includes 零担
            // shows just that label.
            if (carDesc.contains("零担")) {
                tvOutVehicle.setText("零担");
            } else {
                tvOutVehicle.setText(carDesc + " " + weight + " x" + carCount);
            }
            tvOutVehicle.setTextColor(Color.parseColor("#1A1A1A"));
        }
        // The label is built from logisticBean, which holds the DC's values only when
        // choosenPriceDC was non-null.
        tv_logistics.setText(AppUtils.setText(logisticBean.getDcCode() + " " + logisticBean.getDcName()));
        tv_logistics.setTextColor(Color.parseColor("#1A1A1A"));

        List<IPurchaseOrderItem> detail;
        // Copies the price entry's details into a new list before handing it to the adapter as
        // both content and selection.
        if (priceDetailBean != null) {
            detail = new ArrayList<>();
            for (int i = 0; i < priceDetailBean.getDetails().size(); i++) {
                detail.add(priceDetailBean.getDetails().get(i));
            }
            adapter.clear();
            adapter.addAll(detail);
            adapter.setSelectList(detail);
            tvTotal.setVisibility(View.VISIBLE);
            int total = 0;
            for (int i = 0; i < detail.size(); i++) {
                if (detail.get(i).getProductAmount() > 0) {
                    total += detail.get(i).getTotal();
                    productTotalQty += detail.get(i).getProductAmount();
                    purchaseTotal +=  detail.get(i).getTotal();
                }
            }
            purchaseOrderItemList = detail;
            tvTotal.setText(Html.fromHtml(getResources().getString(R.string.report_total, total + "")));
        }
    }

    /**
     * Replaces the adapter content with the spec lines of the latest price response, all selected;
     * a null response or null spec list leaves the adapter as it was.
     */
    private void refreshMyCart() {
        if (reportDCRespond != null) {
            List<IPurchaseOrderItem> detail = new ArrayList<>();
            if (reportDCRespond.getSpecVOS() != null) {
                detail.addAll(reportDCRespond.getSpecVOS());
                adapter.clear();
                adapter.cleanData();
                adapter.addAll(detail);
                adapter.setSelectList(detail);
                tvTotal.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Two-level picker: the first level lists vehicle descriptions and the second gives each one
     * exactly one weight entry. One-element arrays stand in for views found later in customLayout,
     * because the anonymous listeners can only capture effectively final locals.
     */
    private void showVehiclePicker(List<ReportWeightBean> data) {
        TextView[] tvCount = new TextView[1];//车数量
        TextView[] tvChoose = new TextView[1];//车型选择
        EditText[] etNum = new EditText[1];//车数量
        LinearLayout[] llCount = new LinearLayout[1];
        List<String> vehicle = new ArrayList<>();
        Map<Integer, String> weightMap = new HashMap<>();
        // Index i ties vehicle, weightMap, weightList and data together, so a first-level index
        // picks the same vehicle in each one.
        for (int i = 0; i < data.size(); i++) {
            vehicle.add(data.get(i).getCarDesc());
            weightMap.put(i, data.get(i).getWeight() + "kg");
        }

        // Each inner list holds a single weight string, so options2 is 0 for any valid selection.
        List<List<String>> weightList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            List<String> list = new ArrayList<>();
            list.add(weightMap.get(i));
            weightList.add(list);
        }
        // Fires when returnData is called by the complete, count and vehicle tabs. It writes
        // carCode, carDesc and weight for the current wheel position before anything reads them.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                //返回的分别是两个级别的选中位置
                carCode = data.get(options1).getCarCode();
                carDesc = data.get(options1).getCarDesc();
                weight = weightList.get(options1).get(options2);
                tvChoose[0].setText("已选：" + vehicle.get(options1) + " " + weightList.get(options1).get(options2));
                // For the 零担 vehicle the count row is hidden and its text set to "0"; for others
                // the row is shown again.
                if (!TextUtils.isEmpty(vehicle.get(options1)) && vehicle.get(options1).equals("零担")) {
                    if (llCount[0] != null) {
                        llCount[0].setVisibility(View.INVISIBLE);
                        etNum[0].setText("0");
                    }
                } else {
                    if (llCount[0] != null) {
                        llCount[0].setVisibility(View.VISIBLE);
                    }
                }
            }
        }).setLayoutRes(R.layout.dialog_province_vehicle, new CustomListener() {
            // Wires the custom dialog layout. tv_count and tv_vehicle act as two tabs that switch
            // between the count editor and the vehicle wheel.
            @Override
            public void customLayout(View v) {
                tvCount[0] = v.findViewById(R.id.tv_count);
                TextView tvVehicle = v.findViewById(R.id.tv_vehicle);
                LinearLayout optionspicker = v.findViewById(R.id.optionspicker);
                llCount[0] = v.findViewById(R.id.ll_count);
                LinearLayout llVehicle = v.findViewById(R.id.ll_vehicle);
                tvChoose[0] = v.findViewById(R.id.tv_choose);
                TextView tvAdd = v.findViewById(R.id.tv_add);
                TextView tvMinus = v.findViewById(R.id.tv_minus);
                etNum[0] = v.findViewById(R.id.et_num);

                llVehicle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, ReportRecordActivity.class);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Decrements the count but never goes below 1: "3" becomes 2, while "1" or empty
                // becomes 1.
                tvMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, ReportRecordActivity.class);
                        if (etNum[0].getText() == null) {
                            etNum[0].setText("1");
                        }
                        String text = etNum[0].getText().toString();
                        int count;
                        if (!TextUtils.isEmpty(text) && Integer.parseInt(text) > 1) {
                            count = Integer.parseInt(text) - 1;
                        } else {
                            count = 1;
                        }
                        etNum[0].setText(count + "");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Increments the count: "3" becomes 4, and empty becomes 1.
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, ReportRecordActivity.class);
                        if (etNum[0].getText() == null) {
                            etNum[0].setText("1");
                        }
                        String text = etNum[0].getText().toString();
                        int count;
                        if (!TextUtils.isEmpty(text)) {
                            count = Integer.parseInt(text) + 1;
                        } else {
                            count = 1;
                        }
                        etNum[0].setText(count + "");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, ReportRecordActivity.class);
                        pvOptions.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // returnData runs first so the select callback has set carCode, carDesc and weight
                // before they are read here. A non-empty count text replaces carCount, and empty
                // text leaves it unchanged. The label then reads, for example, "desc 5000kg x2".
                v.findViewById(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, ReportRecordActivity.class);
                        pvOptions.returnData();
                        if (etNum[0].getText() != null) {
                            String text = etNum[0].getText().toString();
                            if (!TextUtils.isEmpty(text)) {
                                carCount = Integer.parseInt(text);
                            }
                        } else {
                            carCount = 1;
                        }
                        // getReportDcPrice shows a toast and returns when either code is empty, so
                        // no price request goes out without a vehicle and a logistics point.
                        getReportDcPrice(carCode, logisticBean.getDcCode());
                        tvOutVehicle.setText(carDesc + " " + weight + " x" + carCount);
                        tvOutVehicle.setTextColor(Color.parseColor("#1A1A1A"));
                        pvOptions.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Highlights the count tab, hides the wheel and shows the count row; returnData
                // pushes the current wheel selection into the car fields.
                v.findViewById(R.id.tv_count).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, ReportRecordActivity.class);
                        tvCount[0].setBackgroundResource(R.drawable.bg_vehicle_orange_17);
                        tvCount[0].setTextColor(Color.parseColor("#ffffff"));
                        tvCount[0].setPadding(DensityUtil.dp2px(ReportRecordActivity.this, 22), DensityUtil.dp2px(ReportRecordActivity.this, 8), DensityUtil.dp2px(ReportRecordActivity.this, 22), DensityUtil.dp2px(ReportRecordActivity.this, 8));
                        tvVehicle.setBackgroundResource(R.drawable.bg_vehicle_null);
                        tvVehicle.setTextColor(Color.parseColor("#737373"));
                        optionspicker.setVisibility(View.GONE);
                        llCount[0].setVisibility(View.VISIBLE);
                        pvOptions.returnData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // The reverse of the count tab: highlights the vehicle tab, shows the wheel and
                // hides the count row.
                v.findViewById(R.id.tv_vehicle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, ReportRecordActivity.class);
                        tvVehicle.setBackgroundResource(R.drawable.bg_vehicle_orange_17);
                        tvVehicle.setTextColor(Color.parseColor("#ffffff"));
                        tvVehicle.setPadding(DensityUtil.dp2px(ReportRecordActivity.this, 22), DensityUtil.dp2px(ReportRecordActivity.this, 8), DensityUtil.dp2px(ReportRecordActivity.this, 22), DensityUtil.dp2px(ReportRecordActivity.this, 8));
                        tvCount[0].setBackgroundResource(R.drawable.bg_vehicle_null);
                        tvCount[0].setTextColor(Color.parseColor("#737373"));
                        optionspicker.setVisibility(View.VISIBLE);
                        pvOptions.returnData();
                        llCount[0].setVisibility(View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        })
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.color5_per60))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color1))
                .setLineSpacingMultiplier(2.0f)
                .setSelectOptions(0, 0)
                .isDialog(false)
                .build();
        pvOptions.setPicker(vehicle, weightList);
        pvOptions.show();
    }

    /**
     * 期望到货时间段。
     */
    private void showIntervalPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String bankCardNumber = strInterval.get(options1);
                tv_arrival_interval.setText(AppUtils.setText(bankCardNumber));
                tv_arrival_interval.setTextColor(Color.parseColor("#1A1A1A"));

            }
        })
                .isDialog(false)
                .setBgColor(0xFFFFFFFF)
                .setOutSideCancelable(true)
                .setDividerColor(0xFFE6E6E6)
                .setLineSpacingMultiplier(2f)
                .setTitleColor(0xFF333333)
                .setTitleSize(18)
                .setTitleText("期望到货时间段")
                .setTitleBgColor(0xFFF1F1F1)
                .setCancelText("取消")
                .setCancelColor(0xFFFD9153)
                .setSubmitText("确定")
                .setSubmitColor(0xFFFD9153)
                .setSubCalSize(15)
                .setContentTextSize(18)
                .setSelectOptions(0)
                .setLabels("", "", "")
                .setTextColorOut(0x99333333)//选项卡不是选中状态时的文字颜色
                .setTextColorCenter(0xFF333333)//选项卡选中状态时的文字颜色
                .build();

        if (strInterval != null && strInterval.size() > 0) {
            pvOptions.setPicker(strInterval);//一级选择器
            pvOptions.show();
        }
    }

    /**
     * 期望到货日期选择器
     */
    private void showDatePicker(String date, boolean isTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        Date date1 = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String dateStr = simpleDateFormat.format(date1);

        CustomDatePicker customDatePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // 回调接口，获得选中的时间
                tv_arrival_date.setText(time);
                tv_arrival_date.setTextColor(Color.parseColor("#1A1A1A"));
            }
        }, dateStr, "2050.01.01", true);
        customDatePicker.showSpecificTime(false);
        if (isTime) {
            customDatePicker.show(MyDateUtil.date2Str(MyDateUtil.getDate10ByStr(date, "yyyy.MM.dd"), "yyyy-MM-dd"));
        } else {
            customDatePicker.show(date);
        }
    }

    /**
     * 创建订单前，获取的全部物流信息。
     */
    private void getLogisticsNew() {
        AppDataCallBack<List<ReportDcDropBean>> dataCallBafck = new AppDataCallBack<List<ReportDcDropBean>>() {
            @Override
            public void respondModel(List<ReportDcDropBean> baseRespond) {
                dismissWaitDialog();
                if (baseRespond != null) {
                    reportDcDropBeanList.clear();
                    reportDcDropBeanList.addAll(baseRespond);
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getReportOrderDcDrop")
                .setObjects(possessionOrderNo)
                .setDataCallBack(dataCallBafck)
                .create();
    }

    /**
     * Stores and shows the new totals, then recomputes the vehicle count as quantity divided by
     * capacity, rounded up. For example, 12000 with "5000kg" gives 2.4, so carCount is 3.
     */
    private void changeTotal(double productTotalQty, double productAmount) {
        this.productAmount = productAmount;
        this.productTotalQty = productTotalQty;
        productAmountTotal.setText(Html.fromHtml(getResources().getString(R.string.product_amount_total, this.productTotalQty + "")));
        productTotal.setText(Html.fromHtml(getResources().getString(R.string.product_total, this.productAmount + "")));

        this.productTotalQty = productTotalQty;
        // The money sum becomes purchaseTotal, which configReportSaveRequest copies into the
        // request.
        this.purchaseTotal = productAmount;

        // weight is empty before a vehicle is chosen and after showLogistics resets it, and in
        // that case the count keeps its previous value.
        if (!TextUtils.isEmpty(weight)) {
            carCount = (int) Math.ceil(productTotalQty / Double.parseDouble(weight.replace("kg", "")));
        }
        if (carDesc != null) {
            // Any description containing 零担 shows that label alone and forces the count to 1.
            if (carDesc.contains("零担")) {
                tvOutVehicle.setText("零担");
                carCount = 1;
            } else {
                tvOutVehicle.setText(carDesc + " " + weight + " x" + carCount);
            }
        }

        tvTotal.setText(Html.fromHtml(getResources().getString(R.string.report_total, this.purchaseTotal + "")));
    }

    /**
     * Zeroes the quantity and money totals, sets the count to 1 and redraws the labels;
     * getReportDcPrice calls this before refilling the list for a new price response.
     */
    private void cleanTotal() {
        productAmount = 0;
        productTotalQty = 0;
        productAmountTotal.setText(Html.fromHtml(getResources().getString(R.string.product_amount_total, productTotalQty + "")));
        productTotal.setText(Html.fromHtml(getResources().getString(R.string.product_total, productAmount + "")));

        productTotalQty = 0;
        purchaseTotal = 0;
        carCount = 1;

        if (!TextUtils.isEmpty(carDesc) && carDesc.contains("零担")) {
            tvOutVehicle.setText("零担");
        } else {
            tvOutVehicle.setText(carDesc + " " + weight + " x" + carCount);
        }

        tvTotal.setText(Html.fromHtml(getResources().getString(R.string.report_total, purchaseTotal + "")));
    }

    /**
     * 配送选择。
     */
    private void showLogistics() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                ReportDcDropBean reportDcList = reportDcDropBeanList.get(options1);

                // The bean now refers to the picked list entry itself.
                logisticBean = reportDcList;

                carCode = "";
                carDesc = "";
                weight = "";
                // Count 0 with an empty code and description; configReportSaveRequest will reject
                // the form until a vehicle is picked again.
                carCount = 0;

                tvOutVehicle.setText("请选择车型");
                tvOutVehicle.setTextColor(Color.parseColor("#C1C2C3"));

                if (adapter!=null){
                    List<IPurchaseOrderItem> list = new ArrayList<>();
                    adapter.clear();
                    adapter.addAll(list);
                }

                productAmount = 0;
                productTotalQty = 0;
                productAmountTotal.setText(Html.fromHtml(getResources().getString(R.string.product_amount_total, productTotalQty + "")));
                productTotal.setText(Html.fromHtml(getResources().getString(R.string.product_total, productAmount + "")));

                productTotalQty = 0;
                purchaseTotal = 0;

                tvTotal.setText(Html.fromHtml(getResources().getString(R.string.report_total, purchaseTotal + "")));

                tv_logistics.setText(AppUtils.setText(reportDcList.getDcCode() + " " + reportDcList.getDcName()));
                tv_logistics.setTextColor(Color.parseColor("#1A1A1A"));
                et_logistics_address.setText(AppUtils.setText(reportDcList.getDcAddress()));
                et_logistics_address.setTextColor(Color.parseColor("#1A1A1A"));
            }
        }).
                isDialog(false).
                setBgColor(0xFFFFFFFF).
                setOutSideCancelable(true).
                setDividerColor(0xFFE6E6E6).
                setLineSpacingMultiplier(2f).
                setTitleColor(0xFF333333).
                setTitleSize(18).
                setTitleText("配送物流").
                setTitleBgColor(0xFFF1F1F1).
                setCancelText("取消").
                setCancelColor(0xFFFD9153).
                setSubmitText("确定").
                setSubmitColor(0xFFFD9153).
                setSubCalSize(15).
                setContentTextSize(18).
                setSelectOptions(0).
                setLabels("", "", "").
                setTextColorOut(0x99333333)//选项卡不是选中状态时的文字颜色
                .setTextColorCenter(0xFF333333)//选项卡选中状态时的文字颜色
                .build();

        // Until getLogisticsNew has filled the list, a tap on the logistics view shows nothing.
        if (reportDcDropBeanList != null && reportDcDropBeanList.size() > 0) {
            pvOptions.setPicker(getListStr(reportDcDropBeanList));
            pvOptions.show();
        }
    }

    /**
     * 获取配送物流列表
     */
    private List<String> getListStr(List<ReportDcDropBean> reportDcDropBeans) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < reportDcDropBeans.size(); i++) {
            ReportDcDropBean reportDcDrop = reportDcDropBeans.get(i);
            list.add(reportDcDrop.getDcCode() + " "+reportDcDrop.getDcName());
        }
        return list;
    }

    /**
     * @param locationCode    物流地点
     */
    private void getLastDeliveryInfo(String purchaseOrderNo, String locationCode) {

        AppDataCallBack<LastDeliveryInfoBean> dataCallBafck = new AppDataCallBack<LastDeliveryInfoBean>() {
            @Override
            public void respondModel(LastDeliveryInfoBean baseRespond) {
                if (baseRespond != null) {

                    ReportDcDropBean logistics = new ReportDcDropBean();
                    logistics.setDcCode(baseRespond.getLocationCode());
                    logistics.setDcAddress(baseRespond.getLocationAddress());
                    logistics.setDcName(baseRespond.getLocationName());

                    if (logisticBean == null) {
                        logisticBean = logistics;
                    } else if (logisticBean != null && !TextUtils.isEmpty(logisticBean.getDcCode()) && !TextUtils.isEmpty(purchaseOrderNo)) {
                        logisticBean.setDcCode(logistics.getDcCode());
                        logisticBean.setDcName(logistics.getDcName());
                        logisticBean.setDcAddress(logistics.getDcAddress());
                    }

                    // Location name, address and time slot are written only when non-empty; the
                    // label shows just the name here, without the code.
                    if (!TextUtils.isEmpty(logisticBean.getDcName())) {
                        tv_logistics.setText(logisticBean.getDcName());
                        tv_logistics.setTextColor(Color.parseColor("#1A1A1A"));
                    }
                    if (!TextUtils.isEmpty(logisticBean.getDcAddress())) {
                        et_logistics_address.setText(logisticBean.getDcAddress());
                        et_logistics_address.setTextColor(Color.parseColor("#1A1A1A"));
                    }
                    if (!TextUtils.isEmpty(baseRespond.getArrivalTimeQuantum())) {
                        tv_arrival_interval.setText(baseRespond.getArrivalTimeQuantum());
                        tv_arrival_interval.setTextColor(Color.parseColor("#1A1A1A"));
                    }
                    // Contact and phone are always overwritten from the response, including with
                    // empty values.
                    et_name.setText(baseRespond.getContacts());
                    et_name.setTextColor(Color.parseColor("#1A1A1A"));
                    et_phone.setText(baseRespond.getTelephone());
                    et_phone.setTextColor(Color.parseColor("#1A1A1A"));
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        // Both branches send purchaseOrderNo; the first one sends an empty string for the
        // location, so a null location code goes out as an empty string.
        if (TextUtils.isEmpty(locationCode)){
            new OKHttpRetrofit.Builder()
                    .setContext(ReportRecordActivity.this)
                    .isSpecialBaseUrl(true)
                    .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                    .setApiClass(InfoApi.class)
                    .setApiMethodName("getLastDeliveryInfo")
                    .setObjects(purchaseOrderNo, "")
                    .setDataCallBack(dataCallBafck)
                    .create();
        }else {
            new OKHttpRetrofit.Builder()
                    .setContext(ReportRecordActivity.this)
                    .isSpecialBaseUrl(true)
                    .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                    .setApiClass(InfoApi.class)
                    .setApiMethodName("getLastDeliveryInfo")
                    .setObjects(purchaseOrderNo, locationCode)
                    .setDataCallBack(dataCallBafck)
                    .create();
        }
    }

    /**
     * 到途单保存
     */
    private void saveRecord() {
        AppDataCallBack<Object> dataCallBafck = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object baseRespond) {
                dismissWaitDialog();
                com.blankj.utilcode.util.ToastUtils.showShort("保存成功");
                // After a save, the list screen opens with curType, the "refreshNum" event is
                // posted, and this activity finishes.
                ReportListActivity.gotoSubmitReportListActivity(ReportRecordActivity.this,curType);
                EventBus.getDefault().post(new Object(), "refreshNum");

                // Collects the saved detail ids as strings for the "cartClean" event. Non-cart
                // paths set every id to 0, so they contribute "0" entries.
                List<String> selectList = new ArrayList<>();
                for (int i = 0; i < reportSaveRequest.getDetails().size(); i++) {
                    selectList.add(reportSaveRequest.getDetails().get(i).getId()+"");
                }
                EventBus.getDefault().post(selectList, "cartClean");
                finish();
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                // A toast reports the failure, then the base callback's error handling runs.
                com.blankj.utilcode.util.ToastUtils.showShort("保存失败");
                return super.onError(errorCode, errorMessage);
            }
        };
        if (!configReportSaveRequest()) {
            return;
        }
        String json = JSON.toJSONString(reportSaveRequest);
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("postSaveReport")
                .setPostJson(json)
                .setDataCallBack(dataCallBafck)
                .create();
    }

    /**
     * 保存信息是否完整
     */
    private boolean configReportSaveRequest() {
        String deliveryDate = tv_arrival_date.getText().toString();
        // Rejects an empty date and the untouched placeholder text.
        if (TextUtils.isEmpty(deliveryDate) || (!TextUtils.isEmpty(deliveryDate) && deliveryDate.equals("请选择期望到货日期"))) {
            com.blankj.utilcode.util.ToastUtils.showShort("期望到货日期不得为空");
            return false;
        } else {
            if (reportSaveRequest != null) {
                reportSaveRequest.setArrivalDate(deliveryDate);
            } else {
                return false;
            }
        }
        String arrivalTime = tv_arrival_interval.getText().toString();
        if (TextUtils.isEmpty(arrivalTime) || (!TextUtils.isEmpty(arrivalTime) && arrivalTime.equals("请选择期望到货时间段"))) {
            com.blankj.utilcode.util.ToastUtils.showShort("期望到货时间段不得为空");
            return false;
        } else {
            if (reportSaveRequest != null) {
                reportSaveRequest.setArrivalTimeQuantum(arrivalTime);
            } else {
                return false;
            }
        }
        // The logistics point must exist, though its code is not checked here.
        if (logisticBean == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择配送物流");
            return false;
        }
        if (TextUtils.isEmpty(carCode) || TextUtils.isEmpty(carDesc)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择车型");
            return false;
        }
        String contact = et_name.getText().toString();
        if (TextUtils.isEmpty(contact) || (!TextUtils.isEmpty(contact) && contact.equals("请输入联系人姓名"))) {
            com.blankj.utilcode.util.ToastUtils.showShort("联系人不得为空");
            return false;
        } else {
            if (reportSaveRequest != null) {
                reportSaveRequest.setContacts(contact);
            } else {
                return false;
            }
        }
        String logisticsAddress = et_logistics_address.getText().toString();
        // Only the placeholder text is rejected; an empty address passes and is stored as empty.
        if (!TextUtils.isEmpty(logisticsAddress) && logisticsAddress.equals("请填写配送物流")) {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择物流地址");
            return false;
        } else {
            if (reportSaveRequest != null) {
                reportSaveRequest.setLocationAddress(logisticsAddress);
            } else {
                return false;
            }
        }
        // Location and vehicle fields come from the shared state that the pickers and seeding
        // paths set.
        reportSaveRequest.setLocationCode(logisticBean.getDcCode());
        reportSaveRequest.setLocationName(logisticBean.getDcName());
        reportSaveRequest.setCarCode(carCode);
        reportSaveRequest.setCarDesc(carDesc);
        reportSaveRequest.setCarCount(carCount);
        reportSaveRequest.setIntentionOrderNo("");
        // These local sums can be replaced further down by totoalCalculateBean's totals.
        reportSaveRequest.setProductTotalQty(productTotalQty);
        reportSaveRequest.setPurchaseTotal(purchaseTotal);

        // Detail lines come from the first available source: the price response's specVOS, then
        // the cart bundle, then the price detail. With none of them, the request keeps whatever
        // details it already had.
        List<ReportSaveRequest.DetailsBean> detailsBeanList = new ArrayList<>();
        // 以价格匹配已填写数量的规格
        if (reportDCRespond != null && reportDCRespond.getSpecVOS() != null && reportDCRespond.getSpecVOS().size() > 0) {
            // The map works as a set of prices with a positive quantity, and spec lines are kept
            // when their landPrice matches. For example, selected items at 10.5 and 12.0 keep a
            // spec at 10.5 and skip one at 11.0; equal prices share one key.
            Map<Double, Double> selectedPriceMap = new HashMap<>();
            if (purchaseOrderItemList != null && purchaseOrderItemList.size() > 0){
                for (int i = 0; i < purchaseOrderItemList.size(); i++) {
                    if (purchaseOrderItemList.get(i).getProductAmount() > 0){
                        selectedPriceMap.put(purchaseOrderItemList.get(i).getPrice(), purchaseOrderItemList.get(i).getPrice());
                    }
                }
            }else {
                // With the price response as source, an empty selection stops validation.
                ToastUtils.showShortToast("请先输入报单数量！");
                return false;
            }

            for (int i = 0; i < reportDCRespond.getSpecVOS().size(); i++) {
                if (selectedPriceMap.containsKey(reportDCRespond.getSpecVOS().get(i).getLandPrice())){
                    ReportSaveRequest.DetailsBean detailsBean = new ReportSaveRequest.DetailsBean();
                    ReportDCRespond.SpecVOSBean detail = reportDCRespond.getSpecVOS().get(i);
                    detailsBean.setFreightCost(detail.getLongDistanceFreight());
                    detailsBean.setIntentionOrderNo("");
                    detailsBean.setId(0);
                    detailsBean.setItemNo(0);
                    detailsBean.setLevelSell(detail.getLevelSell());
                    detailsBean.setParentProductCode(detail.getParentProductCode());
                    detailsBean.setParentProductName(detail.getParentProductName());
                    detailsBean.setPrice(detail.getLandPrice());
                    detailsBean.setPossessionOrderNo(detail.getPossessionOrderNo());
                    detailsBean.setProductCode(detail.getProductCode());
                    detailsBean.setProductName(detail.getProductName());
                    detailsBean.setProductUnit(detail.getProductUnit());
                    // The quantity is read at the same index as the spec line, which relies on
                    // purchaseOrderItemList keeping the order of specVOS.
                    if (purchaseOrderItemList.get(i) != null) {
                        detailsBean.setPurchaseQty(purchaseOrderItemList.get(i).getProductAmount());
                    }
                    detailsBean.setSpec(detail.getSpec());
                    detailsBean.setRemark(detail.getRemarks());

                    detailsBeanList.add(detailsBean);

                }

            }
            reportSaveRequest.setDetails(detailsBeanList);
        }else if (cartToRecordBean != null) {
            // The cart path builds its price set the same way, but has no empty-list check.
            Map<Double, Double> selectedPriceMap = new HashMap<>();
            for (int i = 0; i < purchaseOrderItemList.size(); i++) {
                if (purchaseOrderItemList.get(i).getProductAmount() > 0){
                    selectedPriceMap.put(purchaseOrderItemList.get(i).getPrice(), purchaseOrderItemList.get(i).getPrice());
                }
            }

            if (cartToRecordBean != null && cartToRecordBean.getDetails() != null && cartToRecordBean.getDetails().size() > 0) {
                for (int i = 0; i < cartToRecordBean.getDetails().size(); i++) {
                    if (selectedPriceMap.containsKey(cartToRecordBean.getDetails().get(i).getPrice())){
                        ReportSaveRequest.DetailsBean detailsBean = new ReportSaveRequest.DetailsBean();
                        CartToRecordBean.DetailsBean detail = cartToRecordBean.getDetails().get(i);
                        detailsBean.setFreightCost(detail.getFreightCost());
                        detailsBean.setIntentionOrderNo("");
                        // Cart detail ids are strings parsed to long; saveRecord later posts them
                        // in the "cartClean" event.
                        detailsBean.setId(Long.parseLong(detail.getId()));
                        detailsBean.setItemNo(0);
                        detailsBean.setLevelSell(detail.getLevelSell());
                        detailsBean.setParentProductCode(detail.getParentProductCode());
                        detailsBean.setParentProductName(detail.getParentProductName());
                        detailsBean.setPrice(detail.getPrice());
                        detailsBean.setPossessionOrderNo(detail.getPossessionOrderNo());
                        detailsBean.setProductCode(detail.getProductCode());
                        detailsBean.setProductName(detail.getProductName());
                        detailsBean.setProductUnit(detail.getProductUnit());
                        detailsBean.setPurchaseQty(purchaseOrderItemList.get(i).getProductAmount());
                        detailsBean.setSpec(detail.getSpec());
                        detailsBean.setRemark(detail.getRemarks());

                        detailsBeanList.add(detailsBean);
                    }
                }
                reportSaveRequest.setDetails(detailsBeanList);
            }
        } else if (priceDetailBean != null) {
            Map<Double, Double> selectedPriceMap = new HashMap<>();
            if (purchaseOrderItemList != null && purchaseOrderItemList.size() > 0){
                for (int i = 0; i < purchaseOrderItemList.size(); i++) {
                    if (purchaseOrderItemList.get(i).getProductAmount() > 0){
                        selectedPriceMap.put(purchaseOrderItemList.get(i).getPrice(), purchaseOrderItemList.get(i).getPrice());
                    }
                }
            }else {
                ToastUtils.showShortToast("请先输入报单数量！");
                return false;
            }

            if (priceDetailBean != null && priceDetailBean.getDetails() != null && priceDetailBean.getDetails().size() > 0) {
                for (int i = 0; i < priceDetailBean.getDetails().size(); i++) {
                    if (selectedPriceMap.containsKey(priceDetailBean.getDetails().get(i).getPrice())){
                        ReportSaveRequest.DetailsBean detailsBean = new ReportSaveRequest.DetailsBean();
                        ReportCartBean.PriceDcVOListBean.PriceVOListBean.DetailsBean detail = priceDetailBean.getDetails().get(i);
                        detailsBean.setFreightCost(detail.getLongDistanceFreight());
                        detailsBean.setIntentionOrderNo("");
                        detailsBean.setId(0);
                        detailsBean.setItemNo(0);
                        detailsBean.setLevelSell(detail.getLevelSell());
                        detailsBean.setParentProductCode(detail.getParentProductCode());
                        detailsBean.setParentProductName(detail.getParentProductName());
                        detailsBean.setPrice(detail.getPrice());
                        // Every line gets the activity's possessionOrderNo, not a value from the
                        // detail.
                        detailsBean.setPossessionOrderNo(possessionOrderNo);
                        detailsBean.setProductCode(detail.getProductCode());
                        detailsBean.setProductName(detail.getProductName());
                        detailsBean.setProductUnit(detail.getProductUnit());
                        detailsBean.setPurchaseQty(purchaseOrderItemList.get(i).getProductAmount());
                        detailsBean.setSpec(detail.getSpec());
                        detailsBean.setRemark(detail.getRemarks());

                        detailsBeanList.add(detailsBean);
                    }
                }
                reportSaveRequest.setDetails(detailsBeanList);
            }
        }

        // The phone number must be non-empty; no format check is applied.
        if (!TextUtils.isEmpty(et_phone.getText().toString())) {
            reportSaveRequest.setTelephone(et_phone.getText().toString());
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("联系方式不能为空");
            return false;
        }
        // A calculated bean overrides both totals, and a zero in either one rejects the form.
        if (totoalCalculateBean != null){
            reportSaveRequest.setProductTotalQty(totoalCalculateBean.getProductTotalQty());
            reportSaveRequest.setPurchaseTotal(totoalCalculateBean.getPurchaseTotal());
            if (totoalCalculateBean.getPurchaseTotal() == 0 || totoalCalculateBean.getProductTotalQty() == 0){
                ToastUtils.showShortToast("请先输入报单数量！");
                return false;
            }
        }
        // Both values are compared exactly with zero; a request with a non-zero total but a count
        // of 0 is still rejected.
        if (reportSaveRequest.getPurchaseTotal() == 0 || reportSaveRequest.getCarCount() == 0){
            ToastUtils.showShortToast("请先输入报单数量！");
            return false;
        }
        // The remark is optional and copied last, as typed.
        reportSaveRequest.setRemark(et_remark.getText().toString());
        return true;
    }

    /**
     * 根据货权单号获取规格信息
     */
    private void getSpecInfo(String possessionOrderNo) {
        AppDataCallBack<List<SpecInfoBean>> dataCallBafck = new AppDataCallBack<List<SpecInfoBean>>() {
            @Override
            public void respondModel(List<SpecInfoBean> baseRespond) {
                dismissWaitDialog();
                if (baseRespond != null) {
                    specInfoBeans.addAll(baseRespond);
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {

                return super.onError(errorCode, errorMessage);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getSpecInfo")
                .setObjects(possessionOrderNo)
                .setDataCallBack(dataCallBafck)
                .create();
    }

    /**
     * 获取沿线报单价格。
     */
    private void getReportDcPrice(String carCode, String locationCode) {
        AppDataCallBack<ReportDCRespond> dataCallBafck = new AppDataCallBack<ReportDCRespond>() {
            @Override
            public void respondModel(ReportDCRespond baseRespond) {
                if (baseRespond != null) {
                    reportDCRespond = baseRespond;
                    // Totals are zeroed before the list is refilled, so the shown totals start
                    // from zero for the new price lines until the selection callback recomputes
                    // them.
                    cleanTotal();
                    refreshMyCart();
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        if (TextUtils.isEmpty(locationCode)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请先选择物流地点");
            return;
        }
        if (TextUtils.isEmpty(carCode)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请先选择车型");
            return;
        }
        ReportDcPriceRequest reportDcPriceRequest = new ReportDcPriceRequest();
        reportDcPriceRequest.setCarCode(carCode);
        reportDcPriceRequest.setLocationCode(locationCode);

        // The Intent's order number wins; otherwise the territory policy's number is sent.
        if (!TextUtils.isEmpty(possessionOrderNo)){
            reportDcPriceRequest.setPossessionOrderNo(possessionOrderNo);
        }else {
            reportDcPriceRequest.setPossessionOrderNo(territoryBean.getPossessionOrderNo());
        }

        String json = JSON.toJSONString(reportDcPriceRequest);
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getDCPrice")
                .setPostJson(json)
                .setDataCallBack(dataCallBafck)
                .create();
    }

    /**
     * 根据配送物流，获取对应的车型和载重。
     *
     * @param code 物流编码
     */
    private void getWeight(String possessionOrderNo, boolean isChooseVehicle, String code) {
        AppDataCallBack<List<ReportWeightBean>> dataCallBafck = new AppDataCallBack<List<ReportWeightBean>>() {
            @Override
            public void respondModel(List<ReportWeightBean> baseRespond) {
                if (baseRespond != null && baseRespond.size() > 0) {
                    showVehiclePicker(baseRespond);
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("可选车型数量为0");
                }

            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getReportWeight")
                .setObjects(possessionOrderNo, code)
                .setDataCallBack(dataCallBafck)
                .create();
    }

    /**
     * Applies a 零担 choice from the given option index with count 1, then requests prices when the
     * logistics point has a code.
     */
    private void showZero(List<ReportWeightBean> data,int options1) {
        //零担
        tvOutVehicle.setText("零担");
        tvOutVehicle.setTextColor(Color.parseColor("#1A1A1A"));
        carCode = data.get(options1).getCarCode();
        carDesc = data.get(options1).getCarDesc();
        carCount = 1;
        weight = data.get(options1).getWeight() + "kg";
        if (logisticBean != null && !TextUtils.isEmpty(logisticBean.getDcCode())) {
            getReportDcPrice(carCode, logisticBean.getDcCode());
        }
    }


    /**
     * Receives the "addToCart" event on the main thread; the body is empty, so the event changes
     * nothing on this screen.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "addToCart")
    public void refreshCart() {
    }

    /**
     * 取消订阅
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This screen uses no presenter, so it returns null.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

}
