/*
 * Binds the dialog_download_app_layout resource, a FrameLayout root holding a ProgressBar and a
 * TextView, to final fields. inflate builds the tree, and bind checks both ids before the private
 * constructor runs, so a constructed binding never holds a null field.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class DialogDownloadAppLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvCurProgress;

  private DialogDownloadAppLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbDownload, @NonNull TextView tvCurProgress) {
    this.rootView = rootView;
    this.pbDownload = pbDownload;
    this.tvCurProgress = tvCurProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root, so its layout_ attributes
   * stay unapplied until the caller adds it somewhere.
   */
  @NonNull
  public static DialogDownloadAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView rather than the inflater, so bind gets the FrameLayout root
    // even when a parent is passed. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadAppLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // pb_download is checked before tv_cur_progress, so if both are absent the message names
    // pb_download only.
    missingId: {
      id = R.id.pb_download;
      ProgressBar pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_cur_progress;
      TextView tvCurProgress = rootView.findViewById(id);
      if (tvCurProgress == null) {
        break missingId;
      }

      return new DialogDownloadAppLayoutBinding((FrameLayout) rootView, pbDownload, tvCurProgress);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
