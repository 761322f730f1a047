/*
 * Declares what an adapter must supply so a list can pin a header at the top and a footer at the
 * bottom: the state for a position, the filling of the pinned view, and where to place it.
 */
package com.fr.android.bi.contents.PinnedHeader;

import android.view.View;

/**
 * The adapter side of {@link IFPinnedHeaderListView}: for the first (header) and last (footer)
 * visible rows it tells whether the pinned header / footer is hidden ({@link #PINNED_GONE}),
 * shown ({@link #PINNED_VISIBLE}) or being pushed off by the next section ({@link #PINNED_PUSHED_UP});
 * {@link #PINNED_NONE} means there is no row to pin for. It also fills the pinned views and places
 * them.
 */
public interface IFPinnedHeaderAdapter {

    int PINNED_GONE = 0;
    int PINNED_VISIBLE = 1;
    int PINNED_PUSHED_UP = 2;
    int PINNED_NONE = 3;

    /**
     * Must return one of the four constants above for the given list position.
     */
    int getPinnedHeaderState(int position, int footQuantity);

    int getPinnedFooterState(int position, int headQuantity);

    void configurePinnedHeader(View header, int position, int alpha);

    void configurePinnedFooter(View footer, int position, int alpha);

    int getHeaderInitialTop(int maxHeight);

    int getFooterInitialBottom(int footerHeight, int dp);

    void setHeaderOffset(View header, int offset, int scaleY, int alpha);

    void setFooterOffset(View footer, int offset, int mDividerHeight, int alpha);
}
