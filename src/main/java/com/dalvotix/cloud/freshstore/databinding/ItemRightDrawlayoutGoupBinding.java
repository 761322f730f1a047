/*
 * Wraps the item_right_drawlayout_goup layout, a FrameLayout root with an ImageView and a
 * TextView. inflate creates the tree and bind finds both children by ID. bind stores the children
 * in final fields, or throws naming the first ID it could not find.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemRightDrawlayoutGoupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGroupItemDelete;

  @NonNull
  public final TextView tvGroupItem;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private ItemRightDrawlayoutGoupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGroupItemDelete, @NonNull TextView tvGroupItem) {
    this.rootView = rootView;
    this.ivGroupItemDelete = ivGroupItemDelete;
    this.tvGroupItem = tvGroupItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightDrawlayoutGoupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightDrawlayoutGoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. When attachToParent is true, the root is added by
    // hand, so the parent must not be null.
    View root = inflater.inflate(R.layout.item_right_drawlayout_goup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightDrawlayoutGoupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_group_item_delete must be an ImageView. Any other type throws ClassCastException rather
      // than the missing-ID exception.
      id = R.id.iv_group_item_delete;
      ImageView ivGroupItemDelete = rootView.findViewById(id);
      if (ivGroupItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_group_item;
      TextView tvGroupItem = rootView.findViewById(id);
      if (tvGroupItem == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ItemRightDrawlayoutGoupBinding((FrameLayout) rootView, ivGroupItemDelete,
          tvGroupItem);
    }
    // Example: if iv_group_item_delete is missing, the block breaks at once with id set to it, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
