/*
 * ButterKnife binder that looks up the five search-screen views by id, assigns them to
 * CommSeachActivity's fields and clears them again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.advance_charge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class CommSeachActivity_ViewBinding implements Unbinder {
  private CommSeachActivity target;

  public CommSeachActivity_ViewBinding(CommSeachActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommSeachActivity_ViewBinding(CommSeachActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type raises an exception that
    // names the field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextWithDelete.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.searchTitlebar = Utils.findRequiredViewAsType(source, R.id.search_titlebar, "field 'searchTitlebar'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    CommSeachActivity target = this.target;
    // A second unbind finds target already null and throws, so each binder can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.searchTitlebar = null;
    target.recyclerview = null;
    target.emptyView = null;
  }
}
