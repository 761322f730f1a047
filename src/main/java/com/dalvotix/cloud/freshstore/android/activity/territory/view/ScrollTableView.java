/*
 * Lays out a two-part table: a title column list and a content list, each inside its own
 * horizontal scroller. The widget keeps those two scrollers moving together. The attribute
 * constructor inflates scroll_tab_view, applies a side margin read from styled attributes, finds
 * both lists and attaches a vertical layout manager and an adapter to each. It then links the
 * scrollers and fills both adapters with one shared list.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.ScrollContentAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TitleListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.ScrollTableBeanImpl;

import java.util.ArrayList;
import java.util.List;

public class  ScrollTableView extends LinearLayout {

    private Context context;
    private View view;
    private float marginleftOrRight;//边距
    private RecyclerView title_recyleview;
    private RecyclerView content_recyleview;

    /**
     * Only stores the context. No layout is inflated and no adapters are created, so the widget
     * stays empty when built this way.
     */
    public ScrollTableView(Context context) {
        super(context);
        this.context = context;
    }

    public ScrollTableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TweRecyleView);

        // Reads the first styled attribute as a pixel dimension and falls back to 0dp, which is 0
        // px.
        marginleftOrRight = typedArray.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        // initView has to run first, because findContentView looks up children inside the view it
        // inflates.
        initView();
        findContentView();
    }

    private TitleListAdapter titleListAdapter;
    private ScrollContentAdapter scrollContentAdapter;
    private HorizontalScrollView hsl;
    private HorizontalScrollView hsl1;

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.scroll_tab_view, null);
        //添加布局
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The float margin is truncated to whole pixels, for example 12.6 px becomes 12.
        layoutParams.leftMargin = (int) this.marginleftOrRight;
        layoutParams.rightMargin = (int) this.marginleftOrRight;
        addView(view, layoutParams);
    }

    private void findContentView() {
        title_recyleview = view.findViewById(R.id.title_recyleview);
        content_recyleview = view.findViewById(R.id.content_recyleview);

        hsl = view.findViewById(R.id.hsl);
        hsl1 = view.findViewById(R.id.hsl1);
        title_recyleview.setLayoutManager(new LinearLayoutManager(context));
        content_recyleview.setLayoutManager(new LinearLayoutManager(context));
        titleListAdapter = new TitleListAdapter(context);
        title_recyleview.setAdapter(titleListAdapter);
        scrollContentAdapter = new ScrollContentAdapter(context);
        content_recyleview.setAdapter(scrollContentAdapter);

        // Each scroller copies the other's position. View.scrollTo only reports a change when the
        // position really moves, so the two listeners settle after one round instead of looping.
        hsl1.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                hsl.scrollTo(scrollX, scrollY);
            }
        });

        hsl.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                hsl1.scrollTo(scrollX, scrollY);
            }
        });
        setDatas(null);
    }

    /**
     * Builds a list of ten new ScrollTableBeanImpl rows and gives the same instance to both
     * adapters. That way title row n and content row n stay aligned.
     */
    public void setDatas(List scrollTableViewBeans) {
        List list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new ScrollTableBeanImpl());
        }
        titleListAdapter.setDatas(list);
        scrollContentAdapter.setDatas(list);
    }
}
