/*
 * Binds the view_custom_header layout: a LinearLayout root containing a BGABanner carousel.
 * inflate builds the tree and hands it to bind. bind looks up the banner by ID and returns a
 * binding holding the root and the banner, or throws if the banner is absent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dalvotix.cloud.freshstore.R;

public final class ViewCustomHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner banner;

  private ViewCustomHeaderBinding(@NonNull LinearLayout rootView, @NonNull BGABanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomHeaderBinding bind(@NonNull View rootView) {
    // The banner is the only required view, so it is checked directly. The view with this ID must
    // be a BGABanner or a subclass of it, or the assignment throws ClassCastException.
    BGABanner banner = rootView.findViewById(R.id.banner);
    if (banner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the banner was found. The root cast also requires the layout's root
    // element to be a LinearLayout.
    return new ViewCustomHeaderBinding((LinearLayout) rootView, banner);
  }
}
