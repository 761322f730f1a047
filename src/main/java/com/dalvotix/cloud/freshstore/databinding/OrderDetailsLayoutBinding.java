/*
 * Wraps the order_details_layout view tree so callers reach its one delivery-order-number TextView
 * through a typed field instead of repeated lookups. Both inflate overloads build the tree and
 * hand it to bind. bind finds the child, or throws a NullPointerException naming its id when it is
 * absent.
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

public final class OrderDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDeliveryOrderNo;

  private OrderDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDeliveryOrderNo) {
    this.rootView = rootView;
    this.txtDeliveryOrderNo = txtDeliveryOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent, so bind receives the right tree; a non-null parent still supplies LayoutParams.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.order_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.txt_delivery_order_no;
      TextView txtDeliveryOrderNo = rootView.findViewById(id);
      if (txtDeliveryOrderNo == null) {
        break missingId;
      }

      return new OrderDetailsLayoutBinding((LinearLayout) rootView, txtDeliveryOrderNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
