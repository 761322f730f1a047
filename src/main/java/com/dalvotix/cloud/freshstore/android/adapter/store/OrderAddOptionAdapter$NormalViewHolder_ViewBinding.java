/*
 * Fills the three view fields of a normal option row from the row's inflated view and later sets
 * them back to null. The constructor must run before unbind. Unbind works only once, because it
 * clears target and a second call then throws.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class OrderAddOptionAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private OrderAddOptionAdapter.NormalViewHolder target;

  public OrderAddOptionAdapter$NormalViewHolder_ViewBinding(
      OrderAddOptionAdapter.NormalViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if source lacks the id or the view has
    // another type, so the normal row layout must contain all three views.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAddOptionAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the holder is released even though the fields are
    // nulled through the local copy.
    this.target = null;

    target.ivDelete = null;
    target.tvKey = null;
    target.tvValue = null;
  }
}
