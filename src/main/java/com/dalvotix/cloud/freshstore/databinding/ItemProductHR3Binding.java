/*
 * Holds typed references to the views of the item_product_h_r3 layout: the root, which is also
 * exposed as itemProductR, and two text views. Callers either inflate the layout, optionally
 * adding it to a parent, or bind a view that already exists. Either way, bind checks both text
 * views before the immutable holder is built.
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

public final class ItemProductHR3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout itemProductR;

  public final TextView tvEffectProvince;

  public final TextView tvMainProvince;

  private ItemProductHR3Binding(ConstraintLayout rootView, ConstraintLayout itemProductR,
      TextView tvEffectProvince, TextView tvMainProvince) {
    this.rootView = rootView;
    this.itemProductR = itemProductR;
    this.tvEffectProvince = tvEffectProvince;
    this.tvMainProvince = tvMainProvince;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHR3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHR3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching makes the inflater return the new root
    // instead of the parent, while still applying the parent's layout parameters.
    View root = inflater.inflate(R.layout.item_product_h_r3, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHR3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by name.
    ConstraintLayout itemProductR = (ConstraintLayout) rootView;

    int id;
    // The views are checked in a fixed order, tv_effect_province then tv_main_province; if both
    // are absent, only the first is reported, because the break leaves the block at once.
    missingId: {
      id = R.id.tv_effect_province;
      TextView tvEffectProvince = rootView.findViewById(id);
      if (tvEffectProvince == null) {
        break missingId;
      }

      id = R.id.tv_main_province;
      TextView tvMainProvince = rootView.findViewById(id);
      if (tvMainProvince == null) {
        break missingId;
      }

      return new ItemProductHR3Binding((ConstraintLayout) rootView, itemProductR, tvEffectProvince,
          tvMainProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
