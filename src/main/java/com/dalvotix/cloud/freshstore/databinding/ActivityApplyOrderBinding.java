/*
 * Binds the activity_apply_order layout, whose root is a BGARefreshLayout containing a
 * BGAStickyNavLayout and a RecyclerView. bind resolves the two children by id. It exposes the root
 * twice, through getRoot and as xrefreshview, and both refer to the same object. A missing child
 * raises a NullPointerException naming its id, and a root of another type raises
 * ClassCastException.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGAStickyNavLayout;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityApplyOrderBinding implements ViewBinding {
  @NonNull
  private final BGARefreshLayout rootView;

  @NonNull
  public final BGAStickyNavLayout rootActView;

  @NonNull
  public final RecyclerView xRecyclerView;

  /**
   * Same instance as rootView, with no separate lookup, so any change made through either
   * reference affects the one refresh layout.
   */
  @NonNull
  public final BGARefreshLayout xrefreshview;

  private ActivityApplyOrderBinding(@NonNull BGARefreshLayout rootView,
      @NonNull BGAStickyNavLayout rootActView, @NonNull RecyclerView xRecyclerView,
      @NonNull BGARefreshLayout xrefreshview) {
    this.rootView = rootView;
    this.rootActView = rootActView;
    this.xRecyclerView = xRecyclerView;
    this.xrefreshview = xrefreshview;
  }

  @Override
  @NonNull
  public BGARefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the branch below adds the root to the parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_apply_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.root_act_view;
      BGAStickyNavLayout rootActView = rootView.findViewById(id);
      if (rootActView == null) {
        break missingId;
      }

      id = R.id.xRecyclerView;
      RecyclerView xRecyclerView = rootView.findViewById(id);
      if (xRecyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      BGARefreshLayout xrefreshview = (BGARefreshLayout) rootView;

      // This cast and the one just above apply to the same view, so a wrong root type already
      // fails at the earlier cast.
      return new ActivityApplyOrderBinding((BGARefreshLayout) rootView, rootActView, xRecyclerView,
          xrefreshview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
