/*
 * Wires PriceViewHolder to the price row: a title, two labels and two EditTexts, which the
 * activity reads as the start (edit1) and the end (edit2) of the estimated price. Each lookup
 * fails if the id is missing or the view has another type; unbind nulls all five fields and may
 * run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class EstimateSheeDetailstAct$PriceViewHolder_ViewBinding implements Unbinder {
  private EstimateSheeDetailstAct.PriceViewHolder target;

  public EstimateSheeDetailstAct$PriceViewHolder_ViewBinding(EstimateSheeDetailstAct.PriceViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // edit1 and edit2 must be EditText views in the layout, because the lookup checks the type
    // before assigning.
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.edit2 = Utils.findRequiredViewAsType(source, R.id.edit2, "field 'edit2'", EditText.class);
  }

  @Override
  public void unbind() {
    EstimateSheeDetailstAct.PriceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv1 = null;
    target.edit1 = null;
    target.tv2 = null;
    target.edit2 = null;
  }
}
