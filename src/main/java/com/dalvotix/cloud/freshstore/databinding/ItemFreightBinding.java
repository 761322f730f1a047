/*
 * Binds the item_freight layout, a LinearLayout root holding a cost name and a cost price text
 * view. inflate creates the tree and calls bind. bind looks up tv_cost_name and then
 * tv_cost_price, and throws NullPointerException naming the first one missing.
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

public final class ItemFreightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCostName;

  @NonNull
  public final TextView tvCostPrice;

  /**
   * Called only from bind once both text views are found, so the public fields are never null.
   */
  private ItemFreightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCostName,
      @NonNull TextView tvCostPrice) {
    this.rootView = rootView;
    this.tvCostName = tvCostName;
    this.tvCostPrice = tvCostPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. A true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreightBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is running, so if tv_cost_name is absent the message names it and
    // tv_cost_price is never searched.
    missingId: {
      id = R.id.tv_cost_name;
      TextView tvCostName = rootView.findViewById(R.id.tv_cost_name);
      if (tvCostName == null) {
        break missingId;
      }

      id = R.id.tv_cost_price;
      TextView tvCostPrice = rootView.findViewById(R.id.tv_cost_price);
      if (tvCostPrice == null) {
        break missingId;
      }

      // Reached only when both views exist. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemFreightBinding((LinearLayout) rootView, tvCostName, tvCostPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
