/*
 * Holds typed references to the six views of the supplier_promoter_activity_my_user layout, one of
 * them a nested SupplierPromoterIncludeHeadTipBinding. Both inflate overloads build the tree and
 * hand its root to bind. bind checks each id in a fixed order and calls the private constructor
 * only when all six are found; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

/**
 * Fields are final and set once by the constructor, so a binding always points at the same views.
 */
public final class SupplierPromoterActivityMyUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final ImageView img1;

  /**
   * The included layout, exposed as its own binding so its children are read through it.
   */
  @NonNull
  public final SupplierPromoterIncludeHeadTipBinding include1;

  @NonNull
  public final LinearLayout tip;

  @NonNull
  public final TextView tipClick;

  @NonNull
  public final TextView tipInfo;

  /**
   * Private, so bind alone creates instances, and only with non-null references.
   */
  private SupplierPromoterActivityMyUserBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull ImageView img1,
      @NonNull SupplierPromoterIncludeHeadTipBinding include1, @NonNull LinearLayout tip,
      @NonNull TextView tipClick, @NonNull TextView tipInfo) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.img1 = img1;
    this.include1 = include1;
    this.tip = tip;
    this.tipClick = tipClick;
    this.tipInfo = tipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityMyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not based on any parent.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static SupplierPromoterActivityMyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Passing parent only shapes layout params, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_my_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityMyUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The check order picks the reported id: with both img1 and tipClick absent, img1 is named.
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      // Created before tip, tipClick and tipInfo are checked, so it is built even if one of them
      // is missing and bind throws.
      SupplierPromoterIncludeHeadTipBinding binding_include1 = SupplierPromoterIncludeHeadTipBinding.bind(include1);

      id = R.id.tip;
      LinearLayout tip = rootView.findViewById(id);
      if (tip == null) {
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

      // The cast throws a ClassCastException when rootView is not a LinearLayout.
      return new SupplierPromoterActivityMyUserBinding((LinearLayout) rootView, actionBarLayout,
          img1, binding_include1, tip, tipClick, tipInfo);
    }
    // getResourceName maps the failed id to its package:type/name form and throws
    // Resources.NotFoundException if the id is unknown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
