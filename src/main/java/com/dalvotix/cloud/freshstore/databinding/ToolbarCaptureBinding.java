/*
 * Wraps the toolbar_capture layout, whose root is a Toolbar that is exposed both through getRoot
 * and as the toolbar field. inflate builds and optionally attaches the view, then bind null-checks
 * and casts it, with no child lookups.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ToolbarCaptureBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarCaptureBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.toolbar_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCaptureBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this check alone stops a null root, reporting the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the AndroidX Toolbar class; a platform Toolbar or any other view type
    // throws a ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    // The root is cast a second time here, but both arguments refer to the same view.
    return new ToolbarCaptureBinding((Toolbar) rootView, toolbar);
  }
}
