/*
 * Fills and clears the flow layout and tab layout fields of TestAct by resource id. The
 * one-argument constructor looks inside the window's decor view. Each lookup is required and
 * typed, so a missing view fails at bind time. unbind nulls both fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.TagFlowLayout;

public class TestAct_ViewBinding implements Unbinder {
  private TestAct target;

  public TestAct_ViewBinding(TestAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestAct_ViewBinding(TestAct target, View source) {
    this.target = target;

    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TestAct target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;
    target.tabLayout = null;
  }
}
