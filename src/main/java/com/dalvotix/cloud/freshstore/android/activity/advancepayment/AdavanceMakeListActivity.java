/*
 * Builds an advance-payment purchase order from one PurchaseInfo header and a list of
 * ProductRecord lines, shows them, and passes them on for settlement. On load it registers with
 * EventBus, asks the purchase service for the available quota and a submit key, creates the
 * product list and its adapter, and then fills the header and lines from an ApplyDetailResponse
 * extra if one was passed. The header and the lines are edited in other screens started for a
 * result: request code 1001 for the header, 1002 to add a line and 1010 to edit or remove a line.
 * Every change to the lines reruns checkProductNumAndPrice, which recomputes the total and turns
 * the submit button on or off. Submitting needs the submit key to have arrived; submitRequest
 * posts the order itself and leads the user through the payment dialogs, and the screen also
 * closes on the "makeListActivityFinish" event.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.LookPictureActivity;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.adapter.AdavanceMakeListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.api.AdavanceApi;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;
import com.dalvotix.cloud.freshstore.android.activity.store.ApplyListActivity;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse;
import com.dalvotix.cloud.freshstore.bean.request.store.ProductRecord;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseInfo;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseSendResult;
import com.dalvotix.cloud.freshstore.bean.request.store.SendPurchaseInfoRequest;
import com.dalvotix.cloud.freshstore.data.api.PurchaseApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.cloud.freshstore.widget.dialog.DescDialog;
import com.dalvotix.cloud.freshstore.widget.dialog.PayDialog;
import com.dalvotix.cloud.freshstore.widget.dialog.PurchaseSendDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * The layout comes from getResLayoutId and setup runs from loadViewData. No presenter is used, so
 * every network call is built here directly with OKHttpRetrofit and an AppDataCallBack.
 */
public class AdavanceMakeListActivity extends BaseAct {

    /**
     * Submit button. It starts not clickable and is switched on or off, together with its colour,
     * only by checkProductNumAndPrice.
     */
    @BindView(R.id.tv_send_apply)
    TextView tv_send_apply;
    @BindView(R.id.product_record)
    TextView product_record;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.tv_goods_total)
    TextView tv_goods_total;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    /**
     * Product lines. setBottomMargin casts this view's layout params to
     * RelativeLayout.LayoutParams, so its parent must stay a RelativeLayout.
     */
    @BindView(R.id.rl)
    RecyclerView recyclerView;
    /**
     * Summary bar, visible only while at least one product line exists.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.rl_purchase_info_detail)
    RelativeLayout rl_purchase_info_detail;
    @BindView(R.id.tv_supplier)
    TextView tv_supplier;
    @BindView(R.id.tv_org)
    TextView tv_org;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_farmer_name)
    TextView tv_farmer_name;
    @BindView(R.id.tv_farmer_id)
    TextView tv_farmer_id;
    @BindView(R.id.tv_framer_card)
    TextView tv_framer_card;
    @BindView(R.id.tv_card_type)
    TextView tv_card_type;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.arrow_note)
    ImageView arrow_note;
    /**
     * Attachment thumbnails. A tap opens LookPictureActivity at the tapped index, through the
     * listener set in initListener.
     */
    @BindView(R.id.grid_attachment)
    GrideView gridAttachment;
    /**
     * Filled by getQuota once a non-empty quota comes back.
     */
    @BindView(R.id.tv_available_credit)
    TextView tv_available_credit;
    /**
     * Link to the header screen; refreshPurchaseInfoView switches its label between "去填写" and
     * "去修改".
     */
    @BindView(R.id.text_state)
    TextView text_state;

    /**
     * Shares the productList instance, so in-place changes only need a notify, while a new list
     * needs setmLists.
     */
    AdavanceMakeListAdapter makeListProductAdapter;
    /**
     * Order lines in display order. An index here is the positionInList sent to the edit screen
     * and read back under request 1010, so the order must not change while an edit is open.
     */
    LinkedList<ProductRecord> productList;

    // 采购信息
    PurchaseInfo purchaseInfo;
    // 采购提交成功响应
    PurchaseSendResult purchaseSendResult;

    // 剩余可用额度
    String quota;
    // 提交订单searchKey
    String searchKey;

    /**
     * Recomputed from the lines by checkProductNumAndPrice and sent as the order total by
     * submitRequest.
     */
    private double purchaseAmount;// 采购金额

    /**
     * Replaced only when a PurchaseInfo carries a non-null list, so older attachments stay if a
     * later header has none.
     */
    List<String> attachmentInfos;// 附件列表

    @Override
    public int getResLayoutId() {
        return R.layout.activity_adavance_make_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }


    /**
     * The order of these steps matters: initRecyclerView must run before getSearializable, because
     * getSearializable hands its list to the adapter and only fills lines while productList is
     * empty. The quota and submit-key requests both start before the views are filled, and each
     * shows the wait dialog.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("预付款制单");

        // Needed so finishThisActivity receives close events; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        AppUtils.expandTouchArea(img_add, 60);// 扩大点击区域

        getQuota();

        initRecyclerView();

        initListener();

        getSubmitKey();// 预先获取searchKey

        getSearializable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this unregister, the bus would keep delivering close events to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }


    private void initListener() {
        // A tap does nothing until attachments have been stored by refreshPurchaseInfoView.
        gridAttachment.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {
                if (attachmentInfos != null) {
                    // The cast needs the stored list to be an ArrayList at runtime.
                    LookPictureActivity.gotoLookPictureActivity(AdavanceMakeListActivity.this, (ArrayList<String>) attachmentInfos, position);
                }
            }
        });
    }

    /**
     * Seeds the order from the applyDetail extra, if present. Header fields and product lines are
     * copied one by one; attachments are not copied, so the grid stays empty on this path.
     */
    private void getSearializable() {
        ApplyDetailResponse applyDetail = getIntent().getParcelableExtra("applyDetail");
        if (applyDetail != null) {
            // On the first load purchaseInfo has not been set anywhere yet, so the header is built
            // and shown here.
            if (purchaseInfo == null) {
                purchaseInfo = new PurchaseInfo();
                purchaseInfo.setFarmerId(applyDetail.getFarmerId());
                purchaseInfo.setFarmerName(applyDetail.getFarmerName());
                purchaseInfo.setFarmerAccountBankId(applyDetail.getFarmerAccountBankId());
                purchaseInfo.setFarmerAccount(applyDetail.getFarmerAccount());
                purchaseInfo.setFarmerAccountBankName(applyDetail.getFarmerAccountBankName());
                purchaseInfo.setFarmerTel(applyDetail.getFarmerTel());
                purchaseInfo.setFarmerReceiptType(applyDetail.getFarmerReceiptType());
                purchaseInfo.setFarmerSupplierCode(applyDetail.getFarmerSupplierCode());
                purchaseInfo.setSupplierName(applyDetail.getSupplierName());
                purchaseInfo.setSupplierCode(applyDetail.getSupplierCode());
                purchaseInfo.setLocationCode(applyDetail.getLocationCode());
                purchaseInfo.setLocationName(applyDetail.getLocationName());
                purchaseInfo.setPurchaseOrgName(applyDetail.getPurchaseOrgName());
                purchaseInfo.setPurchaseOrgCode(applyDetail.getPurchaseOrgCode());
                purchaseInfo.setPurchaseBuyerCode(applyDetail.getPurchaseBuyerCode());
                purchaseInfo.setPurchaseAmount(applyDetail.getPurchaseAmount());
                purchaseInfo.setPurchaseBuyerName(applyDetail.getPurchaseBuyerName());
                purchaseInfo.setRemarks(applyDetail.getRemarks());
                purchaseInfo.setPaymentType(applyDetail.getPaymentType());
                purchaseInfo.setPaymentGenreDesc(applyDetail.getPaymentGenreDesc());
                purchaseInfo.setPaymentGenreCode(applyDetail.getPaymentGenreCode());

                refreshPurchaseInfoView(purchaseInfo);
            }

            // True only when no lines exist yet, so lines already entered are never overwritten by
            // the extra.
            if (productList == null || (productList != null && productList.size() == 0)) {
                productList = new LinkedList<>();
                List<ApplyDetailResponse.DetailsBean> details = applyDetail.getDetails();
                // Each detail becomes one ProductRecord with the same unit, name, codes, amount,
                // price, count, spec and remarks; no purchase group code is set here.
                for (int i = 0; i < details.size(); i++) {
                    ApplyDetailResponse.DetailsBean detailsBean = details.get(i);
                    ProductRecord productRecord = new ProductRecord();
                    productRecord.setProductUnit(detailsBean.getProductUnit());
                    productRecord.setProductName(detailsBean.getProductName());
                    productRecord.setProductCode(detailsBean.getProductCode());
                    productRecord.setProductBarCode(detailsBean.getProductBarCode());
                    productRecord.setPurchaseAmount(detailsBean.getPurchaseAmount());
                    productRecord.setPurchasePrice(detailsBean.getPurchasePrice());
                    productRecord.setPurchaseCount(detailsBean.getPurchaseCount());
                    productRecord.setProductSpec(detailsBean.getProductSpec());
                    productRecord.setRemarks(detailsBean.getRemarks());
                    productList.add(productRecord);
                }
                // A new list object was created above, so the adapter must be given it instead of
                // just being notified.
                makeListProductAdapter.setmLists(productList);
                if (productList != null && productList.size() > 0) {
                    rlTop.setVisibility(View.VISIBLE);
                    // The list gets a 55 dp bottom margin when lines exist and 0 otherwise, the
                    // same values used after a line is added under request 1002.
                    setBottomMargin(55);
                } else {
                    rlTop.setVisibility(View.GONE);
                    setBottomMargin(0);
                }
                checkProductNumAndPrice();
            }
        }
    }

    /**
     * The only shown way to attach the "applyDetail" extra that getSearializable reads.
     */
    public static void gotoAdavanceMakeListActivity(Context context, ApplyDetailResponse applyDetail) {
        Intent intent = new Intent(context, AdavanceMakeListActivity.class);
        intent.putExtra("applyDetail", applyDetail);
        context.startActivity(intent);
    }

    /**
     * Closes the open order screen through the "makeListActivityFinish" event.
     */
    public static void closeAdavanceMakeListActivity(Context context, String close) {
        // The close string is only the event payload; finishThisActivity ignores it and just
        // finishes.
        EventBus.getDefault().post(close, "makeListActivityFinish");
    }

    /**
     * Creates an empty list that the adapter shares by reference, so later adds only need
     * notifyDataSetChanged.
     */
    private void initRecyclerView() {
        productList = new LinkedList<>();

        // Submitting is blocked until checkProductNumAndPrice finds at least one line.
        tv_send_apply.setClickable(false);
        makeListProductAdapter = new AdavanceMakeListAdapter(this, productList);
        makeListProductAdapter.setItemClickListener(new AdavanceMakeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(AdavanceMakeListActivity.this, AdavanceProductRecordActivity.class);
                intent.putExtra("viewType", 1);// 商品编辑
                Bundle bundle = new Bundle();
                // The tapped record gets its index so the result under request 1010 can name the
                // line to replace or remove.
                ProductRecord productEdit = productList.get(position);
                productEdit.setPositionInList(position);// 记录下标
                bundle.putParcelable("productEdit", productEdit);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1010);
            }
        });

        recyclerView.setAdapter(makeListProductAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);// 布局管理器
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so the list scrolls with its parent container instead of by
        // itself.
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setLayoutManager(manager);
    }


    /**
     * Converts the dp value with DensityUtil.dp2px and writes it back through setLayoutParams so
     * the new margin takes effect.
     */
    private void setBottomMargin(int dp) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.bottomMargin = DensityUtil.dp2px(this, dp);// 设置特定大小
        recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * A null header hides the detail panel, drops the list's minimum height to 0 and labels the
     * link "去填写". A non-null header shows the panel with each code and name pair joined by a
     * space, each part passed through AppUtils.setText.
     */
    private void refreshPurchaseInfoView(PurchaseInfo purchaseInfo) {
        if (purchaseInfo != null) {
            rl_purchase_info_detail.setVisibility(View.VISIBLE);
            recyclerView.setMinimumHeight(DensityUtil.dp2px(this, 55.0F));// 设置特定大小
            text_state.setText("去修改");

            tv_supplier.setText(AppUtils.setText(purchaseInfo.getSupplierCode()) + " " + AppUtils.setText(purchaseInfo.getSupplierName()));
            tv_org.setText(AppUtils.setText(purchaseInfo.getPurchaseOrgCode()) + " " + AppUtils.setText(purchaseInfo.getPurchaseOrgName()));
            tv_area.setText(AppUtils.setText(purchaseInfo.getLocationCode()) + " " + AppUtils.setText(purchaseInfo.getLocationName()));
            tv_farmer_name.setText(AppUtils.setText(purchaseInfo.getFarmerName()));
            tv_farmer_id.setText(AppUtils.setText(purchaseInfo.getFarmerId()));
            tv_framer_card.setText(AppUtils.setText(purchaseInfo.getFarmerAccount()));
            // Receipt type 0 shows "银行卡" (bank card); any other value shows "存折" (passbook).
            if (purchaseInfo.getFarmerReceiptType() == 0) {
                tv_card_type.setText("银行卡");
            } else {
                tv_card_type.setText("存折");
            }
            tv_bank.setText(AppUtils.setText(purchaseInfo.getFarmerAccountBankId()) + " " + AppUtils.setText(purchaseInfo.getFarmerAccountBankName()));
            tv_mobile.setText(AppUtils.setText(purchaseInfo.getFarmerTel()));
            // Payment type 0 shows "现付" (pay now); any other value shows "后付" (pay later).
            // submitRequest also treats type 1 as pay later when it picks the dialog mode.
            if (purchaseInfo.getPaymentType() == 0) {
                tv_pay.setText("现付");
            } else {
                tv_pay.setText("后付");
            }
            tv_pay_type.setText(AppUtils.setText(purchaseInfo.getPaymentGenreDesc()));
            tv_note.setText(AppUtils.setText(purchaseInfo.getRemarks()));
            // The 20-character limit matches the check in clickAction, so the arrow appears
            // exactly when tapping the note opens the full-text dialog.
            if (!TextUtils.isEmpty(purchaseInfo.getRemarks()) && purchaseInfo.getRemarks().length() > 20) {
                arrow_note.setVisibility(View.VISIBLE);
            } else {
                arrow_note.setVisibility(View.GONE);
            }

            // A null list leaves the current attachments and grid contents unchanged.
            if (purchaseInfo.getAttachmentInfos() != null) {
                attachmentInfos = purchaseInfo.getAttachmentInfos();
                gridAttachment.setDatas(purchaseInfo.getAttachmentInfos());
            }
        } else {// 无采购信息
            rl_purchase_info_detail.setVisibility(View.GONE);
            recyclerView.setMinimumHeight(DensityUtil.dp2px(this, 0.0F));// 设置特定大小
            text_state.setText("去填写");
        }
    }

    /**
     * With lines present, it counts them, sums each line's purchase price after
     * AppUtils.decimalDouble2, shows the total and makes the button orange and clickable. For
     * example, prices 12.5 and 3.25 give 2 items and "¥ 15.75".
     */
    private void checkProductNumAndPrice() {
        if (productList != null && productList.size() > 0) {
            rlTop.setVisibility(View.VISIBLE);
            tv_goods_total.setText("" + productList.size());
            purchaseAmount = 0.0;
            for (int i = 0; i < productList.size(); i++) {// 累加采购总额
                purchaseAmount = purchaseAmount + AppUtils.decimalDouble2(productList.get(i).getPurchasePrice());
            }

            tv_total_amount.setText("¥ " + AppUtils.decimalDouble2(purchaseAmount));// 采购额保留两位小数

            tv_send_apply.setBackgroundColor(Color.parseColor("#F77B22"));
            tv_send_apply.setClickable(true);
        } else {
            rlTop.setVisibility(View.GONE);
            tv_goods_total.setText("" + productList.size());
            purchaseAmount = 0.0;
            tv_total_amount.setText("¥ " + purchaseAmount);

            tv_send_apply.setBackgroundColor(Color.parseColor("#BFBFBF"));
            tv_send_apply.setClickable(false);
        }
    }

    /**
     * Runs on the main thread for any post with this tag, for example from
     * closeAdavanceMakeListActivity; the payload is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "makeListActivityFinish")
    public void finishThisActivity(String str) {
        finish();
    }

    /**
     * Each branch returns early on a fast repeated tap, as judged by AppUtil.isFastClick, so a
     * double tap cannot start two screens or dialogs.
     */
    @OnClick({R.id.text_state, R.id.arrow, R.id.img_add, R.id.product_record, R.id.arrow_note, R.id.tv_note})
    public void clickAction(final View view) {
        switch (view.getId()) {
            case R.id.arrow:// 信息详情
            case R.id.text_state:
                if (AppUtil.isFastClick()) {
                    return;
                }

                Intent intent = new Intent(this, AdavancePurchaseInfoActivity.class);
                Bundle bundle = new Bundle();
                // The current header, possibly null, is sent as "purchaseEdit"; the edited header
                // comes back under request 1001.
                bundle.putParcelable("purchaseEdit", purchaseInfo);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
                break;
            case R.id.product_record:
            case R.id.img_add:
                if (AppUtil.isFastClick()) {
                    return;
                }

                Intent intent2 = new Intent(this, AdavanceProductRecordActivity.class);
                Bundle bundle2 = new Bundle();
                // The header is sent as "purchase" so the product screen has its context; the new
                // line comes back under request 1002.
                bundle2.putParcelable("purchase", purchaseInfo);
                intent2.putExtras(bundle2);
                startActivityForResult(intent2, 1002);
                break;
            case R.id.arrow_note:
            case R.id.tv_note:
                if (AppUtil.isFastClick()) {
                    return;
                }

                // Only notes longer than 20 characters open the bottom DescDialog; tapping a
                // shorter note does nothing.
                if (tv_note.getText() != null && tv_note.getText().toString().length() > 20) {
                    new DescDialog()
                            .setContent(tv_note.getText().toString())
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setShowBottom(true)
                            .setAnimStyle(R.style.anim_bottom)
                            .show(getSupportFragmentManager());
                }
                break;
        }
    }

    @OnClick(R.id.tv_send_apply)
    public void sendApplyAction() {// 提交制单信息
        // Moving on needs the submit key. It is fetched only once, in loadViewData, so a failed
        // fetch leaves only the toast asking the user to leave and retry.
        if (AppUtil.isFastClick()) {
            return;
        }

        if (!TextUtils.isEmpty(searchKey)) {
            // The header, lines, quota and key are handed to the settle screen, which continues
            // the submission from there.
            AdavanceSettleActivity.gotoAdavanceSettleActivity(this, purchaseInfo, productList, quota, searchKey);
        } else {
            ToastUtils.showShort("退出页面重试");
        }
    }

    // 获取当前可用额度
    private void getQuota() {
        // The wait dialog is dismissed in both the success and the error callback.
        showWaitDialog();
        AppDataCallBack callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String quota) {
                dismissWaitDialog();
                // An empty response leaves quota null and the label unchanged; that null quota is
                // still passed on to the settle screen and dialogs.
                if (!TextUtils.isEmpty(quota)) {
                    AdavanceMakeListActivity.this.quota = quota;
                    AdavanceMakeListActivity.this.tv_available_credit.
                            setText(" 个商品（可用额度" + quota + "）");
                }
            }

            @Override
            public boolean onError(int code, String message) {
                dismissWaitDialog();
                return super.onError(code, message);
            }
        };

        // Reads the cached "User" JSON. If it is missing or has no passport user, both arguments
        // stay empty strings.
        UserRespond userRespond = JSON.parseObject(AndroidUtil.readString(mContext, "User"), UserRespond.class);
        String userNo = "";
        String userName = "";
        if (userRespond != null && userRespond.getPassportUser() != null) {
            userNo = userRespond.getPassportUser().getUserNo();
            userName = userRespond.getPassportUser().getName();
        }

        // Calls PurchaseApi.getQuota against the purchase base URL, with userNo and userName as
        // the call arguments.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)// 是否需要特殊url
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())// 设置采购地址
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getQuota")
                .setObjects(new Object[]{userNo, userName})
                .setDataCallBack(callBack)
                .create();
    }

    // 获取提交订单的searchKey
    private void getSubmitKey() {
        showWaitDialog();
        AppDataCallBack callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String searchKey) {
                dismissWaitDialog();
                // The key is stored even when empty; sendApplyAction checks for emptiness before
                // using it.
                AdavanceMakeListActivity.this.searchKey = searchKey;
            }

            @Override
            public boolean onError(int code, String message) {
                dismissWaitDialog();
                return super.onError(code, message);
            }
        };

        // Posts an empty JSON body to AdavanceApi.getSubmitKey on the purchase base URL.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)// 是否需要特殊url
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())// 设置采购地址
                .setApiClass(AdavanceApi.class)
                .setApiMethodName("getSubmitKey")
                .setPostJson("")
                .setDataCallBack(callBack)
                .create();
    }

    // 提交制单信息
    private void submitRequest(String searchKey, String checkPriceFlag) {
        // Posts the current header and lines under the given key. checkPriceFlag is passed through
        // to the server's price check, and the server's reply or error code decides which dialog
        // follows.
        showWaitDialog();
        AppDataCallBack callBack = new AppDataCallBack<PurchaseSendResult>() {
            @Override
            public void respondModel(final PurchaseSendResult respond) {
                dismissWaitDialog();
                if (respond != null) {
                    purchaseSendResult = respond;// 赋值

                    int payType = 0;
                    // Pay-later mode (1) is used when the header's payment type is 1 or the
                    // response reports isExceed 1; otherwise mode 0. For example, payment type 0
                    // with isExceed 1 still gives mode 1.
                    if (purchaseInfo.getPaymentType() == 1 || respond.getIsExceed() == 1) {
                        payType = 1;
                    }

                    new PurchaseSendDialog().setData(respond, true).setQuota(quota).setPayType(payType).setOnItemClickListener(new PurchaseSendDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(String str) {
                            // "now" opens a PayDialog for the prepayment amount with the apply
                            // order number. The screen closes when the pay dialog reports back.
                            if (str.equals("now")) {// 即可支付
                                new PayDialog().setPayNum("" + respond.getPrepaymentAmount())
                                        .setQuota(quota)
                                        .setContext(AdavanceMakeListActivity.this)
                                        .setOnItemClickListener(new PayDialog.OnItemClickListener() {// 支付回调
                                            @Override
                                            public void onItemClick(String str) {
                                                finish();
                                            }
                                        })
                                        .setApplicationNo(purchaseSendResult.getApplyOrderNo())
                                        .setPurchaseSendResult(purchaseSendResult)
                                        .setSize(DensityUtil.dp2px(AdavanceMakeListActivity.this, 305.0F), ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .setShowGravity(Gravity.CENTER)
                                        .show(getSupportFragmentManager())
                                        .setOutCancel(false);
                            } else if (str.equals("cancelNow")) {// 暂不支付 即后付
                                AdvanceDetailSuccessActivity.gotoAdvanceDetailSuccessActivity(AdavanceMakeListActivity.this, purchaseSendResult.getApplyOrderNo());
                                finish();
                            } else if (str.equals("later")) {// 即刻前往
                                AdvanceDetailSuccessActivity.gotoAdvanceDetailSuccessActivity(AdavanceMakeListActivity.this, purchaseSendResult.getApplyOrderNo());
                                finish();
                            } else if (str.equals("cancelLater")) {// 稍后前往
                                // Opens the apply list, posts "onResumeData" so that list
                                // refreshes, and closes this screen.
                                ApplyListActivity.gotoApplyListActivity(AdavanceMakeListActivity.this);
                                EventBus.getDefault().post(new Object(), "onResumeData");// 刷新申请单列表
                                finish();
                            } else if (str.equals("finish")) {
                                // Posts "失败" on "onResumeData" and closes the screen.
                                EventBus.getDefault().post("失败", "onResumeData");
                                finish();
                            }
                        }
                    }).setSize(DensityUtil.dp2px(AdavanceMakeListActivity.this, 305.0F), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setShowGravity(Gravity.CENTER)
                            .show(getSupportFragmentManager()).setOutCancel(false);
                } else {
                    ToastUtils.showShort("服务器返回结果为空！");
                }
            }

            @Override
            public boolean onError(int code, String message) {
                dismissWaitDialog();
                // Code 200001 is a price warning. It shows a confirm dialog whose continue choice
                // resubmits with flag "0", and returns true instead of passing the error to
                // super.onError.
                if (code == 200001) {// 价格提醒
                    new CommonFirmDialog().setShowContent("价格异常提示", message, "继续提交", "返回修改").setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(String str) {
                            // Uses the searchKey field, not the method parameter, for the
                            // resubmission.
                            submitRequest(AdavanceMakeListActivity.this.searchKey, "0");// 继续提交
                        }
                    }).setSize(DensityUtil.dp2px(AdavanceMakeListActivity.this, 305.0F), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setShowGravity(Gravity.CENTER)
                            .show(getSupportFragmentManager());

                    return true;
                }
                return super.onError(code, message);
            }
        };

        // 采购初始化信息
        SendPurchaseInfoRequest sendPurchaseInfoRequest = new SendPurchaseInfoRequest();
        // The header fields are copied one by one from purchaseInfo, so this needs a non-null
        // header.
        sendPurchaseInfoRequest.setFarmerAccount(purchaseInfo.getFarmerAccount());
        sendPurchaseInfoRequest.setFarmerAccountBankId(purchaseInfo.getFarmerAccountBankId());
        sendPurchaseInfoRequest.setFarmerAccountBankName(purchaseInfo.getFarmerAccountBankName());
        sendPurchaseInfoRequest.setFarmerId(purchaseInfo.getFarmerId());
        sendPurchaseInfoRequest.setFarmerReceiptType(purchaseInfo.getFarmerReceiptType());
        sendPurchaseInfoRequest.setFarmerSupplierCode(purchaseInfo.getFarmerSupplierCode());
        sendPurchaseInfoRequest.setFarmerTel(purchaseInfo.getFarmerTel());
        sendPurchaseInfoRequest.setFarmerName(purchaseInfo.getFarmerName());
        sendPurchaseInfoRequest.setLocationCode(purchaseInfo.getLocationCode());
        sendPurchaseInfoRequest.setLocationName(purchaseInfo.getLocationName());
        sendPurchaseInfoRequest.setPurchaseBuyerCode(purchaseInfo.getPurchaseBuyerCode());
        sendPurchaseInfoRequest.setPurchaseBuyerName(purchaseInfo.getPurchaseBuyerName());
        sendPurchaseInfoRequest.setPurchaseOrgCode(purchaseInfo.getPurchaseOrgCode());
        sendPurchaseInfoRequest.setPurchaseOrgName(purchaseInfo.getPurchaseOrgName());
        sendPurchaseInfoRequest.setSupplierCode(purchaseInfo.getSupplierCode());
        sendPurchaseInfoRequest.setSupplierName(purchaseInfo.getSupplierName());
        sendPurchaseInfoRequest.setRemarks(purchaseInfo.getRemarks());
        sendPurchaseInfoRequest.setPaymentType(purchaseInfo.getPaymentType());
        sendPurchaseInfoRequest.setPaymentGenreCode(purchaseInfo.getPaymentGenreCode());
        sendPurchaseInfoRequest.setPaymentGenreDesc(purchaseInfo.getPaymentGenreDesc());

        sendPurchaseInfoRequest.setCheckPriceFlag(checkPriceFlag);// 价格校验标记
        // Uses the total from the last checkProductNumAndPrice run, not a fresh sum.
        sendPurchaseInfoRequest.setPurchaseAmount(purchaseAmount);

        // 采购商品初始化列表
        List<SendPurchaseInfoRequest.DetailsBean> details = new LinkedList<>();
        // Details are set only when lines exist; with no lines the request carries no details
        // list.
        if (productList != null && productList.size() > 0) {
            for (int i = 0; i < productList.size(); i++) {
                SendPurchaseInfoRequest.DetailsBean detailsBean = new SendPurchaseInfoRequest.DetailsBean();
                ProductRecord productRecord = productList.get(i);
                detailsBean.setProductBarCode(productRecord.getProductBarCode());
                detailsBean.setProductCode(productRecord.getProductCode());
                detailsBean.setProductName(productRecord.getProductName());
                detailsBean.setProductSpec(productRecord.getProductSpec());
                detailsBean.setProductUnit(productRecord.getProductUnit());
                detailsBean.setPurchaseAmount(productRecord.getPurchaseAmount());
                detailsBean.setPurchaseGroupCode(productRecord.getPurchaseGroupCode());
                detailsBean.setPurchasePrice(productRecord.getPurchasePrice());
                detailsBean.setPurchaseCount(productRecord.getPurchaseCount());
                details.add(detailsBean);
            }
            sendPurchaseInfoRequest.setDetails(details);
        }

        // The request is serialized with fastjson and sent as the POST body.
        String sendPurchaseInfoRequestJson = JSON.toJSONString(sendPurchaseInfoRequest);// 转化为json

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)// 是否需要特殊url
                .setObjects(new Object[]{searchKey})// 提交订单
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())// 设置采购地址
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("submitRequest")
                .setPostJson(sendPurchaseInfoRequestJson)
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Only RESULT_OK results are handled; cancelled screens change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {// 采购信息回传
                // A non-empty "close" extra finishes this screen, but the header from the result
                // is still read and applied below.
                if (!TextUtils.isEmpty(data.getStringExtra("close"))) {
                    finish();
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // The field takes whatever the bundle holds. A missing header clears purchaseInfo
                // while the panel keeps showing the old values.
                purchaseInfo = bundle.getParcelable("purchaseInfo");
                if (purchaseInfo != null) {
                    refreshPurchaseInfoView(purchaseInfo);
                }
            } else if (requestCode == 1002) {// 添加新商品信息回传
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                ProductRecord productRecord = bundle.getParcelable("productRecord");
                if (productRecord != null) {
                    // Lines are unique by product name; a repeated name is rejected with a toast.
                    if (!containsProduct(productRecord.getProductName())) {// 不包含新增商品
                        productList.add(productRecord);

                        // The list is shared with the adapter, so notifying is enough after an
                        // in-place add.
                        makeListProductAdapter.notifyDataSetChanged();// 刷新一下

                        if (productList != null && productList.size() > 0) {
                            setBottomMargin(55);
                        } else {
                            setBottomMargin(0);
                        }

                        checkProductNumAndPrice();// 检查商品数
                    } else {
                        ToastUtils.showShort("商品不可重复");
                    }
                }
            } else if (requestCode == 1010) {// 商品编辑回传
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                ProductRecord productRecord = bundle.getParcelable("editRecord");
                if (productRecord != null) {// 移除 商品
                    // Edit type 2 deletes the line at its recorded index, and 1 puts the edited
                    // record back at the same index. Any other type only refreshes the adapter and
                    // the totals.
                    if (productRecord.getEditType() == 2) {
                        // Looks up the entry at the recorded index and removes that object from
                        // the list.
                        productList.remove(productList.get(productRecord.getPositionInList()));
                    } else if (productRecord.getEditType() == 1) {//刷新 商品
                        productList.remove(productList.get(productRecord.getPositionInList()));// 先移除
                        productList.add(productRecord.getPositionInList(), productRecord);
                    }
                    makeListProductAdapter.setmLists(productList);
                    checkProductNumAndPrice();
                }
            }
        }
    }

    //检查商品是否重复
    private boolean containsProduct(String productName) {
        if (!TextUtils.isEmpty(productName)) {
            for (int i = 0; i < productList.size(); i++) {
                ProductRecord productRecord = productList.get(i);
                if (!TextUtils.isEmpty(productRecord.getProductName()) && productName.equals(productRecord.getProductName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
