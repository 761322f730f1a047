/*
 * Lets the user reorder rows of a pinned-header list by dragging, but only while drag mode is on
 * and the adapter is an IFDragSortListViewAdapter; otherwise touches go to the normal list
 * handling. A press on a draggable row starts a drag, each move over another exchangeable row
 * swaps it in the adapter's copy, and lifting or cancelling commits the copy. dragPosition is the
 * only drag state shared between the three touch phases.
 */
package com.fr.android.bi.contents;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListAdapter;

import com.fr.android.bi.contents.PinnedHeader.IFPinnedHeaderListView;

/**
 * The field list of the BI report settings: a pinned-header list whose rows can be dragged to a
 * new place while drag mode is on. The adapter ({@link IFDragSortListViewAdapter}) keeps a copy of
 * the list while dragging: rows are swapped in the copy as the finger passes them
 * (exchangeCopy), and the copy replaces the list when the finger lifts (pastList).
 */
public class IFDragSortListView extends IFPinnedHeaderListView {

    private boolean dragMode;
    /**
     * INVALID_POSITION when no drag is running; otherwise the position the dragged row now holds
     * in the copy.
     */
    private int dragPosition = INVALID_POSITION;

    public IFDragSortListView(Context context) {
        super(context);
    }

    public void setDragMode(boolean on) {
        dragMode = on;
        // Only an adapter already set at this point is told; the view's own flag still gates
        // onTouchEvent.
        IFDragSortListViewAdapter adapter = sortAdapter();
        if (adapter != null) {
            adapter.setDragMode(on);
        }
    }

    public boolean isInDragMode() {
        return dragMode;
    }

    private IFDragSortListViewAdapter sortAdapter() {
        ListAdapter adapter = getAdapter();
        return adapter instanceof IFDragSortListViewAdapter ? (IFDragSortListViewAdapter) adapter : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        IFDragSortListViewAdapter adapter = sortAdapter();
        if (!dragMode || adapter == null) {
            return super.onTouchEvent(ev);
        }
        int position = pointToPosition((int) ev.getX(), (int) ev.getY());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (position != INVALID_POSITION && adapter.isItemDraggable(position)) {
                    dragPosition = position;
                    adapter.copyList();
                    adapter.setOnDrag(true);
                    adapter.setInvisiblePosition(position);
                    adapter.notifyDataSetChanged();
                    // Consuming the down event makes the list send the following moves here.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragPosition != INVALID_POSITION) {
                    if (position != INVALID_POSITION && position != dragPosition
                            && adapter.exchangeable(dragPosition, position)) {
                        adapter.exchangeCopy(dragPosition, position);
                        // The drag follows the finger: passing rows 2, 3 and 4 in turn gives
                        // exchangeCopy(2, 3) and then exchangeCopy(3, 4).
                        dragPosition = position;
                        adapter.setInvisiblePosition(position);
                        adapter.notifyDataSetChanged();
                    }
                    // Returned even when nothing was swapped, so the list does not scroll under a
                    // drag.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragPosition != INVALID_POSITION) {
                    // Reset before committing, so later events with no drag running fall through
                    // to super.
                    dragPosition = INVALID_POSITION;
                    adapter.setInvisiblePosition(-1);
                    adapter.setOnDrag(false);
                    adapter.pastList();
                    adapter.notifyDataSetChanged();
                    return true;
                }
                break;
            default:
                break;
        }
        // A press outside any draggable row, or moves with no drag running, scroll the list as
        // usual.
        return super.onTouchEvent(ev);
    }
}
