/*
 * Fills the activity's view fields by id from a root view. Taps on the type label, the type arrow
 * and the week label go to typeClick and weekClick through debouncing listeners. The three views
 * that carry listeners are also kept here so unbind can detach them. unbind clears every bound
 * field and can succeed only once per binding.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvotix.cloud.freshstore.R;

/**
 * Holds the activity and its three clickable views between binding and unbind.
 */
public class AbnormalProductActivity_ViewBinding implements Unbinder {
  private AbnormalProductActivity target;

  private View tvTypeView;

  private View typeArrowView;

  private View tvWeekView;

  public AbnormalProductActivity_ViewBinding(AbnormalProductActivity target) {
    // Uses the window's decor view as root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AbnormalProductActivity_ViewBinding(final AbnormalProductActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvNumWait = Utils.findRequiredViewAsType(source, R.id.tv_num_wait, "field 'tvNumWait'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabCannotScroll = Utils.findRequiredViewAsType(source, R.id.tab_cannot_scroll, "field 'tabCannotScroll'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click target, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'typeClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // Repeated taps in quick succession are dropped here, before typeClick's own isFastClick
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_type_arrow, "field 'typeArrow' and method 'typeClick'");
    target.typeArrow = Utils.castView(view, R.id.img_type_arrow, "field 'typeArrow'", ImageView.class);
    typeArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'weekClick'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weekClick(p0);
      }
    });
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'recyclerViewType'", RecyclerView.class);
    target.abnormalTypeLayout = Utils.findRequiredViewAsType(source, R.id.abnormal_type_layout, "field 'abnormalTypeLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AbnormalProductActivity target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl = null;
    target.tabLayout = null;
    target.tvNumWait = null;
    target.viewPager = null;
    target.tabCannotScroll = null;
    target.tvType = null;
    target.typeArrow = null;
    target.tvWeek = null;
    target.recyclerViewType = null;
    target.abnormalTypeLayout = null;

    // Removing the listeners means the views no longer hold the activity through them.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    typeArrowView.setOnClickListener(null);
    typeArrowView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
  }
}
