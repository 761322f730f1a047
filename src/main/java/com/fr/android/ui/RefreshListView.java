/*
 * A list view with a transparent cache colour hint and 1 px dividers between its rows.
 */
package com.fr.android.ui;

import android.content.Context;
import android.widget.ListView;

/**
 * The list of a folder of the report tree on a phone; the list refreshes by its adapter.
 */
public class RefreshListView extends ListView {

    public RefreshListView(Context context) {
        super(context);
        // A hint of 0 is transparent, so the scrolling cache does not paint a solid colour behind
        // the rows.
        setCacheColorHint(0);
        setDividerHeight(1);
    }
}
