/*
 * Binds the layout_refresh_recyclerview layout, in which a YHSmartRefreshLayout root wraps a
 * RecyclerView. bind needs only one lookup, because the refresh layout is the root itself, and
 * both inflate overloads reach bind after inflating.
 */
package com.dalvotix.freshstore.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.YHSmartRefreshLayout;
import com.dalvotix.freshstore.store.R;

public final class LayoutRefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final YHSmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final YHSmartRefreshLayout refreshLayout;

  private LayoutRefreshRecyclerviewBinding(@NonNull YHSmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull YHSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public YHSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    // Only one child is required, so a single check takes the place of a labelled block; a missing
    // RecyclerView throws with its resource name.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast rather than looked up, so no id check applies; a root of another type
    // throws ClassCastException.
    YHSmartRefreshLayout refreshLayout = (YHSmartRefreshLayout) rootView;

    return new LayoutRefreshRecyclerviewBinding((YHSmartRefreshLayout) rootView, recyclerView,
        refreshLayout);
  }
}
