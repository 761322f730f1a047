/*
 * Connects the eleven view fields of ReportProductAdapter.ViewHolder to the views with matching
 * ids in a row: ten TextViews and one YHShapeableImageView. unbind nulls the same eleven fields
 * and the target reference, so it can run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;

public class ReportProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportProductAdapter.ViewHolder target;

  public ReportProductAdapter$ViewHolder_ViewBinding(ReportProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the row has no view with that id or the view
    // is not the requested class, so the layout must contain all eleven ids.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // The image is cast to YHShapeableImageView, so the layout's img_pic must be of that type.
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", YHShapeableImageView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_produce_place = Utils.findRequiredViewAsType(source, R.id.tv_produce_place, "field 'tv_produce_place'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    // Field names do not follow the ids here: tv_createtime binds to tvCreateTime and tv_spec_num
    // binds to tvSpecNum.
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreateTime'", TextView.class);
    target.tvSpecNum = Utils.findRequiredViewAsType(source, R.id.tv_spec_num, "field 'tvSpecNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportProductAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_price = null;
    target.tv_end_time = null;
    target.tv_state = null;
    target.tv_desc = null;
    target.img_pic = null;
    target.tv_unit = null;
    target.tv_produce_place = null;
    target.tv_spec = null;
    target.tvCreateTime = null;
    target.tvSpecNum = null;
  }
}
