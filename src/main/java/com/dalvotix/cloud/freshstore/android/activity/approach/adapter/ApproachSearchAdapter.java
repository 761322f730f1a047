/*
 * Adds no behaviour of its own; the only constructor passes the context straight to
 * ApproachSearchAdapterNew.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.adapter;

import android.content.Context;

/**
 * The product search list of the near-expiry search; the same rows as ApproachSearchAdapterNew.
 */
public class ApproachSearchAdapter extends ApproachSearchAdapterNew {

    public ApproachSearchAdapter(Context context) {
        super(context);
    }
}
