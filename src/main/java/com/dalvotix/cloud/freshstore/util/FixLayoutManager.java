/*
 * A LinearLayoutManager, vertical by default, whose layout pass catches IndexOutOfBoundsException
 * and logs its stack trace instead of letting it escape.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager that survives the data changing under a layout pass: the
 * "Inconsistency detected" IndexOutOfBoundsException of RecyclerView is caught instead of crashing.
 */
public class FixLayoutManager extends LinearLayoutManager {

    public FixLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // After the catch the pass just ends, so that frame can show stale or missing children
            // until the next layout runs.
            e.printStackTrace();
        }
    }
}
