/*
 * Fills the public view fields of a ManagePriceRecordAdapter.ViewHolder by finding each id in the
 * row view and casting it to the field's type, and unbind later sets those fields back to null so
 * the holder stops pointing at the views.
 */
package com.dalvotix.cloud.freshstore.android.adapter.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ManagePriceRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagePriceRecordAdapter.ViewHolder target;

  public ManagePriceRecordAdapter$ViewHolder_ViewBinding(ManagePriceRecordAdapter.ViewHolder target,
                                                         View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the field text if the id is missing or, for the
    // typed lookups, if the view is of another class.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.info1View = Utils.findRequiredViewAsType(source, R.id.info1View, "field 'info1View'", TextView.class);
    target.info2View = Utils.findRequiredViewAsType(source, R.id.info2View, "field 'info2View'", TextView.class);
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.statusImageView, "field 'statusImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ManagePriceRecordAdapter.ViewHolder target = this.target;
    // Clearing target below means a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvDateTime = null;
    target.info1View = null;
    target.info2View = null;
    target.statusImageView = null;
  }
}
