/*
 * Callback through which a list passes the clicked row's view and the item bound to it.
 */
package com.dalvotix.cloud.freshstore.data.calllback;

import android.view.View;

/**
 * A click on a list item, with the item's data.
 */
public interface OnRecyclerViewItemClickListener<T> {
    void onItemClick(View itemView, T data);
}
