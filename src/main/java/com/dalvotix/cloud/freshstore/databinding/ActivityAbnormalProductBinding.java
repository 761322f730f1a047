/*
 * Gives typed access to the eleven child views of the activity_abnormal_product layout, among them
 * a TabLayout, a ViewPager and a RecyclerView, plus its ConstraintLayout root. Both inflate
 * overloads build the tree from that layout and pass it to bind, and bind also accepts a tree
 * inflated elsewhere. Only bind calls the private constructor, and only after every lookup
 * returned non-null, so each field of an instance refers to a real view.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalvotix.cloud.freshstore.R;

public final class ActivityAbnormalProductBinding implements ViewBinding {
  /**
   * Handed out by getRoot; it is the same view object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout abnormalTypeLayout;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imgTypeArrow;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final LinearLayout tabCannotScroll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNumWait;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only stores the references; every null check has already happened in bind before this runs.
   */
  private ActivityAbnormalProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout abnormalTypeLayout, @NonNull ConstraintLayout constraint,
      @NonNull FrameLayout fl, @NonNull ImageView imgTypeArrow, @NonNull RecyclerView rvType,
      @NonNull LinearLayout tabCannotScroll, @NonNull TabLayout tabLayout,
      @NonNull TextView tvNumWait, @NonNull TextView tvType, @NonNull TextView tvWeek,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.abnormalTypeLayout = abnormalTypeLayout;
    this.constraint = constraint;
    this.fl = fl;
    this.imgTypeArrow = imgTypeArrow;
    this.rvType = rvType;
    this.tabCannotScroll = tabCannotScroll;
    this.tabLayout = tabLayout;
    this.tvNumWait = tvNumWait;
    this.tvType = tvType;
    this.tvWeek = tvWeek;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbnormalProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbnormalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters match its type; attaching stays
    // false so the inflater returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_abnormal_product, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws, so a parent is required
      // whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById in the fixed order below and stops at
   * the first miss; rootView must itself be a ConstraintLayout or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityAbnormalProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.abnormal_type_layout;
      ConstraintLayout abnormalTypeLayout = rootView.findViewById(id);
      if (abnormalTypeLayout == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img_type_arrow;
      ImageView imgTypeArrow = rootView.findViewById(id);
      if (imgTypeArrow == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tab_cannot_scroll;
      LinearLayout tabCannotScroll = rootView.findViewById(id);
      if (tabCannotScroll == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_num_wait;
      TextView tvNumWait = rootView.findViewById(id);
      if (tvNumWait == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityAbnormalProductBinding((ConstraintLayout) rootView, abnormalTypeLayout,
          constraint, fl, imgTypeArrow, rvType, tabCannotScroll, tabLayout, tvNumWait, tvType,
          tvWeek, viewpager);
    }
    // Reached only through a break, so id still holds the failed lookup: if every view through
    // tv_type is found but tv_week is not, id is R.id.tv_week and the message ends with a name of
    // the form package:id/tv_week. Ids after the first miss are never checked, so one call reports
    // at most one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
