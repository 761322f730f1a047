/*
 * Generated ButterKnife binder that fills IconViewHolder's icon and name fields from the item view
 * and clears them again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class StoreMyAdapter$IconViewHolder_ViewBinding implements Unbinder {
  private StoreMyAdapter.IconViewHolder target;

  public StoreMyAdapter$IconViewHolder_ViewBinding(StoreMyAdapter.IconViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or holds another view type, so the row
    // layout must contain both views.
    target.meunIcon = Utils.findRequiredViewAsType(source, R.id.meun_icon, "field 'meunIcon'", ImageView.class);
    target.meunName = Utils.findRequiredViewAsType(source, R.id.meun_name, "field 'meunName'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreMyAdapter.IconViewHolder target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meunIcon = null;
    target.meunName = null;
  }
}
