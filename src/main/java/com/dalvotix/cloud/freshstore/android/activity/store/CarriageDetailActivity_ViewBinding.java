/*
 * Fills CarriageDetailActivity's recyclerView and tvEmptyHint fields from a view tree and clears
 * them on unbind. The one-argument constructor searches the activity window's decor view. Each
 * lookup fails if its id is missing or belongs to a different type of view.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class CarriageDetailActivity_ViewBinding implements Unbinder {
  private CarriageDetailActivity target;

  public CarriageDetailActivity_ViewBinding(CarriageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarriageDetailActivity_ViewBinding(CarriageDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
  }

  @Override
  public void unbind() {
    CarriageDetailActivity target = this.target;
    // The first unbind sets target to null, so unbinding twice throws; after a successful unbind,
    // both view fields are null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmptyHint = null;
  }
}
