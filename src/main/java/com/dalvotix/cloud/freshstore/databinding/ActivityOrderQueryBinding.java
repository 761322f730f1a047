/*
 * Binds the order-query layout, whose root is a DrawerLayout holding a top bar, back and filter
 * controls, a title, a SegTabToPager and a ViewPager. `inflate` builds the tree and passes its
 * root to `bind`. `bind` looks up each child by id, but takes drawerLayout as the root itself,
 * cast rather than looked up. It returns the binding when every view exists, and otherwise throws
 * a NullPointerException naming the first missing id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.SegTabToPager;

/**
 * Exposes the root twice: through getRoot and through the public drawerLayout field, and both
 * refer to the same object.
 */
public final class ActivityOrderQueryBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout baseTopLayout;

  /**
   * Set from the root by a cast in `bind`, not by findViewById, so it is identical to rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final SegTabToPager segTabToPager;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOrderQueryBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout baseTopLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llBack, @NonNull LinearLayout llFilter,
      @NonNull SegTabToPager segTabToPager, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.baseTopLayout = baseTopLayout;
    this.drawerLayout = drawerLayout;
    this.ivFilter = ivFilter;
    this.llBack = llBack;
    this.llFilter = llFilter;
    this.segTabToPager = segTabToPager;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the sibling bindings, the root is attached only after inflating, so `bind` always gets
   * the inflated DrawerLayout. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityOrderQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only R.id.baseTopLayout is checked before the DrawerLayout cast. A root of the wrong type
   * therefore throws ClassCastException after that first lookup, ahead of any later missing-id
   * error.
   */
  @NonNull
  public static ActivityOrderQueryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseTopLayout;
      RelativeLayout baseTopLayout = rootView.findViewById(id);
      if (baseTopLayout == null) {
        break missingId;
      }

      // No id check is needed here because the view is the root itself. The layout's root id
      // shares this field's name.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      // SegTabToPager is a widget class from this app's android.widget package. A different widget
      // type under this id would fail with a ClassCastException at this assignment.
      id = R.id.segTabToPager;
      SegTabToPager segTabToPager = rootView.findViewById(id);
      if (segTabToPager == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here, yielding the same object as drawerLayout for both the private
      // root and the public field.
      return new ActivityOrderQueryBinding((DrawerLayout) rootView, baseTopLayout, drawerLayout,
          ivFilter, llBack, llFilter, segTabToPager, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id variable holds the last id tried, so the message names the first child view that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
