/*
 * Single-column list of ExtBean rows. It inflates more_list_view, applies an optional left and
 * right margin read from XML, and feeds data through MoreListAdapter. setDatas forwards the list
 * straight to the adapter.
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
import com.dalvotix.freshstore.infotool.territory.adapter.MoreListAdapter;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;

import java.util.List;

/**
 * 此类型比三列多
 */
public class MoreListView extends LinearLayout {
    private Context context;
    private View view;

    private RecyclerView more_recyleview;

    private MoreListAdapter moreListAdapter;

    /**
     * 左右边距
     */
    private float marginleftOrRight;

    /**
     * This constructor neither inflates nor builds the adapter, so setDatas would hit a null
     * adapter. Only the AttributeSet constructor yields a working view.
     */
    public MoreListView(Context context) {
        super(context);
        this.context = context;
    }

    public MoreListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TweRecyleView);
        // Reads the margin from the TweRecyleView styleable. The default is 0dp converted to
        // pixels, which is 0, so no margin is applied unless the attribute is set.
        marginleftOrRight = typedArray.getDimension(R.styleable.TweRecyleView_marginleftOrRight, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        initView();
        findContentView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.more_list_view, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The float pixel value is cut to an int, so 10.5px becomes 10px on each side.
        layoutParams.leftMargin = (int) marginleftOrRight;
        layoutParams.rightMargin = (int) marginleftOrRight;
        addView(view, layoutParams);
    }

    private void findContentView() {
        more_recyleview = view.findViewById(R.id.more_recyleview);
        more_recyleview.setLayoutManager(new LinearLayoutManager(context));
        moreListAdapter = new MoreListAdapter(context);
        more_recyleview.setAdapter(moreListAdapter);
        // Hands the adapter null data immediately after creation, before any caller has supplied
        // rows.
        setDatas(null);
    }

    public void setDatas(List<ExtBean> datas) {
        moreListAdapter.setDatas(datas);
    }
}
