/*
 * Reserves and paints a divider after every child of a linear RecyclerView. getItemOffsets adds
 * dividerHeight below each item, or to its right when horizontal, and onDraw fills that gap with a
 * rectangle of the same thickness, so one value drives both the space and the stroke. Margins from
 * setMargin shorten the divider across the list: only left and right apply when vertical, only top
 * and bottom when horizontal.
 */
package com.dalvotix.freshstore.baseui.view.RecyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider line between the items of a linear list: 1 pixel of light grey unless a height and
 * colour are given, inset by the margins.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Built once and reused for every rectangle; its colour is set in the constructor.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int orientation;
    private final int dividerHeight;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    public RecyclerViewDivider(Context context, int orientation) {
        // Passes a height of 1 pixel and a fixed colour to the full constructor.
        this(context, orientation, 1, 0xFFE5E5E5);
    }

    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        this.orientation = orientation;
        // Not checked here: a height of 0 leaves no gap and draws nothing.
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Takes effect at the next draw; the call itself does not ask the list to redraw.
     */
    public void setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item gets this offset, the last one included, so a divider also follows the
            // final row.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so dividers are drawn just for the rows currently
        // laid out.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                int left = parent.getPaddingLeft() + marginLeft;
                int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
                // Starts below the child's bottom margin: a child bottom of 200 with a margin of 8
                // gives a strip from 208 to 208 + dividerHeight, spanning left to right.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + dividerHeight, paint);
            } else {
                int top = parent.getPaddingTop() + marginTop;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - marginBottom;
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, top, left + dividerHeight, bottom, paint);
            }
        }
    }
}
