/*
 * Binds the seven views of a receipt row in the carriage-detail parent list by resource ID, and
 * releases them in unbind. The constructor stores the holder and fills its fields from the source
 * view. unbind clears those fields and may run only once.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class CarriageDetailParentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarriageDetailParentAdapter.MyViewHolder target;

  public CarriageDetailParentAdapter$MyViewHolder_ViewBinding(CarriageDetailParentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTrackingCode = Utils.findRequiredViewAsType(source, R.id.tv_tracking_code, "field 'tvTrackingCode'", TextView.class);
    // The field tvCarriageCost is looked up under tv_total_cost; the layout ID and the field name
    // differ, so renaming either one must keep this pairing.
    target.tvCarriageCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tvCarriageCost'", TextView.class);
    // This is the nested list that the parent adapter fills with a new child adapter on every
    // bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    CarriageDetailParentAdapter.MyViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreator = null;
    target.tvDriver = null;
    target.tvPhone = null;
    target.tvTrackingCode = null;
    target.tvCarriageCost = null;
    target.recyclerView = null;
    target.bottomLine = null;
  }
}
