/*
 * Shows one allot order line in fixed text rows after taking it from the event bus. loadViewData
 * registers the screen, which makes EventBus deliver the latest sticky ResultDTO at once on the
 * main thread. getEventMsg then fills every row and hides the stock, audit and remark blocks when
 * their source values are empty. onDestroy unregisters the subscriber so the bus stops holding the
 * finished activity.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderDetailListResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Read-only view of one product line of an allot order, posted as a sticky event by the order's
 * line list: product, category, supplier, stock, unit and prices, the applied and (once audited)
 * the audited price, amount and quantity, and the remark.
 */
public class AllotDetailProductInfoActivity extends BaseAct {

    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_bar_code)
    TextView tv_bar_code;
    @BindView(R.id.tv_product_stauts)
    TextView tv_product_stauts;
    @BindView(R.id.tv_small_category_Code)
    TextView tv_small_category_Code;
    @BindView(R.id.tv_purchaseOrgName)
    TextView tv_purchaseOrgName;
    @BindView(R.id.tv_supplierName)
    TextView tv_supplierName;
    @BindView(R.id.tv_stockQty)
    TextView tv_stockQty;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_purchasePrice)
    TextView tv_purchasePrice;
    @BindView(R.id.tv_allotDate)
    TextView tv_allotDate;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_applyAgreePrice)
    TextView tv_applyAgreePrice;
    @BindView(R.id.tv_applyAgreeAmount)
    TextView tv_applyAgreeAmount;
    @BindView(R.id.tv_applyQty)
    TextView tv_applyQty;
    @BindView(R.id.ll_audit)
    LinearLayout ll_audit;
    @BindView(R.id.tv_auditAgreePrice)
    TextView tv_auditAgreePrice;
    @BindView(R.id.tv_auditAgreeAmount)
    TextView tv_auditAgreeAmount;
    @BindView(R.id.tv_auditQty)
    TextView tv_auditQty;
    @BindView(R.id.ll_remark)
    LinearLayout ll_remark;
    @BindView(R.id.ll_stockQty)
    LinearLayout ll_stockQty;

    /**
     * No presenter is used; all data arrives through getEventMsg.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_allot_detail_product_info;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("商品详情");
        // A sticky event posted earlier is delivered during this call, so getEventMsg can run
        // before register returns and needs the bound views by then.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from calling getEventMsg on a
        // destroyed screen and from keeping a reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventMsg(AllotOrderDetailListResp.ResultDTO data) {
        // Removing the sticky event stops the same line from being delivered again on the next
        // registration, such as a new instance of this screen opened without a fresh post.
        EventBus.getDefault().removeStickyEvent(data);
        tv_product.setText(data.getProductCode() + "  " + data.getProductName());
        tv_bar_code.setText(text(data.getBarCode()));
        tv_product_stauts.setText(text(data.getProductStatus()));
        tv_small_category_Code.setText(text(data.getSmallCategoryCode()));
        tv_purchaseOrgName.setText(text(data.getPurchaseOrgName()));
        // text turns null parts into empty strings, so a line with only a supplier name shows a
        // leading space before the name.
        tv_supplierName.setText(text(data.getSupplierCode()) + " " + text(data.getSupplierName()));
        tv_stockQty.setText(text(data.getStockQty()));
        // isEmpty covers both null and "", so a line without stock hides the whole stock row
        // instead of showing a blank value.
        ll_stockQty.setVisibility(TextUtils.isEmpty(data.getStockQty()) ? View.GONE : View.VISIBLE);
        tv_unit.setText(text(data.getUnit()));
        tv_purchasePrice.setText(text(data.getPurchasePrice()));
        tv_allotDate.setText(text(data.getAllotDate()));
        tv_applyAgreePrice.setText(text(data.getApplyAgreePrice()));
        tv_applyAgreeAmount.setText(text(data.getApplyAgreeAmount()));
        tv_applyQty.setText(text(data.getApplyQty()));
        // An empty auditQty is read as not yet audited. The audit price and amount texts are still
        // filled but stay hidden; for example, auditQty "" with auditAgreePrice "5.00" shows no
        // audit block.
        boolean audited = !TextUtils.isEmpty(data.getAuditQty());
        ll_audit.setVisibility(audited ? View.VISIBLE : View.GONE);
        tv_auditAgreePrice.setText(text(data.getAuditAgreePrice()));
        tv_auditAgreeAmount.setText(text(data.getAuditAgreeAmount()));
        tv_auditQty.setText(text(data.getAuditQty()));
        tv_remark.setText(text(data.getRemark()));
        ll_remark.setVisibility(TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Maps null to "" so setText shows nothing instead of the word null; non-null values pass
     * through unchanged.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
