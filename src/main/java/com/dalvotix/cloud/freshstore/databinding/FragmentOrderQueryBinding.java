/*
 * Binds the fragment_order_query layout, whose FrameLayout root contains a RecyclerView, a
 * BGARefreshLayout and an empty-state TextView. inflate builds the tree and passes it to bind,
 * which resolves the three children in a fixed order and stops at the first one that is absent.
 * The public fields are set once in the private constructor and never change, so a binding stays
 * tied to the one tree it was built from.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public final class FragmentOrderQueryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  private FragmentOrderQueryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull BGARefreshLayout refreshLayout,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderQueryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read only after a break, so it always names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root itself must be a FrameLayout or
      // this cast throws ClassCastException.
      return new FragmentOrderQueryBinding((FrameLayout) rootView, recyclerView, refreshLayout,
          tvEmpty);
    }
    // Example: if refresh_layout is absent, recyclerView was already found, id equals
    // R.id.refresh_layout, tv_empty is never looked up, and the message ends in that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
