/*
 * Fills and clears ListPopupWindow's rlRoot and recyclerView fields for ButterKnife. The
 * constructor looks both up by id in the inflated view and fails if either is missing or of the
 * wrong type, and unbind() nulls them.
 */
package com.dalvotix.cloud.freshstore.android.widget.popwindow;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ListPopupWindow_ViewBinding implements Unbinder {
  private ListPopupWindow target;

  public ListPopupWindow_ViewBinding(ListPopupWindow target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListPopupWindow target = this.target;
    // A second unbind() finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.recyclerView = null;
  }
}
