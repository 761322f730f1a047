/*
 * Wraps the item_add_follow layout, a RelativeLayout root with one TextView, in an object that
 * holds direct references to both. Both inflate overloads inflate the layout and hand its root to
 * bind. Callers that already have the inflated view can call bind directly. bind looks up
 * tv_add_product once and builds the instance only if it is found and the root casts to
 * RelativeLayout, so a built binding holds no null field.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemAddFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddProduct;

  private ItemAddFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddProduct) {
    this.rootView = rootView;
    this.tvAddProduct = tvAddProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for its type, while attaching is left
    // to the next step. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_add_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFollowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_add_product;
      TextView tvAddProduct = rootView.findViewById(id);
      if (tvAddProduct == null) {
        break missingId;
      }

      return new ItemAddFollowBinding((RelativeLayout) rootView, tvAddProduct);
    }
    // The message is the fixed prefix followed by the full resource name of tv_add_product, the
    // only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
