/*
 * Wraps a layout whose only bound view is its PhotoView root, so the binding holds one object
 * under two names: the private root returned by getRoot and the public photoView field.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.dalvotix.vender.outSource.R;

public final class PromoterItemImageShowBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  private PromoterItemImageShowBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoterItemImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoterItemImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promoter_item_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoterItemImageShowBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException with the message rootView. There are no child
    // lookups, so the only other failure is the cast below, which throws ClassCastException when
    // the root is not a PhotoView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PhotoView photoView = (PhotoView) rootView;

    return new PromoterItemImageShowBinding((PhotoView) rootView, photoView);
  }
}
