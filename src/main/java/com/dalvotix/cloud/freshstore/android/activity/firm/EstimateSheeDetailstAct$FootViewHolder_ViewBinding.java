/*
 * Wires FootViewHolder's change and end buttons (tvChange, tvEnd) to their views in the inflated
 * foot row, and fails through findRequiredViewAsType if either id is missing from the layout.
 * unbind nulls both fields so the holder no longer references the views.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class EstimateSheeDetailstAct$FootViewHolder_ViewBinding implements Unbinder {
  private EstimateSheeDetailstAct.FootViewHolder target;

  public EstimateSheeDetailstAct$FootViewHolder_ViewBinding(EstimateSheeDetailstAct.FootViewHolder target, View source) {
    this.target = target;

    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    EstimateSheeDetailstAct.FootViewHolder target = this.target;
    // Only the first unbind succeeds; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChange = null;
    target.tvEnd = null;
  }
}
