/*
 * LinearLayoutManager subclass whose three constructors pass their arguments straight to the
 * parent. It overrides nothing, so it lays out exactly like a plain LinearLayoutManager.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class SmartLinearLayoutManager extends LinearLayoutManager {

    public SmartLinearLayoutManager(Context context) {
        super(context);
    }

    public SmartLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmartLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
