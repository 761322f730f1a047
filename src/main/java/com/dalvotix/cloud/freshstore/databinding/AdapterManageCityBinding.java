/*
 * Binds the adapter_manage_city layout: a LinearLayout root that must contain a titleView. The
 * inflate overloads delegate to bind. bind casts the root first and then checks for the child, so
 * both getRoot and rootView refer to the passed root.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class AdapterManageCityBinding implements ViewBinding {
  private final LinearLayout rootView_;

  public final LinearLayout rootView;

  public final TextView titleView;

  private AdapterManageCityBinding(LinearLayout rootView_, LinearLayout rootView,
      TextView titleView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static AdapterManageCityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterManageCityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Attachment is never left to the inflater; it is done by addView below, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.adapter_manage_city, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterManageCityBinding bind(View rootView) {
    // Breaks out of the block when a required view is missing.
    int id;
    missingId: {
      // Casting first means a wrong root type is reported before a missing titleView.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // id records the lookup so the exception after the block can name it.
      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new AdapterManageCityBinding((LinearLayout) rootView, rootView2, titleView);
    }
    // Resolves the recorded ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
