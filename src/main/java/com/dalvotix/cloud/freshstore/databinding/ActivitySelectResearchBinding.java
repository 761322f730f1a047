/*
 * Exposes the three required views of the activity_select_research layout as final fields. The
 * inflate overloads inflate that layout and pass its root to bind. bind looks up iv_back,
 * ll_edible and ll_fresh in that order and builds the binding only when all three exist; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivitySelectResearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view at iv_back must be a TextView or a subclass; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final LinearLayout llEdible;

  @NonNull
  public final LinearLayout llFresh;

  private ActivitySelectResearchBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack,
      @NonNull LinearLayout llEdible, @NonNull LinearLayout llFresh) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llEdible = llEdible;
    this.llFresh = llFresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_research, parent, false);
    // Passing true for attachToParent requires a non-null parent, since the root is added with
    // addView after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectResearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_edible;
      LinearLayout llEdible = rootView.findViewById(id);
      if (llEdible == null) {
        break missingId;
      }

      id = R.id.ll_fresh;
      LinearLayout llFresh = rootView.findViewById(id);
      if (llFresh == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivitySelectResearchBinding((LinearLayout) rootView, ivBack, llEdible, llFresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
