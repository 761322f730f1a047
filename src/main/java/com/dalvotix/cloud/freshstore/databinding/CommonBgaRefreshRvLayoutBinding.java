/*
 * Binds the common_bga_refresh_rv_layout: a BGARefreshLayout, a CustomRecyclerView, an empty-view
 * RelativeLayout, and the root FrameLayout, which is exposed both through getRoot and as
 * flRvRefreshRoot. Both inflate overloads end in bind. bind mixes child lookups with the root cast
 * in a fixed order, so which error a broken layout raises depends on where in that order it first
 * fails.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.view.CustomRecyclerView;

public final class CommonBgaRefreshRvLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout flRvRefreshRoot;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final CustomRecyclerView rv;

  private CommonBgaRefreshRvLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull FrameLayout flRvRefreshRoot,
      @NonNull BGARefreshLayout refreshLayout, @NonNull CustomRecyclerView rv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flRvRefreshRoot = flRvRefreshRoot;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBgaRefreshRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBgaRefreshRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the addView below is the only place the root joins parent, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_bga_refresh_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBgaRefreshRvLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      // This cast sits between lookups: if empty_view is absent, a NullPointerException for it
      // comes first; if it is present but the root is not a FrameLayout, ClassCastException is
      // thrown here before refresh_layout and rv are checked.
      FrameLayout flRvRefreshRoot = (FrameLayout) rootView;

      id = R.id.refresh_layout;
      // A view with this id must be a BGARefreshLayout or subclass, or the assignment throws
      // ClassCastException.
      BGARefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      CustomRecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // The root is cast again here, which cannot fail because the same cast already succeeded
      // above.
      return new CommonBgaRefreshRvLayoutBinding((FrameLayout) rootView, emptyView, flRvRefreshRoot,
          refreshLayout, rv);
    }
    // id names whichever of empty_view, refresh_layout or rv broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
