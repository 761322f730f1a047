/*
 * Binds the tv_vehicle_rg layout, whose only view is a CheckedTextView root, so the binding can
 * read and set that view's checked state. The root is exposed both through getRoot and as tvTag.
 * bind checks for null and casts, with no child lookups.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class TvVehicleRgBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tvTag;

  private TvVehicleRgBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvVehicleRgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvVehicleRgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_vehicle_rg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvVehicleRgBinding bind(@NonNull View rootView) {
    // Guards a null argument despite the non-null annotation, so the failure names rootView rather
    // than surfacing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView tvTag = (CheckedTextView) rootView;

    // One CheckedTextView fills both fields. A root element of another type throws
    // ClassCastException at the cast above.
    return new TvVehicleRgBinding(tvTag, tvTag);
  }
}
