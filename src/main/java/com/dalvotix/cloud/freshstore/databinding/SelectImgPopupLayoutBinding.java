/*
 * Holds typed references to the three text views of the select_img_popup_layout tree, whose root
 * is a LinearLayout. Either inflate overload builds the tree and hands it to bind. bind looks each
 * view up by id in a fixed order, then either returns a binding or throws naming the first id it
 * could not find. The fields are final and set once in the private constructor, so a binding keeps
 * pointing at the views found by that single lookup.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class SelectImgPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSelectCancle;

  @NonNull
  public final TextView txtSelectPhoto;

  @NonNull
  public final TextView txtTakePhoto;

  private SelectImgPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSelectCancle, @NonNull TextView txtSelectPhoto,
      @NonNull TextView txtTakePhoto) {
    this.rootView = rootView;
    this.txtSelectCancle = txtSelectCancle;
    this.txtSelectPhoto = txtSelectPhoto;
    this.txtTakePhoto = txtTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImgPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes produce no layout params,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImgPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step so that root is the layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.select_img_popup_layout, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImgPopupLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txt_select_cancle;
      TextView txtSelectCancle = rootView.findViewById(id);
      if (txtSelectCancle == null) {
        break missingId;
      }

      id = R.id.txt_select_photo;
      TextView txtSelectPhoto = rootView.findViewById(id);
      if (txtSelectPhoto == null) {
        break missingId;
      }

      id = R.id.txt_take_photo;
      TextView txtTakePhoto = rootView.findViewById(id);
      if (txtTakePhoto == null) {
        break missingId;
      }

      return new SelectImgPopupLayoutBinding((LinearLayout) rootView, txtSelectCancle,
          txtSelectPhoto, txtTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
