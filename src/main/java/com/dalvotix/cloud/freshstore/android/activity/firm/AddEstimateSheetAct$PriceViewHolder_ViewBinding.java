/*
 * Generated binding for PriceViewHolder: the constructor finds the title, two labels and two edit
 * fields in the inflated price row and writes them into the holder, and unbind clears them again.
 * It can run only once, because the stored target is nulled on the first unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AddEstimateSheetAct$PriceViewHolder_ViewBinding implements Unbinder {
  private AddEstimateSheetAct.PriceViewHolder target;

  public AddEstimateSheetAct$PriceViewHolder_ViewBinding(AddEstimateSheetAct.PriceViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails for a missing id or a wrong view type. So item_estimate_edit_price must
    // hold tv_title, tv1, edit1, tv2 and edit2, with edit1 and edit2 as EditText.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.edit2 = Utils.findRequiredViewAsType(source, R.id.edit2, "field 'edit2'", EditText.class);
  }

  @Override
  public void unbind() {
    AddEstimateSheetAct.PriceViewHolder target = this.target;
    // A second call finds target already null and throws, instead of clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv1 = null;
    target.edit1 = null;
    target.tv2 = null;
    target.edit2 = null;
  }
}
