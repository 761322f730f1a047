/*
 * Spaces grid cells by column and also paints the gaps between them with a light fill colour.
 * getItemOffsets reserves space around each cell. onDraw paints a rectangle behind each visible
 * child that reaches into those gaps, so once the cells are drawn on top, the uncovered margins
 * show as grid lines.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

public class TransItemDecoration extends GridSpacingItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private Paint mLinePaint;

    public TransItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.parseColor("#e3e3e6"));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int childCount = parent.getChildCount();
        if((childCount < spanCount) && (childCount >= 1)){//a partly filled row still draws three cells
            childCount = 3;
        }
        // Each rectangle is the child's bounds widened by spacing above, below and to the right.
        // When the loop count is higher than the real child count, getChildAt returns null and the
        // first child's rectangle is drawn again.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if(null == child){
                child = parent.getChildAt(0);
            }
            float top = child.getTop()-spacing;//顶部
            float bottom = child.getBottom()+spacing;//下部
            float left = child.getLeft();
            float right = child.getRight()+spacing;
            canvas.drawRect(new RectF(left,top,right,bottom), mLinePaint);
        }
    }


    /**
     * Splits spacing between neighbouring columns using integer division. With spanCount 3 and
     * spacing 30, including edges gives left/right of 30/10, 20/20 and 10/30 for columns 0, 1 and
     * 2. Without edges the values are 0/20, 10/10 and 20/0. Only positions in the first row get
     * top spacing, while every cell gets bottom spacing.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        int column = position % spanCount;

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;//左
            outRect.right = (column + 1) * spacing / spanCount;//右
            if (position < spanCount) {
                outRect.top = spacing;//上
            }
            outRect.bottom = spacing;//下
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }
    }
}
