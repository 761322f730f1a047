/*
 * Binds the manage-price layout, rooted in a LinearLayout, to fifteen child views: six TextViews,
 * two EditTexts, one ImageView, three LinearLayouts, and a RadioGroup with two RadioButtons.
 * inflate builds R.layout.act_manage_price and passes the root to bind. bind looks each id up in a
 * fixed order and either returns a binding with every field set or throws, naming the first
 * missing id. Fields are final and assigned once in the private constructor.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActManagePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaBtView;

  @NonNull
  public final TextView areaView;

  @NonNull
  public final ImageView ivProductPhoto;

  @NonNull
  public final TextView lableArea;

  @NonNull
  public final RadioGroup mainRadio;

  @NonNull
  public final LinearLayout productBtView;

  /**
   * Kept as a separate reference from mainRadio; bind finds it by id anywhere under the root, not
   * only among the group's children.
   */
  @NonNull
  public final RadioButton radioArea;

  @NonNull
  public final RadioButton radioStore;

  @NonNull
  public final LinearLayout supplierBtView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Typed EditText, so the view with id tv_purchase_price must be an EditText, or the assignment
   * in bind throws ClassCastException; the same holds for tvSum.
   */
  @NonNull
  public final EditText tvPurchasePrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final EditText tvSum;

  @NonNull
  public final TextView tvSupplier;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private ActManagePriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaBtView, @NonNull TextView areaView,
      @NonNull ImageView ivProductPhoto, @NonNull TextView lableArea,
      @NonNull RadioGroup mainRadio, @NonNull LinearLayout productBtView,
      @NonNull RadioButton radioArea, @NonNull RadioButton radioStore,
      @NonNull LinearLayout supplierBtView, @NonNull TextView tvPrice,
      @NonNull TextView tvProductTitle, @NonNull EditText tvPurchasePrice,
      @NonNull TextView tvSpec, @NonNull EditText tvSum, @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.areaBtView = areaBtView;
    this.areaView = areaView;
    this.ivProductPhoto = ivProductPhoto;
    this.lableArea = lableArea;
    this.mainRadio = mainRadio;
    this.productBtView = productBtView;
    this.radioArea = radioArea;
    this.radioStore = radioStore;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActManagePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActManagePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind sees the layout root; a given parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.act_manage_price, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, as the final cast requires, and all fifteen ids must resolve
   * within its tree.
   */
  @NonNull
  public static ActManagePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks decides which id is reported. For example, if main_radio and tv_sum are
    // both missing, the block exits at main_radio and the message names only that id.
    missingId: {
      id = R.id.areaBtView;
      LinearLayout areaBtView = rootView.findViewById(R.id.areaBtView);
      if (areaBtView == null) {
        break missingId;
      }

      id = R.id.areaView;
      TextView areaView = rootView.findViewById(R.id.areaView);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.iv_product_photo;
      ImageView ivProductPhoto = rootView.findViewById(R.id.iv_product_photo);
      if (ivProductPhoto == null) {
        break missingId;
      }

      id = R.id.lable_area;
      TextView lableArea = rootView.findViewById(R.id.lable_area);
      if (lableArea == null) {
        break missingId;
      }

      id = R.id.main_radio;
      RadioGroup mainRadio = rootView.findViewById(R.id.main_radio);
      if (mainRadio == null) {
        break missingId;
      }

      id = R.id.productBtView;
      LinearLayout productBtView = rootView.findViewById(R.id.productBtView);
      if (productBtView == null) {
        break missingId;
      }

      id = R.id.radio_area;
      RadioButton radioArea = rootView.findViewById(R.id.radio_area);
      if (radioArea == null) {
        break missingId;
      }

      id = R.id.radio_store;
      RadioButton radioStore = rootView.findViewById(R.id.radio_store);
      if (radioStore == null) {
        break missingId;
      }

      id = R.id.supplierBtView;
      LinearLayout supplierBtView = rootView.findViewById(R.id.supplierBtView);
      if (supplierBtView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(R.id.tv_product_title);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_purchase_price;
      EditText tvPurchasePrice = rootView.findViewById(R.id.tv_purchase_price);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(R.id.tv_spec);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      EditText tvSum = rootView.findViewById(R.id.tv_sum);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(R.id.tv_supplier);
      if (tvSupplier == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null.
      return new ActManagePriceBinding((LinearLayout) rootView, areaBtView, areaView, ivProductPhoto,
          lableArea, mainRadio, productBtView, radioArea, radioStore, supplierBtView, tvPrice,
          tvProductTitle, tvPurchasePrice, tvSpec, tvSum, tvSupplier);
    }
    // Maps the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
