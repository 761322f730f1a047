/*
 * Binds the activity_credential_mag_search layout, exposing its back image and search XTabLayout
 * as final fields. inflate builds the tree without attaching it and adds it to the parent only on
 * request. It then passes the root to bind, which finds both children in order and constructs the
 * holder only if neither is absent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import base.library.xtablayout.XTabLayout;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityCredentialMagSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackPlace;

  @NonNull
  public final XTabLayout tabCredentialSearch;

  private ActivityCredentialMagSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackPlace, @NonNull XTabLayout tabCredentialSearch) {
    this.rootView = rootView;
    this.ivBackPlace = ivBackPlace;
    this.tabCredentialSearch = tabCredentialSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCredentialMagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
    // attaches the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCredentialMagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credential_mag_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCredentialMagSearchBinding bind(@NonNull View rootView) {
    int id;
    // If iv_back_place is absent the tab lookup never runs, and the exception names iv_back_place
    // even when both views are missing, since only the first failure is reported.
    missingId: {
      id = R.id.iv_back_place;
      ImageView ivBackPlace = rootView.findViewById(id);
      if (ivBackPlace == null) {
        break missingId;
      }

      id = R.id.tab_credential_search;
      XTabLayout tabCredentialSearch = rootView.findViewById(id);
      if (tabCredentialSearch == null) {
        break missingId;
      }

      return new ActivityCredentialMagSearchBinding((LinearLayout) rootView, ivBackPlace,
          tabCredentialSearch);
    }
    // getResourceName gives the full package:type/name form of the id, so the message points
    // straight at the layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
