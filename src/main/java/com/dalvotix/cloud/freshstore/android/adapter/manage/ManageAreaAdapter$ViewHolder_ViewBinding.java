/*
 * Connects a ManageAreaAdapter holder's root view and title TextView to their layout ids, and
 * nulls both fields on unbind.
 */
package com.dalvotix.cloud.freshstore.android.adapter.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ManageAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManageAreaAdapter.ViewHolder target;

  public ManageAreaAdapter$ViewHolder_ViewBinding(ManageAreaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist under source, or the lookup fails while the holder is being bound.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageAreaAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.titleView = null;
  }
}
