/*
 * Binds the act_test_http layout without any child views: the holder keeps only the LinearLayout
 * root, reached through getRoot. The inflate overloads create the tree, and bind wraps it after a
 * null check.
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

public final class ActTestHttpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActTestHttpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTestHttpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTestHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and the attach below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.act_test_http, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTestHttpBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail first, so a null root is rejected here with a
    // NullPointerException naming rootView. A non-null root of another type fails at the
    // LinearLayout cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActTestHttpBinding((LinearLayout) rootView);
  }
}
