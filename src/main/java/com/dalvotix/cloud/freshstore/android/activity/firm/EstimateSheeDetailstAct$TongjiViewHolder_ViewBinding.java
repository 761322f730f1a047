/*
 * Wires TongjiViewHolder's title and content TextViews to one statistics row, used for the total
 * and the per-shop counts. unbind nulls both so the holder drops its view references.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class EstimateSheeDetailstAct$TongjiViewHolder_ViewBinding implements Unbinder {
  private EstimateSheeDetailstAct.TongjiViewHolder target;

  public EstimateSheeDetailstAct$TongjiViewHolder_ViewBinding(EstimateSheeDetailstAct.TongjiViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    EstimateSheeDetailstAct.TongjiViewHolder target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
