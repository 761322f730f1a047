/*
 * Binds the smart_item_shop_title row: a LinearLayout with a check image, a delivery-type label
 * and a shop-name label. inflate passes the inflated root to bind, which finds the three children
 * by id. bind either returns a binding with all three set or throws a NullPointerException naming
 * the first id it could not find.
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

public final class SmartItemShopTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvShopName;

  private SmartItemShopTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvDeliveryType, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDeliveryType = tvDeliveryType;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartItemShopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartItemShopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflated root comes back, not the parent. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.smart_item_shop_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartItemShopTitleBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order ivCheck, tvDeliveryType, tvShopName. The first failure skips the
    // rest and leaves id on the missing view.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvDeliveryType;
      TextView tvDeliveryType = rootView.findViewById(id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new SmartItemShopTitleBinding((LinearLayout) rootView, ivCheck, tvDeliveryType,
          tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
