/*
 * Binds the base_recyclerview layout, whose root is itself the refresh layout. bind searches only
 * for the RecyclerView and reuses the root as both rootView and refreshLayout, so those two fields
 * hold the same object. inflate builds the tree and defers to bind.
 */
package com.yh.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.R;
import com.yh.base.lib.widget.YHSmartRefreshLayout;

public final class BaseRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final YHSmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YHSmartRefreshLayout refreshLayout;

  private BaseRecyclerviewBinding(@NonNull YHSmartRefreshLayout rootView,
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
  public static BaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the view is added to it by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.base_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed here, since the root view is the refresh layout. The cast throws
      // ClassCastException if bind receives any other type.
      YHSmartRefreshLayout refreshLayout = (YHSmartRefreshLayout) rootView;

      return new BaseRecyclerviewBinding((YHSmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
