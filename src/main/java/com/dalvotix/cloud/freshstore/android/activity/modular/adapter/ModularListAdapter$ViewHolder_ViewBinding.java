/*
 * Wires the three views of one list row into a ModularListAdapter.ViewHolder and later releases
 * them. The constructor finds each view by id inside the source view and casts it to the field's
 * type, failing if a view is missing. unbind clears those fields, and it may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ModularListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModularListAdapter.ViewHolder target;

  public ModularListAdapter$ViewHolder_ViewBinding(ModularListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_modular_name = Utils.findRequiredViewAsType(source, R.id.tv_modular_name, "field 'tv_modular_name'", TextView.class);
    target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
    target.tv_modular_status = Utils.findRequiredViewAsType(source, R.id.tv_modular_status, "field 'tv_modular_status'", TextView.class);
  }

  @Override
  public void unbind() {
    ModularListAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields is what lets a second unbind call detect the
    // repeat and throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_modular_name = null;
    target.img_check = null;
    target.tv_modular_status = null;
  }
}
