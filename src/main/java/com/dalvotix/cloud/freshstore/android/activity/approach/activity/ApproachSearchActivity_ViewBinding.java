/*
 * Finds the search screen's content frame, result list, search box, cancel text, history block and
 * lists, delete icon and empty view in the activity's window, and stores them in the activity's
 * fields. unbind sets them back to null. No listeners are attached, so unbind has nothing to
 * detach. A second unbind throws, because the target is cleared on the first.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

/**
 * Binds and clears the search box, history and result views ApproachSearchActivity uses.
 */
public class ApproachSearchActivity_ViewBinding implements Unbinder {
  private ApproachSearchActivity target;

  public ApproachSearchActivity_ViewBinding(ApproachSearchActivity target) {
    // Searches the whole decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ApproachSearchActivity_ViewBinding(ApproachSearchActivity target, View source) {
    this.target = target;

    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    // Some field names differ from their ids: rv_content comes from R.id.recyclerview and
    // rl_history from R.id.rl_histroy, so searching the layout for the field's name will not find
    // them.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rv_content'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_histroy, "field 'rl_history'", RelativeLayout.class);
    target.rv_histroy = Utils.findRequiredViewAsType(source, R.id.rv_histroy, "field 'rv_histroy'", RecyclerView.class);
    target.orther_rv = Utils.findRequiredViewAsType(source, R.id.orther_rv, "field 'orther_rv'", RecyclerView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
  }

  @Override
  public void unbind() {
    ApproachSearchActivity target = this.target;
    // The null check makes a repeated unbind fail with an exception instead of silently nulling
    // fields on an activity already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_content = null;
    target.rv_content = null;
    target.et_search = null;
    target.tv_cancel = null;
    target.rl_history = null;
    target.rv_histroy = null;
    target.orther_rv = null;
    target.img_delete = null;
    target.empty_view = null;
  }
}
