/*
 * Wraps a DefaultItemTouchHelpCallback around the given listener and keeps a reference to it, so
 * drag and swipe can be switched on the helper itself; both start off.
 */
package com.dalvotix.cloud.freshstore.android.widget.itemtouch;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * An ItemTouchHelper with the DefaultItemTouchHelpCallback: set drag and swipe on or off here.
 */
public class DefaultItemTouchHelper extends ItemTouchHelper {
    private final DefaultItemTouchHelpCallback callback;

    public DefaultItemTouchHelper(DefaultItemTouchHelpCallback.OnItemTouchCallbackListener listener) {
        this(new DefaultItemTouchHelpCallback(listener));
    }

    /**
     * The private constructor lets the same callback instance go to super and into the field.
     */
    private DefaultItemTouchHelper(DefaultItemTouchHelpCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public void setDragEnable(boolean canDrag) {
        callback.setDragEnable(canDrag);
    }

    public void setSwipeEnable(boolean canSwipe) {
        callback.setSwipeEnable(canSwipe);
    }
}
