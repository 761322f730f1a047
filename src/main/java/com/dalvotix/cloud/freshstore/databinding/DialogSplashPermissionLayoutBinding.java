/*
 * Binds the dialog_splash_permission_layout layout, whose LinearLayout root must contain a Button
 * with the id btn_permission_next. inflate builds the tree, and bind checks and stores that single
 * button.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class DialogSplashPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPermissionNext;

  private DialogSplashPermissionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPermissionNext) {
    this.rootView = rootView;
    this.btnPermissionNext = btnPermissionNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: a given parent only supplies layout params, and
    // adding it happens next, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_splash_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashPermissionLayoutBinding bind(@NonNull View rootView) {
    // The first id whose view is not found is reported in the exception.
    int id;
    // With only one required view, a missing btn_permission_next is the only way to reach the
    // exception below.
    missingId: {
      id = R.id.btn_permission_next;
      Button btnPermissionNext = rootView.findViewById(id);
      if (btnPermissionNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new DialogSplashPermissionLayoutBinding((LinearLayout) rootView, btnPermissionNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
