/*
 * Passes both arguments straight to DividerItemDecoration and adds nothing; orientation 0 instead
 * draws lines between the items of a horizontal list.
 */
package base.library.android.widget.divider;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A thin line (the theme's list divider) between the items of a list; orientation as in
 * LinearLayoutManager (1: vertical list).
 */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
