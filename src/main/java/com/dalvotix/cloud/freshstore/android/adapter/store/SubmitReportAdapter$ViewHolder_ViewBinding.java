/*
 * Generated ButterKnife binder for SubmitReportAdapter.ViewHolder that looks up the ten report row
 * views (title, price, end time, state, description, image, place, unit, total and submit end
 * time) and stores them in the holder's fields, then clears them in unbind.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

/**
 * 我的报备
 */
public class SubmitReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null to mark the binding as cleared.
   */
  private SubmitReportAdapter.ViewHolder target;

  public SubmitReportAdapter$ViewHolder_ViewBinding(SubmitReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row view lacks the id or holds a different view type, so the
    // layout must provide all ten views.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.tv_produce_place = Utils.findRequiredViewAsType(source, R.id.tv_produce_place, "field 'tv_produce_place'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_num_total = Utils.findRequiredViewAsType(source, R.id.tv_num_total, "field 'tv_num_total'", TextView.class);
    target.submit_end_time = Utils.findRequiredViewAsType(source, R.id.submit_end_time, "field 'submit_end_time'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitReportAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.tv_title = null;
    target.tv_price = null;
    target.tv_end_time = null;
    target.tv_state = null;
    target.tv_desc = null;
    target.img_pic = null;
    target.tv_produce_place = null;
    target.tv_unit = null;
    target.tv_num_total = null;
    target.submit_end_time = null;
  }
}
