/*
 * A ListView subclass that adds no behaviour and only forwards the three standard view
 * constructors, so it can be created in code or inflated from layout XML.
 */
package com.dalvotix.cloud.freshstore.widget.citypicker.style.cityjd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the JD-style picker panel.
 */
public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
