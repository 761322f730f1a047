/*
 * Shows one freight price group as a composite LinearLayout that inflates
 * freight_detail_item_view. It lists the group's details in a RecyclerView through
 * FreightDetailItemAdapter, and shows the parent product name with a divider only when asked. The
 * two-argument constructor builds the views, inflating first and then looking the children up
 * inside the inflated view. setData then stores the group and pushes it into those views.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.widget;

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
import com.dalvotix.cloud.freshstore.android.activity.report.adapter.FreightDetailItemAdapter;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportCartListBean;

public class FreightDetailItemView extends LinearLayout {

    private View view;

    private Context context;

    private RecyclerView good_rv;
    private TextView trans_tv;
    private TextView good_name_tv;

    private View line_one;

    private FreightDetailItemAdapter freightDetailItemAdapter;

    /**
     * Builds no child views, so setData works only on instances made through the two-argument
     * constructor, as happens when the view is inflated from XML.
     */
    public FreightDetailItemView(Context context) {
        super(context);
        this.context = context;
    }

    public FreightDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        findContentView();
    }

    private void initView() {
        // Inflated with a null parent, so the root's XML layout params are dropped and the params
        // below set the width and height.
        view = LayoutInflater.from(context).inflate(R.layout.freight_detail_item_view, null);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
    }

    private void findContentView() {
        good_rv = view.findViewById(R.id.good_rv);
        trans_tv = view.findViewById(R.id.trans_tv);
        good_name_tv = view.findViewById(R.id.good_name_tv);
        line_one = view.findViewById(R.id.line_one);
        good_rv.setLayoutManager(new LinearLayoutManager(context));
        freightDetailItemAdapter = new FreightDetailItemAdapter(context);
        good_rv.setAdapter(freightDetailItemAdapter);
    }

    private ReportCartListBean.PriceVOListBean priceVOListBean;
    private boolean showOne;


    public void setData(ReportCartListBean.PriceVOListBean priceVOListBean, boolean isShowOne) {
        this.priceVOListBean = priceVOListBean;
        this.showOne = isShowOne;
        setDefaultData();
    }

    /**
     * A null group leaves the name and list showing whatever they held before, yet the visibility
     * rule below still runs. With showOne false, both the name and line_one are GONE, so they take
     * no space.
     */
    private void setDefaultData() {
        if (priceVOListBean != null) {
            good_name_tv.setText(priceVOListBean.getParentProductName());
            freightDetailItemAdapter.setDatas(priceVOListBean.getDetails());
        }
        if (showOne) {
            line_one.setVisibility(View.VISIBLE);
            good_name_tv.setVisibility(View.VISIBLE);
        } else {
            line_one.setVisibility(View.GONE);
            good_name_tv.setVisibility(View.GONE);
        }
    }
}
