/*
 * View binding for the custom_progressbar layout: a LinearLayout root holding one ProgressBar
 * looked up by id. Both inflate overloads inflate without attaching, add the root to the parent
 * only if asked, then hand it to bind. bind finds the required child and throws if it is missing.
 * The root cast assumes the layout's top element is a LinearLayout.
 */
package com.dalvotix.freshstore.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.baseui.R;

public final class CustomProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar CustomprogressBar;

  private CustomProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar CustomprogressBar) {
    this.rootView = rootView;
    this.CustomprogressBar = CustomprogressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind gets the layout's own root rather than the
    // parent; attaching is done afterwards when requested.
    View root = inflater.inflate(R.layout.custom_progressbar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.CustomprogressBar;
      ProgressBar CustomprogressBar = rootView.findViewById(id);
      if (CustomprogressBar == null) {
        break missingId;
      }

      return new CustomProgressbarBinding((LinearLayout) rootView, CustomprogressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
