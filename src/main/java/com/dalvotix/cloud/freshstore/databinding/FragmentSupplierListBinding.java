/*
 * Binds the fragment_supplier_list layout to four typed views under a FrameLayout root: two
 * TextViews, a RecyclerView and a SmartRefreshLayout. inflate produces the tree and passes it to
 * bind. bind checks the ids in turn and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class FragmentSupplierListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFloating;

  private FragmentSupplierListBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvFloating) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvFloating = tvFloating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_supplier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplierListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // For example, with empty_view present but recyclerview missing, the break leaves id at
    // R.id.recyclerview, and refreshLayout and tv_floating are never looked up.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // This id is camel case, unlike its neighbours, so the layout must declare refreshLayout
      // exactly; an id spelled refresh_layout would not match and bind would throw here.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_floating;
      TextView tvFloating = rootView.findViewById(id);
      if (tvFloating == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; all four children have been found by this point, so only a
      // wrong root type can still fail.
      return new FragmentSupplierListBinding((FrameLayout) rootView, emptyView, recyclerview,
          refreshLayout, tvFloating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
