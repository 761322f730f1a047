/*
 * Wraps the title_right_tv layout, whose whole content is a single TextView root. inflate builds
 * and optionally attaches the view, and bind null-checks the root and casts it.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class TitleRightTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TitleRightTvBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRightTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRightTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens below, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.title_right_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRightTvBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null guard; a null root fails here rather than at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or the cast throws a ClassCastException.
    return new TitleRightTvBinding((TextView) rootView);
  }
}
