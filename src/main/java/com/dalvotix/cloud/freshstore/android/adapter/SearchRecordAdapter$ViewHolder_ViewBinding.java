/*
 * Binds a SearchRecordAdapter.ViewHolder's fields to views in its item layout and releases them on
 * unbind. The holder's titleView comes from the nameView id. Any id missing from the layout makes
 * the constructor throw.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SearchRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchRecordAdapter.ViewHolder target;

  public SearchRecordAdapter$ViewHolder_ViewBinding(SearchRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchRecordAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.titleView = null;
  }
}
