/*
 * Inflates the supplier_promoter_activity_upload_user layout and holds typed references to its
 * root RelativeLayout and seven views found by id. Both inflate overloads end in bind, which tries
 * each id in order and calls the private constructor only when none is missing. cardView1 is
 * handed to SupplierPromoterIncludeUploadCardviewBinding.bind and only that wrapper is kept.
 * ivShadow stays a plain View, so any view type with that id is accepted.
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
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivityUploadUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final AutoLinkStyleTextView autoLinkStyleTextView;

  @NonNull
  public final SupplierPromoterIncludeUploadCardviewBinding cardView1;

  @NonNull
  public final View ivShadow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvSummit;

  @NonNull
  public final TextView tvTitle;

  private SupplierPromoterActivityUploadUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout,
      @NonNull AutoLinkStyleTextView autoLinkStyleTextView,
      @NonNull SupplierPromoterIncludeUploadCardviewBinding cardView1, @NonNull View ivShadow,
      @NonNull LinearLayout llBottom, @NonNull TextView tvSummit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.autoLinkStyleTextView = autoLinkStyleTextView;
    this.cardView1 = cardView1;
    this.ivShadow = ivShadow;
    this.llBottom = llBottom;
    this.tvSummit = tvSummit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityUploadUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved, and the caller must attach
    // the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterActivityUploadUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives LayoutParams only; attaching waits for addView, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_upload_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent when bind runs, so a missing-view exception leaves it
    // attached.
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityUploadUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id tracks the last lookup tried; if tvSummit is absent, for example, the break leaves id at
    // R.id.tvSummit and tvTitle is never checked.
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
      // If this lookup fails, the include binding's bind is never called.
      View cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }
      SupplierPromoterIncludeUploadCardviewBinding binding_cardView1 = SupplierPromoterIncludeUploadCardviewBinding.bind(cardView1);

      id = R.id.ivShadow;
      View ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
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

      // The RelativeLayout cast follows all seven successful lookups; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new SupplierPromoterActivityUploadUserBinding((RelativeLayout) rootView, actionBarLayout,
          autoLinkStyleTextView, binding_cardView1, ivShadow, llBottom, tvSummit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
