/*
 * Fills ApproachListActivity's magicIndicator and viewPager by id from its layout, and sets them
 * to null on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ApproachListActivity_ViewBinding implements Unbinder {
  private ApproachListActivity target;

  public ApproachListActivity_ViewBinding(ApproachListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApproachListActivity_ViewBinding(ApproachListActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ApproachListActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
