/*
 * Binds the activity_estimate_sheet_details layout, whose root is a ScrollView, to two image
 * views, two text views and a LinearLayout. Both inflate overloads end in bind. Bind checks the
 * five IDs in order and either returns a fully populated binding or throws, naming the first ID it
 * could not find. Field types follow the views actually found, not their name prefixes.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityEstimateSheetDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivProductPhoto;

  @NonNull
  public final TextView lableTitle0;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvEndFlag;

  /**
   * Typed as ImageView to match the view under tv_product_img. The tv prefix does not make it a
   * TextView, and casting it to one would fail.
   */
  @NonNull
  public final ImageView tvProductImg;

  private ActivityEstimateSheetDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivProductPhoto, @NonNull TextView lableTitle0,
      @NonNull LinearLayout llContent, @NonNull TextView tvEndFlag,
      @NonNull ImageView tvProductImg) {
    this.rootView = rootView;
    this.ivProductPhoto = ivProductPhoto;
    this.lableTitle0 = lableTitle0;
    this.llContent = llContent;
    this.tvEndFlag = tvEndFlag;
    this.tvProductImg = tvProductImg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstimateSheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstimateSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating detached, so the returned root is the ScrollView
    // even when a parent is given. A null parent with attachToParent set to true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_estimate_sheet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_product_photo, lable_title0, ll_content, tv_end_flag and tv_product_img in that
   * order. The ID lable_title0 must match the layout's spelling exactly, or the lookup returns
   * null and bind throws naming it.
   */
  @NonNull
  public static ActivityEstimateSheetDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.iv_product_photo;
      ImageView ivProductPhoto = rootView.findViewById(id);
      if (ivProductPhoto == null) {
        break missingId;
      }

      id = R.id.lable_title0;
      TextView lableTitle0 = rootView.findViewById(id);
      if (lableTitle0 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_end_flag;
      TextView tvEndFlag = rootView.findViewById(id);
      if (tvEndFlag == null) {
        break missingId;
      }

      id = R.id.tv_product_img;
      ImageView tvProductImg = rootView.findViewById(id);
      if (tvProductImg == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView. A different root type throws ClassCastException
      // here, after all lookups succeed.
      return new ActivityEstimateSheetDetailsBinding((ScrollView) rootView, ivProductPhoto,
          lableTitle0, llContent, tvEndFlag, tvProductImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
