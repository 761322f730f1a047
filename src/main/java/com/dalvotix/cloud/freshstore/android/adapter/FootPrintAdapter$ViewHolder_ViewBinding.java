/*
 * Binds the nine view fields of FootPrintAdapter.ViewHolder to views found by id under a source
 * view, and nulls them on unbind. The constructor fills all of them at once, so the ViewHolder
 * constructor can read llDate and topLine right after binding. unbind clears its own target
 * reference before the fields, so it may run only once and a second call throws
 * IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class FootPrintAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootPrintAdapter.ViewHolder target;

  public FootPrintAdapter$ViewHolder_ViewBinding(FootPrintAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout, and the quoted text names the field
    // in that error; typed lookups also check the view's class.
    target.ivDateDot = Utils.findRequiredViewAsType(source, R.id.iv_date_dot, "field \'ivDateDot\'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field \'tvDate\'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field \'llDate\'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field \'tvTime\'", TextView.class);
    target.ivLocationDot = Utils.findRequiredViewAsType(source, R.id.iv_location_dot, "field \'ivLocationDot\'", ImageView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field \'tvStore\'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field \'tvAddress\'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field \'bottomLine\'");
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field \'topLine\'");
  }

  @Override
  public void unbind() {
    FootPrintAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDateDot = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvTime = null;
    target.ivLocationDot = null;
    target.tvStore = null;
    target.tvAddress = null;
    target.bottomLine = null;
    target.topLine = null;
  }
}
