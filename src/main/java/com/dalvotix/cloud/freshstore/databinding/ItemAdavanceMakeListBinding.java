/*
 * Wraps the item_adavance_make_list layout: two TextViews and an ImageView found by ID under a
 * RelativeLayout root. bind checks et_price, et_product_name and img_edit in that order and throws
 * on the first one absent; inflate creates the tree and hands its root to bind. etPrice and
 * etProductName are typed TextView, so the layout may use TextView or any subclass for them.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemAdavanceMakeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etPrice;

  @NonNull
  public final TextView etProductName;

  @NonNull
  public final ImageView imgEdit;

  private ItemAdavanceMakeListBinding(@NonNull RelativeLayout rootView, @NonNull TextView etPrice,
      @NonNull TextView etProductName, @NonNull ImageView imgEdit) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etProductName = etProductName;
    this.imgEdit = imgEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdavanceMakeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; a container adds the row later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdavanceMakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attachToParent true requires it to be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_adavance_make_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdavanceMakeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if et_price is found but et_product_name is not, id holds R.id.et_product_name when
    // the break jumps to the error path.
    missingId: {
      id = R.id.et_price;
      TextView etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_product_name;
      TextView etProductName = rootView.findViewById(id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException when the root is another type, even
      // after all three lookups have succeeded.
      return new ItemAdavanceMakeListBinding((RelativeLayout) rootView, etPrice, etProductName,
          imgEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
