/*
 * Binds the single name text view of a pop-up list row into ListPopAdapter.MyViewHolder and nulls
 * it on unbind(); a second unbind() throws IllegalStateException because target is already
 * cleared.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ListPopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind() runs.
   */
  private ListPopAdapter.MyViewHolder target;

  public ListPopAdapter$MyViewHolder_ViewBinding(ListPopAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ListPopAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
