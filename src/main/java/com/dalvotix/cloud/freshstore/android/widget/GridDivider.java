/*
 * Adds divider space around grid cells and paints that space grey. getItemOffsets reserves a right
 * gap on every cell except those in the last column, and a bottom gap on every cell. onDraw then
 * fills those gaps with rectangles. The column count comes from a GridLayoutManager, or is 1 for
 * any other layout manager.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin light-grey lines between the cells of a grid (the mine menu): one at the right of each
 * cell but the last of a row, and one at the bottom of each cell.
 */
public class GridDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;

    public GridDivider(Context context) {
        // Half a density-independent pixel, rounded down but never less than one pixel: density 3
        // gives 1, density 4 gives 2.
        size = Math.max(1, (int) (context.getResources().getDisplayMetrics().density * 0.5f));
        paint.setColor(0xFFEEEEEE);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spans = spanCount(parent);
        // Assumes every item takes exactly one span. With 4 spans, positions 3, 7 and 11 are in
        // the last column. With 1 span every cell is last, so only bottom gaps appear.
        boolean lastColumn = (position + 1) % spans == 0;
        outRect.set(0, 0, lastColumn ? 0 : size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom line extends size past the right edge, so it also fills the corner where
            // the right and bottom gaps meet.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
        }
    }
}
