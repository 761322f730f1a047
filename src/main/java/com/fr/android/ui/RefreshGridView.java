/*
 * A grid view whose cache colour hint is set to transparent, so scrolling draws over the actual
 * background.
 */
package com.fr.android.ui;

import android.content.Context;
import android.widget.GridView;

/**
 * The grid of a folder of the report tree (or of the offline reports) on a pad; the grid refreshes
 * by its adapter.
 */
public class RefreshGridView extends GridView {

    public RefreshGridView(Context context) {
        super(context);
        // A hint of 0 is transparent and stops the scrolling cache from painting a solid colour
        // behind the cells.
        setCacheColorHint(0);
    }
}
