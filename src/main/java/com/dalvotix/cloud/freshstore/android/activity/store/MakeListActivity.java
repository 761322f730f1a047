/*
 * Runs the screen where a user builds a purchase order from header data and product lines, shows
 * the running total and the available quota, and passes the result on to LoanSettlementActivity.
 * On start it reads intent extras to prefill from an ApplyDetailResponse. Mode 1 (dealType) shows
 * a remedy panel, locks product adding and fetches farmer data separately. PurchaseInfoActivity
 * and ProductRecordActivity edit the shared purchaseInfo and productList through onActivityResult,
 * and each change recomputes totals and button state. searchKey and quota arrive from asynchronous
 * requests and must be present before sending; submitRequest posts the order and drives a chain of
 * result dialogs.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.blankj.utilcode.util.ToastUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.LoanSettlementActivity;
import com.dalvotix.cloud.freshstore.android.adapter.store.MakeListProductAdapter;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse;
import com.dalvotix.cloud.freshstore.bean.request.store.ProductRecord;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseInfo;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseSendResult;
import com.dalvotix.cloud.freshstore.bean.request.store.SendPurchaseInfoRequest;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseFarmerInfo;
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

import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Overrides the BaseAct hooks below. Because initPresenter returns null, every network request is
 * built directly in this class with OKHttpRetrofit.Builder.
 */
public class MakeListActivity extends BaseAct {

    /**
     * ButterKnife fills these view fields from the layout returned by getResLayoutId, so they are
     * only usable after binding, which loadViewData relies on.
     */
    @BindView(R.id.rl)
    RecyclerView recyclerView;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.tv_goods_total)
    TextView tv_goods_total;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_send_apply)
    TextView tv_send_apply;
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
    @BindView(R.id.text_state)
    TextView text_state;
    @BindView(R.id.tv_available_credit)
    TextView tv_available_credit;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.arrow_note)
    ImageView arrow_note;
    @BindView(R.id.product_record)
    TextView product_record;

    /**
     * The remedy block (cl_remedy and its two texts) is made visible only when dealType is 1;
     * otherwise getSearializable hides it.
     */
    @BindView(R.id.cl_remedy)
    ConstraintLayout clRemedy;
    @BindView(R.id.tv_remedy_reason)
    TextView tvRemedyReason;
    @BindView(R.id.tv_remedy_order_no)
    TextView tvRemedyOrderNo;

    /**
     * Product lines in display order. The index of each entry is written into
     * ProductRecord.positionInList when it is opened for editing, and the edit result is put back
     * at that same index, so the order must not change while an edit screen is open.
     */
    LinkedList<ProductRecord> productList;
    MakeListProductAdapter makeListProductAdapter;
    /**
     * Sum recomputed by checkProductNumAndPrice on every list change and sent as the header amount
     * in submitRequest; it is 0 while the list is empty.
     */
    private double purchaseAmount;
    /**
     * Quota string from getQuota. It stays null until that request returns a non-empty value, and
     * is then forwarded to LoanSettlementActivity and the send dialogs.
     */
    String quota;
    /**
     * Key from getSubmitKey. sendApplyAction refuses to continue while it is null or empty, and
     * submitRequest passes it as the API argument.
     */
    String searchKey;
    PurchaseInfo purchaseInfo;
    PurchaseSendResult purchaseSendResult;
    /**
     * Read from the "applyDetail" extra; null when the screen is started without one, in which
     * case no prefilling happens.
     */
    ApplyDetailResponse applyDetailResponse;
    /**
     * Set only when dealType is 1 and a detail was passed, to the detail's apply order number; it
     * is then forwarded to LoanSettlementActivity.
     */
    String remedyOriginalOrderNo;
    /**
     * Read from the "dealType" extra, defaulting to 0; the value 1 switches the screen to remedy
     * mode.
     */
    int dealType;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_make_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @OnClick({R.id.arrow, R.id.tv_note, R.id.product_record, R.id.img_add, R.id.arrow_note, R.id.text_state})
    public void clickAction(View view) {
        // Every branch returns early when AppUtil.isFastClick reports a repeated tap, so a double
        // tap cannot open two screens or dialogs.
        switch (view.getId()) {
            case R.id.tv_note:
            case R.id.arrow_note:
                if (AppUtil.isFastClick()) return;
                // The full note opens in a bottom dialog only when it is longer than 20
                // characters. This is the same threshold refreshPurchaseInfoView uses to show
                // arrow_note, so shorter notes are already fully visible in tv_note.
                if (tv_note.getText() != null && tv_note.getText().toString().length() > 20) {
                    new DescDialog().setContent(tv_note.getText().toString())
                            .setSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                            .setShowBottom(true)
                            .setAnimStyle(R.style.anim_bottom)
                            .show(getSupportFragmentManager());
                }
                break;
            case R.id.product_record:
            case R.id.img_add:
                if (AppUtil.isFastClick()) return;
                // Request code 1002 is matched in onActivityResult, where the returned
                // "productRecord" is appended to productList. purchaseInfo may still be null here
                // if the header has not been filled in.
                Intent intent = new Intent(this, ProductRecordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("purchase", purchaseInfo);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1002);
                break;
            case R.id.arrow:
            case R.id.text_state:
                if (AppUtil.isFastClick()) return;
                // Request code 1001 brings back an edited "purchaseInfo" or a "close" flag.
                // remedyStatusCode is only put in the bundle when a detail was passed in, so the
                // receiver must cope with it being absent.
                Intent purchaseIntent = new Intent(this, PurchaseInfoActivity.class);
                Bundle purchaseInfoBundle = new Bundle();
                purchaseInfoBundle.putParcelable("purchaseEdit", purchaseInfo);
                purchaseInfoBundle.putInt("dealType", dealType);
                if (applyDetailResponse != null) {
                    purchaseInfoBundle.putInt("remedyStatusCode", applyDetailResponse.getRemedyReasonCode());
                }
                purchaseIntent.putExtras(purchaseInfoBundle);
                startActivityForResult(purchaseIntent, 1001);
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.tv_send_apply})
    public void sendApplyAction() {
        // Does not submit anything itself; it forwards the current header, lines, quota, key and
        // remedy order number to LoanSettlementActivity. The button only becomes clickable once
        // checkProductNumAndPrice sees at least one product.
        if (AppUtil.isFastClick()) return;
        // searchKey is filled asynchronously by getSubmitKey. If that request failed or has not
        // returned, a toast tells the user to leave the screen and retry instead of continuing
        // without a key.
        if (!TextUtils.isEmpty(searchKey)) {
            LoanSettlementActivity.gotoLoanSettlementActivity(this, purchaseInfo, productList, quota, searchKey, remedyOriginalOrderNo);
        } else {
            ToastUtils.showShort("退出页面重试");
        }
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("制单");
        // Registered first so that a "makeListActivityFinish" post can close this screen. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        AppUtils.expandTouchArea(img_add, 60);
        // getQuota and getSubmitKey only start requests; their results land later in quota and
        // searchKey.
        getQuota();
        // Must run before getSearializable, which calls setmLists and setType on
        // makeListProductAdapter and would otherwise hit a null adapter.
        initRecyclerView();
        getSubmitKey();
        getSearializable();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in loadViewData so that the bus no longer delivers events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "makeListActivityFinish")
    public void finishThisActivity(String close) {
        finish();
    }


    //接收数据
    private void getSearializable() {
        // Called once from loadViewData right after initRecyclerView, so purchaseInfo is still
        // null and productList is a new empty list. Both prefill branches below therefore run
        // whenever a detail was passed in.
        Intent intent = getIntent();

        applyDetailResponse = intent.getParcelableExtra("applyDetail");
        dealType = intent.getIntExtra("dealType", 0);
        if (applyDetailResponse != null && dealType == 1) {
            remedyOriginalOrderNo = applyDetailResponse.getApplyOrderNo();
        }

        // Remedy mode shows the reason and the original order number and disables adding products,
        // both through img_add and through the product_record text, so only existing lines can be
        // edited.
        if (dealType == 1) {
            clRemedy.setVisibility(View.VISIBLE);
            tvRemedyReason.setText(AppUtils.setText(applyDetailResponse.getRemedyReasonName()));
            tvRemedyOrderNo.setText(AppUtils.setText(applyDetailResponse.getApplyOrderNo()));

            img_add.setVisibility(View.GONE);
            product_record.setEnabled(false);
        } else {
            clRemedy.setVisibility(View.GONE);
            img_add.setVisibility(View.VISIBLE);
            product_record.setEnabled(true);
        }

        if (applyDetailResponse != null) {
            // Copies the header fields from the detail into a new PurchaseInfo. The farmer fields
            // are handled separately below, depending on the mode.
            if (purchaseInfo == null) {
                purchaseInfo = new PurchaseInfo();
                purchaseInfo.setSupplierName(applyDetailResponse.getSupplierName());
                purchaseInfo.setSupplierCode(applyDetailResponse.getSupplierCode());
                purchaseInfo.setLocationCode(applyDetailResponse.getLocationCode());
                purchaseInfo.setLocationName(applyDetailResponse.getLocationName());
                purchaseInfo.setPurchaseOrgName(applyDetailResponse.getPurchaseOrgName());
                purchaseInfo.setPurchaseOrgCode(applyDetailResponse.getPurchaseOrgCode());
                purchaseInfo.setPurchaseBuyerCode(applyDetailResponse.getPurchaseBuyerCode());
                purchaseInfo.setPurchaseAmount(applyDetailResponse.getPurchaseAmount());
                purchaseInfo.setPurchaseBuyerName(applyDetailResponse.getPurchaseBuyerName());
                purchaseInfo.setRemarks(applyDetailResponse.getRemarks());
                purchaseInfo.setPaymentType(applyDetailResponse.getPaymentType());
                purchaseInfo.setPaymentGenreDesc(applyDetailResponse.getPaymentGenreDesc());
                purchaseInfo.setPaymentGenreCode(applyDetailResponse.getPaymentGenreCode());
                // In the normal mode the farmer data comes straight from the detail. In remedy
                // mode only the receipt type is copied, and the rest is fetched by supplier code
                // through loadFarmerData, whose callback refreshes the view itself.
                if (dealType != 1) {
                    purchaseInfo.setFarmerId(applyDetailResponse.getFarmerId());
                    purchaseInfo.setFarmerName(applyDetailResponse.getFarmerName());
                    purchaseInfo.setFarmerAccountBankId(applyDetailResponse.getFarmerAccountBankId());
                    purchaseInfo.setFarmerAccount(applyDetailResponse.getFarmerAccount());
                    purchaseInfo.setFarmerAccountBankName(applyDetailResponse.getFarmerAccountBankName());
                    purchaseInfo.setFarmerTel(applyDetailResponse.getFarmerTel());

                    purchaseInfo.setFarmerReceiptType(applyDetailResponse.getFarmerReceiptType());//农户收款登记类型
                    purchaseInfo.setFarmerSupplierCode(applyDetailResponse.getFarmerSupplierCode());
                } else {
                    purchaseInfo.setFarmerReceiptType(applyDetailResponse.getFarmerReceiptType());//农户收款登记类型
                    loadFarmerData(applyDetailResponse.getSupplierCode());
                }
                //返销与采购申请是分开调用两个接口处理的
                if (dealType != 1) {
                    refreshPurchaseInfoView(purchaseInfo);
                }
            }

            // A new list replaces the field, so it is handed to the adapter with setmLists rather
            // than relying on the list the adapter was built with.
            if (productList == null || (productList != null && productList.size() == 0)) {
                productList = new LinkedList<>();

                List<ApplyDetailResponse.DetailsBean> detailsBeans = applyDetailResponse.getDetails();
                // Each detail line becomes one ProductRecord with unit, name, codes, amount,
                // price, count, spec and remarks; purchaseGroupCode is not among the copied
                // fields.
                for (int i = 0; i < detailsBeans.size(); i++) {
                    ApplyDetailResponse.DetailsBean detailsBean = detailsBeans.get(i);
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
                makeListProductAdapter.setmLists(productList);

                // Leaves 50 dp below the list when it has lines and none when empty;
                // checkProductNumAndPrice then fills the totals and enables sending.
                if (productList != null && productList.size() > 0) {
                    setBottomMargin(50);
                } else {
                    setBottomMargin(0);
                }
                checkProductNumAndPrice();
            }
        }


        // Passes the mode to the adapter only in remedy mode; in the normal mode the adapter keeps
        // whatever type it was built with.
        if (dealType == 1) makeListProductAdapter.setType(dealType);

    }


    /**
     * Starts the screen without a "dealType" extra, so getSearializable reads the default 0 and
     * uses the normal mode.
     */
    public static void gotoMakeListActivity(Context context, ApplyDetailResponse applyDetailResponse) {
        Intent intent = new Intent(context, MakeListActivity.class);
        intent.putExtra("applyDetail", applyDetailResponse);
        context.startActivity(intent);
    }

    /**
     * Starts the screen with an explicit mode; pass 1 for remedy mode, where product adding is
     * locked and farmer data is reloaded by supplier code.
     */
    public static void gotoMakeListActivity(Context context, ApplyDetailResponse applyDetailResponse, int dealType) {
        Intent intent = new Intent(context, MakeListActivity.class);
        intent.putExtra("applyDetail", applyDetailResponse);
        intent.putExtra("dealType", dealType);
        context.startActivity(intent);
    }

    public static void closeMakeListActivity(Context context, String close) {
        // Posts the given string under the tag that finishThisActivity listens on, so every
        // registered instance of this screen finishes. The context argument is not used.
        EventBus.getDefault().post(close, "makeListActivityFinish");
    }

    private void loadFarmerData(String supplierCode) {
        // Shows the wait dialog and dismisses it on both success and error. On a non-null result
        // it overwrites the farmer fields of purchaseInfo and redraws the header panel.
        showWaitDialog();

        AppDataCallBack dataCallBack = new AppDataCallBack<PurchaseFarmerInfo>() {

            @Override
            public void respondModel(PurchaseFarmerInfo result) {
                dismissWaitDialog();
                if (result != null) {
                    purchaseInfo.setFarmerId(result.getFarmerId());
                    purchaseInfo.setFarmerName(result.getFarmerName());
                    purchaseInfo.setFarmerAccountBankId(result.getFarmerAccountBankId());
                    purchaseInfo.setFarmerAccount(result.getFarmerAccount());
                    purchaseInfo.setFarmerAccountBankName(result.getFarmerAccountBankName());
                    purchaseInfo.setFarmerTel(result.getFarmerTel());
                    purchaseInfo.setFarmerSupplierCode(result.getFarmerSupplierCode());
                    refreshPurchaseInfoView(purchaseInfo);
                }
            }

            @Override
            public boolean onError(int errorCode, String Message) {
                dismissWaitDialog();
                return super.onError(errorCode, Message);
            }
        };

        // Calls PurchaseApi.getFarmerInfo on the purchase base URL from UrlManager, with
        // supplierCode as its only argument.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getFarmerInfo")
                .setObjects(new Object[]{supplierCode})
                .setDataCallBack(dataCallBack)
                .create();
    }


    //初始化数据的方法
    private void initRecyclerView() {
        // Starts with an empty list and the send button not clickable; checkProductNumAndPrice
        // turns it on once products exist.
        productList = new LinkedList<>();
        tv_send_apply.setClickable(false);
        makeListProductAdapter = new MakeListProductAdapter(this, productList);
        makeListProductAdapter.setItemClickListener(new MakeListProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the product screen in edit mode (viewType 1) under request code 1010. The
                // position is stored in the record so onActivityResult can replace or remove the
                // entry at the same index.
                Intent intent = new Intent(MakeListActivity.this, ProductRecordActivity.class);
                intent.putExtra("viewType", 1);
                Bundle bundle = new Bundle();
                ProductRecord productRecord = productList.get(position);
                productRecord.setPositionInList(position);
                bundle.putParcelable("productEdit", productRecord);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1010);
            }
        });
        recyclerView.setAdapter(makeListProductAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        // Nested scrolling is turned off here so that the outer layout does the scrolling.
        recyclerView.setHasFixedSize(true);
        //默认禁止滚动，使滚动更为平稳
        recyclerView.setNestedScrollingEnabled(false);
        // 设置布局管理器
        recyclerView.setLayoutManager(manager);
    }

    /**
     * set rl margin bottom
     *
     * @param Margin
     */
    private void setBottomMargin(int Margin) {
        // Assumes the RecyclerView sits in a RelativeLayout, because the params are cast to that
        // type. The margin is given in dp and converted to pixels with DensityUtil.dp2px, so
        // setBottomMargin(50) sets dp2px(this, 50) pixels.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.bottomMargin = DensityUtil.dp2px(this, Margin);
        recyclerView.setLayoutParams(lp);
    }


    private void refreshPurchaseInfoView(PurchaseInfo purchaseInfo) {

        // A non-null header shows the detail panel, gives the list a 55 dp minimum height and
        // labels the link for editing; null hides the panel and switches the label back to the
        // text for filling it in.
        if (purchaseInfo != null) {
            rl_purchase_info_detail.setVisibility(View.VISIBLE);
            recyclerView.setMinimumHeight(DensityUtil.dp2px(this, 55));
            text_state.setText("去修改");
            //供应商
            tv_supplier.setText((AppUtils.setText(purchaseInfo.getSupplierCode()) + " " + AppUtils.setText(purchaseInfo.getSupplierName())));
            //采购组织
            tv_org.setText((AppUtils.setText(purchaseInfo.getPurchaseOrgCode()) + " " + AppUtils.setText(purchaseInfo.getPurchaseOrgName())));
            // 区域
            tv_area.setText((AppUtils.setText(purchaseInfo.getLocationCode()) + " " + AppUtils.setText(purchaseInfo.getLocationName())));
            //农户姓名
            tv_farmer_name.setText(AppUtils.setText(purchaseInfo.getFarmerName()));
            // 农户编号
            tv_farmer_id.setText(AppUtils.setText(purchaseInfo.getFarmerId()));
            //农户卡号
            tv_framer_card.setText(AppUtils.setText(purchaseInfo.getFarmerAccount()));

            // A receipt type of 0 shows the bank-card label; any other value shows the passbook
            // label.
            if (purchaseInfo.getFarmerReceiptType() == 0) {
                //银行卡类型
                tv_card_type.setText("银行卡");
            } else {
                tv_card_type.setText("存折");
            }
            //所属银行
            tv_bank.setText(AppUtils.setText(purchaseInfo.getFarmerAccountBankId()) + " " + AppUtils.setText(purchaseInfo.getFarmerAccountBankName()));
            //预留手机号码
            tv_mobile.setText(AppUtils.setText(purchaseInfo.getFarmerTel()));
            //付款方式
            if (purchaseInfo.getPaymentType() == 0) {
                tv_pay.setText("现付");
            } else {
                tv_pay.setText("后付");
            }
            //支付类型
            tv_pay_type.setText(AppUtils.setText(purchaseInfo.getPaymentGenreDesc()));

            //备注信息
            tv_note.setText(AppUtils.setText(purchaseInfo.getRemarks()));
            // The arrow appears only for remarks longer than 20 characters, the same limit that
            // lets clickAction open the full-note dialog.
            if (!TextUtils.isEmpty(purchaseInfo.getRemarks()) && purchaseInfo.getRemarks().length() > 20) {
                arrow_note.setVisibility(View.VISIBLE);
            } else {
                arrow_note.setVisibility(View.GONE);
            }

        } else {
            rl_purchase_info_detail.setVisibility(View.GONE);
            recyclerView.setMinimumHeight(DensityUtil.dp2px(this, 0));
            text_state.setText("去填写");
        }
    }


    /**
     * check Product Num And Price
     */
    private void checkProductNumAndPrice() {
        // Recomputes the total from scratch on each call. Each line adds
        // AppUtils.decimalDouble2(price × count), so lines of 3.5 × 4 and 2 × 1.25 add 14 and 2.5,
        // for a total of 16.5. The sum is passed through decimalDouble2 once more before
        // formatting.
        if (productList != null && productList.size() > 0) {
            tv_goods_total.setText(productList.size() + "");
            purchaseAmount = 0;
            for (int i = 0; i < productList.size(); i++) {
                purchaseAmount += AppUtils.decimalDouble2(productList.get(i).getPurchasePrice() * productList.get(i).getPurchaseCount());
            }
            tv_total_amount.setText("" + AppUtil.decimalFormat(AppUtils.decimalDouble2(purchaseAmount)));
            // With products present the send button gets the active colour and becomes clickable;
            // the else branch resets the total to 0 and disables it again.
            tv_send_apply.setBackgroundColor(Color.parseColor("#F77B22"));
            tv_send_apply.setClickable(true);
        } else {
            tv_goods_total.setText(productList.size() + "");
            purchaseAmount = 0;
            tv_total_amount.setText("¥ " + AppUtil.decimalFormat(purchaseAmount));
            tv_send_apply.setBackgroundColor(Color.parseColor("#BFBFBF"));
            tv_send_apply.setClickable(false);
        }

    }

    /**
     * get quota
     */
    private void getQuota() {
        // Starts the request and returns at once. On a non-empty result, quota is stored and shown
        // next to the goods count; an empty result leaves quota as it was.
        showWaitDialog();

        AppDataCallBack dataCallBack = new AppDataCallBack<String>() {

            @Override
            public void respondModel(String result) {
                dismissWaitDialog();
                if (!TextUtils.isEmpty(result)) {
                    quota = result;
                    tv_available_credit.setText(" 个商品（可用额度" + result + "）");
                }
            }

            @Override
            public boolean onError(int errorCode, String Message) {
                dismissWaitDialog();
                return super.onError(errorCode, Message);
            }
        };
        // Work number and name come from the JSON stored under "User". If that is missing or has
        // no passport user, both are sent as empty strings.
        String workNo = "";
        String userName = "";
        UserRespond user = JSON.parseObject(AndroidUtil.readString(mContext, "User"), UserRespond.class);
        if (user != null && user.getPassportUser() != null) {
            workNo = user.getPassportUser().getUserNo();
            userName = user.getPassportUser().getName();
        }
        // Calls PurchaseApi.getQuota with the work number and name as its two arguments.
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getQuota")
                .setObjects(new Object[]{workNo, userName})
                .setDataCallBack(dataCallBack)
                .create();
    }


    /**
     * get submitKey
     */
    private void getSubmitKey() {
        // Posts an empty JSON body to PurchaseApi.getSubmitKey and stores whatever comes back,
        // even null or empty. sendApplyAction checks for emptiness before using the key.
        showWaitDialog();

        AppDataCallBack dataCallBack = new AppDataCallBack<String>() {

            @Override
            public void respondModel(String result) {
                dismissWaitDialog();
                searchKey = result;
            }

            @Override
            public boolean onError(int errorCode, String Message) {
                dismissWaitDialog();
                return super.onError(errorCode, Message);
            }
        };

        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getSubmitKey")
                .setPostJson("")
                .setDataCallBack(dataCallBack)
                .create();

    }

    /**
     * Builds the order from purchaseInfo and productList and posts it with searchKey as the API
     * argument. purchaseInfo must be non-null before the call, since its getters run right away.
     * checkFlag is forwarded as checkPriceFlag, and the price-warning retry sends "0".
     */
    private void submitRequest(String searchKey, String checkFlag) {
        showWaitDialog();

        AppDataCallBack dataCallBack = new AppDataCallBack<PurchaseSendResult>() {

            @Override
            public void respondModel(PurchaseSendResult respond) {
                dismissWaitDialog();
                if (respond != null) {
                    // The result is kept in a field because the nested dialog listeners read its
                    // order number after this callback has returned.
                    purchaseSendResult = respond;
                    // Pay-later headers (paymentType 1) always use pay type 1. Otherwise it
                    // follows isExceed, so paymentType 0 with isExceed 1 gives 1 and with isExceed
                    // 0 gives 0.
                    int payType = purchaseInfo.getPaymentType() == 1 ? 1 : (respond.getIsExceed() == 1 ? 1 : 0);
                    new PurchaseSendDialog().setData(respond)
                            .setQuota(quota)
                            .setPayType(payType)
                            .setOnItemClickListener(new PurchaseSendDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(String result) {
                                    // The dialog result string chooses the next step. "now" opens
                                    // the payment dialog, and finishing payment closes this
                                    // screen. "cancelNow" and "later" open the apply detail for
                                    // the new order number. "cancelLater" opens the apply list and
                                    // posts a refresh. "finish" posts a refresh with a failure
                                    // string.
                                    if (result.equals("now")) {
                                        new PayDialog().setPayNum(respond.getPurchaseAmount() + "")
                                                .setQuota(quota)
                                                .setContext(MakeListActivity.this)
                                                .setOnItemClickListener(new PayDialog.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(String result) {
                                                        finish();
                                                    }
                                                })
                                                .setApplicationNo(purchaseSendResult.getApplyOrderNo())
                                                .setPurchaseSendResult(purchaseSendResult)
                                                .setSize(DensityUtil.dp2px(MakeListActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                                                .setShowGravity(Gravity.CENTER)
                                                .show(getSupportFragmentManager())
                                                .setOutCancel(false);
                                    } else if (result.equals("cancelNow")) {
                                        ApplyDetailActivity.gotoApplyDetailActivity(MakeListActivity.this, purchaseSendResult.getApplyOrderNo());
                                        finish();
                                    } else if (result.equals("later")) {
                                        ApplyDetailActivity.gotoApplyDetailActivity(MakeListActivity.this, purchaseSendResult.getApplyOrderNo());
                                        finish();
                                    } else if (result.equals("cancelLater")) {
                                        ApplyListActivity.gotoApplyListActivity(MakeListActivity.this);
                                        EventBus.getDefault().post(new Object(), "onResumeData");
                                        finish();
                                    } else if (result.equals("finish")) {
                                        EventBus.getDefault().post("失败", "onResumeData");
                                        finish();
                                    }
                                }
                            })
                            .setSize(DensityUtil.dp2px(MakeListActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setShowGravity(Gravity.CENTER)
                            .show(getSupportFragmentManager())
                            .setOutCancel(false);
                } else {
                    // A successful call with no body is reported with a toast and leaves the
                    // screen open.
                    ToastUtils.showShort("服务器返回结果为空！");
                }
            }

            @Override
            public boolean onError(int errorCode, String message) {
                dismissWaitDialog();
                // For this one error code the server message is shown in a confirm dialog.
                // Confirming resubmits with checkFlag "0" and the current searchKey field.
                // Returning true tells AppDataCallBack the error was handled, while other codes go
                // to the default handling.
                if (errorCode == 200001) {
                    new CommonFirmDialog().setShowContent("价格异常提示", message, "继续提交", "返回修改")
                            .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(String result) {
                                    submitRequest(MakeListActivity.this.searchKey, "0");
                                }
                            })
                            .setSize(DensityUtil.dp2px(MakeListActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setShowGravity(Gravity.CENTER)
                            .show(getSupportFragmentManager());
                    return true;
                }
                return super.onError(errorCode, message);
            }
        };

        SendPurchaseInfoRequest sendPurchaseInfoRequest = new SendPurchaseInfoRequest();
        // Copies every header field from purchaseInfo; the amount comes from purchaseAmount, so it
        // reflects the last checkProductNumAndPrice run.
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
        sendPurchaseInfoRequest.setCheckPriceFlag(checkFlag);
        sendPurchaseInfoRequest.setPurchaseAmount(purchaseAmount);

        List<SendPurchaseInfoRequest.DetailsBean> detailsBeanLinkedList = new LinkedList<>();
        // Details are only attached when there are lines, so an empty list sends a request with no
        // details set rather than an empty array.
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
                detailsBeanLinkedList.add(detailsBean);
            }
            sendPurchaseInfoRequest.setDetails(detailsBeanLinkedList);
        }
        // The request is serialised with fastjson and sent as the POST body, while searchKey goes
        // separately as the API method argument.
        String data = JSON.toJSONString(sendPurchaseInfoRequest);
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setObjects(new Object[]{searchKey})
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("submitRequest")
                .setPostJson(data)
                .setDataCallBack(dataCallBack)
                .create();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled sub-screen leaves the header and the
        // lines unchanged.
        if (resultCode == RESULT_OK) {
            Bundle bundle;

            if (requestCode == 1001) {
                // A non-empty "close" extra finishes this screen, but the bundle is still read and
                // applied afterwards.
                if (!TextUtils.isEmpty(data.getStringExtra("close"))) {
                    finish();
                }
                bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                PurchaseInfo purchaseInfoTemp = bundle.getParcelable("purchaseInfo");
                // The field takes whatever came back, including null. The view is refreshed only
                // for a non-null header, so with null the panel keeps showing the previous values.
                purchaseInfo = purchaseInfoTemp;
                if (purchaseInfo != null) {
                    refreshPurchaseInfoView(purchaseInfo);
                }

            } else if (requestCode == 1002) {
                bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                ProductRecord productRecord = (ProductRecord) bundle.getParcelable("productRecord");
                if (productRecord != null) {
                    // Products are kept unique by name. A second record with the same name is
                    // rejected with a toast and the list and totals stay as they were.
                    if (containsProduct(productRecord.getProductName())) {
                        ToastUtils.showShort("商品不可重复");
                        return;
                    }

                    productList.add(productRecord);

                    // After appending, the list is redrawn, the bottom margin is set for a
                    // non-empty list and the totals are recomputed.
                    makeListProductAdapter.notifyDataSetChanged();
                    if (productList != null && productList.size() > 0) {
                        setBottomMargin(50);
                    } else {
                        setBottomMargin(0);
                    }
                    checkProductNumAndPrice();
                }

            } else if (requestCode == 1010) {
                bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                ProductRecord productRecord = (ProductRecord) bundle.getParcelable("editRecord");
                if (productRecord != null) {
                    // editType 2 deletes the entry at positionInList. editType 1 replaces it in
                    // place, so editing position 2 of five items removes it and re-inserts the new
                    // record at index 2. Other edit types leave the list as it was, but the
                    // adapter is still reset.
                    if (productRecord.getEditType() == 2) {
                        productList.remove(productList.get(productRecord.getPositionInList()));
                    } else if (productRecord.getEditType() == 1) {
                        productList.remove(productList.get(productRecord.getPositionInList()));
                        productList.add(productRecord.getPositionInList(), productRecord);
                    }
                    makeListProductAdapter.setmLists(productList);
                    checkProductNumAndPrice();
                }
            }
        }
    }

    private boolean containsProduct(String productName) {
        // A null or empty name never counts as a duplicate. Records with an empty name are skipped
        // in the comparison, so the first equal non-empty name returns true.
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
