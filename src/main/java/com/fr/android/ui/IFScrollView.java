/*
 * A vertical scroll view with its scroll bar hidden. Each scroll change is passed to one optional
 * listener as the new top offset. It also widens computeVerticalScrollOffset to public, so that
 * other classes can read how far the view has scrolled.
 */
package com.fr.android.ui;

import android.content.Context;
import android.widget.ScrollView;

/**
 * The vertical scroller of a report page: it tells its listener where it scrolled to (so that the
 * frozen columns follow) and lets the form layouts ask how far it is scrolled.
 */
public class IFScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    private OnScrollListener onScrollListener;

    public IFScrollView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only one listener is kept, and setting another replaces it; with none set, scrolling
        // still works and nothing is reported.
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    /**
     * Overridden only to raise the access from protected to public; the value is the superclass's
     * own.
     */
    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }
}
