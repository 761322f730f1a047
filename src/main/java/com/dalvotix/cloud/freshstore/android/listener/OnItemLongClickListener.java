/*
 * Callback contract for reporting a long press on a list item view together with its position.
 */
package com.dalvotix.cloud.freshstore.android.listener;

import android.view.View;

public interface OnItemLongClickListener {
    void setOnLongClickListener(View view, int position);
}
