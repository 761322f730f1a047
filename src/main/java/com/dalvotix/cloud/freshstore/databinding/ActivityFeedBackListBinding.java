/*
 * Binds the activity_feed_back_list layout, a FrameLayout root holding one ImageView with id fab.
 * Both inflate overloads end in bind, which resolves that single child and returns a holder
 * exposing it, or throws naming the id when it is absent.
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

public final class ActivityFeedBackListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fab;

  private ActivityFeedBackListBinding(@NonNull FrameLayout rootView, @NonNull ImageView fab) {
    this.rootView = rootView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_feed_back_list, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, so a non-null parent is required for that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fab;
      ImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; any other type throws ClassCastException here.
      return new ActivityFeedBackListBinding((FrameLayout) rootView, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
