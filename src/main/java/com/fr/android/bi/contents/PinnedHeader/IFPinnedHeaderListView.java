/*
 * A ListView that draws multi-level pinned header and footer views on top of its rows. Callers
 * supply LinearLayout containers whose children are the pinned views, indexed by level, and choose
 * the level with setLevel. onMeasure sizes the containers, and onLayout places the header at the
 * top and the footer at the bottom. onLayout then asks the adapter whether each pinned view should
 * be hidden, shown or pushed for the first or last visible position. The handlers update the
 * containers through the adapter and set flags that dispatchDraw reads to draw the containers over
 * the rows.
 */
package com.fr.android.bi.contents.PinnedHeader;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class IFPinnedHeaderListView extends ListView {
    private LinearLayout headerViewContainer;
    private LinearLayout footerViewContainer;

    private int mHeaderViewWidth;
    private int mHeaderViewHeight;

    private boolean mHeaderViewVisible;

    private int mFooterViewWidth;
    private int mFooterViewHeight;

    private boolean mFooterViewVisible;

    /**
     * Set in setAdapter and used by the configure and handler methods without a null check, so an
     * adapter must be set before layout once a pinned container exists.
     */
    private IFPinnedHeaderAdapter mAdapter;

    /**
     * Index of the pinned child in each container that the configure methods act on; -1 until
     * setLevel is called.
     */
    private int level = -1;

    public IFPinnedHeaderListView(Context context) {
        super(context);
    }

    public IFPinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IFPinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置头view
     */
    public void setPinnedHeaderView(LinearLayout headerView) {
        headerViewContainer = headerView;
        if (headerViewContainer != null) {
            // Edge fading is switched off while a pinned container is set, so the list's fade does
            // not shade the area the pinned view covers.
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    public void setPinnedFooterView(LinearLayout footerView) {
        footerViewContainer = footerView;
        if (footerViewContainer != null) {
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Any adapter passed in must be an IFPinnedHeaderAdapter, or this cast throws
        // ClassCastException.
        mAdapter = (IFPinnedHeaderAdapter) adapter;
    }

    /**
     * 测量当前确定应该头结点和尾结点得宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The containers are not children added to the list, so super does not measure them; they
        // are measured here with the list's own specs after the list itself.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (footerViewContainer != null) {
            measureChild(footerViewContainer, widthMeasureSpec, heightMeasureSpec);
            mFooterViewWidth = footerViewContainer.getMeasuredWidth();
            mFooterViewHeight = footerViewContainer.getMeasuredHeight();
        }
        if (headerViewContainer != null) {
            measureChild(headerViewContainer, widthMeasureSpec, heightMeasureSpec);
            mHeaderViewWidth = headerViewContainer.getMeasuredWidth();
            mHeaderViewHeight = headerViewContainer.getMeasuredHeight();
        }
    }

    /**
     * 布局头结点和尾结点
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerViewContainer != null) {
            // The header sits at the top-left of the list and the footer spans up from the bottom
            // edge, each at its measured size.
            headerViewContainer.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
            configureHeaderView(getFirstVisiblePosition());
        }
        if (footerViewContainer != null) {
            int height = getHeight();
            footerViewContainer.layout(0, height - mFooterViewHeight, mFooterViewWidth, height);
            configureFooterView(getLastVisiblePosition());
        }
    }

    public void setLevel(int level){
        this.level = level;
    }

    /**
     * 设置头布局内容同时挤推实现
     */
    public void configureHeaderView(int position) {
        int realLevel = level;
        // The adapter is queried with position + level + 1; for example, first visible position 3
        // at level 1 gives realPosition 5.
        int levelPosition = position + realLevel;
        int realPosition = levelPosition + 1;
        if (headerViewContainer == null) {
            return;
        }
        int state = mAdapter.getPinnedHeaderState(realPosition, realLevel);
        switch (state) {
            // 隐藏
            case 0: {
                onPinnedHeaderGone(realLevel, realPosition);
                break;
            }

            // 显示
            case 1: {
                onPinnedHeaderVisible(realLevel, realPosition);
                break;
            }

            // 上推
            case 2: {
                if (realLevel >= 0) {
                    onPinnedHeaderPushUp(realLevel, realPosition);
                }
                break;
            }
        }
        if(realLevel < level) {
            configureHeaderView(position);
        } else if(realLevel > level){
            for(int i = level + 1; i <= realLevel; i ++){
                View view = headerViewContainer.getChildAt(i);
                if(view != null){
                    view.setVisibility(GONE);
                }
            }
            configureHeaderView(levelPosition - level - 1);
        }
    }

    /**
     * 给footer设置对应的内容
     */
    public void configureFooterView(int position) {
        // The footer position is offset the other way; for example, last visible position 20 at
        // level 1 gives realPosition 18.
        int realPosition = position - level - 1;
        int realLevel = level;
        if (footerViewContainer == null) {
            return;
        }
        int state = mAdapter.getPinnedFooterState(realPosition, realLevel);
        switch (state) {
            // 隐藏
            case 3: {
                onPinnedFooterGone(realLevel, realPosition);
                break;
            }

            // 显示
            case 4: {
                onPinnedFooterVisible(realLevel, realPosition);
                break;
            }

            // 下推
            case 5: {
                if (realLevel >= 0) {
                    onPinnedFooterPushDown(realLevel, realPosition);
                }
                break;
            }
        }
        if(realLevel < level) {
            configureFooterView(position);
        } else if(realLevel > level){
            for(int i = level + 1; i <= realLevel; i ++){
                View view = footerViewContainer.getChildAt(i);
                if(view != null){
                    view.setVisibility(GONE);
                }
            }
            configureFooterView(position + realLevel - level - 1);
        }
    }

    protected void onPinnedHeaderGone(int realLevel, int realPosition) {
        // This flag covers the whole container, so hiding one level stops dispatchDraw from
        // drawing every header level.
        mHeaderViewVisible = false;
        View headerView = headerViewContainer.getChildAt(realLevel);
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
    }

    protected void onPinnedFooterGone(int realLevel, int realPosition) {
        mFooterViewVisible = false;
        View footerView = footerViewContainer.getChildAt(realLevel);
        if (footerView != null) {
            footerView.setVisibility(GONE);
        }
    }

    protected void onPinnedHeaderVisible(int realLevel, int realPosition) {
        // The adapter fills the pinned view for this position and resets its offset to zero,
        // pinned flush at its start.
        mAdapter.configurePinnedHeader(headerViewContainer, realPosition, realLevel);
        mAdapter.setHeaderOffset(headerViewContainer, 0, 0, realLevel);
        mHeaderViewVisible = true;
    }

    protected void onPinnedFooterVisible(int realLevel, int realPosition) {
        mAdapter.configurePinnedFooter(footerViewContainer, realPosition, realLevel);
        mAdapter.setFooterOffset(footerViewContainer, 0, getHeight(), realLevel);
        mFooterViewVisible = true;
    }

    protected void onPinnedHeaderPushUp(int realLevel, int realPosition) {
        if (realLevel < 0) {
            return;
        }
        // The list row at index realLevel is the one whose bottom edge pushes the pinned header.
        View bottomHeaderView = getChildAt(realLevel);
        if (bottomHeaderView == null) {
            return;
        }
        int bottom = bottomHeaderView.getBottom();
        View firstView = headerViewContainer.getChildAt(realLevel);
        if (firstView == null) {
            return;
        }
        // Example: a pinned height of 40 and an initial top of 20 give headerHeight 60; a row
        // bottom of 45 gives y = -15, so the header moves up 15 px, and a row bottom of 60 or more
        // gives 0.
        int headerHeight = firstView.getHeight() + mAdapter.getHeaderInitialTop(realLevel);
        int y;
        if (bottom < headerHeight) {
            y = (bottom - headerHeight);
        } else {
            y = 0;
        }
        mAdapter.configurePinnedHeader(headerViewContainer, realPosition, realLevel);
        // The offset is reapplied only when the pinned view is not already at the target top.
        if (firstView.getTop() != y + mAdapter.getHeaderInitialTop(realLevel)) {
            mAdapter.setHeaderOffset(headerViewContainer, y, 0, realLevel);
        }
        mHeaderViewVisible = true;
    }

    protected void onPinnedFooterPushDown(int realLevel, int realPosition) {
        if (realLevel < 0) {
            return;
        }

        // Rows are counted from the end of the visible children, and pinned views from the end of
        // the footer container.
        View bottomFooterView = getChildAt(getChildCount() - realLevel - 1);
        if (bottomFooterView == null) {
            return;
        }
        int top = bottomFooterView.getBottom();
        View firstView = footerViewContainer.getChildAt(footerViewContainer.getChildCount() - realLevel - 1);
        if(firstView == null){
            return;
        }
        int footerBottom = mAdapter.getFooterInitialBottom(realLevel, getHeight());
        int y;
        // Example: footerBottom 900 and a row bottom of 930 give y = 30, so the footer moves down
        // 30 px; a row bottom of 900 or less gives 0.
        if (top > footerBottom) {
            y = (top - footerBottom);
        } else {
            y = 0;
        }
        mAdapter.configurePinnedFooter(footerViewContainer, realPosition, realLevel);
        if (firstView.getBottom() != y + mAdapter.getFooterInitialBottom(realLevel, getHeight())) {
            mAdapter.setFooterOffset(footerViewContainer, y, footerBottom, realLevel);
        }
        mFooterViewVisible = true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The pinned containers are drawn after the rows, so they appear above them, using the
        // same drawing time as the rows.
        super.dispatchDraw(canvas);
        if (mHeaderViewVisible) {
            drawChild(canvas, headerViewContainer, getDrawingTime());
        }
        if (mFooterViewVisible) {
            drawChild(canvas, footerViewContainer, getDrawingTime());
        }
    }
}
