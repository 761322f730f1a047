/*
 * Exposes the item_my_collection_layout view tree as typed fields: one ImageView and three
 * TextViews inside a LinearLayout root. The two inflate overloads share one path into bind, and
 * bind can also be called on an existing root. Every path resolves the same four IDs in the same
 * order, and once built, the holder never changes which views it refers to.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemMyCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView, so the element with ID colletion_cbx must be an ImageView or a
   * subclass. A different widget type fails the generic findViewById cast in bind.
   */
  @NonNull
  public final ImageView colletionCbx;

  @NonNull
  public final TextView colletionTimeTxt;

  @NonNull
  public final TextView productCodeTxt;

  @NonNull
  public final TextView productNameTxt;

  private ItemMyCollectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView colletionCbx, @NonNull TextView colletionTimeTxt,
      @NonNull TextView productCodeTxt, @NonNull TextView productNameTxt) {
    this.rootView = rootView;
    this.colletionCbx = colletionCbx;
    this.colletionTimeTxt = colletionTimeTxt;
    this.productCodeTxt = productCodeTxt;
    this.productNameTxt = productNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the result is a detached view
    // that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colletion_cbx;
      ImageView colletionCbx = rootView.findViewById(id);
      if (colletionCbx == null) {
        break missingId;
      }

      id = R.id.colletion_time_txt;
      TextView colletionTimeTxt = rootView.findViewById(id);
      if (colletionTimeTxt == null) {
        break missingId;
      }

      id = R.id.product_code_txt;
      TextView productCodeTxt = rootView.findViewById(id);
      if (productCodeTxt == null) {
        break missingId;
      }

      id = R.id.product_name_txt;
      TextView productNameTxt = rootView.findViewById(id);
      if (productNameTxt == null) {
        break missingId;
      }

      return new ItemMyCollectionLayoutBinding((LinearLayout) rootView, colletionCbx,
          colletionTimeTxt, productCodeTxt, productNameTxt);
    }
    // Reached only through a break, at which point id is the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
