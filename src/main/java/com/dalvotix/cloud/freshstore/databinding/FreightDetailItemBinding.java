/*
 * Gives typed access to the freight_detail_item layout, which is a LinearLayout root holding one
 * FreightDetailItemView. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds the child by id once and stores it, with the root, in a final instance, so callers
 * keep that instance instead of searching the tree again.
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
import com.dalvotix.cloud.freshstore.android.activity.report.widget.FreightDetailItemView;

public final class FreightDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FreightDetailItemView freightDetailItemView;

  private FreightDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull FreightDetailItemView freightDetailItemView) {
    this.rootView = rootView;
    this.freightDetailItemView = freightDetailItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.freight_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, which skips
    // construction.
    missingId: {
      id = R.id.freightDetailItemView;
      FreightDetailItemView freightDetailItemView = rootView.findViewById(id);
      if (freightDetailItemView == null) {
        break missingId;
      }

      return new FreightDetailItemBinding((LinearLayout) rootView, freightDetailItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
