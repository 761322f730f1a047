/*
 * A single-method callback; the whole typed text arrives as one string.
 */
package com.dalvotix.cloud.freshstore.widget.payEdit;

/**
 * Called when all the boxes of a SplitEditTextView are filled.
 */
public interface OnInputListener {
    void onInputFinished(String content);
}
