/*
 * View binding for modular_image_view_item: a LinearLayout root holding one PhotoView, exposed as
 * imageIv. inflate builds the view unattached, adds it to the parent only if asked, and returns
 * what bind returns. bind throws a NullPointerException with the resource name when image_iv is
 * absent. LookPictcureAdapter inflates the same layout directly and finds image_iv itself rather
 * than using this class.
 */
package com.dalvotix.freshstore.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.dalvotix.freshstore.baseui.R;

public final class ModularImageViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView imageIv;

  private ModularImageViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView imageIv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModularImageViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModularImageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modular_image_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModularImageViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.image_iv;
      // findViewById infers PhotoView from the assignment, so a view of another class under this
      // id would throw ClassCastException.
      PhotoView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      return new ModularImageViewItemBinding((LinearLayout) rootView, imageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
