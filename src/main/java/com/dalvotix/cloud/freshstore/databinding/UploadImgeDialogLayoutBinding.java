/*
 * Binds the upload_imge_dialog_layout layout: a LinearLayout holding two TextViews, one to select
 * a photo and one to take a photo. inflate builds the tree and passes it to bind. bind finds both
 * views by ID and returns a binding, or throws a NullPointerException naming the first missing
 * one.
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

public final class UploadImgeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectPhoto;

  @NonNull
  public final TextView takePhoto;

  private UploadImgeDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectPhoto, @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.selectPhoto = selectPhoto;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadImgeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImgeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take suitable layout params without being attached. With
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.upload_imge_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImgeDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // select_photo is looked up before take_photo. If both are missing, only select_photo is
    // named, because the first break ends the search.
    missingId: {
      id = R.id.select_photo;
      TextView selectPhoto = rootView.findViewById(id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown after both lookups have passed.
      return new UploadImgeDialogLayoutBinding((LinearLayout) rootView, selectPhoto, takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
