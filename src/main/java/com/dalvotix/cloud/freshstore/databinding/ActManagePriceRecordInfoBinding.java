/*
 * Holds typed references to the views of the act_manage_price_record_info layout, whose root is a
 * ScrollView. Either inflate overload builds the view tree from that layout resource and hands its
 * root to bind. bind looks up thirteen child views by id, stops at the first one that is absent,
 * and otherwise passes all of them with the root to the private constructor. The resulting object
 * only stores those references, and getRoot returns the root, for example to set as the screen's
 * content view. The constructor is private, so an instance comes only from inflate or bind.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActManagePriceRecordInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ScrollView, so a layout whose root is another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout areaBtView;

  @NonNull
  public final TextView areaView;

  @NonNull
  public final ImageView ivProductPhoto;

  @NonNull
  public final TextView lableArea;

  @NonNull
  public final TextView operaterView;

  @NonNull
  public final LinearLayout productBtView;

  @NonNull
  public final LinearLayout supplierBtView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSupplier;

  private ActManagePriceRecordInfoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout areaBtView, @NonNull TextView areaView,
      @NonNull ImageView ivProductPhoto, @NonNull TextView lableArea,
      @NonNull TextView operaterView, @NonNull LinearLayout productBtView,
      @NonNull LinearLayout supplierBtView, @NonNull TextView tvPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvPurchasePrice, @NonNull TextView tvSpec,
      @NonNull TextView tvSum, @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.areaBtView = areaBtView;
    this.areaView = areaView;
    this.ivProductPhoto = ivProductPhoto;
    this.lableArea = lableArea;
    this.operaterView = operaterView;
    this.productBtView = productBtView;
    this.supplierBtView = supplierBtView;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvSpec = tvSpec;
    this.tvSum = tvSum;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActManagePriceRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActManagePriceRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params,
    // while the add is done explicitly below. If attachToParent is true and parent is null, the
    // call fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.act_manage_price_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so an absent view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActManagePriceRecordInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id of the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view: with both tv_price and
      // tv_sum absent, only tv_price is reported. Each cast assumes the view's type, so a
      // different view type under the same id throws ClassCastException rather than taking the
      // break.
      id = R.id.areaBtView;
      LinearLayout areaBtView = (LinearLayout) rootView.findViewById(id);
      if (areaBtView == null) {
        break missingId;
      }

      id = R.id.areaView;
      TextView areaView = (TextView) rootView.findViewById(id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.iv_product_photo;
      ImageView ivProductPhoto = (ImageView) rootView.findViewById(id);
      if (ivProductPhoto == null) {
        break missingId;
      }

      id = R.id.lable_area;
      TextView lableArea = (TextView) rootView.findViewById(id);
      if (lableArea == null) {
        break missingId;
      }

      id = R.id.operaterView;
      TextView operaterView = (TextView) rootView.findViewById(id);
      if (operaterView == null) {
        break missingId;
      }

      id = R.id.productBtView;
      LinearLayout productBtView = (LinearLayout) rootView.findViewById(id);
      if (productBtView == null) {
        break missingId;
      }

      id = R.id.supplierBtView;
      LinearLayout supplierBtView = (LinearLayout) rootView.findViewById(id);
      if (supplierBtView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = (TextView) rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_purchase_price;
      TextView tvPurchasePrice = (TextView) rootView.findViewById(id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = (TextView) rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = (TextView) rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = (TextView) rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed, so no field of the result is null. The
      // root is cast to ScrollView only here, after the children are found.
      return new ActManagePriceRecordInfoBinding((ScrollView) rootView, areaBtView, areaView,
          ivProductPhoto, lableArea, operaterView, productBtView, supplierBtView, tvPrice,
          tvProductTitle, tvPurchasePrice, tvSpec, tvSum, tvSupplier);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. If tv_spec
    // was the absent view, the thrown message ends in id/tv_spec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
