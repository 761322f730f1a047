/*
 * Wraps the title_right_img layout, whose whole content is a single ImageView root. inflate builds
 * it, optionally attaches it, and calls bind, which only checks for null and casts.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class TitleRightImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private TitleRightImgBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRightImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.title_right_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRightImgBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit check is the only guard against a null root,
    // and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageView throws a ClassCastException here.
    return new TitleRightImgBinding((ImageView) rootView);
  }
}
