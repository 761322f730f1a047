/*
 * Binds the order-search-list layout, which has no child views with ids. The binding holds only
 * the LinearLayout root, created by `inflate` or wrapped by `bind`.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Has no view fields; getRoot is its only accessor.
 */
public final class ActivityOrderSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityOrderSearchListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no child lookups, because the layout declares no id-bearing views.
   */
  @NonNull
  public static ActivityOrderSearchListBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since a null cast does not
    // throw. The check keeps getRoot's @NonNull result true.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityOrderSearchListBinding((LinearLayout) rootView);
  }
}
