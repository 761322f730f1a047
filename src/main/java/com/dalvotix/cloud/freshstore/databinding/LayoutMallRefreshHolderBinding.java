/*
 * Binds the refresh-holder layout, whose root is a LinearLayout holding two image views, a
 * MallRefreshView and two text views. Both inflate overloads inflate layout_mall_refresh_holder
 * and pass it to bind. bind looks up all five children in a fixed order, stores them in final
 * fields, and throws a NullPointerException naming the first absent id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.foodhundred.MallRefreshView;

public final class LayoutMallRefreshHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMeituanPullDown;

  @NonNull
  public final ImageView ivMeituanReleaseRefreshing;

  /**
   * Declared as the app's MallRefreshView, so bind's cast throws ClassCastException if a different
   * view type carries this id.
   */
  @NonNull
  public final MallRefreshView meiTuanView;

  @NonNull
  public final TextView tvRefreshHeaderStatus;

  @NonNull
  public final TextView tvRefreshHeaderTime;

  /**
   * Stores the five children that bind found, with no checks of its own; the private constructor
   * means bind is the only path in.
   */
  private LayoutMallRefreshHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMeituanPullDown, @NonNull ImageView ivMeituanReleaseRefreshing,
      @NonNull MallRefreshView meiTuanView, @NonNull TextView tvRefreshHeaderStatus,
      @NonNull TextView tvRefreshHeaderTime) {
    this.rootView = rootView;
    this.ivMeituanPullDown = ivMeituanPullDown;
    this.ivMeituanReleaseRefreshing = ivMeituanReleaseRefreshing;
    this.meiTuanView = meiTuanView;
    this.tvRefreshHeaderStatus = tvRefreshHeaderStatus;
    this.tvRefreshHeaderTime = tvRefreshHeaderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallRefreshHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the root gets no LayoutParams
    // from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallRefreshHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for LayoutParams; it is never attached here, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_mall_refresh_holder, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallRefreshHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path, with id still set to the lookup that just
    // failed.
    missingId: {
      id = R.id.iv_meituan_pull_down;
      ImageView ivMeituanPullDown = (ImageView) rootView.findViewById(id);
      if (ivMeituanPullDown == null) {
        break missingId;
      }

      // Example: if the first image view is present but this one is missing, the break leaves id
      // at iv_meituan_release_refreshing, and the exception names that resource.
      id = R.id.iv_meituan_release_refreshing;
      ImageView ivMeituanReleaseRefreshing = (ImageView) rootView.findViewById(id);
      if (ivMeituanReleaseRefreshing == null) {
        break missingId;
      }

      id = R.id.meiTuanView;
      MallRefreshView meiTuanView = (MallRefreshView) rootView.findViewById(id);
      if (meiTuanView == null) {
        break missingId;
      }

      id = R.id.tv_refresh_header_status;
      TextView tvRefreshHeaderStatus = (TextView) rootView.findViewById(id);
      if (tvRefreshHeaderStatus == null) {
        break missingId;
      }

      id = R.id.tv_refresh_header_time;
      TextView tvRefreshHeaderTime = (TextView) rootView.findViewById(id);
      if (tvRefreshHeaderTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutMallRefreshHolderBinding((LinearLayout) rootView, ivMeituanPullDown,
          ivMeituanReleaseRefreshing, meiTuanView, tvRefreshHeaderStatus, tvRefreshHeaderTime);
    }
    // Resolves the id to its resource name only on this failure path, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
