/*
 * Binds the market_task_photo_view layout: a LinearLayout root with a title TextView, a subtitle
 * TextView and a GridPhotoView. bind checks them in field order and throws a NullPointerException
 * naming the first missing ID. MarketTaskDetailPageBinding builds five of these, one per included
 * section, by calling bind on each section's root.
 */
package com.dalvotix.freshstore.markettask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.baseui.gridPhotoView.GridPhotoView;
import com.dalvotix.freshstore.markettask.R;

public final class MarketTaskPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPhotoSubTitle;

  /**
   * Typed as GridPhotoView, so the view with this ID must be that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final GridPhotoView chooseGridPhotoView;

  @NonNull
  public final TextView photoSelectTitle;

  private MarketTaskPhotoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPhotoSubTitle, @NonNull GridPhotoView chooseGridPhotoView,
      @NonNull TextView photoSelectTitle) {
    this.rootView = rootView;
    this.addPhotoSubTitle = addPhotoSubTitle;
    this.chooseGridPhotoView = chooseGridPhotoView;
    this.photoSelectTitle = photoSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketTaskPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketTaskPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.market_task_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketTaskPhotoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.addPhotoSubTitle;
      TextView addPhotoSubTitle = rootView.findViewById(id);
      if (addPhotoSubTitle == null) {
        break missingId;
      }

      id = R.id.chooseGridPhotoView;
      GridPhotoView chooseGridPhotoView = rootView.findViewById(id);
      if (chooseGridPhotoView == null) {
        break missingId;
      }

      id = R.id.photoSelectTitle;
      TextView photoSelectTitle = rootView.findViewById(id);
      if (photoSelectTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new MarketTaskPhotoViewBinding((LinearLayout) rootView, addPhotoSubTitle,
          chooseGridPhotoView, photoSelectTitle);
    }
    // For a missing chooseGridPhotoView, the message ends in id/chooseGridPhotoView, and
    // photoSelectTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
