/*
 * Wraps a vertically scrolling RecyclerView that hands lists of any element type T to
 * ListBeanAdapter, with equal left and right margins read from the TweRecyleView XML attributes.
 * Only the constructor taking an AttributeSet inflates the layout and creates the adapter, which
 * setDatas then relies on.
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
import com.dalvotix.freshstore.infotool.territory.adapter.ListBeanAdapter;

import java.util.List;

public class TweRecyleView<T> extends LinearLayout {

    private View view;
    private Context context;
    private RecyclerView twe_recyleview;
    private ListBeanAdapter listBeanAdapter;
    private float marginleftOrRight;

    public TweRecyleView(Context context) {
        super(context);
        this.context = context;
    }

    public TweRecyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TweRecyleView);
        // When the attribute is absent, the default is 0 dp, that is 0 pixels; below, the float is
        // truncated to whole pixels.
        marginleftOrRight = typedArray.getDimension(R.styleable.TweRecyleView_marginleftOrRight, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                0,
                getResources().getDisplayMetrics()));
        initView();
        findContentView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.two_recyleview, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = (int) marginleftOrRight;
        layoutParams.rightMargin = (int) marginleftOrRight;
        addView(view, layoutParams);
    }

    private void findContentView() {
        twe_recyleview = view.findViewById(R.id.twe_recyleview);
        twe_recyleview.setLayoutManager(new LinearLayoutManager(context));
        // Unlike ThreeRecyleView, no initial setDatas call follows, so the adapter starts in
        // whatever state its own constructor leaves it.
        listBeanAdapter = new ListBeanAdapter(context);
        twe_recyleview.setAdapter(listBeanAdapter);
    }

    /**
     * The list is forwarded unchanged; T only types this call and is not used anywhere else in the
     * class.
     */
    public void setDatas(List<T> infos) {
        listBeanAdapter.setDatas(infos);
    }
}
