/*
 * Attaches the views of a SpaceListAdapter.ViewHolder row (three buttons and five text views) by
 * looking each one up in the row view by id and expected type, and detaches them again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SpaceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpaceListAdapter.ViewHolder target;

  public SpaceListAdapter$ViewHolder_ViewBinding(SpaceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type makes construction of the
    // binding fail.
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", Button.class);
    target.exec = Utils.findRequiredViewAsType(source, R.id.exec, "field 'exec'", Button.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", Button.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tv_task_code, "field 'tvTaskCode'", TextView.class);
    target.tv_middle_name = Utils.findRequiredViewAsType(source, R.id.tv_middle_name, "field 'tv_middle_name'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tvPublishDate'", TextView.class);
    target.tvExcTime = Utils.findRequiredViewAsType(source, R.id.tv_exc_time, "field 'tvExcTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SpaceListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears the target; after that call all eight
    // row fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedback = null;
    target.exec = null;
    target.check = null;
    target.state = null;
    target.tvTaskCode = null;
    target.tv_middle_name = null;
    target.tvPublishDate = null;
    target.tvExcTime = null;
  }
}
