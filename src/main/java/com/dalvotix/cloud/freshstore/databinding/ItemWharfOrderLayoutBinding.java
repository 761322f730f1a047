/*
 * Gives typed access to the children of item_wharf_order_layout, whose root is a RelativeLayout:
 * an image and three text views. inflate creates the tree and passes its root to bind. bind looks
 * up each child by id and returns the holder, or throws a NullPointerException naming the first id
 * it could not find. getRoot hands back the RelativeLayout for attaching or for use as a list row.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemWharfOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView txtProductState;

  @NonNull
  public final TextView txtProductname;

  @NonNull
  public final TextView txtProductnum;

  private ItemWharfOrderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProduct, @NonNull TextView txtProductState,
      @NonNull TextView txtProductname, @NonNull TextView txtProductnum) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.txtProductState = txtProductState;
    this.txtProductname = txtProductname;
    this.txtProductnum = txtProductnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWharfOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's root rather than parent, and parent
   * still contributes layout params. Attaching happens afterwards through addView, so parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemWharfOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wharf_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWharfOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Every break exits to the exception after this block, with id holding the id whose lookup
    // returned null.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.txt_product_state;
      TextView txtProductState = (TextView) rootView.findViewById(id);
      if (txtProductState == null) {
        break missingId;
      }

      id = R.id.txt_productname;
      TextView txtProductname = (TextView) rootView.findViewById(id);
      if (txtProductname == null) {
        break missingId;
      }

      id = R.id.txt_productnum;
      TextView txtProductnum = (TextView) rootView.findViewById(id);
      if (txtProductnum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is cast to RelativeLayout only here,
      // so a root of another type throws ClassCastException.
      return new ItemWharfOrderLayoutBinding((RelativeLayout) rootView, ivProduct, txtProductState,
          txtProductname, txtProductnum);
    }
    // For example, a missing txt_productnum yields a message ending in its full resource name, of
    // the form package:id/txt_productnum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
