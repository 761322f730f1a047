/*
 * Binds the activity_estimate_sheet_list layout: two RadioButtons and an image view under a
 * FrameLayout root. Bind checks the three IDs in order and throws on the first one missing. The
 * binding holds no RadioGroup, so any checked state must be read from each button itself.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityEstimateSheetListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton btnPutong;

  @NonNull
  public final RadioButton btnTeshu;

  @NonNull
  public final ImageView ivAdd;

  private ActivityEstimateSheetListBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton btnPutong, @NonNull RadioButton btnTeshu, @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.btnPutong = btnPutong;
    this.btnTeshu = btnTeshu;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstimateSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the FrameLayout root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstimateSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only supplies layout params. A null
    // parent with attachToParent set to true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_estimate_sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_putong, then btn_teshu, then iv_add. For example, if only iv_add is missing, both
   * radio lookups succeed and the message ends with iv_add's resource name.
   */
  @NonNull
  public static ActivityEstimateSheetListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.btn_putong;
      RadioButton btnPutong = rootView.findViewById(id);
      if (btnPutong == null) {
        break missingId;
      }

      id = R.id.btn_teshu;
      RadioButton btnTeshu = rootView.findViewById(id);
      if (btnTeshu == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // Requires a FrameLayout root. Any other root type throws ClassCastException after all three
      // lookups pass.
      return new ActivityEstimateSheetListBinding((FrameLayout) rootView, btnPutong, btnTeshu,
          ivAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
