/*
 * Binds a layout that consists only of a LinearLayout root. bind does no child lookups, so the
 * only ways it can fail are a null root or a root that is not a LinearLayout. llWeb and getRoot
 * return the same object.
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

public final class WebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeb;

  private WebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWeb) {
    this.rootView = rootView;
    this.llWeb = llWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached; attaching is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null check. A null root fails here with the message
    // rootView rather than on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, cast rather than searched.
    LinearLayout llWeb = (LinearLayout) rootView;

    return new WebBinding((LinearLayout) rootView, llWeb);
  }
}
