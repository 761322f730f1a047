/*
 * Wraps the supplier_promoter_item_status_process layout, a RelativeLayout root, in an object
 * giving direct access to its six children: a ShapeableImageView, an ImageView, a LinearLayout and
 * three TextViews. inflate builds the tree and hands it to bind, and bind can also be called on an
 * existing tree. bind requires each of the six ids and throws on the first absent one, so a
 * returned binding is always complete.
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

public final class SupplierPromoterItemStatusProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgDot;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private SupplierPromoterItemStatusProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgDot, @NonNull ImageView imgStatus,
      @NonNull LinearLayout llTitle, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.imgStatus = imgStatus;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterItemStatusProcessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterItemStatusProcessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes layout params. The
    // next lines add the root when requested, which fails with NullPointerException on a null
    // parent.
    View root = inflater.inflate(R.layout.supplier_promoter_item_status_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterItemStatusProcessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // The lookup order is imgDot, imgStatus, llTitle, tvContent, tvDate, tvTitle. The reported id
    // is the first absent one in that order.
    missingId: {
      id = R.id.imgDot;
      ShapeableImageView imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other class throws
      // ClassCastException here.
      return new SupplierPromoterItemStatusProcessBinding((RelativeLayout) rootView, imgDot,
          imgStatus, llTitle, tvContent, tvDate, tvTitle);
    }
    // getResourceName turns the int id into its package:id/entry name, such as one ending in
    // id/tvDate, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
