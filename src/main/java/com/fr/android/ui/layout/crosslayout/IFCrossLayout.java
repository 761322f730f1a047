/*
 * Builds a vertically paged container of horizontally paged groups. nums gives how many widgets go
 * into each group, and views are handed out to the groups in list order. The full constructor runs
 * initVerticalContainer, initHorizontalContainer, initChildView and initIndicator in that order,
 * each step using what the previous one created. The one-argument constructor stops after the
 * vertical container, and initViews finishes the rest later. A page change in the vertical
 * container moves the indicator to the matching group.
 */
package com.fr.android.ui.layout.crosslayout;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.IFWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * android上显示流程布局：纵向排列多组横向滑动布局，并带有页面指示器
 */
public class IFCrossLayout extends FrameLayout {

    // 容纳所有的子控件Layout
    private VerticalDragLayout verticalDragLayout;
    private List<HorizontalDragLayout> groups;
    protected IFIndicator indicator;
    protected List<IFWidget> views;
    private int[] nums;

    public IFCrossLayout(Context context, int[] num, List<IFWidget> views) {
        super(context);
        this.nums = num;
        this.views = views;
        setBackgroundColor(Color.WHITE);
        initVerticalContainer();
        initHorizontalContainer();
        initChildView();
        initIndicator();
    }

    public IFCrossLayout(Context context) {
        super(context);
        initVerticalContainer();
    }

    public void initViews(int[] num, List<IFWidget> views) {
        this.nums = num;
        this.views = views;

        initHorizontalContainer();
        initChildView();
        initIndicator();
    }

    protected void initChildView() {
        // Does nothing until initHorizontalContainer has created groups, which happens only when
        // nums is non-null.
        if (this.views == null || groups == null) {
            return;
        }
        int index = 0;
        // Widgets come from one running index, so nums {2, 3} with five views puts views 0–1 in
        // group 0 and 2–4 in group 1. A failing add is logged and skipped rather than stopping the
        // loop.
        for (int i = 0; i < nums.length; i++) {
            HorizontalDragLayout layout = groups.get(i);
            if (layout == null) {
                continue;
            }
            for (int j = 0; j < nums[i]; j++) {
                try {
                    layout.addView(views.get(index++));
                } catch (Exception e) {
                    IFLogger.error(e.getMessage());
                }
            }
        }
    }

    protected void initVerticalContainer() {
        verticalDragLayout = new VerticalDragLayout(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, IFDeviceUtils.getScreenWidth(getContext()));
        verticalDragLayout.setLayoutParams(params);
        // The listener turns the container's zero-based page into the indicator's one-based page.
        verticalDragLayout.setOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageChange(int page) {
                // 更新指示器
                if (indicator != null) {
                    indicator.gotoPage(page + 1);
                }

            }
        });
        addView(verticalDragLayout);
    }

    protected void initHorizontalContainer() {
        if (nums == null) {
            return;
        }
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        groups = new ArrayList<HorizontalDragLayout>();
        for (int i = 0; i < nums.length; i++) {
            HorizontalDragLayout group = new HorizontalDragLayout(this.getContext());
            // MarginLayoutParams are needed because HorizontalDragLayout.onLayout casts its params
            // to that type. Vertical mode makes each group place its children from the top over
            // the full screen height.
            group.setLayoutParams(new ViewGroup.MarginLayoutParams(displayMetrics.widthPixels, displayMetrics.heightPixels));
            group.setInVerticalLayout();
            verticalDragLayout.addView(group);
            groups.add(group);
        }
    }

    /**
     * 初始化页面指示器
     */
    protected void initIndicator() {
        // No indicator is built for zero or one group; indicator stays null and the page listener
        // skips it.
        if (nums == null || nums.length <= 1) {
            return;
        }
        LinearLayout indicatorContainer = new LinearLayout(getContext());
        // A 15 dp wide, full-height strip on the left edge holds the indicator, which starts at
        // page 1 of nums.length pages.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(IFHelper.dip2px(getContext(), 15), LayoutParams.MATCH_PARENT);
        indicatorContainer.setLayoutParams(params);
        indicatorContainer.setGravity(Gravity.LEFT | Gravity.CENTER);
        indicatorContainer.setClickable(false);
        addView(indicatorContainer);

        indicator = new IFIndicator(this.getContext(), nums.length, 1, true);
        indicator.setBackgroundColor(Color.parseColor("#22222225"));
        indicator.setAutoHide(false);
        LinearLayout.LayoutParams indicatorParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        indicator.setLayoutParams(indicatorParam);
        indicatorContainer.addView(indicator);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Never consumes touches itself, so any event no child handles passes up to this view's
        // parent.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }


    public void addViewToGroup(int groupIndex, View view) {

    }

    public void gotoPreviousGroup() {

    }

    public void gotoNextGroup() {

    }

}
