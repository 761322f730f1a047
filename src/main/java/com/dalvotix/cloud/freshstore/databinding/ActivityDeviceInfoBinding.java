/*
 * Binds the activity_device_info layout: inflate builds the tree and passes its root to bind,
 * which finds each required child by id and only then builds the object, so every public field is
 * non-null. The first absent id aborts binding with an exception naming it. The instance holds
 * only final view references fixed at bind time.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Fields are assigned once in the constructor and are not refreshed if the view tree changes
 * afterwards.
 */
public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView applyRecord;

  @NonNull
  public final ConstraintLayout constraintApplyRecord;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvLarge;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvShop;

  /**
   * Private; bind is its only caller and supplies the views only after all nine lookups succeed.
   */
  private ActivityDeviceInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView applyRecord, @NonNull ConstraintLayout constraintApplyRecord,
      @NonNull LinearLayout llSetting, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvApplyStatus, @NonNull TextView tvGroup, @NonNull TextView tvLarge,
      @NonNull TextView tvMiddle, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.applyRecord = applyRecord;
    this.constraintApplyRecord = constraintApplyRecord;
    this.llSetting = llSetting;
    this.recyclerView = recyclerView;
    this.tvApplyStatus = tvApplyStatus;
    this.tvGroup = tvGroup;
    this.tvLarge = tvLarge;
    this.tvMiddle = tvMiddle;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters and the returned view is
    // the layout root; addView attaches it afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in alphabetical order of id name, so with both tv_group and tv_shop absent,
    // tv_group is checked first and is the one reported.
    missingId: {
      id = R.id.apply_record;
      TextView applyRecord = rootView.findViewById(id);
      if (applyRecord == null) {
        break missingId;
      }

      id = R.id.constraint_apply_record;
      ConstraintLayout constraintApplyRecord = rootView.findViewById(id);
      if (constraintApplyRecord == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = rootView.findViewById(id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_large;
      TextView tvLarge = rootView.findViewById(id);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a NestedScrollView or the
      // cast throws ClassCastException.
      return new ActivityDeviceInfoBinding((NestedScrollView) rootView, applyRecord,
          constraintApplyRecord, llSetting, recyclerView, tvApplyStatus, tvGroup, tvLarge,
          tvMiddle, tvShop);
    }
    // The numeric id is turned into its full resource name so the exception message names the
    // missing layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
