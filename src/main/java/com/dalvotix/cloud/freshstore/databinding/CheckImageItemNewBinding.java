/*
 * Wraps the check_image_item_new layout: its root FrameLayout, exposed both through getRoot and as
 * checkImgeLl, and one text view, check_num_tv. Both inflate overloads end in bind, which checks
 * that the text view exists and throws a NullPointerException naming its id if it does not.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class CheckImageItemNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout checkImgeLl;

  @NonNull
  public final TextView checkNumTv;

  private CheckImageItemNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout checkImgeLl,
      @NonNull TextView checkNumTv) {
    this.rootView = rootView;
    this.checkImgeLl = checkImgeLl;
    this.checkNumTv = checkNumTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckImageItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckImageItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root is added to parent only by the addView below, and
    // only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.check_image_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckImageItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if check_num_tv is also absent.
      FrameLayout checkImgeLl = (FrameLayout) rootView;

      id = R.id.check_num_tv;
      TextView checkNumTv = rootView.findViewById(R.id.check_num_tv);
      if (checkNumTv == null) {
        break missingId;
      }

      return new CheckImageItemNewBinding((FrameLayout) rootView, checkImgeLl, checkNumTv);
    }
    // Only reached by the break above, where id holds the check_num_tv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
