/*
 * Builds a direct-delivery purchase order on one screen: purchase info (supplier, purchase org,
 * location, delivery stock, remark) is edited in DPurchaseInfoActivity, product lines are added or
 * edited in DProductRecordActivity, and the results come back through onActivityResult under
 * request codes 1001, 1002 and 1010. When started with an ApplyDetailResponse, getSearializable
 * pre-fills purchaseInfo and productList from that record. After each change to the list,
 * checkProductNumAndPrice recomputes the line count and total and enables or disables the submit
 * button. submitRequest serialises purchaseInfo and productList to JSON and posts it; a price
 * warning can trigger a second post with ignoreWarn set to 1. The activity registers with EventBus
 * in loadViewData and unregisters in onDestroy, so it can be closed remotely through the
 * "makeListActivityFinish" tag.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.directorder.adapter.DMakeListProductAdapter;
import com.dalvotix.cloud.freshstore.android.activity.directorder.bean.DProductRecord;
import com.dalvotix.cloud.freshstore.android.activity.directorder.bean.DPurchaseInfo;
import com.dalvotix.cloud.freshstore.android.activity.directorder.bean.DSubmitRequest;
import com.dalvotix.cloud.freshstore.android.activity.directorder.bean.SubmitResult;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse;
import com.dalvotix.cloud.freshstore.data.api.DApplyApi;
import com.dalvotix.cloud.freshstore.data.api.PurchaseApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.cloud.freshstore.widget.dialog.DescDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 新增订货单-商品记录
 *
 */
public class DMakeListActivity extends BaseAct {
    /**
     * Views bound by ButterKnife; text_state switches between "去填写" and "去修改" in
     * refreshPurchaseInfoView.
     */
    @BindView(R.id.text_state)
    TextView text_state;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.rl)
    RecyclerView recyclerView;
    @BindView(R.id.rl_purchase_info_detail)
    RelativeLayout rl_purchase_info_detail;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.tv_goods_total)
    TextView tv_goods_total;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_send_apply)
    TextView tv_send_apply;
    @BindView(R.id.tv_supplier)
    TextView tv_supplier;
    @BindView(R.id.tv_org)
    TextView tv_org;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_stock)
    TextView tv_stock;
    @BindView(R.id.arrow_note)
    ImageView arrow_note;
    @BindView(R.id.product_record)
    TextView product_record;
    @BindView(R.id.tv_note)
    TextView tv_note;

    /**
     * Read from the "applyDetail" intent extra; it is null when the caller passed no record, and
     * when it is present it seeds both purchaseInfo and productList.
     */
    ApplyDetailResponse applyDetailResponse;//直配申请单参数
    /**
     * Set by the pre-fill in getSearializable or by the 1001 result; submitRequest reads its
     * fields directly, so it must be non-null before a submit.
     */
    DPurchaseInfo purchaseInfo;//采购信息
    DMakeListProductAdapter makeListProductAdapter;
    /**
     * Row data for the adapter; the positions stored on records for request 1010 index into this
     * list, so its order must match what the adapter shows.
     */
    LinkedList<DProductRecord> productList;//商品信息
    /**
     * Holds the last non-null submit response so the success dialog callback can read its apply
     * order number.
     */
    SubmitResult purchaseSendResult;
    /**
     * Rebuilt from zero on every call to checkProductNumAndPrice, so it never accumulates across
     * calls.
     */
    private double purchaseAmount;
    /**
     * Assigned only in getSubmitKey's success callback.
     */
    String searchKey;//提交订货单key
    /**
     * Copied from the record's apply order number only when a record is present and dealType is 1.
     */
    String remedyOriginalOrderNo;//补单原始单号
    String quota;//额度
    /**
     * Defaults to 0 when the intent has no "dealType" extra, as with the two-argument
     * gotoDMakeListActivity.
     */
    int dealType; //0直配新增订货单 1 直配申请单补单新增订货单

    /**
     * 编辑采购信息、添加商品、查看备注
     */
    @OnClick({R.id.text_state, R.id.arrow, R.id.img_add, R.id.product_record, R.id.arrow_note, R.id.tv_note})
    public void clickAction(View view) {
        // Every branch first drops repeated taps through AppUtil.isFastClick, so a double tap
        // cannot open two child screens.
        switch (view.getId()) {
            case R.id.arrow:
            case R.id.text_state:
                if (AppUtil.isFastClick()) {
                    return;
                }
                // Passes the current purchaseInfo (possibly null) and dealType to the editor; the
                // edited info comes back under request code 1001.
                Intent intent = new Intent(DMakeListActivity.this, DPurchaseInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("purchaseEdit", purchaseInfo);
                bundle.putInt("dealType", dealType);
                // The remedy reason code is sent only when a source record exists; otherwise the
                // extra is absent.
                if (applyDetailResponse != null) {
                    bundle.putInt("remedyStatusCode", applyDetailResponse.getRemedyReasonCode());
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
                break;
            case R.id.img_add:
            case R.id.product_record:
                if (AppUtil.isFastClick()) {
                    return;
                }
                // Products can be added only after purchaseInfoExist confirms the org, location
                // and supplier codes; the chosen product comes back under request code 1002.
                if (purchaseInfoExist()) {
                    Intent intent1 = new Intent(DMakeListActivity.this, DProductRecordActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelable("purchase", purchaseInfo);
                    intent1.putExtras(bundle1);
                    startActivityForResult(intent1, 1002);
                } else {
                    ToastUtils.showShortToast("采购信息未填写完成");
                }
                break;
            case R.id.arrow_note:
            case R.id.tv_note:
                if (AppUtil.isFastClick()) {
                    return;
                }
                // The full-note dialog opens only for notes longer than 20 characters, the same
                // threshold refreshPurchaseInfoView uses to show arrow_note.
                if (tv_note.getText() != null) {
                    if (tv_note.getText().toString().length() > 20) {
                        new DescDialog().setContent(tv_note.getText().toString())
                                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setShowBottom(true)
                                .setAnimStyle(R.style.anim_bottom)
                                .show(getSupportFragmentManager());
                    }
                }
                break;
        }

    }

    /**
     * 判断采购信息是否完整
     */
    private boolean purchaseInfoExist() {
        // Returns true only when purchaseInfo is non-null and its purchase org, location and
        // supplier codes are all non-empty; for example, a missing supplier code gives false,
        // while delivery stock and names are not checked.
        if (purchaseInfo != null) {
            if (!TextUtils.isEmpty(purchaseInfo.getPurchaseOrgCode()) &&
                    !TextUtils.isEmpty(purchaseInfo.getLocationCode())
                    && !TextUtils.isEmpty(purchaseInfo.getSupplierCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 提交订单
     */
    @OnClick(R.id.tv_send_apply)
    public void sendApplyAction() {
        // The first submit uses ignoreWarn 0, so the server can still answer with a price warning
        // that leads to a resubmit with 1.
        if (AppUtil.isFastClick()) {
            return;
        }
        submitRequest(0);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_direct_make_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // The order matters here: initRecyclerView creates productList and makeListProductAdapter
        // before getSearializable calls setmLists and setType on the adapter.
        setTopTitle("制单");
        EventBus.getDefault().register(this);
        AppUtils.expandTouchArea(img_add, 60);
        initRecyclerView();
        getSearializable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in loadViewData so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any post tagged "makeListActivityFinish" and ignores the string
     * payload; closeDMakeListActivity sends such posts.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "makeListActivityFinish")
    public void finishThisActivity(String type) {
        finish();
    }

    /**
     * 获取参数
     */
    private void getSearializable() {
        // getParcelableExtra returns null when the extra is missing, which sends the activity into
        // blank-order mode.
        applyDetailResponse = getIntent().getParcelableExtra("applyDetail");
        dealType = getIntent().getIntExtra("dealType", 0);
        if (applyDetailResponse != null && dealType == 1) {
            remedyOriginalOrderNo = applyDetailResponse.getApplyOrderNo();
        }
        // The add entry is always visible and enabled here, whatever dealType is.
        img_add.setVisibility(View.VISIBLE);
        product_record.setEnabled(true);
        if (applyDetailResponse != null) {
            /**
             * 填入采购信息
             */
            if (purchaseInfo == null) {
                // Pre-fills purchase info only if none exists yet; delivery stock code and name
                // are not copied, so tv_stock shows no stock until the user edits purchase info.
                purchaseInfo = new DPurchaseInfo();
                purchaseInfo.setSupplierName(applyDetailResponse.getSupplierName());
                purchaseInfo.setSupplierCode(applyDetailResponse.getSupplierCode());
                purchaseInfo.setLocationCode(applyDetailResponse.getLocationCode());
                purchaseInfo.setLocationName(applyDetailResponse.getLocationName());
                purchaseInfo.setPurchaseOrgName(applyDetailResponse.getPurchaseOrgName());
                purchaseInfo.setPurchaseOrgCode(applyDetailResponse.getPurchaseOrgCode());
                purchaseInfo.setPurchaseAmount(applyDetailResponse.getPurchaseAmount());//额度预览
                purchaseInfo.setRemark(applyDetailResponse.getRemarks());
                // For dealType 1 the panel is not refreshed here, so it stays in its layout state
                // until a 1001 result arrives.
                if (dealType != 1) {
                    refreshPurchaseInfoView(purchaseInfo);
                }
            }
            /**
             * 填入商品列表信息
             */
            if (productList == null || productList != null && productList.size() == 0) {
                productList = new LinkedList<>();
                List<ApplyDetailResponse.DetailsBean> detailsBeans = applyDetailResponse.getDetails();
                DProductRecord productRecord;
                // Each detail line becomes one DProductRecord field by field; pack and piece
                // quantities are not copied from the details.
                for (int i = 0; i < detailsBeans.size(); i++) {
                    ApplyDetailResponse.DetailsBean currentDetailBean = detailsBeans.get(i);
                    productRecord = new DProductRecord();
                    productRecord.setProductUnit(currentDetailBean.getProductUnit());//单位
                    productRecord.setProductName(currentDetailBean.getProductName());//商品名
                    productRecord.setProductCode(currentDetailBean.getProductCode());//商品code
                    productRecord.setProductBarCode(currentDetailBean.getProductBarCode());//商品条码
                    productRecord.setPurchaseAmount(currentDetailBean.getPurchaseAmount());//采购额度
                    productRecord.setPurchasePrice(currentDetailBean.getPurchasePrice());//采购价格
                    productRecord.setPurchaseCount(currentDetailBean.getPurchaseCount());//采购量
                    productRecord.setProductSpec(currentDetailBean.getProductSpec());//规格
                    productRecord.setRemarks(currentDetailBean.getRemarks());
                    productList.add(productRecord);
                }
                // productList was just replaced with a new instance, so the adapter is handed the
                // new list explicitly.
                makeListProductAdapter.setmLists(productList);//刷新数据源
                // A bottom margin of 50 dp is applied when there are rows, and 0 otherwise.
                if (productList != null && productList.size() > 0) {
                    setBottomMargin(50);
                } else {
                    setBottomMargin(0);
                }
                checkProductNumAndPrice();
            }
        }
        // The adapter type is changed only in dealType 1; otherwise the adapter keeps its own
        // default.
        if (dealType == 1) {
            makeListProductAdapter.setType(dealType);
        }
    }


    /**
     * Omits the "dealType" extra, so the opened screen runs with dealType 0.
     */
    public static void gotoDMakeListActivity(Context context, ApplyDetailResponse record) {

        Intent intent = new Intent(context, DMakeListActivity.class);
        intent.putExtra("applyDetail", record);
        context.startActivity(intent);
    }

    /**
     * 进入此页面（可输入采购信息量）
     *
     * @param context
     * @param record
     * @param dealType
     */
    public static void gotoDMakeListActivity(Context context, ApplyDetailResponse record, int dealType) {

        Intent intent = new Intent(context, DMakeListActivity.class);
        intent.putExtra("applyDetail", record);
        intent.putExtra("dealType", dealType);
        context.startActivity(intent);
    }

    /**
     * 关闭此页面
     */
    public static void closeDMakeListActivity(Context context, String close) {
        // The context argument is not used; the post finishes every instance currently subscribed
        // to the tag.
        EventBus.getDefault().post(close, "makeListActivityFinish");
    }

    private void initRecyclerView() {
        // Submit starts non-clickable until checkProductNumAndPrice finds at least one product.
        productList = new LinkedList<>();
        tv_send_apply.setClickable(false);
        makeListProductAdapter = new DMakeListProductAdapter(DMakeListActivity.this, productList);
        makeListProductAdapter.setItemClickListener(new DMakeListProductAdapter.OnItemClickListener() {
            //重新编辑商品信息
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row opens the product editor in view type 1 and stamps the row's index
                // on the record, so the 1010 result can find the row again.
                Intent intent = new Intent(DMakeListActivity.this, DProductRecordActivity.class);
                intent.putExtra("viewType", 1);
                Bundle bundle = new Bundle();
                DProductRecord productRecord = productList.get(position);
                productRecord.setPositionInList(position);
                bundle.putParcelable("productEdit", productRecord);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1010);
            }
        });
        recyclerView.setAdapter(makeListProductAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DMakeListActivity.this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setBottomMargin(int height) {
        // The cast requires the RecyclerView's parent to be a RelativeLayout; the dp value is
        // converted to pixels before it is applied.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.bottomMargin = DensityUtil.dp2px(DMakeListActivity.this, height);
        recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * A non-null info shows the detail panel with "code name" pairs and the label "去修改"; null
     * hides the panel, clears the minimum height and shows "去填写".
     */
    private void refreshPurchaseInfoView(DPurchaseInfo purchaseInfo) {
        if (purchaseInfo != null) {
            rl_purchase_info_detail.setVisibility(View.VISIBLE);
            recyclerView.setMinimumHeight(DensityUtil.dp2px(DMakeListActivity.this, 55.0F));
            text_state.setText("去修改");
            tv_supplier.setText(AppUtils.setText(purchaseInfo.getSupplierCode()) + " " + AppUtils.setText(purchaseInfo.getSupplierName()));
            tv_org.setText(AppUtils.setText(purchaseInfo.getPurchaseOrgCode()) + " " + AppUtils.setText(purchaseInfo.getPurchaseOrgName()));
            tv_area.setText(AppUtils.setText(purchaseInfo.getLocationCode()) + " " + AppUtils.setText(purchaseInfo.getLocationName()));
            tv_stock.setText(AppUtils.setText(purchaseInfo.getDeliveryStockCode()) + " " + AppUtils.setText(purchaseInfo.getDeliveryStockName()));
            tv_note.setText(AppUtils.setText(purchaseInfo.getRemark()));
            // The expand arrow appears only for remarks longer than 20 characters; shorter remarks
            // fit in tv_note.
            if (!TextUtils.isEmpty(purchaseInfo.getRemark())
                    && purchaseInfo.getRemark().length() > 20) {
                arrow_note.setVisibility(View.VISIBLE);
            } else {
                arrow_note.setVisibility(View.GONE);
            }
        } else {
            rl_purchase_info_detail.setVisibility(View.GONE);
            recyclerView.setMinimumHeight(DensityUtil.dp2px(DMakeListActivity.this, 0.0F));
            text_state.setText("去填写");
        }
    }

    /**
     * Each line total is price × count rounded to two decimals before it is added, then the sum is
     * rounded and formatted again; for example, 2.5×4 plus 1.2×3 gives 10.00 + 3.60 = "¥ " plus
     * the formatted 13.6.
     */
    private void checkProductNumAndPrice() {
        if (productList != null && productList.size() > 0) {
            tv_goods_total.setText(productList.size() + "");//商品总数
            purchaseAmount = 0;
            for (int i = 0; i < productList.size(); i++) {
                purchaseAmount += AppUtils.decimalDouble2(productList.get(i).getPurchasePrice()
                        * productList.get(i).getPurchaseCount());//采购额度（保留两位小数）
            }
            tv_total_amount.setText("¥ " + AppUtil.decimalFormat(AppUtils.decimalDouble2(purchaseAmount)));
            // Non-empty lists color submit orange and make it clickable; the else branch greys it
            // out and blocks clicks.
            tv_send_apply.setBackgroundColor(Color.parseColor("#F77B22"));
            tv_send_apply.setClickable(true);
        } else {
            // An empty list shows a count of 0 and a zero total.
            tv_goods_total.setText(productList.size() + "");//商品总数
            purchaseAmount = 0;
            tv_total_amount.setText("¥ " + AppUtil.decimalFormat(purchaseAmount));
            tv_send_apply.setBackgroundColor(Color.parseColor("#BFBFBF"));
            tv_send_apply.setClickable(false);
        }
    }

    /**
     * 获取提交订货单key（searchKey）
     */
    private void getSubmitKey() {
        // Posts an empty JSON body to the purchase base URL's getSubmitKey method and stores the
        // returned string; the wait dialog is dismissed on both success and error.
        showWaitDialog();
        AppDataCallBack callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {
                dismissWaitDialog();
                searchKey = data;
            }

            @Override
            public boolean onError(int httpCode, String errorMessage) {
                dismissWaitDialog();
                return super.onError(httpCode, errorMessage);
            }
        };
        new OKHttpRetrofit.Builder().setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getSubmitKey")
                .setPostJson("")
                .setDataCallBack(callBack)
                .create();

    }

    /**
     * 提交请求(dealType=0 新增订货单，dealType=1 补单新增订货单)
     *
     * @param ignoreWarn 1 是忽略 0 是不忽略
     */
    private void submitRequest(int ignoreWarn) {
        // The response is handled in this order: a null result gives a toast, then errMess shows
        // an error, then warnMess asks for confirmation, and otherwise the success dialog opens.
        AppDataCallBack<SubmitResult> callBack = new AppDataCallBack<SubmitResult>() {
            @Override
            public void respondModel(SubmitResult data) {
                if (data == null) {
                    com.blankj.utilcode.util.ToastUtils.showShort("服务器返回结果为空！");
                    return;
                }
                purchaseSendResult = data;
                // An error message takes precedence over any warning in the same response.
                if (!TextUtils.isEmpty(purchaseSendResult.getErrMess())) {
                    AndroidUtil.showErrorInfo(DMakeListActivity.this, purchaseSendResult.getErrMess());
                    return;
                }
                if (!TextUtils.isEmpty(data.getWarnMess())) {
                    // The listener does not check actionTag; whenever the dialog reports an item
                    // click, the order is resubmitted with ignoreWarn 1.
                    new CommonFirmDialog()
                            .setShowContent("价格异常", data.getWarnMess(), "继续提交", "返回修改")
                            .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(String actionTag) {
                                    submitRequest(1);
                                }
                            })
                            .setSize(DensityUtil.dp2px(DMakeListActivity.this, 305.0F), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setShowGravity(Gravity.CENTER)
                            .show(getSupportFragmentManager());
                    return;
                }
                // "confirm" broadcasts submitOrderRefreshData, opens the detail page for the
                // returned apply order number and finishes; "returnList" only broadcasts and
                // finishes; "finish" does nothing.
                new DPurchaseSendDialog().setOnItemClickListener(new DPurchaseSendDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String actionTag) {
                        if (actionTag.equals("confirm")) {
                            EventBus.getDefault().post(new Object(), "submitOrderRefreshData");
                            DApplyDetailActivity.gotoApplyDetailActivity(DMakeListActivity.this, purchaseSendResult.getApplyOrderNo(), "");
                            finish();
                        } else if (actionTag.equals("returnList")) {
                            EventBus.getDefault().post(new Object(), "submitOrderRefreshData");
                            finish();
                        } else if (actionTag.equals("finish")) {

                        }
                    }
                })
                        .setSize(DensityUtil.dp2px(DMakeListActivity.this, 305.0F), ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setShowGravity(Gravity.CENTER)
                        .show(getSupportFragmentManager()).setOutCancel(false);
            }

            @Override
            public boolean onError(int httpCode, String errorMessage) {
                dismissWaitDialog();
                // HTTP code 200001 is treated as a price warning with the same resubmit dialog;
                // returning true marks it handled, and other codes fall through to the default
                // handling.
                if (httpCode == 200001) {
                    new CommonFirmDialog()
                            .setShowContent("价格异常提示", errorMessage, "继续提交", "返回修改")
                            .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(String actionTag) {
                                    submitRequest(1);
                                }
                            })
                            .setSize(DensityUtil.dp2px(DMakeListActivity.this, 305.0F), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setShowGravity(Gravity.CENTER)
                            .show(getSupportFragmentManager());
                    return true;
                }
                return super.onError(httpCode, errorMessage);
            }
        };
        // The request is built from the current purchaseInfo fields, so purchaseInfo must be set
        // before this point.
        DSubmitRequest submitRequest = new DSubmitRequest();
        /*
         *填入采购信息
         */
        submitRequest.setLocationCode(purchaseInfo.getLocationCode());//地点
        submitRequest.setLocationName(purchaseInfo.getLocationName());//地点
        submitRequest.setPurchaseOrgCode(purchaseInfo.getPurchaseOrgCode());//采购组织
        submitRequest.setPurchaseOrgName(purchaseInfo.getPurchaseOrgName());//采购组织
        submitRequest.setSupplierCode(purchaseInfo.getSupplierCode());//供应商code
        submitRequest.setSupplierName(purchaseInfo.getSupplierName());//供应商name
        submitRequest.setRemark(purchaseInfo.getRemark());
        submitRequest.setDeliveryStockCode(purchaseInfo.getDeliveryStockCode());
        submitRequest.setDeliveryStockName(purchaseInfo.getDeliveryStockName());
        // ignoreWarn is 0 on the first attempt and 1 after the user confirms a price warning.
        submitRequest.setIgnoreWarn(ignoreWarn);
        List<DSubmitRequest.DetailVOListBean> detailVOListBeans = new LinkedList<>();
        DSubmitRequest.DetailVOListBean detailVOListBean;
        /*
         *填入商品列表信息
         */
        if (productList != null && productList.size() > 0) {
            for (int i = 0; i < productList.size(); i++) {
                detailVOListBean = new DSubmitRequest.DetailVOListBean();
                DProductRecord productRecord = productList.get(i);
                detailVOListBean.setProductCode(productRecord.getProductCode());
                detailVOListBean.setPurchasePrice(productRecord.getPurchasePrice());//价格
                // The record's purchase count is sent as the apply quantity.
                detailVOListBean.setApplyQty(productRecord.getPurchaseCount());//数量
                detailVOListBean.setPackQty(productRecord.getPackQty());//packQty
                detailVOListBean.setPieceQty(productRecord.getPieceQty());//pieceQty
                detailVOListBeans.add(detailVOListBean);
            }
            submitRequest.setDetailVOList(detailVOListBeans);
        }
        // The JSON from fastjson is posted to the postSubmit method under the feedback base URL.
        String postJson = JSON.toJSONString(submitRequest);
        new OKHttpRetrofit.Builder().setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                .setApiClass(DApplyApi.class)
                .setApiMethodName("postSubmit")
                .setPostJson(postJson)
                .setDataCallBack(callBack)
                .create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result that is not RESULT_OK is ignored, and data is read without a null check on
        // the OK path.
        if (resultCode == RESULT_OK) {
            /**
             * 填写采购信息
             */
            if (requestCode == 1001) {
                // A "close" extra calls finish, but execution continues, so the returned purchase
                // info is still read and shown.
                String closePage = data.getStringExtra("close");
                if (!TextUtils.isEmpty(closePage)) {
                    finish();
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // purchaseInfo is overwritten even when the bundle has no "purchaseInfo" entry;
                // the panel is refreshed only for a non-null value.
                purchaseInfo = bundle.getParcelable("purchaseInfo");
                if (purchaseInfo != null) {
                    refreshPurchaseInfoView(purchaseInfo);
                }
            }
            /**
             * 填写商品列表
             */
            else if (requestCode == 1002) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                DProductRecord productRecord = bundle.getParcelable("productRecord");
                if (productRecord != null) {
                    // Duplicates are detected by exact product name only; "重新编辑" reopens the
                    // product picker under the same request code 1002.
                    if (containsProduct(productRecord.getProductName())) {
                        new CommonFirmDialog()
                                .setShowContent("商品不可重复", "", "重新编辑", "取消")
                                .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(String actionTag) {
                                        Intent intent = new Intent(DMakeListActivity.this, DProductRecordActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("purchase", purchaseInfo);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, 1002);
                                    }
                                })
                                .setSize(DensityUtil.dp2px(DMakeListActivity.this, 305.0F), ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setShowGravity(Gravity.CENTER)
                                .show(getSupportFragmentManager());
                    } else {
                        // The new record is appended at the end, then the margin and totals are
                        // recomputed.
                        productList.add(productRecord);
                        makeListProductAdapter.notifyDataSetChanged();
                        if (productList != null && productList.size() > 0) {
                            setBottomMargin(50);
                        } else {
                            setBottomMargin(0);
                        }
                        checkProductNumAndPrice();
                    }
                }
            }
            /**
             * 重新编辑商品信息
             */
            else if (requestCode == 1010) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                DProductRecord productRecord = bundle.getParcelable("editRecord");
                if (productRecord != null) {

                    // editType 2 deletes the row at its stored position and 1 replaces it in place
                    // (for example, [A,B,C] with B edited at index 1 becomes [A,B',C]); other
                    // values leave the list unchanged but still refresh.
                    if (productRecord.getEditType() == 2) {
                        productList.remove(productList.get(productRecord.getPositionInList()));
                    } else if (productRecord.getEditType() == 1) {
                        productList.remove(productList.get(productRecord.getPositionInList()));
                        productList.add(productRecord.getPositionInList(), productRecord);
                    }
                    // The bottom margin is not updated here, so it stays at 50 dp even if the last
                    // row was deleted.
                    makeListProductAdapter.setmLists(productList);//刷新数据源
                    checkProductNumAndPrice();
                }
            }
        }

    }

    //判断是否包含该商品
    private boolean containsProduct(String productName) {
        // Linear, case-sensitive scan for an equal, non-empty product name; an empty or null name
        // returns false, so nameless records are never treated as duplicates.
        DProductRecord productRecord;
        boolean result = false;
        if (TextUtils.isEmpty(productName)) {
            return result;
        }
        for (int i = 0; i < productList.size(); i++) {
            productRecord = productList.get(i);
            if (!TextUtils.isEmpty(productRecord.getProductName()) && productName.equals(productRecord.getProductName())) {
                result = true;
                break;
            }
        }
        return result;
    }
}
