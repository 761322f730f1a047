/*
 * Holds typed references to the scan screen's torch ImageView, camera SurfaceView and
 * ViewfinderView overlay, taken from one layout whose root is a ConstraintLayout. Both inflate
 * overloads create the view tree and pass it to bind, which finds each child by id and then calls
 * the private constructor. bind can also wrap a tree that was inflated elsewhere. Every field is
 * final, so a binding keeps pointing at the views it was built with.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.zxing.ViewfinderView;

public final class ActivityModularScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityModularScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTorch,
      @NonNull SurfaceView surfaceView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivTorch = ivTorch;
    this.surfaceView = surfaceView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModularScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModularScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive layout params from it, while
    // attaching happens only through the addView below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_modular_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModularScanBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just looked up, so a break leaves it naming the first child that was
    // not found.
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

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityModularScanBinding((ConstraintLayout) rootView, ivTorch, surfaceView,
          viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
