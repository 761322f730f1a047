/*
 * Fills DSearchOrgActivity's view fields by id from a root view, and routes clicks on the cancel
 * view to clickAction through a debouncing listener.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class DSearchOrgActivity_ViewBinding implements Unbinder {
  private DSearchOrgActivity target;

  private View tvCancelView;

  public DSearchOrgActivity_ViewBinding(DSearchOrgActivity target) {
    // Uses the window's decor view as the root that the ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public DSearchOrgActivity_ViewBinding(final DSearchOrgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'clickAction'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAction(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditTextWithDelete.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
  }

  @Override
  public void unbind() {
    DSearchOrgActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.recyclerView = null;
    target.et_search = null;
    target.empty_view = null;

    // The click listener is removed so a late click cannot reach the cleared target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
