/*
 * Binds the four required views of the price_add_list_item layout, whose root must be a
 * LinearLayout, into one immutable holder. inflate creates the tree and delegates to bind, which
 * finds each view under the root and returns the holder only when all four exist.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class PriceAddListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkPriceRl;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView typeTv;

  private PriceAddListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkPriceRl, @NonNull LinearLayout layoutRight,
      @NonNull TextView priceTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.checkPriceRl = checkPriceRl;
    this.layoutRight = layoutRight;
    this.priceTv = priceTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceAddListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceAddListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new tree's own root rather than the parent, since the parent is used only to
    // resolve layout parameters and attaching is done by hand on the next line.
    View root = inflater.inflate(R.layout.price_add_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceAddListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_price_rl;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth. The cast throws ClassCastException if the view found under this id has a different
      // type.
      RelativeLayout checkPriceRl = (RelativeLayout) rootView.findViewById(id);
      if (checkPriceRl == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = (LinearLayout) rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = (TextView) rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new PriceAddListItemBinding((LinearLayout) rootView, checkPriceRl, layoutRight,
          priceTv, typeTv);
    }
    // Reached only through a break, so id holds the first of the four ids, in lookup order, that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
