/*
 * Binds the request-order layout, whose top view is a LinearLayout, to an action bar, a filter
 * LinearLayout, a search TextView, a QMUITabSegment and a ViewPager. inflate builds the tree and
 * calls bind. bind fetches the five children by id in field order and throws a
 * NullPointerException naming the first absent one, so an instance exists only when every field is
 * set.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivityRequestOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final TextView search;

  @NonNull
  public final QMUITabSegment topTabSegment;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, after all five lookups have succeeded.
   */
  private SupplierPromoterActivityRequestOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull LinearLayout filter,
      @NonNull TextView search, @NonNull QMUITabSegment topTabSegment,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.filter = filter;
    this.search = search;
    this.topTabSegment = topTabSegment;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root typed as a LinearLayout rather than a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityRequestOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only supplies LayoutParams; addView attaches
   * the root afterwards when attachToParent is true, and bind runs after that.
   */
  @NonNull
  public static SupplierPromoterActivityRequestOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supplier_promoter_activity_request_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityRequestOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If, say, viewPager is missing, the first four lookups succeed and id is left at
    // R.id.viewPager when the block exits.
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.topTabSegment;
      QMUITabSegment topTabSegment = rootView.findViewById(id);
      if (topTabSegment == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every id check and throws ClassCastException if the
      // root has another type.
      return new SupplierPromoterActivityRequestOrderBinding((LinearLayout) rootView,
          actionBarLayout, filter, search, topTabSegment, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
