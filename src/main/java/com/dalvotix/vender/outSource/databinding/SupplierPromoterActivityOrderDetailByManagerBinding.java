/*
 * Wraps the inflated order-detail-by-manager layout, whose top view is a RelativeLayout, in an
 * object that holds a typed, non-null reference to each of twenty child views. Callers get an
 * instance from inflate, which builds the view tree from the layout resource and passes it to
 * bind, or by calling bind on a tree that already exists. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. A returned
 * instance therefore has every field set, and the fields never change afterwards.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SupplierPromoterActivityOrderDetailByManagerBinding implements ViewBinding {
  /**
   * Top view of the layout, the same View object that bind received, cast to RelativeLayout;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final TextView bottomInfo;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView confirmContent;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View ivShadow;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  /**
   * Looked up under R.id.magic_indicator, so the field name differs from the layout id; renaming
   * either one means updating the lookup in bind to match.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoClick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View recyclerViewTop;

  @NonNull
  public final TextView tipClick;

  @NonNull
  public final TextView tipInfo;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private, so bind is the only way to build an instance; it just stores references that bind has
   * already checked for null.
   */
  private SupplierPromoterActivityOrderDetailByManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull LinearLayout bottom,
      @NonNull LinearLayout bottomBtn, @NonNull TextView bottomInfo, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull TextView button3, @NonNull TextView confirmContent,
      @NonNull TextView confirmTitle, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View ivShadow, @NonNull AppBarLayout mAppBarLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView orderNo,
      @NonNull TextView orderNoClick, @NonNull RecyclerView recyclerView,
      @NonNull View recyclerViewTop, @NonNull TextView tipClick, @NonNull TextView tipInfo,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.bottom = bottom;
    this.bottomBtn = bottomBtn;
    this.bottomInfo = bottomInfo;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.confirmContent = confirmContent;
    this.confirmTitle = confirmTitle;
    this.coordinatorLayout = coordinatorLayout;
    this.ivShadow = ivShadow;
    this.mAppBarLayout = mAppBarLayout;
    this.magicIndicator = magicIndicator;
    this.orderNo = orderNo;
    this.orderNoClick = orderNoClick;
    this.recyclerView = recyclerView;
    this.recyclerViewTop = recyclerViewTop;
    this.tipClick = tipClick;
    this.tipInfo = tipInfo;
    this.topLayout = topLayout;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SupplierPromoterActivityOrderDetailByManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach set to false, so the parent only supplies
   * the root's LayoutParams. When attachToParent is true, addView does the attaching, and bind
   * runs after it. getRoot on the result returns the inflated root, not parent.
   */
  @NonNull
  public static SupplierPromoterActivityOrderDetailByManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supplier_promoter_activity_order_detail_by_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the views can sit at any depth.
   * Lookups run in field order, so if two views are missing the exception names only the earlier
   * one; with button2 and tipInfo both absent, only button2's id appears.
   */
  @NonNull
  public static SupplierPromoterActivityOrderDetailByManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every failed check jumps to the statements after this block; the block cannot end any other
    // way, because its last statement returns.
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomBtn;
      LinearLayout bottomBtn = rootView.findViewById(id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.bottomInfo;
      TextView bottomInfo = rootView.findViewById(id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.confirmContent;
      TextView confirmContent = rootView.findViewById(id);
      if (confirmContent == null) {
        break missingId;
      }

      id = R.id.confirmTitle;
      TextView confirmTitle = rootView.findViewById(id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      View ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderNoClick;
      TextView orderNoClick = rootView.findViewById(id);
      if (orderNoClick == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTop;
      View recyclerViewTop = rootView.findViewById(id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      id = R.id.tipClick;
      TextView tipClick = rootView.findViewById(id);
      if (tipClick == null) {
        break missingId;
      }

      id = R.id.tipInfo;
      TextView tipInfo = rootView.findViewById(id);
      if (tipInfo == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The RelativeLayout cast comes after every id
      // check, so a root of another type passes those checks and then throws ClassCastException.
      return new SupplierPromoterActivityOrderDetailByManagerBinding((RelativeLayout) rootView,
          actionBarLayout, bottom, bottomBtn, bottomInfo, button1, button2, button3, confirmContent,
          confirmTitle, coordinatorLayout, ivShadow, mAppBarLayout, magicIndicator, orderNo,
          orderNoClick, recyclerView, recyclerViewTop, tipClick, tipInfo, topLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing R.id.tipClick is reported by a name ending in tipClick rather than by a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
