/*
 * Binds the activity's annotated view fields to views found by id, and clears them again on
 * unbind. One constructor searches the window's decor view and the other searches a given root;
 * unbind nulls the fields and drops the target.
 */
package com.dalvotix.cloud.freshstore.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ApplyExtailListActivity_ViewBinding implements Unbinder {
  private ApplyExtailListActivity target;

  @UiThread
  public ApplyExtailListActivity_ViewBinding(ApplyExtailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyExtailListActivity_ViewBinding(ApplyExtailListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is not found under source or the view is not of the stated type,
    // and the quoted field name appears in that error.
    target.applyRv = Utils.findRequiredViewAsType(source, R.id.apply_rv, "field 'applyRv'", RecyclerView.class);
    target.priceTotalTv = Utils.findRequiredViewAsType(source, R.id.price_total_tv, "field 'priceTotalTv'", TextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sureTv'", TextView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.sure_ll = Utils.findRequiredViewAsType(source, R.id.sure_ll, "field 'sure_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyExtailListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyRv = null;
    target.priceTotalTv = null;
    target.sureTv = null;
    target.bottomLl = null;
    target.sure_ll = null;
  }
}
