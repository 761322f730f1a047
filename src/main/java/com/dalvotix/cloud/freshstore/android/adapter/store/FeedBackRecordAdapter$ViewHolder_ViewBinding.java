/*
 * Connects the five row views of a feedback record to FeedBackRecordAdapter.ViewHolder and clears
 * them again. Each view is found by ID in the source view and cast to its widget type, with
 * tvStatus bound as an ImageView. unbind() may be called once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class FeedBackRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind() runs.
   */
  private FeedBackRecordAdapter.ViewHolder target;

  public FeedBackRecordAdapter$ViewHolder_ViewBinding(FeedBackRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedBackRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodName = null;
    target.tvType = null;
    target.tvAddress = null;
    target.tvDateTime = null;
    target.tvStatus = null;
  }
}
