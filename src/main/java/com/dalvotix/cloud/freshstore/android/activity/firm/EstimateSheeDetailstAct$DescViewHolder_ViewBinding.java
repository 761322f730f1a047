/*
 * Wires DescViewHolder's title TextView and description EditText to their views inside the row
 * passed in as source, and clears those fields again in unbind. ButterKnife.bind in the holder's
 * constructor reaches this class by its name.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class EstimateSheeDetailstAct$DescViewHolder_ViewBinding implements Unbinder {
  private EstimateSheeDetailstAct.DescViewHolder target;

  public EstimateSheeDetailstAct$DescViewHolder_ViewBinding(EstimateSheeDetailstAct.DescViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
  }

  @Override
  public void unbind() {
    EstimateSheeDetailstAct.DescViewHolder target = this.target;
    // A second unbind call throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edit1 = null;
  }
}
