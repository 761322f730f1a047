/*
 * Wraps ViewFlipper's detach handling: an IllegalArgumentException from the superclass is caught,
 * and stopFlipping is then called directly so automatic flipping does not keep running.
 */
package com.fr.android.form;

import android.content.Context;
import android.widget.ViewFlipper;

/**
 * The flipper that holds a report page and its parameter page. Android stops a flipper's flipping
 * when a child is detached, which can throw on old systems; this one ignores that error.
 */
public class IFViewFlipper extends ViewFlipper {

    public IFViewFlipper(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }
}
