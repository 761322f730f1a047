/*
 * Wraps the item_right_drawlayout layout, a LinearLayout root holding a RecyclerView and a
 * TextView. inflate creates the tree and bind finds both children by ID. The children are kept in
 * final fields, and the lookup stops with an exception at the first missing one.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemRightDrawlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupRecyclerview;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private, so instances come only from bind once both children are found.
   */
  private ItemRightDrawlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupRecyclerview, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.groupRecyclerview = groupRecyclerview;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightDrawlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightDrawlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand when requested, which needs a non-null parent. Otherwise the root
    // stays detached with params suited to parent.
    View root = inflater.inflate(R.layout.item_right_drawlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightDrawlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_recyclerview;
      // Only the RecyclerView is found here. No adapter is set, so the caller supplies one.
      RecyclerView groupRecyclerview = rootView.findViewById(id);
      if (groupRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ItemRightDrawlayoutBinding((LinearLayout) rootView, groupRecyclerview,
          tvGroupName);
    }
    // Example: if group_recyclerview is found but tv_group_name is not, id is R.id.tv_group_name
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
