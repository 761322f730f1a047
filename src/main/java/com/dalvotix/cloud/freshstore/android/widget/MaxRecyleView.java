/*
 * A RecyclerView that always measures its height as AT_MOST a very large size, so it reports the
 * full height of its items rather than the height the parent offers.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MaxRecyleView extends RecyclerView {
    public MaxRecyleView(@NonNull Context context) {
        super(context);
    }

    public MaxRecyleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // A MeasureSpec keeps the mode in its top two bits. Shifting right by 2 gives the largest
        // size the remaining bits can hold.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
