/*
 * A RecyclerView that builds its layout manager from XML attributes when constructed. It can use a
 * grid or linear layout, with a span count, orientation and reverse flag, plus an over-scroll
 * mode. Every constructor leads to init, which reads the attributes once and installs the manager.
 * The setters only store field values; the manager is built from those fields only inside init.
 */
package com.dalvotix.cloud.freshstore.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;

/**
 * RecyclerView
 *
 * @see #RV_GRID_MANAGER
 * @see #RV_HORIZONTAL
 */

public class CustomRecyclerView extends RecyclerView {

    /**
     * Span count used when rv_span_count is absent; only the grid manager reads it.
     */
    private static final int DEF_RV_SPAN_COUNT = 4;

    /**
     * 列表布局管理器（LinearLayoutManager、GridLayoutManager）
     */
    private int mRvLayoutManager;
    /**
     * 行数
     */
    private int mRvSpanCount;
    /**
     * 节点方向
     */
    private int mRvOrientation;
    /**
     * 反转布局
     */
    private boolean mRvReverseLayout;
    /**
     * 特殊属性
     */
    private boolean mRvFadingEdge;

    /**
     * 常量代码说明:布局类型 - 线性布局
     */
    public static final int RV_LAYOUT_MANAGER = 0;
    /**
     * 常量代码说明:采用网格布局
     */
    public static final int RV_GRID_MANAGER = 1;
    /**
     * 常量代码说明:方向 - 水平
     */
    public static final int RV_HORIZONTAL = 0;
    /**
     * 常量代码说明:方向 - 垂直
     */
    public static final int RV_ORIENTATION = 1;

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomRecyclerView);
        mRvLayoutManager = typedArray.getInt(R.styleable.CustomRecyclerView_rv_layout_manager, RV_LAYOUT_MANAGER);
        mRvSpanCount = typedArray.getInt(R.styleable.CustomRecyclerView_rv_span_count, DEF_RV_SPAN_COUNT);
        int tmpOrientation = typedArray.getInt(R.styleable.CustomRecyclerView_rv_orientation, RV_ORIENTATION);
        mRvReverseLayout = typedArray.getBoolean(R.styleable.CustomRecyclerView_rv_reverse_layout, false);
        mRvFadingEdge = typedArray.getBoolean(R.styleable.CustomRecyclerView_rv_fading_edge, true);
        // Recycling comes after every attribute has been read, because a TypedArray must not be
        // used once recycled.
        typedArray.recycle();
        // Any value other than 0 becomes vertical (1), so an unexpected attribute such as 2 still
        // yields a valid orientation.
        if (tmpOrientation == 0) {
            mRvOrientation = RV_HORIZONTAL;
        } else {
            mRvOrientation = RV_ORIENTATION;
        }

        initLayoutManager();

        // With the default true, the fade length is set to 0 and over-scroll never shows. With
        // false, over-scroll appears only when the content can scroll.
        if (mRvFadingEdge) {
            setFadingEdgeLength(0);
            setOverScrollMode(OVER_SCROLL_NEVER);
        } else {
            setOverScrollMode(OVER_SCROLL_IF_CONTENT_SCROLLS);
        }

        // Tells RecyclerView that adapter content changes do not change this view's own size, so
        // it can avoid re-measuring itself for them.
        setHasFixedSize(true);
    }

    private void initLayoutManager() {
        LayoutManager manager;
        // Any value other than RV_GRID_MANAGER falls back to a linear manager. The orientation
        // values 0 and 1 match RecyclerView's HORIZONTAL and VERTICAL constants.
        if (RV_GRID_MANAGER == mRvLayoutManager) {
            manager = new GridLayoutManager(getContext(), mRvSpanCount, mRvOrientation, mRvReverseLayout);
        } else {
            manager = new LinearLayoutManager(getContext(), mRvOrientation, mRvReverseLayout);
        }

        setLayoutManager(manager);
    }

    public void setRvLayoutManager(int rvLayoutManager) {
        mRvLayoutManager = rvLayoutManager;
    }

    public void setRvSpanCount(int rvSpanCount) {
        mRvSpanCount = rvSpanCount;
    }

    public void setRvOrientation(int rvOrientation) {
        mRvOrientation = rvOrientation;
    }

    public void setRvReverseLayout(boolean rvReverseLayout) {
        mRvReverseLayout = rvReverseLayout;
    }

    public void setRvFadingEdge(boolean rvFadingEdge) {
        mRvFadingEdge = rvFadingEdge;
    }
}
