/*
 * Holds typed references to the twelve views of the supplier_promoter_activity_my_idcard layout,
 * including a nested SupplierPromoterIncludeHeadTipBinding for an included layout. Callers use an
 * inflate overload to build the tree, or bind on a tree they already have. bind looks up each id
 * in a fixed order and constructs the binding only when every lookup succeeds. If any view is
 * absent, it throws a NullPointerException carrying the resource name of the first missing id,
 * instead of returning a binding with null fields.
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
import com.yh.base.lib.widget.PanelThemeLayout;
import com.dalvotix.vender.outSource.R;

/**
 * The fields are public and final, so callers read views directly but cannot swap them after
 * construction.
 */
public final class SupplierPromoterActivityMyIdcardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Wraps an included layout in its own binding instead of exposing it as a bare view.
   */
  @NonNull
  public final SupplierPromoterIncludeHeadTipBinding include1;

  /**
   * Typed as View, like line2, so no cast is applied to what findViewById returns for it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final PanelThemeLayout panelThemeLayout1;

  @NonNull
  public final PanelThemeLayout panelThemeLayout2;

  @NonNull
  public final PanelThemeLayout panelThemeLayout3;

  @NonNull
  public final LinearLayout tip;

  @NonNull
  public final TextView tipClick;

  @NonNull
  public final TextView tipInfo;

  /**
   * Private; bind is the sole caller and passes only references it has already checked against
   * null.
   */
  private SupplierPromoterActivityMyIdcardBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull SupplierPromoterIncludeHeadTipBinding include1, @NonNull View line1,
      @NonNull View line2, @NonNull PanelThemeLayout panelThemeLayout1,
      @NonNull PanelThemeLayout panelThemeLayout2, @NonNull PanelThemeLayout panelThemeLayout3,
      @NonNull LinearLayout tip, @NonNull TextView tipClick, @NonNull TextView tipInfo) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.include1 = include1;
    this.line1 = line1;
    this.line2 = line2;
    this.panelThemeLayout1 = panelThemeLayout1;
    this.panelThemeLayout2 = panelThemeLayout2;
    this.panelThemeLayout3 = panelThemeLayout3;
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
  public static SupplierPromoterActivityMyIdcardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching switched off, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static SupplierPromoterActivityMyIdcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches (attachToRoot is false). The parent only informs the root's layout
    // params, and addView below performs any attach.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_my_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout holding all twelve ids; otherwise the final cast
   * throws ClassCastException or a lookup fails with a NullPointerException.
   */
  @NonNull
  public static SupplierPromoterActivityMyIdcardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order, so with both line1 and tipInfo missing, line1 is the id named
      // in the exception.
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

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      // Built right after include1 is found and before the remaining lookups, so it exists even if
      // a later view is missing and bind then throws.
      SupplierPromoterIncludeHeadTipBinding binding_include1 = SupplierPromoterIncludeHeadTipBinding.bind(include1);

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.panelThemeLayout1;
      PanelThemeLayout panelThemeLayout1 = rootView.findViewById(id);
      if (panelThemeLayout1 == null) {
        break missingId;
      }

      id = R.id.panelThemeLayout2;
      PanelThemeLayout panelThemeLayout2 = rootView.findViewById(id);
      if (panelThemeLayout2 == null) {
        break missingId;
      }

      id = R.id.panelThemeLayout3;
      PanelThemeLayout panelThemeLayout3 = rootView.findViewById(id);
      if (panelThemeLayout3 == null) {
        break missingId;
      }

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

      // Only reached when none of the twelve lookups broke out of the block.
      return new SupplierPromoterActivityMyIdcardBinding((LinearLayout) rootView, actionBarLayout,
          img1, img2, binding_include1, line1, line2, panelThemeLayout1, panelThemeLayout2,
          panelThemeLayout3, tip, tipClick, tipInfo);
    }
    // id still holds the failed lookup's value. getResourceName turns it into package:type/name
    // form and throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
