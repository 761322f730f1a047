/*
 * Looks up SearchCommonActivity's cancel button, list, search field and empty-state text by id and
 * stores them in its fields. Cancel clicks go to clickAction through a debouncing listener. Each
 * lookup is required, so a missing id fails during construction. unbind nulls those fields and
 * detaches the listener, and can run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class SearchCommonActivity_ViewBinding implements Unbinder {
  private SearchCommonActivity target;

  private View tvCancelView;

  public SearchCommonActivity_ViewBinding(SearchCommonActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCommonActivity_ViewBinding(final SearchCommonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'clickAction'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // Kept so unbind can detach the click listener later.
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditTextWithDelete.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCommonActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.recyclerView = null;
    target.et_search = null;
    target.empty_view = null;

    // Detaching the listener releases its reference to the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
