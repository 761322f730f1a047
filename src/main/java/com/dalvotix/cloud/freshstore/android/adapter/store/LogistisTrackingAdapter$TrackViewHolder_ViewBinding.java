/*
 * Binds the four views of a tracking row holder by id when constructed and clears them on unbind;
 * findRequiredViewAsType throws at construction if the inflated row lacks one of those ids or the
 * view found has another type.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class LogistisTrackingAdapter$TrackViewHolder_ViewBinding implements Unbinder {
  private LogistisTrackingAdapter.TrackViewHolder target;

  public LogistisTrackingAdapter$TrackViewHolder_ViewBinding(LogistisTrackingAdapter.TrackViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LogistisTrackingAdapter.TrackViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.line = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
