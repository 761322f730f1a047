/*
 * Binds the item_image_goods_add layout, a LinearLayout root holding one image view with id iv.
 * inflate builds the tree and passes it to bind. bind finds iv and returns the holder, or throws
 * NullPointerException naming iv when it is absent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemImageGoodsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Private, so bind is the only creator, and it runs only after iv is found non-null.
   */
  private ItemImageGoodsAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. When attachToParent is true the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_goods_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGoodsAddBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id as R.id.iv.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though iv was
      // found.
      return new ItemImageGoodsAddBinding((LinearLayout) rootView, iv);
    }
    // Produces the resource name of iv for the message, the only id that can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
