/*
 * Builds the screen where a prepayment application is reviewed and submitted, then walks the user
 * through the result dialogs. The starter puts the purchase header, product list, credit quota and
 * search key into the Intent. loadViewData reads them back, fills the header views and shows the
 * products in a list. It also sums the product prices into preAdavancement, which the submit step
 * later sends as the total. On submit, a JSON request is posted; the response opens a dialog whose
 * choice decides where the user goes next, and every such choice sets needClose so that finish()
 * broadcasts a close event.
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
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.LookPictureActivity;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.adapter.AdavanceMakeListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.api.AdavanceApi;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavancePurchaseRequest;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;
import com.dalvotix.cloud.freshstore.bean.request.store.ProductRecord;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseInfo;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseSendResult;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.cloud.freshstore.widget.dialog.PayDialog;
import com.dalvotix.cloud.freshstore.widget.dialog.PurchaseSendDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * <p>
 * 预付款-生成申请单
 */
public class AdavanceSettleActivity extends BaseAct {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.product_record)
    TextView product_record;
    @BindView(R.id.arrow)
    ImageView arrow;
    /**
     * Bound to the layout id rl; this is the product list whose bottom margin setBottomMargin
     * adjusts.
     */
    @BindView(R.id.rl)
    RecyclerView recyclerView;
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

    @BindView(R.id.rl_purchase_info_detail)
    RelativeLayout rl_purchase_info_detail;

    @BindView(R.id.tv_note)
    TextView tv_note;


    @BindView(R.id.arrow_note)
    ImageView arrow_note;

    @BindView(R.id.img_add)
    ImageView img_add;

    @BindView(R.id.grid_attachment)
    GrideView gridAttachment;

    /**
     * Shows the literal "去修改" once setData finds a purchase header.
     */
    @BindView(R.id.text_state)
    TextView text_state;


    /**
     * Filled once in setDefaultData with the quota string from the Intent, wrapped in fixed text.
     */
    @BindView(R.id.tv_available_credit)
    TextView tv_available_credit;

    /**
     * Keeps the latest non-null submit response so the dialog callbacks can read the prepayment
     * order number from it.
     */
    PurchaseSendResult purchaseSendResult;

    /**
     * Header of the application; submitRequest dereferences it without a null check, so submitting
     * relies on the Intent having carried it.
     */
    private PurchaseInfo purchaseInfo;
    /**
     * The products being applied for; their count and price sum drive the totals and the
     * per-product details in the request.
     */
    private ArrayList<ProductRecord> productRecords;
    /**
     * Credit quota as a display string; it is shown in the header and handed on to both result
     * dialogs.
     */
    private String quota;
    /**
     * Required to submit: sendApplyAction refuses to call submitRequest when it is empty, and the
     * builder receives it through setObjects.
     */
    private String searchKey;
    /**
     * Set to true by every branch of the result dialog; finish() posts the close event only when
     * it is true, so backing out before a result posts nothing.
     */
    private boolean needClose = false;


    /**
     * The extra keys used here must match the keys setDefaultData reads back; the product list
     * travels as a Serializable extra.
     */
    public static void gotoAdavanceSettleActivity(Context context, PurchaseInfo purchaseInfo, LinkedList<ProductRecord> productRecords, String quota, String searchKey) {
        Intent intent = new Intent(context, AdavanceSettleActivity.class);
        intent.putExtra("purchaseInfo", purchaseInfo);
        intent.putExtra("productRecords", productRecords);
        intent.putExtra("quota", quota);
        intent.putExtra("searchKey", searchKey);

        context.startActivity(intent);
    }


    /**
     * Copies the purchase header into the views; if the Intent had no header, the detail block
     * keeps its layout default and nothing is filled.
     */
    private void setData() {
        if (purchaseInfo != null) {
            rl_purchase_info_detail.setVisibility(View.VISIBLE);
            recyclerView.setMinimumHeight(DensityUtil.dp2px(this, 55));
            text_state.setText("去修改");

            // Code and name are joined with a single space; AppUtils.setText wraps each getter
            // before it is shown.
            tv_supplier.setText(AppUtils.setText(purchaseInfo.getSupplierCode()) + " " + AppUtils.setText(purchaseInfo.getSupplierName()));
            tv_org.setText(AppUtils.setText(purchaseInfo.getPurchaseOrgCode()) + " " + AppUtils.setText(purchaseInfo.getPurchaseOrgName()));
            tv_area.setText(AppUtils.setText(purchaseInfo.getLocationCode()) + " " + AppUtils.setText(purchaseInfo.getLocationName()));
            tv_farmer_name.setText(AppUtils.setText(purchaseInfo.getFarmerName()));
            tv_farmer_id.setText(AppUtils.setText(purchaseInfo.getFarmerId()));
            tv_framer_card.setText(AppUtils.setText(purchaseInfo.getFarmerAccount()));

            // Receipt type 0 shows the bank-card label; any other value, not only 1, shows the
            // passbook label.
            if (purchaseInfo.getFarmerReceiptType() == 0) {
                tv_card_type.setText("银行卡");
            } else {
                tv_card_type.setText("存折");
            }
            tv_bank.setText(AppUtils.setText(purchaseInfo.getFarmerAccountBankId()) + " " + AppUtils.setText(purchaseInfo.getFarmerAccountBankName()));
            tv_mobile.setText(AppUtils.setText(purchaseInfo.getFarmerTel()));

            // Payment type 0 shows the pay-now label and every other value the pay-later label;
            // submitRequest also reads type 1 when choosing the dialog's pay type.
            if (purchaseInfo.getPaymentType() == 0) {
                tv_pay.setText("现付");
            } else {
                tv_pay.setText("后付");
            }
            tv_pay_type.setText(AppUtils.setText(purchaseInfo.getPaymentGenreDesc()));
            tv_note.setText(AppUtils.setText(purchaseInfo.getRemarks()));

            // The arrow appears only for remarks longer than 20 characters: a 25-character remark
            // shows it, while a 20-character or empty remark hides it.
            if (!TextUtils.isEmpty(purchaseInfo.getRemarks()) && purchaseInfo.getRemarks().length() > 20) {
                arrow_note.setVisibility(View.VISIBLE);
            } else {
                arrow_note.setVisibility(View.GONE);
            }


            // The list is kept in attachmentInfos as well as the grid, because the picture-click
            // listener opens the viewer from that field.
            if (purchaseInfo.getAttachmentInfos() != null) {
                attachmentInfos = purchaseInfo.getAttachmentInfos();
                gridAttachment.setDatas(purchaseInfo.getAttachmentInfos());
            }
        }
    }

    /**
     * Set only in setData; while it stays null, tapping a picture does nothing.
     */
    List<String> attachmentInfos;


    /**
     * The order matters: the extras must be loaded before setData and initRecyclerView, and
     * initRecyclerView computes the total that submitRequest sends.
     */
    private void setDefaultData() {
        purchaseInfo = getIntent().getParcelableExtra("purchaseInfo");
        productRecords = (ArrayList<ProductRecord>) getIntent().getSerializableExtra("productRecords");
        quota = getIntent().getStringExtra("quota");
        searchKey = getIntent().getStringExtra("searchKey");
        tv_available_credit.setText(" 个商品（可用额度" + quota + "）");
        setData();

        initRecyclerView();
        initListener();
    }

    /**
     * Sum of the product prices, recomputed by checkProductNumAndPrice; submitRequest sends it as
     * the request's prepaymentAmount.
     */
    private double preAdavancement;

    private void initRecyclerView() {
        // The send button starts disabled; checkProductNumAndPrice turns it on only when at least
        // one product is present.
        tv_send_apply.setClickable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        // With products, the top bar is shown and the list gets a 50dp bottom margin; with none,
        // the bar is hidden and the margin is 0.
        if (productRecords != null && productRecords.size() > 0) {
            rlTop.setVisibility(View.VISIBLE);
            setBottomMargin(50);
        } else {
            rlTop.setVisibility(View.GONE);
            setBottomMargin(0);
        }
        // The adapter gets the same list object, so its rows and the totals read the same records.
        makeListProductAdapter = new AdavanceMakeListAdapter(this, productRecords, 1);
        recyclerView.setAdapter(makeListProductAdapter);
        makeListProductAdapter.notifyDataSetChanged();
        // Runs after the adapter is set so that the count, total and button state match the rows
        // just bound.
        checkProductNumAndPrice();
    }

    AdavanceMakeListAdapter makeListProductAdapter;


    /**
     * Shows the product count and the price total and sets the send button's color and
     * clickability. Each price passes through AppUtils.decimalDouble2 before it is added, and the
     * sum passes through it again for display. With three records, for example, the count view
     * shows "3".
     */
    private void checkProductNumAndPrice() {
        if (productRecords != null && productRecords.size() > 0) {
            rlTop.setVisibility(View.VISIBLE);
            tv_goods_total.setText(productRecords.size() + "");
            preAdavancement = 0;
            for (int i = 0; i < productRecords.size(); i++) {
                preAdavancement += AppUtils.decimalDouble2(productRecords.get(i).getPurchasePrice());
            }
            tv_total_amount.setText("¥ " + AppUtils.decimalDouble2(preAdavancement));
            tv_send_apply.setBackgroundColor(Color.parseColor("#F77B22"));
            tv_send_apply.setClickable(true);
        } else {
            rlTop.setVisibility(View.GONE);
            tv_goods_total.setText(productRecords.size() + "");
            // With no products, the total is reset to 0 and shown unformatted, and the button is
            // greyed out and made unclickable.
            preAdavancement = 0;
            tv_total_amount.setText("¥ " + preAdavancement);
            tv_send_apply.setBackgroundColor(Color.parseColor("#BFBFBF"));
            tv_send_apply.setClickable(false);
        }
    }

    /**
     * Tapping a picture in the grid opens LookPictureActivity at that index over the stored
     * attachment list.
     */
    private void initListener() {
        gridAttachment.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int index) {
                if (AdavanceSettleActivity.this.attachmentInfos != null) {
                    LookPictureActivity.gotoLookPictureActivity(AdavanceSettleActivity.this, (ArrayList<String>) attachmentInfos, index);
                }
            }
        });

    }


    /**
     * 底部Margin动态设置
     *
     * @param margin
     */
    private void setBottomMargin(int margin) {
        // The cast assumes the RecyclerView sits in a RelativeLayout; the dp value is converted to
        // pixels before it is applied.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.bottomMargin = DensityUtil.dp2px(this, margin);
        recyclerView.setLayoutParams(lp);
    }

    @Override
    public void finish() {
        // ActivityInfo.finishActivity gets the class name before the close event is posted.
        ActivityInfo.finishActivity(this.getClass().getName());
        if (needClose) {
            // The empty-string payload is posted under the tag makeListActivityFinish, so
            // subscribers registered for that tag can close too.
            EventBus.getDefault().post("", "makeListActivityFinish");
        }
        super.finish();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_adavance_settle;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; all network work is done directly in submitRequest.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // The title is set before setDefaultData fills the rest of the screen.
        setTopTitle("预付款结算");
        setDefaultData();
    }


    @OnClick({R.id.tv_send_apply})
    public void sendApplyAction() {

        // AppUtil.isFastClick drops repeated taps, so a double tap cannot post the request twice.
        if (AppUtil.isFastClick()) {
            return;
        }
        // The first submission passes force "1"; the price-warning dialog in onError resubmits
        // with "0".
        if (!TextUtils.isEmpty(searchKey)) {
            submitRequest(searchKey, "1");
        } else {
            ToastUtils.showShort("退出页面重试");
        }

    }

    /**
     * Shows a wait dialog, builds the request from purchaseInfo, productRecords and
     * preAdavancement, and posts it as JSON. Both callbacks dismiss the wait dialog before doing
     * anything else.
     */
    private void submitRequest(String searchKey, String force) {
        showWaitDialog();
        AppDataCallBack<PurchaseSendResult> successCallBack = new AppDataCallBack<PurchaseSendResult>() {
            @Override
            public void respondModel(PurchaseSendResult respond) {
                dismissWaitDialog();
                if (respond != null) {
                    purchaseSendResult = respond;
                    int payType;
                    // Pay type 1 is chosen if any one holds: payment type is 1, the response flags
                    // isAudit, or it flags isExceed. For example, type 0 with both flags 0 gives
                    // 0, while type 0 with isExceed 1 gives 1.
                    if (purchaseInfo.getPaymentType() == 1 || respond.getIsAudit() == 1 || respond.getIsExceed() == 1) {
                        payType = 1;
                    } else {
                        payType = 0;
                    }
                    new PurchaseSendDialog()
                            .setData(respond, true)
                            .setQuota(quota)
                            .setPayType(payType)
                            .setOnItemClickListener(new PurchaseSendDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(String value) {
                                    // The dialog reports the user's choice as a string; a value
                                    // matching none of the five branches leaves needClose and the
                                    // screen unchanged.
                                    if (value.equals("now")) {//现在付
                                        needClose = true;
                                        // The pay dialog is filled from the response: its amount,
                                        // the prepayment order number as the application number,
                                        // and the whole result; its own click simply closes this
                                        // screen.
                                        new PayDialog()
                                                .setPayNum(respond.getPrepaymentAmount() + "")
                                                .setQuota(quota)
                                                .setPayAdavance(true)
                                                .setContext(AdavanceSettleActivity.this)
                                                .setOnItemClickListener(new PayDialog.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(String value) {
                                                        AdavanceSettleActivity.this.finish();
                                                    }
                                                })
                                                .setApplicationNo(purchaseSendResult.getPrepaymentOrderNo())//资金单号（预付款）
                                                .setPurchaseSendResult(purchaseSendResult)
                                                .setSize(DensityUtil.dp2px(AdavanceSettleActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                                                .setShowGravity(Gravity.CENTER)
                                                .show(getSupportFragmentManager())
                                                .setOutCancel(false);
                                    } else if (value.equals("cancelNow")) {//取消不付款
                                        needClose = true;
                                        // Opens the success detail for the new prepayment order
                                        // before this screen finishes, so the detail page replaces
                                        // it.
                                        AdvanceDetailSuccessActivity.gotoAdvanceDetailSuccessActivity(AdavanceSettleActivity.this, purchaseSendResult.getPrepaymentOrderNo());
                                        AdavanceSettleActivity.this.finish();
                                    } else if (value.equals("later")) {//以后付
                                        needClose = true;
                                        AdvanceDetailSuccessActivity.gotoAdvanceDetailSuccessActivity(AdavanceSettleActivity.this, purchaseSendResult.getPrepaymentOrderNo());
                                        AdavanceSettleActivity.this.finish();
                                    } else if (value.equals("cancelLater")) {//取消不以后
                                        needClose = true;
                                        // Opens the list screen and posts
                                        // refreshAdavanceListActivity with a plain Object, so a
                                        // list already open reloads.
                                        AdavanceListActivity.gotoAdavanceListActivity(AdavanceSettleActivity.this);
                                        EventBus.getDefault().post(new Object(), "refreshAdavanceListActivity");
                                        AdavanceSettleActivity.this.finish();
                                    } else if (value.equals("finish")) {
                                        needClose = true;
                                        // Here the refresh event carries the string "失败" rather
                                        // than an Object, so list subscribers can tell this path
                                        // apart by its payload.
                                        EventBus.getDefault().post("失败", "refreshAdavanceListActivity");
                                        AdavanceSettleActivity.this.finish();
                                    }
                                }
                            })
                            .setSize(DensityUtil.dp2px(AdavanceSettleActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setShowGravity(Gravity.CENTER)
                            .show(getSupportFragmentManager())
                            .setOutCancel(false);
                } else {
                    // A null body with a success status only shows a toast; nothing is stored and
                    // the screen stays open.
                    ToastUtils.showShort("服务器返回结果为空！");
                }
            }

            @Override
            public boolean onError(int code, String errorMsg) {
                dismissWaitDialog();
                // For code 200001, a confirm dialog shows the server's message, and its confirm
                // button resubmits with force "0".
                if (code == 200001) {
                    new CommonFirmDialog().setShowContent("价格异常提示", errorMsg, "继续提交", "返回修改")
                            .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(String value) {
                                    //继续提交
                                    submitRequest(AdavanceSettleActivity.this.searchKey, "0");

                                }
                            })
                            .setSize(DensityUtil.dp2px(AdavanceSettleActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setShowGravity(Gravity.CENTER)
                            .show(getSupportFragmentManager());
                    // Returning true marks the error as handled, so the default handling in
                    // super.onError is skipped for this code.
                    return true;
                }

                // Every other error code is left to the default handling of AppDataCallBack.
                return super.onError(code, errorMsg);
            }
        };


        AdavancePurchaseRequest purchaseRequest = new AdavancePurchaseRequest();
        purchaseRequest.setFarmerAccount(purchaseInfo.getFarmerAccount());
        purchaseRequest.setFarmerAccountBankId(purchaseInfo.getFarmerAccountBankId());
        purchaseRequest.setFarmerAccountBankName(purchaseInfo.getFarmerAccountBankName());
        purchaseRequest.setFarmerId(purchaseInfo.getFarmerId());
        purchaseRequest.setFarmerReceiptType(purchaseInfo.getFarmerReceiptType());
        purchaseRequest.setFarmerSupplierCode(purchaseInfo.getFarmerSupplierCode());
        purchaseRequest.setFarmerTel(purchaseInfo.getFarmerTel());
        purchaseRequest.setFarmerName(purchaseInfo.getFarmerName());
        purchaseRequest.setLocationCode(purchaseInfo.getLocationCode());
        purchaseRequest.setLocationName(purchaseInfo.getLocationName());
        purchaseRequest.setPurchaseBuyerCode(purchaseInfo.getPurchaseBuyerCode());
        purchaseRequest.setPurchaseBuyerName(purchaseInfo.getPurchaseBuyerName());
        purchaseRequest.setPurchaseOrgCode(purchaseInfo.getPurchaseOrgCode());
        purchaseRequest.setPurchaseOrgName(purchaseInfo.getPurchaseOrgName());
        purchaseRequest.setSupplierCode(purchaseInfo.getSupplierCode());
        purchaseRequest.setSupplierName(purchaseInfo.getSupplierName());
        purchaseRequest.setRemarks(purchaseInfo.getRemarks());

        // Payment fields are copied from the header, but the amount is the locally computed
        // preAdavancement, not a value from purchaseInfo.
        purchaseRequest.setPaymentType(purchaseInfo.getPaymentType());
        purchaseRequest.setPaymentGenreCode(purchaseInfo.getPaymentGenreCode());
        purchaseRequest.setPaymentGenreDesc(purchaseInfo.getPaymentGenreDesc());
        purchaseRequest.setPrepaymentAmount(preAdavancement);
        purchaseRequest.setAttachmentInfos(purchaseInfo.getAttachmentInfos());


        // One detail is built per product, with the product's purchase price as its prepayment
        // amount; an empty list sends no details field at all.
        List<AdavancePurchaseRequest.PrepaymentDetailsBean> prepaymentDetailsBeans = new LinkedList<>();
        if (productRecords != null && productRecords.size() > 0) {
            for (int i = 0; i < productRecords.size(); i++) {
                AdavancePurchaseRequest.PrepaymentDetailsBean prepaymentDetailsBean = new AdavancePurchaseRequest.PrepaymentDetailsBean();
                ProductRecord productRecord = productRecords.get(i);
                prepaymentDetailsBean.setProductBarCode(productRecord.getProductBarCode());
                prepaymentDetailsBean.setProductCode(productRecord.getProductCode());
                prepaymentDetailsBean.setProductName(productRecord.getProductName());
                prepaymentDetailsBean.setProductSpec(productRecord.getProductSpec());
                prepaymentDetailsBean.setProductUnit(productRecord.getProductUnit());
                prepaymentDetailsBean.setPurchaseGroupCode(productRecord.getPurchaseGroupCode());
                prepaymentDetailsBean.setPrepaymentAmount(productRecord.getPurchasePrice());
                prepaymentDetailsBeans.add(prepaymentDetailsBean);
            }
            purchaseRequest.setPrepaymentDetails(prepaymentDetailsBeans);
        }

        // The request goes out as fastjson JSON to AdavanceApi's submitRequest method, against the
        // purchase base URL from UrlManager instead of the default base URL.
        String json = JSON.toJSONString(purchaseRequest);
        new OKHttpRetrofit
                .Builder<AdavancePurchaseRequest>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setObjects(searchKey)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(AdavanceApi.class)
                .setApiMethodName("submitRequest")
                .setPostJson(json)
                .setDataCallBack(successCallBack)
                .create();
    }


}
