/*
 * Binds the extra_price_item layout: two TextView fields under a LinearLayout root. inflate
 * creates the layout and hands the root to bind. bind looks up both ids in order and constructs
 * the binding only when both are present; otherwise it throws a NullPointerException naming the
 * first id not found.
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

public final class ExtraPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extraTypeTv;

  @NonNull
  public final TextView payPriceTv;

  /**
   * Private; bind is the only caller and guarantees both text views are non-null.
   */
  private ExtraPriceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView extraTypeTv,
      @NonNull TextView payPriceTv) {
    this.rootView = rootView;
    this.extraTypeTv = extraTypeTv;
    this.payPriceTv = payPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root instead of the parent. addView throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.extra_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraPriceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if extra_type_tv is found but pay_price_tv is not, id holds R.id.pay_price_tv when
    // the block ends.
    missingId: {
      id = R.id.extra_type_tv;
      TextView extraTypeTv = (TextView) rootView.findViewById(id);
      if (extraTypeTv == null) {
        break missingId;
      }

      id = R.id.pay_price_tv;
      TextView payPriceTv = (TextView) rootView.findViewById(id);
      if (payPriceTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a LinearLayout.
      return new ExtraPriceItemBinding((LinearLayout) rootView, extraTypeTv, payPriceTv);
    }
    // getResourceName maps the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
