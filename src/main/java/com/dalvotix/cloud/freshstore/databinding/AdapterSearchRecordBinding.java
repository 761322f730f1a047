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

public final class AdapterSearchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView nameView;

  /**
   * Same object as rootView_ and getRoot(), since bind passes the one root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterSearchRecordBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView nameView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.nameView = nameView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; the attach step below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // The root doubles as the public rootView field; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new AdapterSearchRecordBinding((LinearLayout) rootView, nameView, rootView2);
    }
    // Only nameView is looked up, so the message always names that ID, ending in id/nameView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
