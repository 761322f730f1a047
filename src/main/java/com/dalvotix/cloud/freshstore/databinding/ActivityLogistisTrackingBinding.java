/*
 * Binds the activity_logistis_tracking layout, a FrameLayout root with an empty-hint text view and
 * a RecyclerView, to typed fields. inflate builds the tree and passes the root to bind, which
 * resolves both ids in order and returns a binding only if both are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityLogistisTrackingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyHintTv;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityLogistisTrackingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyHintTv, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.emptyHintTv = emptyHintTv;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogistisTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogistisTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only contributes layout params; the root is added to the
    // parent only if attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_logistis_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogistisTrackingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The hint view is checked first, so if both views are missing the error names
      // empty_hint_tv.
      id = R.id.empty_hint_tv;
      TextView emptyHintTv = rootView.findViewById(id);
      if (emptyHintTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups pass; another root type throws
      // ClassCastException.
      return new ActivityLogistisTrackingBinding((FrameLayout) rootView, emptyHintTv, recyclerview);
    }
    // Example: with empty_hint_tv present and recyclerview absent, id is R.id.recyclerview, and
    // getResourceName turns it into the package:id/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
