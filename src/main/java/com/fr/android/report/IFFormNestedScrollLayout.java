/*
 * Decides, per touch gesture, whether the form's own NestedScrollView takes a vertical move or
 * leaves it to the report under the finger. A down event forgets the previous report, so
 * setScrollReportView must be called after that down has passed through onInterceptTouchEvent. On
 * each move the direction comes from the change in y since the previous event.
 */
package com.fr.android.report;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.fr.android.ui.IFHorizontalScrollView;
import com.fr.android.ui.IFScrollView;

/**
 * The scrolling page of a phone form that holds report widgets: while the user's finger is on a
 * report that can still scroll up or down itself, the form leaves the vertical scroll to it.
 */
public class IFFormNestedScrollLayout extends NestedScrollView {

    /**
     * Set by setScrollReportView; only reportScrollView takes part in the scroll decision.
     */
    private View scrollReportView;
    private IFScrollView reportScrollView;
    /**
     * The y of the previous down or move, used to tell the direction of the next move.
     */
    private float lastY;

    public IFFormNestedScrollLayout(Context context) {
        super(context);
    }

    /**
     * The report the user touches now: its page list, its scrollers and the height of its frozen
     * rows.
     */
    public void setScrollReportView(View pageView, IFHorizontalScrollView horizontalScrollView,
                                    IFScrollView scrollView, int frozenHeight) {
        this.scrollReportView = pageView;
        this.reportScrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            // A new gesture starts with no report, so the form scrolls normally until a report
            // registers itself again.
            scrollReportView = null;
            reportScrollView = null;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && reportScrollView != null) {
            // A finger moving down drags the content down, so the check is whether the report can
            // still scroll toward its top (-1). A move up, or no move at all, checks toward its
            // bottom (1).
            int direction = ev.getY() > lastY ? -1 : 1;
            lastY = ev.getY();
            if (reportScrollView.canScrollVertically(direction)) {
                // Not intercepting leaves the move to the report; once the report reaches that
                // end, the form's own scrolling takes over.
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
