/*
 * Generated binding for DescViewHolder: the constructor finds the title and edit views inside the
 * row view and stores them in the holder, and unbind hands those references back by nulling them.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AddEstimateSheetAct$DescViewHolder_ViewBinding implements Unbinder {
  private AddEstimateSheetAct.DescViewHolder target;

  public AddEstimateSheetAct$DescViewHolder_ViewBinding(AddEstimateSheetAct.DescViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type; the quoted field name
    // only feeds that failure message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
  }

  @Override
  public void unbind() {
    AddEstimateSheetAct.DescViewHolder target = this.target;
    // Target is nulled before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edit1 = null;
  }
}
