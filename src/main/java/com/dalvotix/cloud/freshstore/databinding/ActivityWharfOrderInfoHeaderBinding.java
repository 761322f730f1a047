/*
 * Binds a LinearLayout-rooted product header to its image view and three text views for product
 * code, name and number. Callers either inflate the layout, which builds the tree and then calls
 * bind, or call bind on a tree they already hold. bind checks that every child exists before
 * building the binding, so a returned instance never holds a null view.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityWharfOrderInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView txtProductcode;

  @NonNull
  public final TextView txtProductname;

  @NonNull
  public final TextView txtProductnum;

  private ActivityWharfOrderInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProduct, @NonNull TextView txtProductcode,
      @NonNull TextView txtProductname, @NonNull TextView txtProductnum) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.txtProductcode = txtProductcode;
    this.txtProductname = txtProductname;
    this.txtProductnum = txtProductnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWharfOrderInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWharfOrderInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to size the root from its layout params; addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wharf_order_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWharfOrderInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first failure ends the block: if both txt_productname
    // and txt_productnum were absent, only txt_productname would be named in the exception.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.txt_productcode;
      TextView txtProductcode = rootView.findViewById(id);
      if (txtProductcode == null) {
        break missingId;
      }

      id = R.id.txt_productname;
      TextView txtProductname = rootView.findViewById(id);
      if (txtProductname == null) {
        break missingId;
      }

      id = R.id.txt_productnum;
      TextView txtProductnum = rootView.findViewById(id);
      if (txtProductnum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityWharfOrderInfoHeaderBinding((LinearLayout) rootView, ivProduct,
          txtProductcode, txtProductname, txtProductnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
