/*
 * Shows a horizontally scrolling row of tabs. The attribute constructor reads a side margin,
 * inflates tab_recyleview and adds it with that margin on both sides. It then attaches a
 * horizontal layout manager and a TabAdapter to the inner RecyclerView. Callers pass tab data
 * through setDatas, which forwards the list unchanged to the adapter.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TabAdapter;

import java.util.List;

public class TabView extends LinearLayout {
    private Context context;
    private View view;
    private float marginleftOrRight;//边距
    private RecyclerView tab_recyclerview;

    private TabAdapter listBeanAdapter;

    /**
     * Stores the context only. The adapter stays null here, so setDatas is usable only after the
     * attribute constructor.
     */
    public TabView(Context context) {
        super(context);
        this.context = context;
    }

    public TabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TweRecyleView);

        // Styled attribute at index 0 gives the margin, with a default of 0dp converted to 0 px.
        marginleftOrRight = typedArray.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        initView();
        findContentView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.tab_recyleview, null);
        //添加布局
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = (int) marginleftOrRight;
        layoutParams.rightMargin = (int) marginleftOrRight;
        addView(view, layoutParams);
    }

    private void findContentView() {
        tab_recyclerview = view.findViewById(R.id.tab_recyclerview);

        // Passing false keeps the tabs in natural order, so the first item sits at the start edge.
        tab_recyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        listBeanAdapter = new TabAdapter(context);
        tab_recyclerview.setAdapter(listBeanAdapter);
    }

    public void setDatas(List listBeans) {
        listBeanAdapter.setDatas(listBeans);
    }
}
