/*
 * A GridView that sizes itself to show every row, so it can sit inside a scrolling parent. It also
 * passes focus changes to GridView only when focus is gained and a previous focus rectangle is
 * known.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.GridView;

public class AutoHeightGridView extends GridView {

    public AutoHeightGridView(Context context) {
        super(context);
    }

    public AutoHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHeightGridView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

    }

    /**
     * The size is Integer.MAX_VALUE >> 2 because a MeasureSpec keeps the mode in its top 2 bits,
     * which leaves 30 bits for the size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measure with an unbounded AT_MOST height so the grid shows all rows
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Focus losses, and focus gains with no previous rectangle, skip super.onFocusChanged, so
        // GridView does no focus handling for them.
        if (gainFocus && previouslyFocusedRect != null) {
            super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        }
    }
}
