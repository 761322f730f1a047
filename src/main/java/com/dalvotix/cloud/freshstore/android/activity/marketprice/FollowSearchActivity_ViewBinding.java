/*
 * Connects FollowSearchActivity's annotated fields and click handler to views in its layout, and
 * releases them again. The constructor looks up the recycler view, the cancel text and the search
 * box by id, failing if any is missing, and routes cancel clicks to cancelClick. unbind clears
 * those fields and the click listener.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class FollowSearchActivity_ViewBinding implements Unbinder {
  private FollowSearchActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View cancelView;

  public FollowSearchActivity_ViewBinding(FollowSearchActivity target) {
    // Uses the window's decor view as the root in which to look up the ids.
    this(target, target.getWindow().getDecorView());
  }

  public FollowSearchActivity_ViewBinding(final FollowSearchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancelClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores further taps that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClick(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.searchBtView, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    FollowSearchActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCancel = null;
    target.etSearch = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
