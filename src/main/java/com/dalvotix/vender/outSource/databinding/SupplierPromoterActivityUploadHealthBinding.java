/*
 * Inflates the supplier_promoter_activity_upload_health layout and holds typed references to its
 * root RelativeLayout and thirteen views found by id. Both inflate overloads end in bind, which
 * checks each id in declaration order and calls the private constructor only after every lookup
 * succeeds. cardView1 and cardView2 are each passed to
 * SupplierPromoterIncludeUploadCardviewBinding.bind, giving two wrappers of the same type over
 * separate views. ivShadow, line1 and line2 are kept as plain View, so any view type with those
 * ids is accepted.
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

public final class SupplierPromoterActivityUploadHealthBinding implements ViewBinding {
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
   * Only bind calls this, so every field is set once, from a lookup that returned non-null.
   */
  private SupplierPromoterActivityUploadHealthBinding(@NonNull RelativeLayout rootView,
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
  public static SupplierPromoterActivityUploadHealthBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterActivityUploadHealthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams while false defers attaching to addView; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_upload_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the inflated
    // tree already in parent.
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityUploadHealthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // After a break, id holds the id of the first lookup that returned null, e.g. R.id.line2 when
    // the layout has line1 but not line2, since the later checks are never reached.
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
      // The include binding's bind is called right after this check, before the later lookups, so
      // it runs even if a later view turns out to be missing.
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
      // Bound separately from cardView1 even though both use the same binding class, so the two
      // wrappers are distinct objects built from different views.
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

      // The RelativeLayout cast is reached only after all thirteen lookups pass; a root of another
      // type throws ClassCastException here.
      return new SupplierPromoterActivityUploadHealthBinding((RelativeLayout) rootView,
          actionBarLayout, autoLinkStyleTextView, binding_cardView1, binding_cardView2, ivShadow,
          line1, line2, llBottom, panelThemeLayout1, panelThemeLayout2, panelThemeLayout3, tvSummit,
          tvTitle);
    }
    // getResourceName yields the package:id/name form for the message; it needs id to be a valid
    // resource, which holds because id is always one of the R.id values assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
