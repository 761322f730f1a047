/*
 * Binds ChooseSupplierAdapter.ViewHolder's rootView and nameView to views found by id under a
 * source view, and nulls them on unbind. The constructor binds at once. unbind clears the target
 * reference first, so calling it twice throws IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ChooseSupplierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseSupplierAdapter.ViewHolder target;

  public ChooseSupplierAdapter$ViewHolder_ViewBinding(ChooseSupplierAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field \'rootView\'");
    target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field \'nameView\'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseSupplierAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.nameView = null;
  }
}
