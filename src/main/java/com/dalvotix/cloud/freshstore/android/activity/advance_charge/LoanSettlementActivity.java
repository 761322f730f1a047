/*
 * Runs the goods-payment settlement screen for a farmer purchase: it reads the purchase header,
 * the goods list, a quota text, a search key and an optional remedy order number from the
 * launching Intent, then fills the header, goods and total views. On start it asks the server for
 * the farmer's amount paid today and, depending on the user's stored roles or a server flag, for
 * prepayment records that can be offset against this purchase. Child screens send back a stock
 * location and an updated prepayment selection through EventBus tags, which are kept in shared
 * fields read again on submit. The confirm button runs client checks, builds a JSON purchase
 * request and posts it, then a result dialog decides where the user goes and whether the list
 * screen is told to close when this one finishes.
 */
package com.dalvotix.cloud.freshstore.android.activity.advance_charge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.adapter.LoanSettlementAdapter;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean.ProductDataRequest;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean.ProductPreBean;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean.StockRequest;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean.StockResponse;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.api.AdavanceApi;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavancePaymentFlag;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ISeach;
import com.dalvotix.cloud.freshstore.android.activity.store.ApplyDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.ApplyListActivity;
import com.dalvotix.cloud.freshstore.android.widget.dialog.TigsDialog;
import com.dalvotix.cloud.freshstore.bean.request.store.ProductRecord;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseInfo;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseSendResult;
import com.dalvotix.cloud.freshstore.bean.request.store.SendPurchaseInfoRequestNew;
import com.dalvotix.cloud.freshstore.data.api.PurchaseApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.cloud.freshstore.widget.dialog.PayDialog;
import com.dalvotix.cloud.freshstore.widget.dialog.PurchaseSendDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.AppUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 货款结算
 */
public class LoanSettlementActivity extends BaseAct implements View.OnClickListener {
    @BindView(R.id.org_tv)
    TextView orgTv;
    @BindView(R.id.supplier_tv)
    TextView supplierTv;
    @BindView(R.id.demand_location_tv)
    TextView demandLocationTv;
    @BindView(R.id.check_stock_ll)
    LinearLayout checkStockLl;
    @BindView(R.id.inventory_location_tv)
    TextView inventoryLocationTv;
    @BindView(R.id.farmer_name_tv)
    TextView farmerNameTv;
    @BindView(R.id.farmer_id_tv)
    TextView farmerIdTv;
    @BindView(R.id.farmer_card_tv)
    TextView farmerCardTv;
    @BindView(R.id.farmer_bank_tv)
    TextView farmerBankTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.cumulative_price_tv)
    TextView cumulativePriceTv;
    /**
     * Tapping this row opens the goods screen with the current goods and header, which later sends
     * the prepayment selection back under the "getHavaProductRecords" tag.
     */
    @BindView(R.id.check_ad_pay_ll)
    LinearLayout checkAdPayLl;
    @BindView(R.id.pre_pay_tv)
    TextView prePayTv;
    @BindView(R.id.price_count_tv)
    TextView priceCountTv;
    @BindView(R.id.can_user_tv)
    TextView canUserTv;
    @BindView(R.id.goods_count_tv)
    TextView goodsCountTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;
    @BindView(R.id.good_num_tv)
    TextView goodNumTv;
    @BindView(R.id.good_price_tv)
    TextView goodPriceTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.pay_mode_tv)
    TextView payModeTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.look_remark_ll)
    LinearLayout lookRemarkLl;
    @BindView(R.id.need_show_iv)
    ImageView needShowIv;
    /**
     * Its bottom margin is set to 0 in getData once prepayment records arrive and the prepayment
     * section is shown.
     */
    @BindView(R.id.user_money_ll)
    LinearLayout userMoneyLl;
    /**
     * Prepayment section; getPrepaymentFlag hides it for flag "0" or a missing flag, and getData
     * shows it when the server returns at least one record.
     */
    @BindView(R.id.pre_ll)
    LinearLayout preLl;

    private LoanSettlementAdapter loanSettlementAdapter;
    /**
     * Source of the header views and of nearly every field in the submitted request; read from the
     * Intent in setDefaultData.
     */
    private PurchaseInfo purchaseInfo;
    /**
     * Goods settled this time; they drive the counts and totals, the product codes sent to the
     * search and prepayment queries, and the request details.
     */
    private ArrayList<ProductRecord> productRecords;
    /**
     * Shown as the available-limit suffix of the bottom count and passed on to the result and pay
     * dialogs; used only as text.
     */
    private String quota;
    /**
     * Passed as the call argument of submitRequest, both on the first submit and on the resubmit
     * after a price warning.
     */
    private String searchKey;
    private String remedyOriginalOrderNo;
    /**
     * Starts this screen; the extra keys used here must match those setDefaultData reads back, or
     * the matching field ends up null.
     */
    public static void gotoLoanSettlementActivity(Context mContext, PurchaseInfo purchaseInfo, LinkedList<ProductRecord> arrayList, String quota
    , String searchKey,String remedyOriginalOrderNo) {
        Intent intent = new Intent(mContext, LoanSettlementActivity.class);
        intent.putExtra("purchaseInfo", purchaseInfo);
        intent.putExtra("productRecords", arrayList);
        intent.putExtra("quota",quota);
        intent.putExtra("searchKey",searchKey);
        intent.putExtra("remedyOriginalOrderNo",remedyOriginalOrderNo);
        mContext.startActivity(intent);
    }

    /**
     * Stock location chosen on the search screen; null until the "库存地址" event arrives, and
     * submitRequest copies its delivery codes only when it is set.
     */
    private   StockResponse stockResponse;

    /**
     * 初始化数据
     */
    private void setData() {
        if (purchaseInfo != null) {
            supplierTv.setText(purchaseInfo.getSupplierName());
            orgTv.setText(purchaseInfo.getPurchaseOrgName());
            demandLocationTv.setText(purchaseInfo.getLocationName());
            farmerNameTv.setText(purchaseInfo.getFarmerName());
            farmerIdTv.setText(purchaseInfo.getFarmerId());
            farmerCardTv.setText(purchaseInfo.getFarmerAccount());
            farmerBankTv.setText(purchaseInfo.getFarmerAccountBankName());
            phoneTv.setText(purchaseInfo.getFarmerTel());
            remarkTv.setText(purchaseInfo.getRemarks());
            if(!TextUtils.isEmpty(purchaseInfo.getRemarks())) {
                needShowIv.setVisibility(View.VISIBLE);
            }else {
                needShowIv.setVisibility(View.GONE);
            }
            if (purchaseInfo.getPaymentType() == 0) {//收购方式 0现付 其他后付
                payModeTv.setText("现付");
            } else {
                payModeTv.setText("后付");
            }
            payTypeTv.setText(AppUtils.setText(purchaseInfo.getPaymentGenreDesc()));
        }
    }

    /**
     * 初始化数据
     */
    private void setDefaultData() {
        // Registered before any request starts so events from the search and goods screens reach
        // the subscriber methods; onDestroy unregisters.
        EventBus.getDefault().register(this);
        purchaseInfo = getIntent().getParcelableExtra("purchaseInfo");
        productRecords = (ArrayList<ProductRecord>) getIntent().getSerializableExtra("productRecords");
        quota = getIntent().getStringExtra("quota");
        searchKey = getIntent().getStringExtra("searchKey");
        remedyOriginalOrderNo = getIntent().getStringExtra("remedyOriginalOrderNo");
        loanSettlementAdapter = new LoanSettlementAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        goodsRv.setLayoutManager(linearLayoutManager);
        goodsRv.setAdapter(loanSettlementAdapter);
        // needHide records whether the role check already started the prepayment load, so the flag
        // query is skipped in that case.
        boolean  needHide = false;
        String  userStr = AndroidUtil.readString(this,"User");
        // The "User" string holds the stored user as JSON; if any role is named
        // "farmer_advance_charge" the prepayments are loaded directly, otherwise getPrepaymentFlag
        // decides on the server flag.
        if(!JavaUtil.isEmpty(userStr)){
            UserRespond userRespond = JSON.parseObject(userStr,UserRespond.class);
            List<UserRespond.RolesBean> roles  = userRespond.getRoles();
            for (int i = 0; i < roles.size(); i++) {
                if(roles.get(i).getName().equals("farmer_advance_charge")){
                    getData();
                    needHide = true;
                }
            }
        }
        if(!needHide){
            getPrepaymentFlag();
        }
        // Runs whatever the role check decided, so today's-cost query and the prepayment requests
        // are in flight together while the local views are filled.
        queryTodayBuyerCost();
        setData();
        setGoodsData();
        setBottomPayDesc();
        setOnClickListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles a pick from the search screen; only the type "库存地址" is taken, cast to StockResponse
     * and shown as code followed by name, and other types are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "loanSettlementSearch")
    public void getSeachData(ISeach data) {
        if (data.getType().equals("库存地址")) {
            stockResponse = (StockResponse)data;
            inventoryLocationTv.setText(data.getCode() + data.getName());
        }
    }

    /**
     *  如果有数据就用有数据
     */
    private ArrayList<ProductRecord> havaProductRecords = new ArrayList<>();
    /**
     * Replaces the prepayment list with the one from the goods screen and shows it in the adapter.
     * The prepaid total is the sum of prepayment amounts; the bottom amount becomes goods minus
     * prepayments, e.g. goods 100 and 50 with prepayments 30 and 0 give ¥30 prepaid and ¥120
     * remaining, replacing the goods-only total set by setBottomPayDesc.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "getHavaProductRecords")
    public void getHavaProductRecords(ArrayList<ProductRecord> data) {
        if(data!=null){
            havaProductRecords = data;
            loanSettlementAdapter.setList(havaProductRecords);
            prePayTv.setText("¥" + AppUtil.decimalFormat(AppUtils.decimalDouble2(getAllPrice())));
            priceCountTv.setText("¥" + AppUtil.decimalFormat(getHavaPrePrice()));
        }
    }

    /**
     *  本次结算商品信息
     */
    private void setGoodsData() {
        if (productRecords != null) {
            loanSettlementAdapter.setList(productRecords);
            goodNumTv.setText(productRecords.size() + "");
            goodPriceTv.setText("¥" + AppUtil.decimalFormat(AppUtils.decimalDouble2(getAllGoodPrice())));
        }

    }


    /**
     * 设置底部文字
     */
    private void setBottomPayDesc() {
        if (productRecords != null) {
            goodsCountTv.setText(productRecords.size() + "");
            if (!TextUtils.isEmpty(quota)) {
                canUserTv.setText("件(可用额度" + quota + ")");
            }
            priceCountTv.setText("¥" + AppUtil.decimalFormat(AppUtils.decimalDouble2(getAllGoodPrice())));
        }
    }

    /**
     * 获取所有商品合计
     */
    private double getAllGoodPrice() {
        double price = 0;
        if (productRecords != null) {
            for (ProductRecord p : productRecords) {
                price += p.goodPriceAmount();
            }
        }
        return price;
    }

    /**
     * 获取可用 合计
     */
    private double getHavaPrePrice() {
        // Net amount of the prepayment records: for each one its goods amount minus its prepayment
        // amount, accumulated; 0 for a null or empty list.
        double price = 0;
        if (havaProductRecords != null) {
            for (ProductRecord p : havaProductRecords) {
                price = price + p.goodPriceAmount() - p.getAllPrepaymentAmount();
            }
        }
        return price;
    }

    /**
     * Builds the search screen's query from the purchase location code and every settled product
     * code, in list order and with duplicates kept.
     */
    private StockRequest getStockRequest(){
        StockRequest stockRequest =new StockRequest();
        if(purchaseInfo!=null){
            stockRequest.locationCode = purchaseInfo.getLocationCode();
        }
        List<String> productCodes  = new ArrayList<>();
        if(productRecords!=null){
            for (ProductRecord productRecord : productRecords) {
                productCodes.add(productRecord.getProductCode());
            }
        }
        stockRequest.productCodes = productCodes;
        return stockRequest;
    }

    /**
     * 查询农民当日已购金额
     */
    private String todayBuyerCost = "0";

    /**
     * Queries the farmer's amount paid today by farmer supplier code, or an empty string when
     * there is no purchase header. The result is kept as text and shown only when non-empty; on
     * error the wait dialog closes and the value stays as it was.
     */
    private void queryTodayBuyerCost() {
        showWaitDialog();
        AppDataCallBack<String> mallAppDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String o) {
                dismissWaitDialog();
                todayBuyerCost = o;
                if(!TextUtils.isEmpty(o)) {
                    cumulativePriceTv.setText("¥" + o);
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                dismissWaitDialog();
                return super.onError(errorCode, errorMessage);
            }
        };
        String s = "";
        if (purchaseInfo != null) {
            s = purchaseInfo.getFarmerSupplierCode();
        }
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("queryTodayBuyerCost")
                .setObjects(new Object[]{s})
                .setDataCallBack(mallAppDataCallBack)
                .create();
    }

    /**
     * Asks the server whether prepayment offset applies: flag "0" or a missing flag hides the
     * section, "1" loads the records via getData, and any other value leaves the section as laid
     * out.
     */
    private void getPrepaymentFlag(){
        showWaitDialog();
        AppDataCallBack<AdavancePaymentFlag> mallAppDataCallBack = new AppDataCallBack<AdavancePaymentFlag>() {
            @Override
            public void respondModel(AdavancePaymentFlag data) {
                dismissWaitDialog();
                if(data!=null && !TextUtils.isEmpty(data.getFlag())) {
                    if(data.getFlag().equals("0")){
                        preLl.setVisibility(View.GONE);
                    }else if (data.getFlag().equals("1")) {
                        getData();
                    }
                }else {
                    preLl.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                dismissWaitDialog();
                return super.onError(errorCode, errorMessage);
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getPrepaymentFlag")
                .setObjects(new Object[0])
                .setDataCallBack(mallAppDataCallBack)
                .create();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.loan_settkement_activity;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Entry point for screen data: sets the title and then runs all loading in setDefaultData.
        setTopTitle("货款结算");
        setDefaultData();
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * 设置点击事件
     */
    private void setOnClickListener() {
        checkAdPayLl.setOnClickListener(this);
        checkStockLl.setOnClickListener(this);
        sureTv.setOnClickListener(this);
        lookRemarkLl.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace start and end calls bracket the base onCreate and the ButterKnife binding of
        // the annotated views.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }
    /**
     * Set by every result-dialog choice; finish then posts "makeListActivityFinish" so the
     * subscriber to that tag can close its screen.
     */
    private boolean needClose = false;

    /**
     * The early returns call trackViewOnClick themselves, because the call at the end of this
     * method is skipped when returning.
     */
    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, this);
        if (view.getId() == R.id.check_stock_ll) {
            CommSeachActivity.gotoCommSeachActivity(this, 0,getStockRequest());
        } else if (view.getId() == R.id.check_ad_pay_ll) {
            LoanSettlementGoodsActivity.gotoLoanSettlementGoodsActivity(this, productRecords, purchaseInfo);
        } else if (view.getId() == R.id.sure_tv) {
            // An empty today's-cost value blocks submitting; this also keeps Double.valueOf below
            // from parsing an empty string.
            if(TextUtils.isEmpty(todayBuyerCost)){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            double todayCost = Double.valueOf(todayBuyerCost);
            // Blocks submitting while prepayment records exist but none of their sub-items is
            // checked; getPa rebuilds the checked list on each call.
            if(havaProductRecords!= null && havaProductRecords.size()> 0 && getPa().size()== 0) {
                ToastUtils.showLong("您当前有可以抵扣金额请去选择");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Any positive amount already paid today needs confirmation first, e.g. "250.5" opens
            // the dialog and submits only on "确认提交", while "0" submits at once; the first submit
            // always sends checkPriceFlag "1".
            if(todayCost>0){
                TigsDialog tigsDialog = TigsDialog.getInstance("确认继续提交申请？", "当前农户今日已累计支付¥"+ todayBuyerCost + "，请确认是否继续提交", "确认提交");
                tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String v) {
                        if(v.equals("确认提交")) {
                            submitRequest(searchKey,"1");
                        }
                    }
                });
                tigsDialog.show(getSupportFragmentManager(),"tigsDialog");
            }else {
                submitRequest(searchKey,"1");
            }
        } else if (view.getId() == R.id.look_remark_ll) {
            // The remark dialog opens only for non-empty remark text; its button listener does
            // nothing, so the dialog simply closes.
            if(!TextUtils.isEmpty(remarkTv.getText())) {
                TigsDialog tigsDialog1 = TigsDialog.getInstance("备注详情",remarkTv.getText().toString(), "确定",false);
                tigsDialog1.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String v) {
                    }
                });
                tigsDialog1.show(getSupportFragmentManager(),"tigsdilog1");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void finish() {
        ActivityInfo.finishActivity(getClass().getName());
        if(needClose){
            EventBus.getDefault().post("","makeListActivityFinish");
        }
        super.finish();
    }
    /**
     * Keeps the last submit result so the nested dialog listeners can read its order number.
     */
    PurchaseSendResult purchaseSendResult;
    /**
     * 提交申请
     */
    private void submitRequest(String productSearchKey,String checkPriceFlag) {
        showWaitDialog();
        AppDataCallBack<PurchaseSendResult> mallAppDataCallBack = new AppDataCallBack<PurchaseSendResult>() {
            @Override
            public void respondModel(final PurchaseSendResult data) {
                dismissWaitDialog();
                if (data != null) {
                    purchaseSendResult = data;
                    boolean isSuccess = false;
                    // Chooses the result dialog's pay type: 1 when the purchase payment type is 1
                    // or any of the exceed, zero or audit flags from the server equals 1,
                    // otherwise 0.
                    if (purchaseInfo.getPaymentType() == 1||data.getIsExceed() == 1||data.isZero==1||data.getIsAudit() == 1) {
                        isSuccess = true;
                    }
                    new PurchaseSendDialog().setData(data)
                            .setQuota(quota)
                            .setPayType(isSuccess ? 1 : 0)
                            .setOnItemClickListener(new PurchaseSendDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(String string) {
                                    // "now" opens the pay dialog with the returned purchase amount
                                    // and order number, and finishes this screen on any pay dialog
                                    // choice; the other choices below finish at once.
                                    if (string.equals("now")) {
                                        needClose = true;
                                        new PayDialog().setPayNum(data.getPurchaseAmount()+"")
                                                .setQuota(quota)
                                                .setContext(LoanSettlementActivity.this)
                                                .setOnItemClickListener(new PayDialog.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(String string) {
                                                        finish();
                                                    }
                                                })
                                                .setApplicationNo(purchaseSendResult.getApplyOrderNo())
                                                .setPurchaseSendResult(purchaseSendResult)
                                                .setSize(DensityUtil.dp2px(LoanSettlementActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                                                .setShowGravity(Gravity.CENTER)
                                                .show(getSupportFragmentManager()).setOutCancel(false);
                                    } else if (string.equals("cancelNow")) {
                                        // "cancelNow" and "later" both open the apply detail
                                        // screen for the returned order number.
                                        needClose = true;
                                        ApplyDetailActivity.gotoApplyDetailActivity
                                                (LoanSettlementActivity.this, purchaseSendResult.getApplyOrderNo());
                                        finish();
                                    } else if (string.equals("later")) {
                                        needClose = true;
                                        ApplyDetailActivity.gotoApplyDetailActivity
                                                (LoanSettlementActivity.this, purchaseSendResult.getApplyOrderNo());
                                        finish();
                                    } else if (string.equals("cancelLater")) {
                                        // "cancelLater" opens the apply list and posts an Object
                                        // under "onResumeData", while "finish" posts the string
                                        // "失败" under the same tag, so subscribers can tell the two
                                        // apart.
                                        needClose = true;
                                        ApplyListActivity.gotoApplyListActivity(LoanSettlementActivity.this);
                                        EventBus.getDefault().post(new Object(), "onResumeData");
                                        finish();
                                    } else if (string.equals("finish")) {
                                        needClose = true;
                                        EventBus.getDefault().post("失败", "onResumeData");
                                        finish();
                                    }
                                }
                            })
                            .setSize(DensityUtil.dp2px(LoanSettlementActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setShowGravity(Gravity.CENTER)
                            .show(getSupportFragmentManager()).setOutCancel(false);
                } else {
                    ToastUtils.showShort("服务器返回结果为空！");
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                dismissWaitDialog();
                // For error code 200001 a dialog shows the server message; its click handler
                // ignores the button string and resubmits with checkPriceFlag "0". Returning true
                // marks the error handled; any other code goes to the base handling.
                if (errorCode == 200001) {
                    new CommonFirmDialog()
                            .setShowContent("价格异常提示", errorMessage, "继续提交", "返回修改")
                            .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(String string) {
                                    submitRequest(searchKey,"0");
                                }
                            })
                            .setSize(DensityUtil.dp2px(LoanSettlementActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setShowGravity(Gravity.CENTER)
                            .show(getSupportFragmentManager());
                    return true;
                }
                return super.onError(errorCode, errorMessage);
            }
        };
        // Request fields are copied one by one from purchaseInfo, so a new header field must be
        // added both here and to the request class.
        SendPurchaseInfoRequestNew sendPurchaseInfoRequest = new SendPurchaseInfoRequestNew();
        sendPurchaseInfoRequest.setFarmerAccount(purchaseInfo.getFarmerAccount());//农户银行帐号
        sendPurchaseInfoRequest.setFarmerAccountBankId(purchaseInfo.getFarmerAccountBankId());//农户银行代码
        sendPurchaseInfoRequest.setFarmerAccountBankName(purchaseInfo.getFarmerAccountBankName());//农户银行名称
        sendPurchaseInfoRequest.setFarmerId(purchaseInfo.getFarmerId());
        sendPurchaseInfoRequest.setFarmerReceiptType(purchaseInfo.getFarmerReceiptType());//农户单据类型
        sendPurchaseInfoRequest.setFarmerSupplierCode(purchaseInfo.getFarmerSupplierCode());//收购户编码
        sendPurchaseInfoRequest.setFarmerTel(purchaseInfo.getFarmerTel());//收购户联系电话
        sendPurchaseInfoRequest.setFarmerName(purchaseInfo.getFarmerName());//收购户名称
        sendPurchaseInfoRequest.setLocationCode(purchaseInfo.getLocationCode());//农户发生地编码
        sendPurchaseInfoRequest.setLocationName(purchaseInfo.getLocationName());//农户发生地名称
        sendPurchaseInfoRequest.setPurchaseBuyerCode(purchaseInfo.getPurchaseBuyerCode());//采购人工号
        sendPurchaseInfoRequest.setPurchaseBuyerName(purchaseInfo.getPurchaseBuyerName());//采购人名称
        sendPurchaseInfoRequest.setPurchaseOrgCode(purchaseInfo.getPurchaseOrgCode());//采购组织编码
        sendPurchaseInfoRequest.setPurchaseOrgName(purchaseInfo.getPurchaseOrgName());//采购组织名称
        sendPurchaseInfoRequest.setSupplierCode(purchaseInfo.getSupplierCode());//供管户编码
        sendPurchaseInfoRequest.setSupplierName(purchaseInfo.getSupplierName());//供管户名称
        sendPurchaseInfoRequest.setRemarks(purchaseInfo.getRemarks());//备注
        sendPurchaseInfoRequest.setPaymentType(purchaseInfo.getPaymentType());//收购方式
        sendPurchaseInfoRequest.setPaymentGenreCode(purchaseInfo.getPaymentGenreCode());//收购种类编码
        sendPurchaseInfoRequest.setPaymentGenreDesc(purchaseInfo.getPaymentGenreDesc());//收购种类名称
        sendPurchaseInfoRequest.setCheckPriceFlag(checkPriceFlag);//价差检测标识

        // The remedy order number is sent only when one was passed in.
        if (!TextUtils.isEmpty(remedyOriginalOrderNo)) {
            sendPurchaseInfoRequest.setRemedyOriginalOrderNo(remedyOriginalOrderNo);
        }
        // The purchase amount is the full goods total; prepayments travel separately in the
        // prepayments list.
        sendPurchaseInfoRequest.setPurchaseAmount(getAllGoodPrice());
        //库存地址编码
        if(stockResponse!=null){
            sendPurchaseInfoRequest.deliveryAreaCode = stockResponse.deliveryAreaCode;
            sendPurchaseInfoRequest.stockLocCode = stockResponse.stockLocCode;
        }

        List<SendPurchaseInfoRequestNew.DetailsBean> detailsBeans = new LinkedList<>();
        // Each settled product becomes one detail entry in list order; with no products the
        // details are left unset.
        if (productRecords != null && productRecords.size()>0) {
            for (int i = 0; i < productRecords.size(); i++) {
                SendPurchaseInfoRequestNew.DetailsBean detailsBean = new SendPurchaseInfoRequestNew.DetailsBean();
                ProductRecord productRecord = productRecords.get(i);
                detailsBean.setProductBarCode(productRecord.getProductBarCode());
                detailsBean.setProductCode(productRecord.getProductCode());
                detailsBean.setProductName(productRecord.getProductName());
                detailsBean.setProductSpec(productRecord.getProductSpec());
                detailsBean.setProductUnit(productRecord.getProductUnit());
                detailsBean.setPurchaseAmount(productRecord.getPurchaseAmount());
                detailsBean.setPurchaseGroupCode(productRecord.getPurchaseGroupCode());
                detailsBean.setPurchasePrice(productRecord.getPurchasePrice());
                detailsBean.setPurchaseCount(productRecord.getPurchaseCount());
                detailsBeans.add(detailsBean);
            }
            sendPurchaseInfoRequest.setDetails(detailsBeans);
        }
        // Repeats the onClick check, so the request is not sent while prepayment records exist and
        // none is checked.
        if(havaProductRecords!= null && havaProductRecords.size()> 0 && getPa().size()== 0) {
            ToastUtils.showLong("您当前有可以抵扣金额请去选择");
            return;
        }
        // Checked prepayments are attached only when records exist; with no records the field
        // stays unset.
        if(havaProductRecords!= null && havaProductRecords.size()> 0 && getPa().size()> 0) {
            sendPurchaseInfoRequest.prepayments = getPa();
        }
        String requestBody = JSON.toJSONString(sendPurchaseInfoRequest);
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setObjects(new Object[]{productSearchKey})
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("submitRequest")
                .setPostJson(requestBody)
                .setDataCallBack(mallAppDataCallBack)
                .create();
    }

    /**
     * 获取可用预付列表
     */
    private void getData(){
        AppDataCallBack<ArrayList<ProductRecord>> mallAppDataCallBack = new AppDataCallBack<ArrayList<ProductRecord>>() {
            @Override
            public void respondModel(ArrayList<ProductRecord> data) {
                havaProductRecords = data;
                if(havaProductRecords!=null && havaProductRecords.size()>0){
                    preLl.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) userMoneyLl.getLayoutParams();
                    layoutParams.bottomMargin = 0;
                    userMoneyLl.setLayoutParams(layoutParams);
                }
            }
            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        ProductDataRequest productDataRequest = new ProductDataRequest();
        productDataRequest.productCodes = getProductCodes();
        productDataRequest.farmerSupplierCode = purchaseInfo.getFarmerSupplierCode();
        productDataRequest.purchaseOrgCode = purchaseInfo.getPurchaseOrgCode();
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getPurchaseUrl())
                .setApiClass(AdavanceApi.class)
                .setApiMethodName("getUsefulPrepaymentDetails")
                .setObjects(new Object[]{productDataRequest})
                .setDataCallBack(mallAppDataCallBack)
                .create();
    }

    /**
     * Collects the settled product codes in list order for the prepayment query; an empty list
     * when there are no goods.
     */
    private List<String> getProductCodes(){
        List<String> codes = new ArrayList<>();
        if (productRecords != null) {
            for (ProductRecord p : productRecords) {
                codes.add(p.getProductCode());
            }
        }
        return codes;
    }

    /**
     * Flattens the checked sub-items of every prepayment record into request beans, e.g. two
     * records with 1 and 2 checked items give 3 beans; an empty result means nothing was selected,
     * which the submit checks use.
     */
    private List<ProductPreBean> getPa(){
        List<ProductPreBean> p = new ArrayList<>();
        if (havaProductRecords != null && havaProductRecords.size()>0) {
            for (ProductRecord pr:havaProductRecords) {
                for (ProductRecord bean:pr.getCheckProduct()) {
                    ProductPreBean productPreBean = new ProductPreBean();
                    productPreBean.id = bean.id;
                    productPreBean.itemNo = bean.itemNo;
                    productPreBean.prepaymentAmount = bean.prepaymentAmount;
                    productPreBean.prepaymentOrderNo = bean.prepaymentOrderNo;
                    productPreBean.productCode = bean.getProductCode();
                    productPreBean.productName = bean.getProductName();
                    p.add(productPreBean);
                }
            }
        }
        return p;
    }

    /**
     * 获取已选底部价格
     */
    private double getAllPrice() {
        double price = 0;
        if (havaProductRecords != null && havaProductRecords.size() > 0) {
            for (int x = 0; x < havaProductRecords.size(); x++) {
                price += havaProductRecords.get(x).getAllPrepaymentAmount();
            }
        }
        return price;
    }

}
