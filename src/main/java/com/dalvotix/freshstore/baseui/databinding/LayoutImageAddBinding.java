/*
 * View binding for layout_image_add: a LinearLayout root, also exposed as lookPictureLl, that
 * holds two ImageViews, deleteTv and imageIv, found by id. inflate builds the view unattached,
 * adds it to a parent only if asked, and passes it to bind. bind throws a NullPointerException
 * naming the first child id it cannot find.
 */
package com.dalvotix.freshstore.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.baseui.R;

public final class LayoutImageAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LinearLayout lookPictureLl;

  private LayoutImageAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteTv,
      @NonNull ImageView imageIv, @NonNull LinearLayout lookPictureLl) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.imageIv = imageIv;
    this.lookPictureLl = lookPictureLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error, with id
    // still holding the lookup that failed.
    missingId: {
      // delete_tv is checked first, so if both children are missing the message names delete_tv.
      id = R.id.delete_tv;
      ImageView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      // Set after the lookups; the root needs no search because it is the view passed in.
      LinearLayout lookPictureLl = (LinearLayout) rootView;

      return new LayoutImageAddBinding((LinearLayout) rootView, deleteTv, imageIv, lookPictureLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
