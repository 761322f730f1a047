/*
 * Wraps the bga_banner_item_image layout, whose whole content is a single ImageView root, so the
 * binding has no child fields and getRoot returns that ImageView.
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

public final class BgaBannerItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private BgaBannerItemImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaBannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaBannerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bga_banner_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaBannerItemImageBinding bind(@NonNull View rootView) {
    // No child lookups run here, so this explicit check is what reports a null root. Without it,
    // the cast below would let null through and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BgaBannerItemImageBinding((ImageView) rootView);
  }
}
