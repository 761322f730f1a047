/*
 * Inflates the supplier_promoter_activity_upload_idcard layout and keeps typed references to its
 * root RelativeLayout and thirteen views looked up by id. Each inflate overload finishes in bind,
 * which tries the ids in declaration order and reaches the private constructor only when none is
 * missing. The views with ids cardView1 and cardView2 each go through
 * SupplierPromoterIncludeUploadCardviewBinding.bind, so the two fields are separate wrappers of
 * one type. ivShadow, line1 and line2 are typed as plain View and accept any view class.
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
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.yh.base.lib.widget.AutoLinkStyleTextView;
import com.yh.base.lib.widget.PanelThemeLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivityUploadIdcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final AutoLinkStyleTextView autoLinkStyleTextView;

  @NonNull
  public final SupplierPromoterIncludeUploadCardviewBinding cardView1;

  @NonNull
  public final SupplierPromoterIncludeUploadCardviewBinding cardView2;

  @NonNull
  public final View ivShadow;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PanelThemeLayout panelThemeLayout1;

  @NonNull
  public final PanelThemeLayout panelThemeLayout2;

  @NonNull
  public final PanelThemeLayout panelThemeLayout3;

  @NonNull
  public final TextView tvSummit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, so each field is assigned once with a view that was found.
   */
  private SupplierPromoterActivityUploadIdcardBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout,
      @NonNull AutoLinkStyleTextView autoLinkStyleTextView,
      @NonNull SupplierPromoterIncludeUploadCardviewBinding cardView1,
      @NonNull SupplierPromoterIncludeUploadCardviewBinding cardView2, @NonNull View ivShadow,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llBottom,
      @NonNull PanelThemeLayout panelThemeLayout1, @NonNull PanelThemeLayout panelThemeLayout2,
      @NonNull PanelThemeLayout panelThemeLayout3, @NonNull TextView tvSummit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.autoLinkStyleTextView = autoLinkStyleTextView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.ivShadow = ivShadow;
    this.line1 = line1;
    this.line2 = line2;
    this.llBottom = llBottom;
    this.panelThemeLayout1 = panelThemeLayout1;
    this.panelThemeLayout2 = panelThemeLayout2;
    this.panelThemeLayout3 = panelThemeLayout3;
    this.tvSummit = tvSummit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityUploadIdcardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_ attributes are not resolved against a container and the
    // caller must attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterActivityUploadIdcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; false leaves attaching to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_upload_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so a missing-view exception from bind leaves the inflated tree
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityUploadIdcardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Each check sets id first, so a break carries the first missing id, e.g.
    // R.id.panelThemeLayout2 when panelThemeLayout1 exists but panelThemeLayout2 does not; later
    // views go unchecked.
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.autoLinkStyleTextView;
      AutoLinkStyleTextView autoLinkStyleTextView = rootView.findViewById(id);
      if (autoLinkStyleTextView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      // Once this check passes the include binding's bind runs at once, before any later lookup,
      // so it is called even when a later view is missing.
      View cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }
      SupplierPromoterIncludeUploadCardviewBinding binding_cardView1 = SupplierPromoterIncludeUploadCardviewBinding.bind(cardView1);

      id = R.id.cardView2;
      View cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }
      // A second, independent wrapper from the same binding class, built from a different view
      // than cardView1.
      SupplierPromoterIncludeUploadCardviewBinding binding_cardView2 = SupplierPromoterIncludeUploadCardviewBinding.bind(cardView2);

      id = R.id.ivShadow;
      View ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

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

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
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

      id = R.id.tvSummit;
      TextView tvSummit = rootView.findViewById(id);
      if (tvSummit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all thirteen lookups pass; a root of another
      // class throws ClassCastException here.
      return new SupplierPromoterActivityUploadIdcardBinding((RelativeLayout) rootView,
          actionBarLayout, autoLinkStyleTextView, binding_cardView1, binding_cardView2, ivShadow,
          line1, line2, llBottom, panelThemeLayout1, panelThemeLayout2, panelThemeLayout3, tvSummit,
          tvTitle);
    }
    // getResourceName gives the package:id/name form for the message; id is always one of the R.id
    // values assigned above, so it resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
