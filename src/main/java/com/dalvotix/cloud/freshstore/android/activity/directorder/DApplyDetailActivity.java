/*
 * Shows the details of one application record. A caller opens the screen through
 * gotoApplyDetailActivity with the application and order numbers as extras; loadViewData reads
 * them back and hands them to the presenter, whose getApplyDetailResult callback stores the
 * response and fills the status, parties, remark, goods list and totals. The stored response is
 * shared with onClick, which opens a bottom dialog with the remark or delivery stock text only
 * once a response is present. Layout views are bound in onCreate.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.directorder.DApplyGoodsAdapter;
import com.dalvotix.cloud.freshstore.bean.model.DApplyDetailResponse;
import com.dalvotix.cloud.freshstore.presenter.directorder.DApplyPresenter;
import com.dalvotix.cloud.freshstore.presenter.directorder.IDApplyPresenter;
import com.dalvotix.cloud.freshstore.view.directorder.IDApplyView;
import com.dalvotix.cloud.freshstore.widget.dialog.DescDialog;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.List;

/**
 * desc    :申请单详情
 */

public class DApplyDetailActivity extends BaseAct<IDApplyView, IDApplyPresenter<IDApplyView>>
        implements IDApplyView,View.OnClickListener {

    @BindView(R.id.much_num_tv)
    TextView muchNumTv;
    @BindView(R.id.order_pay_total_tv)
    TextView orderPayTotalTv;
    @BindView(R.id.status_type_tv)
    TextView statusTypeTv;
    @BindView(R.id.apply_num_tv)
    TextView applyNumTv;
    @BindView(R.id.apply_create_time_tv)
    TextView applyCreateTimeTv;
    @BindView(R.id.apply_order_no_tv)
    TextView applyOrderNoTv;
    @BindView(R.id.pay_status_iv)
    ImageView pay_status_iv;
    @BindView(R.id.supplier_name_tv)
    TextView supplierNameTv;
    @BindView(R.id.buy_org_tv)
    TextView buy_org_tv;
    @BindView(R.id.place_tv)
    TextView place_tv;
    @BindView(R.id.stock_tv)
    TextView stock_tv;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.ll_stock_tv)
    LinearLayout ll_stock_tv;
    @BindView(R.id.remarks_ll)
    LinearLayout remarks_ll;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Application number from the launch intent; null if the extra was absent.
     */
    private String applyOrderNo;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * Replaced on every presenter callback, even with null, so onClick must check it before
     * reading remark or stock text.
     */
    private DApplyDetailResponse applyDetailResponse;

    /**
     * Both numbers travel as string extras under the keys getFormIntentData reads back, so a key
     * changed here must be changed there too.
     */
    public static void gotoApplyDetailActivity(Context context, String applyOrderNo,String orderNo) {
        Intent intent = new Intent(context, DApplyDetailActivity.class);
        intent.putExtra("applyOrderNo", applyOrderNo);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }


    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("申请详情");
        // Listeners go on before any data exists, which is why onClick guards against a null
        // response; the extras must be read before queryData passes them on.
        initEventClick();
        getFormIntentData();
        queryData();
    }

    private void getFormIntentData() {
        applyOrderNo = getIntent().getStringExtra("applyOrderNo");
        orderNo = getIntent().getStringExtra("orderNo");
    }

    private void queryData() {
        // Passes the two numbers from the intent, either of which may be null.
        presenter.getApplyDetail(applyOrderNo, orderNo);
    }

    @Override
    public IDApplyPresenter initPresenter() {
        return new DApplyPresenter();
    }

    @Override
    public void getApplyDetailResult(DApplyDetailResponse applyDetailResponse) {
        this.applyDetailResponse = applyDetailResponse;
        // A null response clears the stored field but leaves the views as they were.
        if (applyDetailResponse != null) {
            setData();
        }
    }

    public void setData() {
        statusTypeTv.setText(applyDetailResponse.getStatusName());
        applyNumTv.setText("申请单号：" + applyDetailResponse.getApplyNo());
        applyCreateTimeTv.setText("制单日期：" + applyDetailResponse.getCreatedTime());
        // The order number line is hidden when the response has none, whether null or empty.
        if (TextUtils.isEmpty(applyDetailResponse.getOrderNo())){
            applyOrderNoTv.setVisibility(View.GONE);
        }else {
            applyOrderNoTv.setVisibility(View.VISIBLE);
            applyOrderNoTv.setText("订单号：" + applyDetailResponse.getOrderNo());
        }
        // Status 0, 30, and 60 or 70 each pick a badge image; any other status keeps whatever
        // image the view already shows.
        if (applyDetailResponse.getStatus() == 0) {
            pay_status_iv.setImageResource(R.mipmap.ic_d_apply);
        } else if (applyDetailResponse.getStatus() == 30) {
            pay_status_iv.setImageResource(R.mipmap.ic_d_apply_yi);
        } else if (applyDetailResponse.getStatus() == 60 || applyDetailResponse.getStatus() == 70) {
            pay_status_iv.setImageResource(R.mipmap.ic_d_apply_complete);
        }
        // Code and name are joined with one space; string concatenation prints a null part as the
        // text null.
        supplierNameTv.setText(applyDetailResponse.getSupplierCode() + " " + applyDetailResponse.getSupplierName());
        buy_org_tv.setText(applyDetailResponse.getPurchaseOrgCode() + " " + applyDetailResponse.getPurchaseOrgName());
        place_tv.setText(applyDetailResponse.getLocationCode() + " " + applyDetailResponse.getLocationName());
        stock_tv.setText(applyDetailResponse.getDeliveryStocks());
        // When the remark is empty its row is GONE, and a GONE view cannot be clicked, so the
        // remark dialog is only reachable when there is text.
        if (TextUtils.isEmpty(applyDetailResponse.getRemark())){
            remarks_ll.setVisibility(View.GONE);
        }else {
            remarks_ll.setVisibility(View.VISIBLE);
            remarks.setText(applyDetailResponse.getRemark());
        }
        setProductData(applyDetailResponse.getDetailVOList());
        muchNumTv.setText(String.valueOf(applyDetailResponse.getProductNum()));
        // The sum is formatted by AppUtil.decimalFormat and prefixed with the yuan sign.
        orderPayTotalTv.setText("¥" + AppUtil.decimalFormat(applyDetailResponse.getSumAmount()));
    }

    /**
     * 商品信息
     *
     * @param detailsBeans
     */
    private void setProductData(List<DApplyDetailResponse.DetailsBean> detailsBeans) {
        // A new layout manager and adapter are made on each call, so a later result replaces the
        // list rather than adding to it.
        rv.setLayoutManager(new LinearLayoutManager(this));
        DApplyGoodsAdapter goodsAdapter = new DApplyGoodsAdapter(this);
        rv.setAdapter(goodsAdapter);
        goodsAdapter.setData(detailsBeans);
    }

    private void initEventClick() {
        remarks_ll.setOnClickListener(this);
        ll_stock_tv.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Fills every @BindView field above from the window by its id.
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_d_apply_detail;
    }


    @Override
    public void onClick(View v) {
        // Each path, including both early returns, reports the click to the tracking helper
        // exactly once.
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.remarks_ll) {
            if (null == applyDetailResponse) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Full-width dialog anchored at the bottom, showing the complete remark text.
            new DescDialog().setContent(applyDetailResponse.getRemark()).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setShowBottom(true)
                    .setAnimStyle(R.style.anim_bottom).show(getSupportFragmentManager());
        } else if (v.getId() == R.id.ll_stock_tv) {
            if (null == applyDetailResponse) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Same dialog style, with a stock-location heading set through setDes and the delivery
            // stock text as content.
            new DescDialog().setDes("入库库存地点").setContent(applyDetailResponse.getDeliveryStocks()).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setShowBottom(true)
                    .setAnimStyle(R.style.anim_bottom).show(getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
