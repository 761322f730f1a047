/*
 * Binds the loading_layer layout. bind takes the RelativeLayout root as loadingRoot, then looks up
 * the progress wheel, the text and the LinearLayout named view, in that order. inflate builds the
 * tree and hands its root to bind, and the first ID not found is reported in the thrown exception.
 */
package com.yh.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.R;
import com.yh.base.view.ProgressWheel;

public final class LoadingLayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingRoot;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout view;

  private LoadingLayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingRoot, @NonNull ProgressWheel progress,
      @NonNull TextView text, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.loadingRoot = loadingRoot;
    this.progress = progress;
    this.text = text;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type throws
      // ClassCastException even when all three children exist.
      RelativeLayout loadingRoot = (RelativeLayout) rootView;

      // id is set before each findViewById. If text is missing, id still equals R.id.text when the
      // block is left, so the message names that resource.
      id = R.id.progress;
      ProgressWheel progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new LoadingLayerBinding((RelativeLayout) rootView, loadingRoot, progress, text, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
