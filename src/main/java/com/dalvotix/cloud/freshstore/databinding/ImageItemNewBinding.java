/*
 * Wraps the image_item_new layout. bind finds two ImageViews by ID under the root and treats the
 * root LinearLayout itself as lookPictureLl, so that field and getRoot return the same object.
 * inflate builds the tree and passes its root to bind.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ImageItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LinearLayout lookPictureLl;

  private ImageItemNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteTv,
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
  public static ImageItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; when attachToParent is true the root is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.image_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a missing view, id still holds the ID tried last, e.g. R.id.image_iv if delete_tv was
    // found but image_iv was not, and the break jumps to the error path below.
    missingId: {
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

      // No lookup is needed here; the root is cast, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout lookPictureLl = (LinearLayout) rootView;

      return new ImageItemNewBinding((LinearLayout) rootView, deleteTv, imageIv, lookPictureLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
