/*
 * Wraps the apply-list layout and holds its recycler, empty-state text and refresh container as
 * final fields, so each is looked up once. Both inflate overloads end in bind, and a caller that
 * already has the root view can call bind directly. bind looks up the three children by id in a
 * fixed order and stops at the first one that is absent. The root must be a LinearLayout, because
 * bind casts it to that type.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

/**
 * Binding for R.layout.fragment_d_apply_list
 */
@SuppressWarnings("all")
public final class FragmentDApplyListBinding implements ViewBinding {
  /**
   * This field is private and returned through getRoot, which gives callers the layout's top view
   * as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyRv;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentDApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyRv, @NonNull TextView emptyView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.applyRv = applyRv;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container layout params for the root, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches the root afterwards. If the
    // inflater attached it, inflate would return the parent, and bind would then search and cast
    // the wrong view. Passing parent still lets the inflater build matching layout params. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_d_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDApplyListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, with id left on the view that
    // was not found. For example, if apply_rv exists but empty_view does not, id is
    // R.id.empty_view and the exception names that resource.
    missingId: {
      id = R.id.apply_rv;
      RecyclerView applyRv = rootView.findViewById(R.id.apply_rv);
      if (applyRv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentDApplyListBinding((LinearLayout) rootView, applyRv, emptyView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
