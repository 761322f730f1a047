/*
 * Binds the tab layout, the pager and the three count badges of FeedbackListNewActivity to its
 * fields, and clears them again in unbind. Every lookup is required, so a missing id or a wrong
 * view type throws during construction.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvotix.cloud.freshstore.R;

public class FeedbackListNewActivity_ViewBinding implements Unbinder {
  private FeedbackListNewActivity target;

  public FeedbackListNewActivity_ViewBinding(FeedbackListNewActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackListNewActivity_ViewBinding(FeedbackListNewActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvNumWait = Utils.findRequiredViewAsType(source, R.id.tv_num_wait, "field 'tvNumWait'", TextView.class);
    target.tvNumApply = Utils.findRequiredViewAsType(source, R.id.tv_num_apply, "field 'tvNumApply'", TextView.class);
    target.tvNumCheck = Utils.findRequiredViewAsType(source, R.id.tv_num_check, "field 'tvNumCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackListNewActivity target = this.target;
    // A second unbind throws, because the first one nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvNumWait = null;
    target.tvNumApply = null;
    target.tvNumCheck = null;
  }
}
