/*
 * Binds the item_product_v_l2 layout, a ConstraintLayout root holding one text view, to typed
 * fields. inflate builds the tree, and bind finds tv_content or throws a NullPointerException
 * naming it.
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

public final class ItemProductVL2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root. bind fills it by casting rootView, so it is never looked up.
   */
  @NonNull
  public final ConstraintLayout itemProductL;

  @NonNull
  public final TextView tvContent;

  private ItemProductVL2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemProductL, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.itemProductL = itemProductL;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVL2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it directly
   * after inflation.
   */
  @NonNull
  public static ItemProductVL2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_v_l2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVL2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout. No break can
      // happen before id is assigned below, which keeps id definitely set on the error path.
      ConstraintLayout itemProductL = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemProductVL2Binding((ConstraintLayout) rootView, itemProductL, tvContent);
    }
    // tv_content is the only ID checked, so it is the only name this message can contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
