/*
 * Binds the feedback type, time and content TextViews of a SpaceFeedbackListAdapter.ViewHolder
 * from its row view and clears them when unbound.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SpaceFeedbackListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpaceFeedbackListAdapter.ViewHolder target;

  public SpaceFeedbackListAdapter$ViewHolder_ViewBinding(SpaceFeedbackListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there is not a TextView.
    target.tv_feedback_type = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type, "field 'tv_feedback_type'", TextView.class);
    target.tv_feedback_time = Utils.findRequiredViewAsType(source, R.id.tv_feedback_time, "field 'tv_feedback_time'", TextView.class);
    target.tv_feedback_content = Utils.findRequiredViewAsType(source, R.id.tv_feedback_content, "field 'tv_feedback_content'", TextView.class);
  }

  @Override
  public void unbind() {
    SpaceFeedbackListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feedback_type = null;
    target.tv_feedback_time = null;
    target.tv_feedback_content = null;
  }
}
