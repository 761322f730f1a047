/*
 * Binds the activity_abnormal_feedback_list layout, whose FrameLayout root holds a single required
 * ImageView. inflate creates the tree and calls bind, which finds that view by ID or throws naming
 * it, then builds the binding.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityAbnormalFeedbackListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddFeedback;

  private ActivityAbnormalFeedbackListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAddFeedback) {
    this.rootView = rootView;
    this.ivAddFeedback = ivAddFeedback;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbnormalFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbnormalFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; a true attachToParent needs a non-null parent
    // for the addView call below.
    View root = inflater.inflate(R.layout.activity_abnormal_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbnormalFeedbackListBinding bind(@NonNull View rootView) {
    // The ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // If the view is found, the return leaves this block; a break skips to the exception below.
    missingId: {
      id = R.id.iv_add_feedback;
      ImageView ivAddFeedback = rootView.findViewById(id);
      if (ivAddFeedback == null) {
        break missingId;
      }

      // The root is cast only after the lookup passes; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityAbnormalFeedbackListBinding((FrameLayout) rootView, ivAddFeedback);
    }
    // id holds R.id.iv_add_feedback here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
