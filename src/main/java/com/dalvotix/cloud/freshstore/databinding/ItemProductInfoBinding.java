/*
 * Binds the item_product_info layout to public final fields. The layout is a RelativeLayout root
 * holding three editable fields, their three labels, their three row containers and two image
 * views. inflate builds the tree and hands its root to bind, and bind may also be called on a view
 * inflated elsewhere. All eleven children are required: bind looks them up one by one and fails on
 * the first that is absent, so a holder is created only when all are present.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Instances are made only through bind, since the constructor is private, so every field is
 * non-null once a binding exists.
 */
public final class ItemProductInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText etProductName;

  public final EditText etProductNum;

  public final EditText etProductPrice;

  public final ImageView imgDelete;

  public final ImageView imgEdit;

  public final LinearLayout llProductName;

  public final LinearLayout llProductNum;

  public final LinearLayout llProductPrice;

  public final TextView tvProductName;

  public final TextView tvProductNum;

  public final TextView tvProductPrice;

  private ItemProductInfoBinding(RelativeLayout rootView, EditText etProductName,
      EditText etProductNum, EditText etProductPrice, ImageView imgDelete, ImageView imgEdit,
      LinearLayout llProductName, LinearLayout llProductNum, LinearLayout llProductPrice,
      TextView tvProductName, TextView tvProductNum, TextView tvProductPrice) {
    this.rootView = rootView;
    this.etProductName = etProductName;
    this.etProductNum = etProductNum;
    this.etProductPrice = etProductPrice;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.llProductName = llProductName;
    this.llProductNum = llProductNum;
    this.llProductPrice = llProductPrice;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout parameters and
    // yields the root view itself for bind.
    View root = inflater.inflate(R.layout.item_product_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by name.
    int id;
    // A break from anywhere in this labeled block skips the return and falls through to the error
    // below; the lookup order here fixes which id is named when several views are missing.
    missingId: {
      id = R.id.et_product_name;
      EditText etProductName = rootView.findViewById(id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.et_product_num;
      EditText etProductNum = rootView.findViewById(id);
      if (etProductNum == null) {
        break missingId;
      }

      id = R.id.et_product_price;
      EditText etProductPrice = rootView.findViewById(id);
      if (etProductPrice == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.ll_product_name;
      LinearLayout llProductName = rootView.findViewById(id);
      if (llProductName == null) {
        break missingId;
      }

      id = R.id.ll_product_num;
      LinearLayout llProductNum = rootView.findViewById(id);
      if (llProductNum == null) {
        break missingId;
      }

      id = R.id.ll_product_price;
      LinearLayout llProductPrice = rootView.findViewById(id);
      if (llProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = rootView.findViewById(id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now; if the layout root were another type, this
      // throws ClassCastException instead of the missing-view message.
      return new ItemProductInfoBinding((RelativeLayout) rootView, etProductName, etProductNum,
          etProductPrice, imgDelete, imgEdit, llProductName, llProductNum, llProductPrice,
          tvProductName, tvProductNum, tvProductPrice);
    }
    // getResourceName turns the failed id into its package:type/entry name; for example, the name
    // ends in id/img_edit when only that image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
