/*
 * Binds the activity's magic indicator and view pager fields to their views by id within a given
 * root, which is the window's decor view when only the activity is passed. Binding throws if
 * either view is missing or of the wrong type. unbind nulls both fields and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EdibleResearchDetailListActivity_ViewBinding implements Unbinder {
  private EdibleResearchDetailListActivity target;

  public EdibleResearchDetailListActivity_ViewBinding(EdibleResearchDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EdibleResearchDetailListActivity_ViewBinding(EdibleResearchDetailListActivity target,
      View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EdibleResearchDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewpager = null;
  }
}
