/*
 * Tells a RecyclerView's ItemTouchHelper which drags and swipes are allowed and passes each move
 * and swipe to the listener as adapter positions. Both are off until the setters turn them on. In
 * a grid, items drag in all four directions and never swipe; with other layout managers they drag
 * up and down and swipe sideways.
 */
package com.dalvotix.cloud.freshstore.android.widget.itemtouch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag to reorder and swipe to remove, each switchable; the moves and swipes go to the listener.
 * Dragging starts only from startDrag (no long press).
 */
public class DefaultItemTouchHelpCallback extends ItemTouchHelper.Callback {

    public interface OnItemTouchCallbackListener {
        void onSwiped(int adapterPosition);

        boolean onMove(int srcPosition, int targetPosition);
    }

    private final OnItemTouchCallbackListener listener;
    private boolean canDrag = false;
    private boolean canSwipe = false;

    public DefaultItemTouchHelpCallback(OnItemTouchCallbackListener listener) {
        this.listener = listener;
    }

    public void setDragEnable(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public void setSwipeEnable(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return canSwipe;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        int swipeFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // A disabled action gets flags 0; for example, a list with canDrag false and canSwipe true
        // allows a LEFT or RIGHT swipe and no drag.
        return makeMovementFlags(canDrag ? dragFlags : 0, canSwipe ? swipeFlags : 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // The listener's answer decides whether ItemTouchHelper counts the item as moved, and with
        // no listener nothing moves. Either position can be -1 (RecyclerView.NO_POSITION) while
        // the adapter has pending updates.
        return listener != null && listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (listener != null) {
            // The swipe direction is dropped; the listener gets only the adapter position.
            listener.onSwiped(viewHolder.getAdapterPosition());
        }
    }
}
