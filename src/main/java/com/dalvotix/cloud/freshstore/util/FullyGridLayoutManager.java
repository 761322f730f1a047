/*
 * A GridLayoutManager with vertical scrolling turned off, so vertical drags and flings are left to
 * the enclosing scrolling view.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid layout for lists placed inside a ScrollView: the list does not scroll by itself, so it
 * measures to its full height and the page scrolls.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops RecyclerView from scrolling vertically by itself.
        return false;
    }
}
