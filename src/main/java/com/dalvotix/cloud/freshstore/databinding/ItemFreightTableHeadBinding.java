/*
 * Binds the item_freight_table_head layout, a ConstraintLayout root with four text views named
 * freight, price, rule and vehicle. These ids differ from the tv_-prefixed ids used by the table
 * content row binding, so each binding only fits its own layout. inflate builds the tree and
 * defers to bind. bind resolves the four ids in order and throws NullPointerException naming the
 * first one missing.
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

public final class ItemFreightTableHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView freight;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView vehicle;

  /**
   * Private, so bind is the sole creator, once all four header views are confirmed non-null.
   */
  private ItemFreightTableHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView freight, @NonNull TextView price, @NonNull TextView rule,
      @NonNull TextView vehicle) {
    this.rootView = rootView;
    this.freight = freight;
    this.price = price;
    this.rule = rule;
    this.vehicle = vehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreightTableHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreightTableHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. A true attachToParent adds the root
    // afterwards and fails if parent is null.
    View root = inflater.inflate(R.layout.item_freight_table_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreightTableHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so the error path knows which of the four was
    // null. The search stops at that view.
    missingId: {
      id = R.id.freight;
      TextView freight = rootView.findViewById(R.id.freight);
      if (freight == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = rootView.findViewById(R.id.rule);
      if (rule == null) {
        break missingId;
      }

      id = R.id.vehicle;
      TextView vehicle = rootView.findViewById(R.id.vehicle);
      if (vehicle == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, and it throws ClassCastException for
      // a non-ConstraintLayout root.
      return new ItemFreightTableHeadBinding((ConstraintLayout) rootView, freight, price, rule,
          vehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
