/*
 * Sums vertical scroll only in the direction that would change the button's state. When the sum
 * passes 20 pixels, it calls hide or show once and starts over.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hides the floating button while the list scrolls down and shows it again when the list
 * scrolls up, once per direction change.
 */
public class MyScrollListener extends RecyclerView.OnScrollListener {

    public interface HideAndShowListener {
        void hide();

        void show();
    }

    private static final int THRESHOLD = 20;

    private final HideAndShowListener listener;
    private int distance;
    private boolean visible = true;

    public MyScrollListener(HideAndShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The check runs before this call's dy is added, so the switch fires on the callback after
        // the sum crosses 20. For example, dy 15 and then 10 gives 25, and the next call hides the
        // button.
        if (distance > THRESHOLD && visible) {
            visible = false;
            distance = 0;
            listener.hide();
        } else if (distance < -THRESHOLD && !visible) {
            visible = true;
            distance = 0;
            listener.show();
        }
        // Movement against the pending direction is ignored rather than subtracted, so small
        // scrolls back and forth still add up toward the threshold.
        if ((dy > 0 && visible) || (dy < 0 && !visible)) {
            distance += dy;
        }
    }
}
