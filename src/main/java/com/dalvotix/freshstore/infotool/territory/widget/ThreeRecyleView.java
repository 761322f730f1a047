/*
 * Wraps a vertically scrolling RecyclerView that shows ThreeListBean items through
 * ThreeListBeanAdapter, with equal left and right margins read from XML. The constructor taking an
 * AttributeSet reads the margin, inflates the layout and wires the adapter. setDatas then forwards
 * each new list to that adapter.
 */
package com.dalvotix.freshstore.infotool.territory.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.freshstore.infotool.R;
import com.dalvotix.freshstore.infotool.territory.adapter.ThreeListBeanAdapter;
import com.dalvotix.freshstore.infotool.territory.bean.ThreeListBean;

import java.util.List;

public class ThreeRecyleView extends LinearLayout {

    private View view;
    private Context context;
    private RecyclerView twe_recyleview;
    private ThreeListBeanAdapter listBeanAdapter;
    private float marginleftOrRight;

    public ThreeRecyleView(Context context) {
        super(context);
        this.context = context;
    }

    public ThreeRecyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Reads the margin from the TweRecyleView attribute set; when the attribute is absent, the
        // default is 0 dp, which is 0 pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TweRecyleView);
        marginleftOrRight = typedArray.getDimension(R.styleable.TweRecyleView_marginleftOrRight, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                0,
                getResources().getDisplayMetrics()));
        initView();
        findContentView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.two_recyleview, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The cast drops the fraction, so a margin of 12.7 px becomes 12 px on each side.
        layoutParams.leftMargin = (int) marginleftOrRight;
        layoutParams.rightMargin = (int) marginleftOrRight;
        addView(view, layoutParams);
    }

    private void findContentView() {
        twe_recyleview = view.findViewById(R.id.twe_recyleview);
        twe_recyleview.setLayoutManager(new LinearLayoutManager(context));
        listBeanAdapter = new ThreeListBeanAdapter(context);
        twe_recyleview.setAdapter(listBeanAdapter);
        // The adapter starts with a null list before any caller supplies data.
        setDatas(null);
    }

    public void setDatas(List<ThreeListBean> list) {
        listBeanAdapter.setDatas(list);
    }
}
