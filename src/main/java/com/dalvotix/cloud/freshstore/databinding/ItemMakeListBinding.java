/*
 * Provides typed access to the item_make_list layout: three TextViews and an ImageView under a
 * RelativeLayout root. Callers either inflate a fresh tree or pass an existing one to bind. Both
 * paths end in the same ID-by-ID lookup, and the private constructor is reached only when every
 * lookup returned a view.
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

public final class ItemMakeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etNum;

  @NonNull
  public final TextView etPrice;

  @NonNull
  public final TextView etProductName;

  @NonNull
  public final ImageView imgEdit;

  private ItemMakeListBinding(@NonNull RelativeLayout rootView, @NonNull TextView etNum,
      @NonNull TextView etPrice, @NonNull TextView etProductName, @NonNull ImageView imgEdit) {
    this.rootView = rootView;
    this.etNum = etNum;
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
  public static ItemMakeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflate would otherwise
    // return the parent rather than the item root that bind expects.
    View root = inflater.inflate(R.layout.item_make_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_num;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type. A view with this ID that is not a TextView throws ClassCastException instead of
      // breaking to the error path.
      TextView etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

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

      return new ItemMakeListBinding((RelativeLayout) rootView, etNum, etPrice, etProductName,
          imgEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
