/*
 * Binds the views of the dialog_province_vehicle layout: three WheelView columns inside
 * optionspicker, a count row with add, minus and an EditText, and text views for cancel, choose,
 * complete and vehicle. inflate creates the layout and passes its root to bind. bind resolves
 * thirteen child IDs in order and throws a NullPointerException naming the first missing one.
 * llVehicle is the root view itself, not a child, so bind takes it from the root instead of
 * searching for it.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview2.lib.WheelView;
import com.dalvotix.cloud.freshstore.R;

public final class DialogProvinceVehicleBinding implements ViewBinding {
  /**
   * Root cast to LinearLayout in bind; it is the same object that llVehicle holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout llCount;

  /**
   * Refers to the root, not a separate child, so anything done to it is done to the view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llVehicle;

  /**
   * options1 to options3 are the pickerview2 WheelView class; each looked-up view must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Receives the root twice, as rootView and as llVehicle; bind passes the same object for both.
   */
  private DialogProvinceVehicleBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llVehicle,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvAdd, @NonNull TextView tvCancel,
      @NonNull TextView tvChoose, @NonNull TextView tvComplete, @NonNull TextView tvCount,
      @NonNull TextView tvMinus, @NonNull TextView tvVehicle) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.llCount = llCount;
    this.llVehicle = llVehicle;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvChoose = tvChoose;
    this.tvComplete = tvComplete;
    this.tvCount = tvCount;
    this.tvMinus = tvMinus;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProvinceVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProvinceVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_province_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves IDs from et_num to tv_vehicle; e.g. if options2 is absent, et_num, ll_count and
   * options1 resolve, id ends at R.id.options2 and that name is reported.
   */
  @NonNull
  public static DialogProvinceVehicleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    missingId: {
      id = R.id.et_num;
      EditText etNum = rootView.findViewById(R.id.et_num);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(R.id.ll_count);
      if (llCount == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is cast directly, so a non-LinearLayout root
      // throws ClassCastException at this point, before the later lookups run and before any
      // missing-view error for later IDs.
      LinearLayout llVehicle = (LinearLayout) rootView;

      id = R.id.options1;
      WheelView options1 = rootView.findViewById(R.id.options1);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(R.id.options2);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(R.id.options3);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(R.id.optionspicker);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(R.id.tv_choose);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = rootView.findViewById(R.id.tv_minus);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = rootView.findViewById(R.id.tv_vehicle);
      if (tvVehicle == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as llVehicle, so both fields and
      // getRoot share it.
      return new DialogProvinceVehicleBinding((LinearLayout) rootView, etNum, llCount, llVehicle,
          options1, options2, options3, optionspicker, tvAdd, tvCancel, tvChoose, tvComplete,
          tvCount, tvMinus, tvVehicle);
    }
    // Names the first missing ID in the order above; llVehicle is never the one reported since it
    // is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
