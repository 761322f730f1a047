/*
 * Wires each field of a shelf-row holder to the view with the matching id inside that row, then
 * nulls the same fields on unbind so the holder stops keeping the views. The constructor must be
 * given a view inflated from the shelf-row layout, because every lookup is required and a missing
 * id or a mismatched class raises an exception. Each field set in the constructor is cleared in
 * unbind, so both lists must be kept in step when a view is added or removed.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

/**
 * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
 */
public class DeviceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceInfoAdapter.ViewHolder target;

  public DeviceInfoAdapter$ViewHolder_ViewBinding(DeviceInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout_bg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layout_bg'", LinearLayout.class);
    target.tv_shelf = Utils.findRequiredViewAsType(source, R.id.tv_shelf, "field 'tv_shelf'", TextView.class);
    target.tv_state1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tv_state1'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", ImageView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.ev_height = Utils.findRequiredViewAsType(source, R.id.ev_height, "field 'ev_height'", EditText.class);
    target.tv_cm1 = Utils.findRequiredViewAsType(source, R.id.tv_cm1, "field 'tv_cm1'", TextView.class);
    target.tv_cm2 = Utils.findRequiredViewAsType(source, R.id.tv_cm2, "field 'tv_cm2'", TextView.class);
    target.tv_cm3 = Utils.findRequiredViewAsType(source, R.id.tv_cm3, "field 'tv_cm3'", TextView.class);
    target.tv_cm4 = Utils.findRequiredViewAsType(source, R.id.tv_cm4, "field 'tv_cm4'", TextView.class);
    target.tv_cm5 = Utils.findRequiredViewAsType(source, R.id.tv_cm5, "field 'tv_cm5'", TextView.class);
    target.tv_depth = Utils.findRequiredViewAsType(source, R.id.tv_depth, "field 'tv_depth'", TextView.class);
    target.ev_depth = Utils.findRequiredViewAsType(source, R.id.ev_depth, "field 'ev_depth'", EditText.class);
    target.tv_width = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tv_width'", TextView.class);
    // The class passed here must match the field's declared type: ev_width and ev_sections are
    // TextView fields, while the other ev fields are EditText.
    target.ev_width = Utils.findRequiredViewAsType(source, R.id.ev_width, "field 'ev_width'", TextView.class);
    target.tv_meters = Utils.findRequiredViewAsType(source, R.id.tv_meters, "field 'tv_meters'", TextView.class);
    target.ev_meters = Utils.findRequiredViewAsType(source, R.id.ev_meters, "field 'ev_meters'", EditText.class);
    target.tv_sections = Utils.findRequiredViewAsType(source, R.id.tv_sections, "field 'tv_sections'", TextView.class);
    target.ev_sections = Utils.findRequiredViewAsType(source, R.id.ev_sections, "field 'ev_sections'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceInfoAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call hits the check above.
    this.target = null;

    target.layout_bg = null;
    target.tv_shelf = null;
    target.tv_state1 = null;
    target.btn_delete = null;
    target.tv_height = null;
    target.ev_height = null;
    target.tv_cm1 = null;
    target.tv_cm2 = null;
    target.tv_cm3 = null;
    target.tv_cm4 = null;
    target.tv_cm5 = null;
    target.tv_depth = null;
    target.ev_depth = null;
    target.tv_width = null;
    target.ev_width = null;
    target.tv_meters = null;
    target.ev_meters = null;
    target.tv_sections = null;
    target.ev_sections = null;
    target.llItem = null;
  }
}
