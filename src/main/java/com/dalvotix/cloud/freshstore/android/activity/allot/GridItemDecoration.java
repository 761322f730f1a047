/*
 * Reserves and paints the spacing around each RecyclerView card. getItemOffsets widens every item
 * by horizontalSpace on both sides and by verticalSpace below. onDraw fills exactly those strips,
 * under the items, with the stored paint. Both use isLast to leave out the bottom gap of the final
 * adapter item.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the allot list cards: verticalSpace px below each card (none below the last unless
 * includeLast), horizontalSpace px at both sides, painted in the given colour.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpace;
    private final int horizontalSpace;
    private final boolean includeLast;
    private final Paint paint = new Paint();

    public GridItemDecoration(int verticalSpace, int horizontalSpace, int color, boolean includeLast) {
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
        this.includeLast = includeLast;
        paint.setColor(color);
    }

    /**
     * Compares the view's adapter position with the adapter's last index. With no adapter the
     * result is false, so every item gets its bottom gap.
     */
    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter != null && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // For example, with verticalSpace 16 and includeLast false, items 0 to 8 of ten get 16 px
        // below and item 9 gets 0.
        int bottom = (!includeLast && isLast(view, parent)) ? 0 : verticalSpace;
        outRect.set(horizontalSpace, 0, horizontalSpace, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!includeLast && isLast(child, parent)) {
                continue;
            }
            // The strip runs from left minus horizontalSpace to right plus horizontalSpace, so the
            // bottom strip also fills the corners under the side gaps.
            c.drawRect(child.getLeft() - horizontalSpace, child.getBottom(),
                    child.getRight() + horizontalSpace, child.getBottom() + verticalSpace, paint);
            // The side strips are drawn only when there is a side gap to fill.
            if (horizontalSpace > 0) {
                c.drawRect(child.getLeft() - horizontalSpace, child.getTop(), child.getLeft(), child.getBottom(), paint);
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + horizontalSpace, child.getBottom(), paint);
            }
        }
    }
}
