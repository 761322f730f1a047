/*
 * View binding for layout_add_item: a RelativeLayout root, exposed both as rootView and as
 * checkImgeLl, containing a TextView and an ImageView found by id. inflate builds the view
 * unattached, adds it to a parent only if asked, and passes it to bind. bind checks the children
 * in order and throws, naming the first one that is missing.
 */
package com.dalvotix.freshstore.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.baseui.R;

public final class LayoutAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkImgeLl;

  @NonNull
  public final TextView checkNumTv;

  @NonNull
  public final ImageView imgCamera;

  private LayoutAddItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkImgeLl, @NonNull TextView checkNumTv,
      @NonNull ImageView imgCamera) {
    this.rootView = rootView;
    this.checkImgeLl = checkImgeLl;
    this.checkNumTv = checkNumTv;
    this.imgCamera = imgCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; it is attached to the parent below
    // only when requested.
    View root = inflater.inflate(R.layout.layout_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    missingId: {
      // The root itself serves as checkImgeLl, so no lookup can fail for it.
      RelativeLayout checkImgeLl = (RelativeLayout) rootView;
      // id is reassigned before each lookup, so after a break it names the view that was not
      // found.
      id = R.id.check_num_tv;
      TextView checkNumTv = rootView.findViewById(id);
      if (checkNumTv == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      return new LayoutAddItemBinding((RelativeLayout) rootView, checkImgeLl, checkNumTv,
          imgCamera);
    }
    // getResourceName turns the failed id into a readable name of the form package:id/img_camera
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
