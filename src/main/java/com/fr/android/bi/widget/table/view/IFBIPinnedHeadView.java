/*
 * Adds nothing to LinearLayout; callers fill it with the pinned rows, which it lays out like any
 * LinearLayout.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The pinned rows drawn over the top of a BI table list (one row per tree level), made by the list
 * adapters' getPinnedHeadView.
 */
public class IFBIPinnedHeadView extends LinearLayout {

    public IFBIPinnedHeadView(Context context) {
        super(context);
    }
}
