/*
 * Inflates a layout whose root view is also one of the bound fields, and exposes that root plus
 * five children as typed references. inflate builds the tree and hands it to bind. bind casts the
 * root, searches for each child id in a fixed order, and builds the binding only when every child
 * is found; otherwise it throws a NullPointerException naming the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dalvotix.vender.baseUI.widget.SquaredFrameLayout;
import com.dalvotix.vender.outSource.R;

public final class PicItemChooseBinding implements ViewBinding {
  @NonNull
  private final SquaredFrameLayout rootView;

  @NonNull
  public final SquaredFrameLayout flRoot;

  @NonNull
  public final ShapeableImageView img;

  /**
   * ivDel and ivPdf are typed as plain View, so bind accepts any view class under these ids, and
   * callers that need a narrower type must cast.
   */
  @NonNull
  public final View ivDel;

  @NonNull
  public final View ivPdf;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final TextView tvName;

  private PicItemChooseBinding(@NonNull SquaredFrameLayout rootView,
      @NonNull SquaredFrameLayout flRoot, @NonNull ShapeableImageView img, @NonNull View ivDel,
      @NonNull View ivPdf, @NonNull LinearLayout llPdf, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.img = img;
    this.ivDel = ivDel;
    this.ivPdf = ivPdf;
    this.llPdf = llPdf;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SquaredFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root; attaching, when requested, is done by addView
    // below.
    View root = inflater.inflate(R.layout.pic_item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicItemChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // The root is cast, not looked up, so flRoot and getRoot() return the same object. A root
      // that is not a SquaredFrameLayout throws ClassCastException here, before any child lookup.
      SquaredFrameLayout flRoot = (SquaredFrameLayout) rootView;

      id = R.id.img;
      ShapeableImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivDel;
      View ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivPdf;
      View ivPdf = rootView.findViewById(id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.llPdf;
      LinearLayout llPdf = rootView.findViewById(id);
      if (llPdf == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new PicItemChooseBinding((SquaredFrameLayout) rootView, flRoot, img, ivDel, ivPdf,
          llPdf, tvName);
    }
    // id holds the lookup that failed, for example R.id.ivPdf when img and ivDel were found, and
    // getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
