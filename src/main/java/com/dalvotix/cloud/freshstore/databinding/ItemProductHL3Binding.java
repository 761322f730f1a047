/*
 * Wraps an inflated item_product_h_l3 layout in an object whose fields point straight at its
 * views, so callers look each one up only once. Both inflate overloads end in bind, which checks
 * that the required text view exists and then builds the holder. The root view fills both the
 * private root field and itemProductL, so the two always refer to the same layout.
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

public final class ItemProductHL3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout itemProductL;

  public final TextView tvContent;

  private ItemProductHL3Binding(ConstraintLayout rootView, ConstraintLayout itemProductL,
      TextView tvContent) {
    this.rootView = rootView;
    this.itemProductL = itemProductL;
    this.tvContent = tvContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHL3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHL3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets the inflater take layout parameters from it while
    // still returning the inflated root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_product_h_l3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHL3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by name.
    ConstraintLayout itemProductL = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemProductHL3Binding((ConstraintLayout) rootView, itemProductL, tvContent);
    }
    // id still holds the lookup that failed, so the message names that view in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
