/*
 * Binds the manage-price-record layout, a FrameLayout root, to its single ImageView with id
 * iv_add_feedback. inflate builds R.layout.act_manage_price_record and passes the root to bind,
 * which throws naming that id if it is absent.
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

public final class ActManagePriceRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddFeedback;

  private ActManagePriceRecordBinding(@NonNull FrameLayout rootView,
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
  public static ActManagePriceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActManagePriceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.act_manage_price_record, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActManagePriceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_add_feedback;
      ImageView ivAddFeedback = rootView.findViewById(R.id.iv_add_feedback);
      if (ivAddFeedback == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout.
      return new ActManagePriceRecordBinding((FrameLayout) rootView, ivAddFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
