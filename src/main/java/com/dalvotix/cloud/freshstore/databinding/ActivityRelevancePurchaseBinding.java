/*
 * Gives typed access to the activity_relevance_purchase layout, whose root must be a
 * RelativeLayout holding a RecyclerView with the id xRecyclerView. The inflate methods build the
 * tree and pass its root to bind. bind looks up that single view and throws a NullPointerException
 * naming the id if it is absent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityRelevancePurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView xRecyclerView;

  /**
   * Only bind calls this, after checking that xRecyclerView was found.
   */
  private ActivityRelevancePurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView xRecyclerView) {
    this.rootView = rootView;
    this.xRecyclerView = xRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelevancePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelevancePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root, not parent, is returned. Attaching happens
    // on the next line and needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.activity_relevance_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelevancePurchaseBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.xRecyclerView;
      RecyclerView xRecyclerView = rootView.findViewById(id);
      if (xRecyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the lookup succeeds; a root of another type gives
      // a ClassCastException.
      return new ActivityRelevancePurchaseBinding((RelativeLayout) rootView, xRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
