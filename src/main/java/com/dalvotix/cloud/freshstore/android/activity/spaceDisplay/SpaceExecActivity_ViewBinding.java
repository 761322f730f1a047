/*
 * Wires the views of SpaceExecActivity to its fields and clears them again. The constructor looks
 * up nine views by id in a source view tree. Each lookup is required and cast to the field's
 * widget type, and the result is written straight into the activity's field. unbind reverses this
 * by nulling each of those fields. Bind once per view tree and unbind once, since a second unbind
 * fails.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SpaceExecActivity_ViewBinding implements Unbinder {
  private SpaceExecActivity target;

  /**
   * Uses the window's decor view as the source, so the whole activity layout is searched; the
   * window must already hold its content view when this runs.
   */
  public SpaceExecActivity_ViewBinding(SpaceExecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpaceExecActivity_ViewBinding(SpaceExecActivity target, View source) {
    this.target = target;

    target.mNavBackIv = Utils.findRequiredViewAsType(source, R.id.nav_back_iv, "field 'mNavBackIv'", ImageView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tvDisplayCombination = Utils.findRequiredViewAsType(source, R.id.tv_display_combination, "field 'tvDisplayCombination'", TextView.class);
    target.tv_task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_space_exec = Utils.findRequiredViewAsType(source, R.id.rl_space_exec, "field 'rl_space_exec'", RelativeLayout.class);
    target.tvExec = Utils.findRequiredViewAsType(source, R.id.tv_exec, "field 'tvExec'", TextView.class);
  }

  @Override
  public void unbind() {
    SpaceExecActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws IllegalStateException
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavBackIv = null;
    target.tv_store = null;
    target.tv_category = null;
    target.tvDisplayCombination = null;
    target.tv_task = null;
    target.tv_state = null;
    target.recyclerView = null;
    target.rl_space_exec = null;
    target.tvExec = null;
  }
}
