/*
 * Composite view holding a RecyclerView backed by ListBeanNewAdapter, with equal left and right
 * margins from the marginleftOrRight attribute. Both constructors inflate the content before
 * setting up the list, since findContentView looks up the RecyclerView inside contentView.
 * setDatas forwards the list to the adapter, whose rows require ListBean items.
 */
package com.dalvotix.cloud.freshstore.widget.TwoRecycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;

import java.util.List;

public class TwoRecyclerView<T> extends LinearLayout {

    private Context context;
    private View contentView;
    private RecyclerView twe_recyleview;
    private ListBeanNewAdapter listBeanAdapter;
    /**
     * Stays 0 in the one-argument constructor; the other reads it from attributes before initView
     * uses it.
     */
    private float marginleftOrRight;

    /**
     * Inflates the content and creates the adapter with no side margin.
     */
    public TwoRecyclerView(Context context) {
        super(context);
        this.context = context;
        initView();
        findContentView();
    }

    public TwoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TweRecyleView);
        // Reads marginleftOrRight as a dimension, defaulting to 0dp. The same value is
        // applied to both the left and right margin.
        marginleftOrRight = typedArray.getDimension(R.styleable.TweRecyleView_marginleftOrRight, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        // Must follow the margin read, since initView copies marginleftOrRight into the layout
        // params.
        initView();
        findContentView();
    }


    private void initView() {
        // Inflated without a parent, so the layout params below are applied instead; the float
        // margin is truncated to whole pixels, e.g. 12.7 becomes 12.
        contentView = LayoutInflater.from(context).inflate(R.layout.two_recyleview, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = (int) marginleftOrRight;
        layoutParams.rightMargin = (int) marginleftOrRight;
        addView(contentView, layoutParams);
    }

    private void findContentView() {
        twe_recyleview = contentView.findViewById(R.id.twe_recyleview);
        // A LinearLayoutManager made this way lays items out vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        twe_recyleview.setLayoutManager(linearLayoutManager);
        listBeanAdapter = new ListBeanNewAdapter(context);
        twe_recyleview.setAdapter(listBeanAdapter);
    }

    /**
     * The adapter exists once construction ends; every item must be a ListBean for binding to
     * succeed.
     */
    public void setDatas(List<T> list) {
        listBeanAdapter.setDatas(list);
    }
}
