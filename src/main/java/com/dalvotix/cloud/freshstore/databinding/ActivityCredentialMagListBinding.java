/*
 * Gives typed access to the activity_credential_mag_list layout, whose only required child is the
 * XTabLayout with id tab_credential_mag. The inflate overloads build the tree and hand its root to
 * bind. bind checks for that tab view and stores it with the root in an instance whose fields
 * never change, or throws naming the missing id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import base.library.xtablayout.XTabLayout;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityCredentialMagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabCredentialMag;

  private ActivityCredentialMagListBinding(@NonNull LinearLayout rootView,
      @NonNull XTabLayout tabCredentialMag) {
    this.rootView = rootView;
    this.tabCredentialMag = tabCredentialMag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCredentialMagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCredentialMagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false sizes the root from the parent's params but keeps
    // root as the layout's own top view.
    View root = inflater.inflate(R.layout.activity_credential_mag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCredentialMagListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_credential_mag;
      XTabLayout tabCredentialMag = rootView.findViewById(id);
      if (tabCredentialMag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose top view is another type fails
      // with ClassCastException.
      return new ActivityCredentialMagListBinding((LinearLayout) rootView, tabCredentialMag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
