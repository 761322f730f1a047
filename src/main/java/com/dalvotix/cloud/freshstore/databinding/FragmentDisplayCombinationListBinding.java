/*
 * Binds the combination-list layout, whose root is a FrameLayout, and exposes its empty-state
 * text, refresh container and recycler as final fields. Both inflate overloads route the new root
 * into bind. bind resolves the children by id in a fixed order (empty_view, refresh_layout, rv)
 * and reports only the first one it cannot find. The refresh container here is looked up under
 * refresh_layout.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

/**
 * Binding for R.layout.fragment_display_combination_list
 */
@SuppressWarnings("all")
public final class FragmentDisplayCombinationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentDisplayCombinationListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayCombinationListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayCombinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can create fitting layout params. Attaching is done
    // by addView, so that root, not the parent, reaches bind. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_display_combination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayCombinationListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor call and lands on the error path with id on the failed
    // lookup. For example, if empty_view and refresh_layout resolve but rv does not, the message
    // names R.id.rv.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // All three children are non-null at this point. A root of any type other than FrameLayout
      // throws ClassCastException here.
      return new FragmentDisplayCombinationListBinding((FrameLayout) rootView, emptyView,
          refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
