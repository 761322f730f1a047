/*
 * Binds the adapter_manage_area layout, a LinearLayout root with one required titleView. inflate
 * builds the view unattached, optionally adds it to the parent, and hands it to bind. bind returns
 * a binding whose getRoot and rootView are the same object.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class AdapterManageAreaBinding implements ViewBinding {
  private final LinearLayout rootView_;

  public final LinearLayout rootView;

  public final TextView titleView;

  private AdapterManageAreaBinding(LinearLayout rootView_, LinearLayout rootView,
      TextView titleView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static AdapterManageAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterManageAreaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Always inflates with attachToRoot false; attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_manage_area, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterManageAreaBinding bind(View rootView) {
    // Breaks out of the block when a required view is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when titleView is present.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // Set before the lookup so the failure path can name R.id.titleView.
      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new AdapterManageAreaBinding((LinearLayout) rootView, rootView2, titleView);
    }
    // Only reachable when titleView is absent, since it is the only break in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
