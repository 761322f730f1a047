/*
 * A reusable section of the application detail page, made of a title, a RecyclerView and an
 * optional footer with totals. The caller installs one of three adapters (goods, payment orders or
 * extra charges) and then passes in the matching list. Each set*Adapter call puts its adapter on
 * the same RecyclerView, so the last call decides what is shown. Each data method does nothing
 * unless its adapter was set first. Payment clicks from the payment adapter are forwarded through
 * OnGetApplyPayOrderInfoListener.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.ApplyExtraPriceAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.ApplyGoodsItemAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.ApplyPayMessageItemAdapter;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse.DetailsBean;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse.IncidentalsInfosBean;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse.PayOrderInfosBean;

import java.text.DecimalFormat;
import java.util.List;

public class ApplyDetailListLinearLayout extends LinearLayout implements ApplyPayMessageItemAdapter.OnPayClickListener {

    /**
     * The inflated child. All the views below are looked up inside it.
     */
    private View view;
    private TextView title_tv;
    private RecyclerView rv;
    private LinearLayout goods_num_ll;
    private TextView goods_num_tv;
    private LinearLayout pay_counnt_ll;
    private TextView pay_count_tv;
    private View line_v_detail;
    private LinearLayout title_type_ll;
    /**
     * Each data setter checks only its own adapter field, so setting an adapter is what turns on
     * the matching setter.
     */
    private ApplyGoodsItemAdapter applyGoodsItemAdapter;
    private ApplyExtraPriceAdapter applyExtraPriceAdapter;
    private ApplyPayMessageItemAdapter applyPayMessageItemAdapter;
    private OnGetApplyPayOrderInfoListener onGetApplyPayOrderInfoListener;

    public void setOnGetApplyPayOrderInfoListener(OnGetApplyPayOrderInfoListener onGetApplyPayOrderInfoListener) {
        this.onGetApplyPayOrderInfoListener = onGetApplyPayOrderInfoListener;
    }

    public ApplyDetailListLinearLayout(Context context) {
        super(context);
        initView(context);
    }

    public ApplyDetailListLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with a null parent and then added with explicit params, because the XML root's
        // layout params are ignored without a parent.
        view = LayoutInflater.from(context).inflate(R.layout.apply_detail_list_ll, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, params);
        findSetView();
    }

    private void findSetView() {
        title_tv = view.findViewById(R.id.title_tv);
        rv = view.findViewById(R.id.rv);
        goods_num_ll = view.findViewById(R.id.goods_num_ll);
        goods_num_tv = view.findViewById(R.id.goods_num_tv);
        pay_counnt_ll = view.findViewById(R.id.pay_counnt_ll);
        pay_count_tv = view.findViewById(R.id.pay_count_tv);
        line_v_detail = view.findViewById(R.id.line_v_detail);
        title_type_ll = view.findViewById(R.id.title_type_ll);
    }

    public void setTitle(String titleStr) {
        title_tv.setText(titleStr);

    }

    /**
     * Only setGoodsList calls this, so only the goods section shows the count and total footer.
     */
    private void setBottomLLVisible() {
        goods_num_ll.setVisibility(VISIBLE);
        pay_counnt_ll.setVisibility(VISIBLE);
        line_v_detail.setVisibility(VISIBLE);
    }

    public void setApplyGoodsItemAdapter(ApplyGoodsItemAdapter applyGoodsItemAdapter) {
        this.applyGoodsItemAdapter = applyGoodsItemAdapter;
        if (applyGoodsItemAdapter != null) {
            // Nested scrolling is turned off so the list scrolls with its enclosing container
            // rather than on its own.
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(applyGoodsItemAdapter);
        }
    }

    public void setApplyPayMessageItemAdapter(ApplyPayMessageItemAdapter applyPayMessageItemAdapter) {
        this.applyPayMessageItemAdapter = applyPayMessageItemAdapter;
        if (applyPayMessageItemAdapter != null) {
            // Registers this view as the adapter's pay click listener so that clicks reach
            // onPayClick.
            applyPayMessageItemAdapter.setOnPayClickListener(this);
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(applyPayMessageItemAdapter);
        }
    }

    public void setApplyExtraPriceAdapter(ApplyExtraPriceAdapter applyExtraPriceAdapter) {
        this.applyExtraPriceAdapter = applyExtraPriceAdapter;
        if (applyExtraPriceAdapter != null) {
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(applyExtraPriceAdapter);
        }
    }

    /**
     * Shows the item count and the sum of purchaseAmount with two decimals. For example, amounts
     * 12.5 and 3.456 give "2" and "¥15.96". A null or empty list leaves both texts unchanged, so
     * any values from an earlier call remain.
     */
    private void setBottomStrDesc(List<DetailsBean> detailsBeans) {
        if (detailsBeans != null && detailsBeans.size() > 0) {
            goods_num_tv.setText("" + detailsBeans.size());
            double dou = 0;
            for (DetailsBean detail : detailsBeans
                    ) {
                dou += detail.getPurchaseAmount();
            }
            DecimalFormat df = new DecimalFormat("0.00");
            String foramt_dou = df.format(dou);
            pay_count_tv.setText("¥" + foramt_dou);
        }
    }

    /**
     * The footer is made visible before the list is checked, so an empty list still shows the
     * footer with its earlier or default texts.
     */
    public void setGoodsList(List<DetailsBean> detailsBeans) {
        if (applyGoodsItemAdapter != null) {
            setBottomLLVisible();
            setBottomStrDesc(detailsBeans);
            applyGoodsItemAdapter.setData(detailsBeans);
        }
    }

    /**
     * A null or empty list hides the whole section, yet the type header is still made visible and
     * the list is still passed to the adapter. Nothing here makes the section visible again.
     */
    public void setPayOrderInfos(List<PayOrderInfosBean> list) {
        if (applyPayMessageItemAdapter != null) {
            if (list == null || list.size() == 0) {
                setVisibility(GONE);
            }
            title_type_ll.setVisibility(VISIBLE);
            applyPayMessageItemAdapter.setData(list);
        }
    }

    /**
     * Switches the whole section: hidden for a null or empty list, visible otherwise. The adapter
     * receives the list either way.
     */
    public void setExtraPriceInfos(List<IncidentalsInfosBean> list) {
        if (applyExtraPriceAdapter != null) {
            if (list == null || list.size() == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
            applyExtraPriceAdapter.setData(list);
        }
    }

    /**
     * Links the payment adapter's click to the outer listener. Clicks are dropped when no listener
     * is set.
     */
    @Override
    public void onPayClick(PayOrderInfosBean payOrderInfosBean) {
        if (onGetApplyPayOrderInfoListener != null) {
            onGetApplyPayOrderInfoListener.onGetApplyPayOrderInfo(payOrderInfosBean);
        }
    }

    /**
     * Receives the payment order row that was tapped.
     */
    public interface OnGetApplyPayOrderInfoListener {

        void onGetApplyPayOrderInfo(PayOrderInfosBean payOrderInfosBean);

    }

}
