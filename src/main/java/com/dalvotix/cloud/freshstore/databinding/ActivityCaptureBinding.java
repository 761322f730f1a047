/*
 * Binds the views of the activity_capture layout, a SurfaceView, a TextView and a ViewfinderView,
 * under a FrameLayout root. inflate builds the tree and passes it to bind, which looks up the
 * three ids in turn. bind throws a NullPointerException naming the first id it cannot find; the
 * private constructor runs only when all three are present.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.user.scanner.view.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView scannerInputTxt;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityCaptureBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView previewView,
      @NonNull TextView scannerInputTxt, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.scannerInputTxt = scannerInputTxt;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, a null parent makes addView throw. The inflater itself is never
   * asked to attach, so the root is added exactly once.
   */
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(R.id.preview_view);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanner_input_txt;
      TextView scannerInputTxt = rootView.findViewById(R.id.scanner_input_txt);
      if (scannerInputTxt == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(R.id.viewfinder_view);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top view must be a FrameLayout or this
      // throws ClassCastException.
      return new ActivityCaptureBinding((FrameLayout) rootView, previewView, scannerInputTxt,
          viewfinderView);
    }
    // Reached only through a break, with id left at the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
