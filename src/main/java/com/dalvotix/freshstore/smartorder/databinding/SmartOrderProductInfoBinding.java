/*
 * Binds the smart_order_product_info layout: a LinearLayout root with a message text view, a close
 * image and an included product-info block. bind first resolves the two direct children. It then
 * finds the included view by R.id.productInfoTop and binds it through
 * ProductInfoItemLayoutBinding.bind. One call therefore yields both the outer views and, through
 * productInfoTop, the nested product fields.
 */
package com.dalvotix.freshstore.smartorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.smartorder.R;

public final class SmartOrderProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calculateMsgTv;

  @NonNull
  public final ImageView closeTableQuantity;

  /**
   * The nested binding for the included block. Its own root is the view with id productInfoTop,
   * reached through productInfoTop.getRoot().
   */
  @NonNull
  public final ProductInfoItemLayoutBinding productInfoTop;

  private SmartOrderProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calculateMsgTv, @NonNull ImageView closeTableQuantity,
      @NonNull ProductInfoItemLayoutBinding productInfoTop) {
    this.rootView = rootView;
    this.calculateMsgTv = calculateMsgTv;
    this.closeTableQuantity = closeTableQuantity;
    this.productInfoTop = productInfoTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_order_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartOrderProductInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calculateMsgTv;
      TextView calculateMsgTv = rootView.findViewById(id);
      if (calculateMsgTv == null) {
        break missingId;
      }

      id = R.id.closeTableQuantity;
      ImageView closeTableQuantity = rootView.findViewById(id);
      if (closeTableQuantity == null) {
        break missingId;
      }

      id = R.id.productInfoTop;
      // Looked up as a plain View, because only the nested bind needs its concrete type.
      View productInfoTop = rootView.findViewById(id);
      if (productInfoTop == null) {
        break missingId;
      }
      // The nested bind runs only after the outer ids resolve. It checks its seven children and
      // throws its own exception naming the inner id. It also requires the included view to be a
      // LinearLayout.
      ProductInfoItemLayoutBinding binding_productInfoTop = ProductInfoItemLayoutBinding.bind(productInfoTop);

      return new SmartOrderProductInfoBinding((LinearLayout) rootView, calculateMsgTv,
          closeTableQuantity, binding_productInfoTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
