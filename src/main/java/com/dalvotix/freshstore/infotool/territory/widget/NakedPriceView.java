/*
 * Vertical list of spec price rows. It inflates two_recyleview, attaches a LinearLayoutManager,
 * and passes data to NakedPriceViewAdapter. setDatas hands the adapter a type, a unit string and
 * the rows together.
 */
package com.dalvotix.freshstore.infotool.territory.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.freshstore.infotool.R;
import com.dalvotix.freshstore.infotool.territory.adapter.NakedPriceViewAdapter;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;

import java.util.ArrayList;

/**
 * 裸价列表
 */
public class NakedPriceView extends LinearLayout {
    private Context context;
    private View view;

    private RecyclerView twe_recyleview;

    private NakedPriceViewAdapter nakedPriceViewAdapter;

    /**
     * Nothing is inflated here, so the adapter stays null. setDatas needs an instance built
     * through the AttributeSet constructor.
     */
    public NakedPriceView(Context context) {
        super(context);
        this.context = context;
    }

    public NakedPriceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView();
        findContentView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.two_recyleview, null);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
    }

    private void findContentView() {
        twe_recyleview = view.findViewById(R.id.twe_recyleview);
        twe_recyleview.setLayoutManager(new LinearLayoutManager(context));
        nakedPriceViewAdapter = new NakedPriceViewAdapter(context);
        twe_recyleview.setAdapter(nakedPriceViewAdapter);
    }

    /**
     * 设置数据
     */
    public void setDatas(ArrayList<TerritoryBean.SpecResVOListBean> datas, int type, String unitStr) {
        // Type and unit are set first, so they are already in the adapter when the rows are handed
        // over.
        nakedPriceViewAdapter.setType(type);
        nakedPriceViewAdapter.setUnitStr(unitStr);
        nakedPriceViewAdapter.setDatas(datas);
    }
}
