/*
 * Binds the views of the activity_adavance_product layout (three EditText inputs and five
 * TextViews) to final fields on a RelativeLayout root. inflate builds the tree, and bind looks up
 * each id in turn, either building the binding or throwing with the name of the first missing id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Each field is fixed at construction and checked non-null by bind before the constructor runs.
 */
public final class ActivityAdavanceProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etProduct;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvUnit;

  /**
   * Reached only from bind. The argument order there must match these parameters, because a swap
   * among same-typed views would compile but wire the wrong views.
   */
  private ActivityAdavanceProductBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNum, @NonNull EditText etPrice, @NonNull EditText etProduct,
      @NonNull TextView num, @NonNull TextView price, @NonNull TextView product,
      @NonNull TextView tvDelete, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.etProduct = etProduct;
    this.num = num;
    this.price = price;
    this.product = product;
    this.tvDelete = tvDelete;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdavanceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdavanceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is what bind receives. When attachToParent is
    // true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_adavance_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdavanceProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup leaves this block early, with id naming the view that was not found.
    missingId: {
      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_product;
      EditText etProduct = rootView.findViewById(id);
      if (etProduct == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = rootView.findViewById(id);
      if (product == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so binding a differently typed root fails with
      // ClassCastException.
      return new ActivityAdavanceProductBinding((RelativeLayout) rootView, etNum, etPrice,
          etProduct, num, price, product, tvDelete, tvUnit);
    }
    // Gives the full resource name, e.g. "com.dalvotix.cloud.freshstore:id/et_price" if et_price
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
