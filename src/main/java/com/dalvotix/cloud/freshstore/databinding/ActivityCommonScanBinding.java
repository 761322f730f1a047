/*
 * Wraps the activity_common_scan layout so code can reach its torch image, camera SurfaceView,
 * scanner input text and ViewfinderView as typed fields instead of repeated lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds each child by id
 * and calls the private constructor only when all four are present. A missing child stops
 * construction with an exception naming that id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.zxing.ViewfinderView;

public final class ActivityCommonScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvScannerInput;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityCommonScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTorch, @NonNull SurfaceView surfaceView,
      @NonNull TextView tvScannerInput, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivTorch = ivTorch;
    this.surfaceView = surfaceView;
    this.tvScannerInput = tvScannerInput;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false still lets the parent turn the root's layout
    // attributes into LayoutParams, while the returned view stays the layout's own root rather
    // than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_common_scan, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonScanBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first absent view;
    // e.g. if tv_scanner_input is missing, the torch and surface lookups succeed and the message
    // ends with that resource's full name.
    missingId: {
      id = R.id.ivTorch;
      ImageView ivTorch = rootView.findViewById(id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_scanner_input;
      TextView tvScannerInput = rootView.findViewById(id);
      if (tvScannerInput == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCommonScanBinding((ConstraintLayout) rootView, ivTorch, surfaceView,
          tvScannerInput, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
