/*
 * Binds the activity's @BindView fields for ButterKnife. The constructor looks up each view by id
 * under the source view, checks its type and assigns it to the activity's package-private field.
 * unbind nulls every field and the target, so a second unbind fails.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TerritoryListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the bindings as already cleared.
   */
  private TerritoryListActivity target;

  public TerritoryListActivity_ViewBinding(TerritoryListActivity target) {
    // Uses the window's decor view as the source, so the whole inflated layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TerritoryListActivity_ViewBinding(TerritoryListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has another type; the quoted field name is used in that error message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.magicIndicatorMine = Utils.findRequiredViewAsType(source, R.id.magic_indicator_mine, "field 'magicIndicatorMine'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_all, "field 'viewPager'", ViewPager.class);
    target.flAll = Utils.findRequiredViewAsType(source, R.id.fl_all, "field 'flAll'", FrameLayout.class);
    target.viewPagerMine = Utils.findRequiredViewAsType(source, R.id.view_pager_mine, "field 'viewPagerMine'", ViewPager.class);
    target.flMine = Utils.findRequiredViewAsType(source, R.id.fl_mine, "field 'flMine'", FrameLayout.class);
    target.releaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'releaseTv'", TextView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.updateSumTv = Utils.findRequiredViewAsType(source, R.id.updateSum_tv, "field 'updateSumTv'", TextView.class);
    target.releaseIvAll = Utils.findRequiredViewAsType(source, R.id.release_iv_all, "field 'releaseIvAll'", ImageView.class);
    target.releaseIvMine = Utils.findRequiredViewAsType(source, R.id.release_iv_mine, "field 'releaseIvMine'", ImageView.class);
    target.titleAll = Utils.findRequiredViewAsType(source, R.id.title_all, "field 'titleAll'", TextView.class);
    target.titleMine = Utils.findRequiredViewAsType(source, R.id.title_mine, "field 'titleMine'", TextView.class);
  }

  @Override
  public void unbind() {
    TerritoryListActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference is cleared so the activity no longer points at views after unbinding.
    target.backIv = null;
    target.magicIndicator = null;
    target.magicIndicatorMine = null;
    target.viewPager = null;
    target.flAll = null;
    target.viewPagerMine = null;
    target.flMine = null;
    target.releaseTv = null;
    target.searchLl = null;
    target.updateSumTv = null;
    target.releaseIvAll = null;
    target.releaseIvMine = null;
    target.titleAll = null;
    target.titleMine = null;
  }
}
