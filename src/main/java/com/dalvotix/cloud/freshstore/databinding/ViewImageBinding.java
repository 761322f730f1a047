/*
 * Binds the view_image layout, whose top view is itself the ImageView exposed as ivImageView; with
 * no children to look up, bind comes down to a null check and a cast.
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

public final class ViewImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImageView;

  private ViewImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivImageView) {
    this.rootView = rootView;
    this.ivImageView = ivImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is the only thing that stops a null
    // root. Casting null succeeds, so without it null would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivImageView = (ImageView) rootView;

    return new ViewImageBinding((ImageView) rootView, ivImageView);
  }
}
