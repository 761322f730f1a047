/*
 * Binds the activity_device_apply layout, whose ConstraintLayout root holds a TextView, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads build the view tree and hand it to
 * bind. bind looks up the three children in a fixed order and constructs the binding only when all
 * are present. A binding thus always carries non-null fields, and a missing child ends in a
 * NullPointerException naming its id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public final class ActivityDeviceApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerDeviceApply;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The constructor is private; bind is its only caller and has checked each argument for null.
   */
  private ActivityDeviceApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerDeviceApply,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerDeviceApply = recyclerDeviceApply;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root and not the parent; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_device_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order empty_view, recycler_device_apply, smart_refresh; the first that
      // returns null breaks out with id still set to its value.
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_device_apply;
      RecyclerView recyclerDeviceApply = rootView.findViewById(id);
      if (recyclerDeviceApply == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast needs the root to be an androidx ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivityDeviceApplyBinding((ConstraintLayout) rootView, emptyView,
          recyclerDeviceApply, smartRefresh);
    }
    // getResourceName turns the integer id into its full resource name for the message. For
    // example, when smart_refresh is absent, id equals R.id.smart_refresh and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
