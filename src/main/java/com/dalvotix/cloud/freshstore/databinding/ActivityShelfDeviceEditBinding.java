/*
 * Holds typed references to the views of the activity_shelf_device_edit layout, so callers can
 * reach them without repeated lookups. An instance comes from inflate, which builds the layout
 * from resources and hands its root to bind, or from a direct call to bind on a root view inflated
 * elsewhere. bind looks up all eighteen child views by ID in a fixed order and stops at the first
 * one it cannot find, so a returned binding has every field set. All fields are final and are
 * assigned once, in the private constructor.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityShelfDeviceEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root is reached the same way as in any
   * other ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyRecord;

  @NonNull
  public final TextView btnCarrier;

  @NonNull
  public final TextView btnShelf;

  @NonNull
  public final TextView carrier;

  @NonNull
  public final TextView carrierNums;

  @NonNull
  public final ConstraintLayout constraintApplyRecord;

  @NonNull
  public final ConstraintLayout constraintCarrier;

  @NonNull
  public final ConstraintLayout constraintDeviceType;

  @NonNull
  public final TextView deviceType;

  /**
   * The only EditText among the bound views; the others are TextViews, layout containers or the
   * RecyclerView.
   */
  @NonNull
  public final EditText etCarrierNum;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddShelf;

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

  private ActivityShelfDeviceEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyRecord, @NonNull TextView btnCarrier, @NonNull TextView btnShelf,
      @NonNull TextView carrier, @NonNull TextView carrierNums,
      @NonNull ConstraintLayout constraintApplyRecord, @NonNull ConstraintLayout constraintCarrier,
      @NonNull ConstraintLayout constraintDeviceType, @NonNull TextView deviceType,
      @NonNull EditText etCarrierNum, @NonNull LinearLayout llSetting,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAddShelf,
      @NonNull TextView tvApplyStatus, @NonNull TextView tvGroup, @NonNull TextView tvLarge,
      @NonNull TextView tvMiddle, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.applyRecord = applyRecord;
    this.btnCarrier = btnCarrier;
    this.btnShelf = btnShelf;
    this.carrier = carrier;
    this.carrierNums = carrierNums;
    this.constraintApplyRecord = constraintApplyRecord;
    this.constraintCarrier = constraintCarrier;
    this.constraintDeviceType = constraintDeviceType;
    this.deviceType = deviceType;
    this.etCarrierNum = etCarrierNum;
    this.llSetting = llSetting;
    this.recyclerView = recyclerView;
    this.rlAddShelf = rlAddShelf;
    this.tvApplyStatus = tvApplyStatus;
    this.tvGroup = tvGroup;
    this.tvLarge = tvLarge;
    this.tvMiddle = tvMiddle;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelfDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelfDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to compute layout
    // parameters. If it were true, inflate would return the parent, and bind would then receive
    // the parent instead of the inflated layout.
    View root = inflater.inflate(R.layout.activity_shelf_device_edit, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelfDeviceEditBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break this variable still holds the ID of
    // the view that was not found.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception
    // below; the return inside the block is the only way to succeed.
    missingId: {
      id = R.id.apply_record;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared local type, so a view with this ID but a different class throws
      // ClassCastException instead of reaching the missing-ID error.
      TextView applyRecord = rootView.findViewById(id);
      if (applyRecord == null) {
        break missingId;
      }

      id = R.id.btn_carrier;
      TextView btnCarrier = rootView.findViewById(id);
      if (btnCarrier == null) {
        break missingId;
      }

      id = R.id.btn_shelf;
      TextView btnShelf = rootView.findViewById(id);
      if (btnShelf == null) {
        break missingId;
      }

      id = R.id.carrier;
      TextView carrier = rootView.findViewById(id);
      if (carrier == null) {
        break missingId;
      }

      id = R.id.carrier_nums;
      TextView carrierNums = rootView.findViewById(id);
      if (carrierNums == null) {
        break missingId;
      }

      id = R.id.constraint_apply_record;
      ConstraintLayout constraintApplyRecord = rootView.findViewById(id);
      if (constraintApplyRecord == null) {
        break missingId;
      }

      id = R.id.constraint_carrier;
      ConstraintLayout constraintCarrier = rootView.findViewById(id);
      if (constraintCarrier == null) {
        break missingId;
      }

      id = R.id.constraint_device_type;
      ConstraintLayout constraintDeviceType = rootView.findViewById(id);
      if (constraintDeviceType == null) {
        break missingId;
      }

      id = R.id.device_type;
      TextView deviceType = rootView.findViewById(id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.et_carrier_num;
      EditText etCarrierNum = rootView.findViewById(id);
      if (etCarrierNum == null) {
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

      id = R.id.rl_add_shelf;
      RelativeLayout rlAddShelf = rootView.findViewById(id);
      if (rlAddShelf == null) {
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

      // The checks run in declaration order, so when several views are absent only the first one
      // is reported. For example, if both tv_group and tv_shop are missing, the message names
      // tv_group.
      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so the layout's top-level element must be a
      // LinearLayout or this line throws ClassCastException.
      return new ActivityShelfDeviceEditBinding((LinearLayout) rootView, applyRecord, btnCarrier,
          btnShelf, carrier, carrierNums, constraintApplyRecord, constraintCarrier,
          constraintDeviceType, deviceType, etCarrierNum, llSetting, recyclerView, rlAddShelf,
          tvApplyStatus, tvGroup, tvLarge, tvMiddle, tvShop);
    }
    // getResourceName turns the stored int ID back into its full name, in the form
    // package:id/tv_shop, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at binding time, and never produces a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
