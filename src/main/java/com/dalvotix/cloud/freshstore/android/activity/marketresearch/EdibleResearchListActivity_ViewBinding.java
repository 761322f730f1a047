/*
 * ButterKnife view binding for the research list activity: the constructor finds the tab indicator
 * and the pager by id and assigns them into the activity, and unbind sets them back to null.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EdibleResearchListActivity_ViewBinding implements Unbinder {
  private EdibleResearchListActivity target;

  public EdibleResearchListActivity_ViewBinding(EdibleResearchListActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public EdibleResearchListActivity_ViewBinding(EdibleResearchListActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EdibleResearchListActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewpager = null;
  }
}
