/*
 * Binds the farmer_list_activity layout, whose root is a FrameLayout holding a RecyclerView and a
 * SmartRefreshLayout from the scwang refresh library. inflate creates the layout and passes its
 * root to bind. bind resolves both ids in order and builds the binding only if both exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

/**
 * getRoot returns FrameLayout here, unlike the LinearLayout roots of the other bindings, because
 * the constructor receives the root cast to FrameLayout.
 */
public final class FarmerListActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name follows the layout id recyle_view.
   */
  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FarmerListActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyleView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyleView = recyleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.farmer_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if recyle_view is missing, the block ends before refreshLayout is looked up, and
    // the message names recyle_view.
    missingId: {
      id = R.id.recyle_view;
      RecyclerView recyleView = (RecyclerView) rootView.findViewById(id);
      if (recyleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // ClassCastException if the view with this id is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, for example a LinearLayout
      // root from another layout.
      return new FarmerListActivityBinding((FrameLayout) rootView, recyleView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
