/*
 * Binds SpaceListActivity's refresh layout, recycler view, empty-hint view and combination title
 * into its fields, and unbind() clears them. The constructor must run after the layout is set,
 * because each lookup fails on a missing id. unbind may be called only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class SpaceListActivity_ViewBinding implements Unbinder {
  private SpaceListActivity target;

  public SpaceListActivity_ViewBinding(SpaceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpaceListActivity_ViewBinding(SpaceListActivity target, View source) {
    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'refreshView'", BGARefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView is declared as a plain View, so it is bound without a type cast.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_hint_tv, "field 'emptyView'");
    target.mCombinationName = Utils.findRequiredViewAsType(source, R.id.display_combination_name, "field 'mCombinationName'", TextView.class);
  }

  @Override
  public void unbind() {
    SpaceListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.mCombinationName = null;
  }
}
