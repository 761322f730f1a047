/*
 * Builds and binds the supplier_promoter_item_store layout, which has a LinearLayout root and nine
 * child views, and exposes those views as typed final fields. There are two entry points. inflate
 * builds a fresh view tree and hands its root to bind, while bind can also be called directly on a
 * tree that already exists. In both cases bind looks up every child by id and then calls the
 * private constructor, so a layout that lacks any listed id throws before a binding object is ever
 * made.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemStoreBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts it to LinearLayout, so binding a view of another type
   * throws ClassCastException instead of returning a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  /**
   * This field is filled from R.id.tv_name, not from an id named tvName, so renaming either one
   * means changing bind too.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private SupplierPromoterItemStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView img, @NonNull ImageView imgArrow, @NonNull ImageView imgCheck,
      @NonNull LinearLayout llStatus, @NonNull RelativeLayout rlCheck, @NonNull TextView tv1,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.img = img;
    this.imgArrow = imgArrow;
    this.imgCheck = imgCheck;
    this.llStatus = llStatus;
    this.rlCheck = rlCheck;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params for the
    // root. When attachToParent is true, the root is attached once by the addView below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.supplier_promoter_item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterItemStoreBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The lookups run in the order of the fields. At the first null, the break leaves id holding
    // that lookup's id, so only the first missing view is reported. For example, if img is present
    // but imgArrow is absent, the error names imgArrow.
    missingId: {
      id = R.id.img;
      ShapeableImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rlCheck;
      RelativeLayout rlCheck = rootView.findViewById(id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast comes only after all nine children are found. A root that is not a LinearLayout
      // therefore throws ClassCastException rather than the missing-id error.
      return new SupplierPromoterItemStoreBinding((LinearLayout) rootView, img, imgArrow, imgCheck,
          llStatus, rlCheck, tv1, tvContent, tvName, tvStatus);
    }
    // getResourceName returns the full package:type/entry name, such as one ending in id/tv_name,
    // so the message tells you which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
