/*
 * Binds one row of the item_freight_table_content layout: the ConstraintLayout root plus four text
 * views, tv_freight, tv_price, tv_rule and tv_vehicle. inflate builds the tree and passes it to
 * bind. bind first casts the root to ConstraintLayout, then looks up the four children in order,
 * throwing NullPointerException for the first one absent. The root is exposed twice, once through
 * getRoot and once as a public field.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemFreightTableContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind fills it by casting the root itself, not by finding a child.
   */
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Private, so only bind constructs instances, and it passes the root in both of the first two
   * positions.
   */
  private ItemFreightTableContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull TextView tvFreight,
      @NonNull TextView tvPrice, @NonNull TextView tvRule, @NonNull TextView tvVehicle) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.tvFreight = tvFreight;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreightTableContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreightTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attachment. With attachToParent true, parent must be
    // non-null for the manual addView.
    View root = inflater.inflate(R.layout.item_freight_table_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreightTableContentBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException ahead of any missing-view error.
    ConstraintLayout constraintContent = (ConstraintLayout) rootView;

    int id;
    // id is updated before each lookup, so a break names the first missing child. For example,
    // with tv_rule absent, tv_vehicle is never checked.
    missingId: {
      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(R.id.tv_freight);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(R.id.tv_rule);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = rootView.findViewById(R.id.tv_vehicle);
      if (tvVehicle == null) {
        break missingId;
      }

      // The second cast repeats the first one, so by this point it cannot fail.
      return new ItemFreightTableContentBinding((ConstraintLayout) rootView, constraintContent,
          tvFreight, tvPrice, tvRule, tvVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
