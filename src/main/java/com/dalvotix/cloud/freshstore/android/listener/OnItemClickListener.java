/*
 * Callback contract for reporting a click on a list item view together with its position.
 */
package com.dalvotix.cloud.freshstore.android.listener;

import android.view.View;

public interface OnItemClickListener {
    void setOnClickListener(View view, int position);
}
