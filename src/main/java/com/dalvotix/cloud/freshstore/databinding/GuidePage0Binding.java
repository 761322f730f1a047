/*
 * Wraps the guide_page_0 layout, whose only exposed view is its LinearLayout root; no children are
 * looked up. inflate builds the tree and optionally adds it to parent, and bind stores the root in
 * a new instance.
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

public final class GuidePage0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuidePage0Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePage0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePage0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_page_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePage0Binding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming rootView before the cast runs. A
    // root that is not a LinearLayout instead fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuidePage0Binding((LinearLayout) rootView);
  }
}
