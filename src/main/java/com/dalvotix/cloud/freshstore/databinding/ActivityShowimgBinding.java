/*
 * Binds the activity_showimg layout, whose root is a RelativeLayout, to an ImageViewPager and a
 * number TextView. bind looks up these two child views by ID and uses the root itself as
 * rlRootShowIm. It throws NullPointerException naming the first ID that is missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.view.ImageViewPager;

public final class ActivityShowimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewPager ivpImg;

  /**
   * The same object as the private rootView, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final RelativeLayout rlRootShowIm;

  @NonNull
  public final TextView tvNumber;

  private ActivityShowimgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewPager ivpImg, @NonNull RelativeLayout rlRootShowIm,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivpImg = ivpImg;
    this.rlRootShowIm = rlRootShowIm;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated view itself; attaching to parent is a separate
    // step.
    View root = inflater.inflate(R.layout.activity_showimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowimgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivp_img;
      ImageViewPager ivpImg = rootView.findViewById(id);
      if (ivpImg == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills this role, so id is left unchanged. If the
      // root is not a RelativeLayout, this cast throws ClassCastException before tv_number is
      // checked.
      RelativeLayout rlRootShowIm = (RelativeLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivityShowimgBinding((RelativeLayout) rootView, ivpImg, rlRootShowIm, tvNumber);
    }
    // Only the two looked-up IDs can reach this line, so the message names either ivp_img or
    // tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
