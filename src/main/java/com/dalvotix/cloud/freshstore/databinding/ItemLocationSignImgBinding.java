/*
 * Binds the item_location_sign_img layout, a RelativeLayout root holding a button and an image
 * view. inflate builds the tree and hands it to bind. bind looks up bt_delete and then img, and
 * throws NullPointerException naming the first one missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemLocationSignImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final ImageView img;

  /**
   * Private, so only bind constructs instances, after both children have been found.
   */
  private ItemLocationSignImgBinding(@NonNull RelativeLayout rootView, @NonNull Button btDelete,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationSignImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSignImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but leaves attachment to the flag below, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_location_sign_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSignImgBinding bind(@NonNull View rootView) {
    int id;
    // bt_delete is checked first, so when both views are absent only bt_delete is named in the
    // exception.
    missingId: {
      id = R.id.bt_delete;
      Button btDelete = rootView.findViewById(R.id.bt_delete);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      // Reached only with both views present. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemLocationSignImgBinding((RelativeLayout) rootView, btDelete, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
