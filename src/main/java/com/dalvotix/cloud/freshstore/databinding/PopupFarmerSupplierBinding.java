/*
 * Binds the popup_farmer_supplier layout to public final fields: a LinearLayout root with a
 * confirm text, a content block, five EditText inputs for dates and farmer details, a FrameLayout
 * and a remark text. inflate builds the tree detached, adds it to parent only when asked and hands
 * it to bind. bind finds nine children by id in a fixed order and stops at the first missing one,
 * naming it in a NullPointerException. The remaining field, llPopupFarmer, is the root itself and
 * needs no lookup. A binding is therefore created only when every listed view was found.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class PopupFarmerSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyCheckSureTv;

  @NonNull
  public final LinearLayout checkContentLl;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etFarmerId;

  @NonNull
  public final EditText etFarmerName;

  @NonNull
  public final EditText etFarmerPhone;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final FrameLayout flPopupFarmer;

  /**
   * Points at the same LinearLayout as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout llPopupFarmer;

  @NonNull
  public final TextView remarkTv;

  private PopupFarmerSupplierBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyCheckSureTv, @NonNull LinearLayout checkContentLl,
      @NonNull EditText etEndDate, @NonNull EditText etFarmerId, @NonNull EditText etFarmerName,
      @NonNull EditText etFarmerPhone, @NonNull EditText etStartDate,
      @NonNull FrameLayout flPopupFarmer, @NonNull LinearLayout llPopupFarmer,
      @NonNull TextView remarkTv) {
    this.rootView = rootView;
    this.applyCheckSureTv = applyCheckSureTv;
    this.checkContentLl = checkContentLl;
    this.etEndDate = etEndDate;
    this.etFarmerId = etFarmerId;
    this.etFarmerName = etFarmerName;
    this.etFarmerPhone = etFarmerPhone;
    this.etStartDate = etStartDate;
    this.flPopupFarmer = flPopupFarmer;
    this.llPopupFarmer = llPopupFarmer;
    this.remarkTv = remarkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFarmerSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFarmerSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params suited to parent. addView
    // below then attaches it, and throws if the flag is true while parent is null.
    View root = inflater.inflate(R.layout.popup_farmer_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFarmerSupplierBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Order matters only for the message. For example, if both apply_check_sure_tv and remark_tv
      // are absent, the block breaks at the first and reports apply_check_sure_tv.
      id = R.id.apply_check_sure_tv;
      TextView applyCheckSureTv = rootView.findViewById(id);
      if (applyCheckSureTv == null) {
        break missingId;
      }

      id = R.id.check_content_ll;
      LinearLayout checkContentLl = rootView.findViewById(id);
      if (checkContentLl == null) {
        break missingId;
      }

      id = R.id.et_end_date;
      EditText etEndDate = rootView.findViewById(id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.et_farmer_id;
      EditText etFarmerId = rootView.findViewById(id);
      if (etFarmerId == null) {
        break missingId;
      }

      id = R.id.et_farmer_name;
      EditText etFarmerName = rootView.findViewById(id);
      if (etFarmerName == null) {
        break missingId;
      }

      id = R.id.et_farmer_phone;
      EditText etFarmerPhone = rootView.findViewById(id);
      if (etFarmerPhone == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      EditText etStartDate = rootView.findViewById(id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.fl_popup_farmer;
      FrameLayout flPopupFarmer = rootView.findViewById(id);
      if (flPopupFarmer == null) {
        break missingId;
      }

      // No id is assigned for this step because nothing is searched for. A root of the wrong type
      // throws ClassCastException here rather than the missing-view exception.
      LinearLayout llPopupFarmer = (LinearLayout) rootView;

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as llPopupFarmer.
      return new PopupFarmerSupplierBinding((LinearLayout) rootView, applyCheckSureTv,
          checkContentLl, etEndDate, etFarmerId, etFarmerName, etFarmerPhone, etStartDate,
          flPopupFarmer, llPopupFarmer, remarkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
