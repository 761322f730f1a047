/*
 * Binds the four view fields of ChooseStoreExpandableAdapter.ViewHolder to views found by id under
 * a source view, and nulls them again on unbind. The constructor fills the fields at once. unbind
 * drops its own target reference first, so it may run only once and a second call throws
 * IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ChooseStoreExpandableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseStoreExpandableAdapter.ViewHolder target;

  public ChooseStoreExpandableAdapter$ViewHolder_ViewBinding(
      ChooseStoreExpandableAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout, and the quoted text names the field
    // in that error.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field \'rootView\'");
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field \'infoView\'", TextView.class);
    target.cutLine = Utils.findRequiredView(source, R.id.cut_line, "field \'cutLine\'");
    target.iv_enter = Utils.findRequiredView(source, R.id.iv_enter, "field \'iv_enter\'");
  }

  @Override
  public void unbind() {
    ChooseStoreExpandableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.infoView = null;
    target.cutLine = null;
    target.iv_enter = null;
  }
}
