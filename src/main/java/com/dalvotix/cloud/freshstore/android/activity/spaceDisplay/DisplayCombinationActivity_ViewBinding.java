/*
 * Wires the activity's views and click handlers in the Butter Knife manner. The constructor looks
 * up each required view under source and assigns it to the matching activity field. It then
 * attaches debouncing listeners: the label and the arrow both forward to onClickGroup, and the
 * info view forwards to onClickCheckInfo. unbind clears the fields and detaches those listeners,
 * and a second call throws because target has already been nulled.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DisplayCombinationActivity_ViewBinding implements Unbinder {
  private DisplayCombinationActivity target;

  /**
   * Clicked views are held here so unbind can detach their listeners; the arrow view has no field
   * on the activity and is referenced only here.
   */
  private View viewTvAllGroup;
  private View viewCheckInfo;
  private View viewTvArrowGroup;

  public DisplayCombinationActivity_ViewBinding(DisplayCombinationActivity target) {
    // By default the lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DisplayCombinationActivity_ViewBinding(final DisplayCombinationActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewTip = Utils.findRequiredViewAsType(source, R.id.recyclerViewTip, "field 'recyclerViewTip'", RecyclerView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    // findRequiredView fails with the description string when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_all_group, "field 'tv_all_group' and method 'onClickGroup'");
    target.tv_all_group = Utils.castView(view, R.id.tv_all_group, "field 'tv_all_group'", TextView.class);
    viewTvAllGroup = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGroup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_info_view, "field 'mCheckInfoDesc' and method 'onClickCheckInfo'");
    target.mCheckInfoDesc = view;
    viewCheckInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckInfo(v);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_arrow_group, "method 'onClickGroup'");
    viewTvArrowGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGroup(v);
      }
    });
  }

  @Override
  public void unbind() {
    DisplayCombinationActivity target = this.target;
    // Clearing target first is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTip = null;
    target.tv_store = null;
    target.tv_all_group = null;
    target.mCheckInfoDesc = null;
    target.magicIndicator = null;
    target.viewpager = null;

    viewTvAllGroup.setOnClickListener(null);
    viewTvAllGroup = null;
    viewCheckInfo.setOnClickListener(null);
    viewCheckInfo = null;
    viewTvArrowGroup.setOnClickListener(null);
    viewTvArrowGroup = null;
  }
}
