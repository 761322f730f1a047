/*
 * Binds the item_edit_product_specifications layout, a LinearLayout root with a single required
 * TextView. bind is the only path to an instance and is used by both inflate methods. It throws
 * with the id name if that TextView is absent.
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

public final class ItemEditProductSpecificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productName;

  private ItemEditProductSpecificationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productName) {
    this.rootView = rootView;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_edit_product_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditProductSpecificationsBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path below can only ever report product_name.
    missingId: {
      id = R.id.product_name;
      TextView productName = (TextView) rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemEditProductSpecificationsBinding((LinearLayout) rootView, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
