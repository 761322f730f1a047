/*
 * Gives typed access to the children of item_supplier_goods_info_layout, a layout with a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up each
 * required child by id and either builds the holder or throws a NullPointerException naming the
 * first id it cannot find. The root also fills rootLayout, so getRoot and that field return the
 * same view.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemSupplierGoodsInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rb;

  /**
   * Filled by casting the root itself rather than by an id lookup, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  private ItemSupplierGoodsInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rb, @NonNull LinearLayout rootLayout, @NonNull TextView tvArea,
      @NonNull TextView tvIntro, @NonNull TextView tvPrice, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.rb = rb;
    this.rootLayout = rootLayout;
    this.tvArea = tvArea;
    this.tvIntro = tvIntro;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierGoodsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the layout's root rather than parent, while still
   * taking layout params from parent. parent must be non-null if attachToParent is true, since
   * addView is called on it.
   */
  @NonNull
  public static ItemSupplierGoodsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supplier_goods_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierGoodsInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // A break lands on the exception after this block, with id holding the id that was just not
    // found. The block ends in a return, so control never falls out of it normally.
    missingId: {
      id = R.id.rb;
      RadioButton rb = (RadioButton) rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      // This cast runs after the rb lookup and before tv_area. A root of another type throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_area;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = (TextView) rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = (TextView) rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      return new ItemSupplierGoodsInfoLayoutBinding((LinearLayout) rootView, rb, rootLayout, tvArea,
          tvIntro, tvPrice, tvQty);
    }
    // For example, if tv_price is absent, the message ends with the full resource name, one ending
    // in id/tv_price. Any ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
