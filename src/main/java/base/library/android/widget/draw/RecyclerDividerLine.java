/*
 * Same pass-through as DividerDecoration in the divider package, so either class gives the same
 * line for the same arguments.
 */
package base.library.android.widget.draw;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A thin line (the theme's list divider) between the items of a list; orientation as in
 * LinearLayoutManager (1: vertical list).
 */
public class RecyclerDividerLine extends DividerItemDecoration {

    public RecyclerDividerLine(Context context, int orientation) {
        super(context, orientation);
    }
}
