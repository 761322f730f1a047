/*
 * Adds a global layout listener to the activity's decor view and, after every layout, compares the
 * visible frame's height with a stored baseline. The first measurement only sets the baseline.
 * Later drops or rises of more than 200 px are reported as keyboard show or hide with the
 * difference, and the baseline moves to the new height. setListener is the entry point: it builds
 * an instance and attaches the callback, and the view tree observer keeps that instance in use.
 */
package com.dalvotix.cloud.freshstore.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the change of the activity's visible height.
 */
public class SoftKeyBoardListener {
    private final View rootView;
    /**
     * Baseline visible height. A value of 0 means nothing has been measured yet.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // For example, with a baseline of 1920 and a visible height of 1100, the drop of
                // 820 calls keyBoardShow(820) and the baseline becomes 1100. Going back to 1920
                // then calls keyBoardHide(820). A change of 200 px or less leaves the baseline
                // unchanged, so later changes are still measured from the old height.
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // A change of more than 200 px is the keyboard, smaller ones are bars.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    // With no listener set, the callback is skipped but the baseline still moves.
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }
}
