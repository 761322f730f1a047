/*
 * Binds the common_rv_with_empty_layout: a CustomRecyclerView and an empty-view RelativeLayout
 * under a root FrameLayout, which is exposed both through getRoot and as flRvRoot. Both inflate
 * overloads end in bind. bind checks empty_view, casts the root, then checks rv, throwing a
 * NullPointerException naming the first id not found.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.view.CustomRecyclerView;

public final class CommonRvWithEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout flRvRoot;

  @NonNull
  public final CustomRecyclerView rv;

  private CommonRvWithEmptyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull FrameLayout flRvRoot,
      @NonNull CustomRecyclerView rv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flRvRoot = flRvRoot;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRvWithEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRvWithEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the addView below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_rv_with_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRvWithEmptyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after empty_view is found
      // but before rv is checked.
      FrameLayout flRvRoot = (FrameLayout) rootView;

      id = R.id.rv;
      // A view with id rv must be a CustomRecyclerView or subclass, or the assignment throws
      // ClassCastException.
      CustomRecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // The repeated root cast cannot fail, because the same cast already passed above.
      return new CommonRvWithEmptyLayoutBinding((FrameLayout) rootView, emptyView, flRvRoot, rv);
    }
    // id names empty_view or rv, whichever lookup broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
