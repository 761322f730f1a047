/*
 * Gives typed access to the views of layout item_promoter_select_shop: a LinearLayout root holding
 * one TextView, tvName. inflate builds the tree and passes its root to bind. bind looks up that
 * single view and either returns a holder with both references, or throws a NullPointerException
 * naming tvName.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class ItemPromoterSelectShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemPromoterSelectShopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoterSelectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoterSelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params unless attachToParent is true; in that case
    // addView is called on it, so it must be non-null.
    View root = inflater.inflate(R.layout.item_promoter_select_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoterSelectShopBinding bind(@NonNull View rootView) {
    int id;
    // Even with only one lookup, the labeled block keeps the same single failure path as the other
    // bindings.
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's outer
      // element is any other type.
      return new ItemPromoterSelectShopBinding((LinearLayout) rootView, tvName);
    }
    // Reached only when tvName is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
