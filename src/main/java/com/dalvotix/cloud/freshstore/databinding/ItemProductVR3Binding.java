/*
 * Holds typed references to the item_product_v_r3 layout, whose ConstraintLayout root contains two
 * TextViews. Both inflate overloads lead to bind, which looks up the two children. If either
 * lookup returns null, bind throws with that ID's resource name. The rootView and itemProductR
 * fields are the same object.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemProductVR3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, filled by casting the root in bind, not by an ID lookup.
   */
  public final ConstraintLayout itemProductR;

  public final TextView tvEffectProvince;

  public final TextView tvMainProvince;

  private ItemProductVR3Binding(ConstraintLayout rootView, ConstraintLayout itemProductR,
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

  public static ItemProductVR3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProductVR3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so root is the layout's own view,
    // which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_product_v_r3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tv_effect_province before tv_main_province, so when both are absent the error names
   * tv_effect_province.
   */
  public static ItemProductVR3Binding bind(View rootView) {
    int id;
    missingId: {
      // A root of any other type fails here with a ClassCastException before either ID is checked.
      ConstraintLayout itemProductR = (ConstraintLayout) rootView;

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

      return new ItemProductVR3Binding((ConstraintLayout) rootView, itemProductR, tvEffectProvince,
          tvMainProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
