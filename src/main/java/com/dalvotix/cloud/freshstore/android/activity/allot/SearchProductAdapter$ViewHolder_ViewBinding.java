/*
 * Binds the tv TextView of one SearchProductAdapter row to tvOrder when constructed, and sets it
 * back to null on unbind. A second unbind throws IllegalStateException because the target
 * reference has already been cleared.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SearchProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchProductAdapter.ViewHolder target;

  public SearchProductAdapter$ViewHolder_ViewBinding(SearchProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tvOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
  }
}
