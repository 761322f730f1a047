/*
 * Fills AllotTypeAdapter.ViewHolder's text field from R.id.text in the item view and clears it on
 * unbind(). A second unbind() throws IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AllotTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllotTypeAdapter.ViewHolder target;

  public AllotTypeAdapter$ViewHolder_ViewBinding(AllotTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    AllotTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
