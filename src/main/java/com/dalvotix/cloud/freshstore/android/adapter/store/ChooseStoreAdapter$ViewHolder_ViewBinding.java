/*
 * Binds the root view, text view and divider of a store-list row by resource ID, and sets them
 * back to null in unbind. If the layout lacks one of the IDs, the constructor throws. Calling
 * unbind a second time also throws.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ChooseStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseStoreAdapter.ViewHolder target;

  public ChooseStoreAdapter$ViewHolder_ViewBinding(ChooseStoreAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", TextView.class);
    target.cutLine = Utils.findRequiredView(source, R.id.cut_line, "field 'cutLine'");
  }

  @Override
  public void unbind() {
    ChooseStoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.infoView = null;
    target.cutLine = null;
  }
}
