/*
 * Wraps the act_test_write layout, whose root is a LinearLayout and which exposes no child views,
 * so binding only checks and casts the root.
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

import java.util.Objects;

public final class ActTestWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActTestWriteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTestWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTestWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params without attaching the root. Attaching happens
    // through addView alone, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_test_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTestWriteBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView". A root that
    // is not a LinearLayout fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ActTestWriteBinding((LinearLayout) rootView);
  }
}
