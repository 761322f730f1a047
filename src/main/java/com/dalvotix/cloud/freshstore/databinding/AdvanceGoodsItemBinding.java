/*
 * Wraps the advance_goods_item layout, a LinearLayout root with three TextViews, and exposes those
 * TextViews as final, non-null fields. Both inflate overloads end in bind, which finds each child
 * by ID and returns a binding only when all three are present.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class AdvanceGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adavancePayTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView payPriceTv;

  private AdvanceGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adavancePayTv, @NonNull TextView nameTv, @NonNull TextView payPriceTv) {
    this.rootView = rootView;
    this.adavancePayTv = adavancePayTv;
    this.nameTv = nameTv;
    this.payPriceTv = payPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes have no parent to turn them into
    // layout params, so the caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets parent shape the layout params while attaching stays here;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.advance_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID that was not found, so a layout
    // without name_tv reports name_tv and pay_price_tv is never searched.
    missingId: {
      id = R.id.adavance_pay_tv;
      TextView adavancePayTv = rootView.findViewById(id);
      if (adavancePayTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pay_price_tv;
      TextView payPriceTv = rootView.findViewById(id);
      if (payPriceTv == null) {
        break missingId;
      }

      return new AdvanceGoodsItemBinding((LinearLayout) rootView, adavancePayTv, nameTv,
          payPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
