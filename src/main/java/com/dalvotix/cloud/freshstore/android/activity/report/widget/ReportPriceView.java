/*
 * Wraps a vertical RecyclerView from the two_recyleview layout and forwards a price list to
 * ReportPriceViewAdapter. The adapter draws the list as a header row followed by one row per
 * entry.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryPolicyBean;

import java.util.List;

public class ReportPriceView extends LinearLayout {

    private View view;

    private Context context;


    private RecyclerView twe_recyleview;

    private ReportPriceViewAdapter reportPriceViewAdapter;


    /**
     * Creates no children, so setDatas needs the adapter built by the two-argument constructor.
     */
    public ReportPriceView(Context context) {
        super(context);
        this.context = context;
    }

    public ReportPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        findContentView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.two_recyleview, null);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
    }

    private void findContentView() {
        twe_recyleview = view.findViewById(R.id.twe_recyleview);
        twe_recyleview.setLayoutManager(new LinearLayoutManager(context));
        reportPriceViewAdapter = new ReportPriceViewAdapter(context);
        twe_recyleview.setAdapter(reportPriceViewAdapter);
    }


    /**
     * type and unit are set before the list because only setDatas calls notifyDataSetChanged;
     * setting them afterwards would not redraw rows until the next change. A type of 1 or 0
     * selects which pair of text views the adapter fills.
     */
    public void setDatas(List<TerritoryPolicyBean.SpecVOSBean> disPrices, int type, String unit) {
        reportPriceViewAdapter.setType(type);
        reportPriceViewAdapter.setUnitStr(unit);
        reportPriceViewAdapter.setDatas(disPrices);
    }
}
