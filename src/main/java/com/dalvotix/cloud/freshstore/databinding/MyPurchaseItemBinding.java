/*
 * Wraps the my_purchase_item layout: a LinearLayout root that must contain one MyPurchaseOrderView
 * under my_purchase_order_v. inflate builds the hierarchy and passes it to bind. bind checks for
 * that single view and either returns a binding holding it and the root or throws naming the
 * missing ID.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.purchase_order.MyPurchaseOrderView;

public final class MyPurchaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyPurchaseOrderView, so bind requires that class or a subclass under
   * my_purchase_order_v, or it throws ClassCastException.
   */
  @NonNull
  public final MyPurchaseOrderView myPurchaseOrderV;

  private MyPurchaseItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyPurchaseOrderView myPurchaseOrderV) {
    this.rootView = rootView;
    this.myPurchaseOrderV = myPurchaseOrderV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_purchase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchaseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_purchase_order_v;
      MyPurchaseOrderView myPurchaseOrderV = rootView.findViewById(R.id.my_purchase_order_v);
      // With only one lookup, my_purchase_order_v is the only ID this binding can report as
      // missing.
      if (myPurchaseOrderV == null) {
        break missingId;
      }

      return new MyPurchaseItemBinding((LinearLayout) rootView, myPurchaseOrderV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
