/*
 * Binds the seven row views of a carriage-detail child list holder by resource ID, and clears them
 * again in unbind. The constructor looks up each ID in the source view and stores the result in
 * the holder's fields. unbind may run only once, and afterwards the holder's view fields are null.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class CarriageDetailChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarriageDetailChildAdapter.MyViewHolder target;

  public CarriageDetailChildAdapter$MyViewHolder_ViewBinding(CarriageDetailChildAdapter.MyViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder; unbind also treats a null value here as a
    // sign that it has already run.
    this.target = target;

    // If an ID is missing, the lookup throws with the quoted field name in its message, so the row
    // layout must contain every ID below.
    target.viewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    target.viewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'viewLineBottom'");
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivStation = Utils.findRequiredViewAsType(source, R.id.iv_station, "field 'ivStation'", ImageView.class);
    target.tvLocationReceipt = Utils.findRequiredViewAsType(source, R.id.tv_location_receipt, "field 'tvLocationReceipt'", TextView.class);
  }

  @Override
  public void unbind() {
    CarriageDetailChildAdapter.MyViewHolder target = this.target;
    // A second call throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLineTop = null;
    target.viewLineBottom = null;
    target.llLogo = null;
    target.tvSiteName = null;
    target.tvTime = null;
    target.ivStation = null;
    target.tvLocationReceipt = null;
  }
}
