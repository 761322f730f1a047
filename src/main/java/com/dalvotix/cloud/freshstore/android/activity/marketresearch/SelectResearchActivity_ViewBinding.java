/*
 * Fills and clears the three view fields of SelectResearchActivity by resource id. The
 * one-argument constructor searches the window's decor view. Each lookup is required and typed, so
 * a missing or mismatched view fails during binding. unbind nulls the fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SelectResearchActivity_ViewBinding implements Unbinder {
  private SelectResearchActivity target;

  public SelectResearchActivity_ViewBinding(SelectResearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectResearchActivity_ViewBinding(SelectResearchActivity target, View source) {
    this.target = target;

    target.llFresh = Utils.findRequiredViewAsType(source, R.id.ll_fresh, "field 'llFresh'", LinearLayout.class);
    target.llEdible = Utils.findRequiredViewAsType(source, R.id.ll_edible, "field 'llEdible'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectResearchActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFresh = null;
    target.llEdible = null;
    target.ivBack = null;
  }
}
