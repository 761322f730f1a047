/*
 * Gives typed access to the views of the activity_record_report layout. The inflate methods build
 * the view tree from that layout and hand its root to bind, which finds each required child by id
 * and passes all of them to the private constructor. bind can also be called on its own with a
 * root that was inflated elsewhere. Once an instance exists, every field refers to a view that was
 * found, so callers read the fields without null checks. A layout that lacks any of the ids makes
 * bind throw instead of returning a partial object, and the root must be a FrameLayout because
 * bind casts it.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.dalvotix.cloud.freshstore.R;

public final class ActivityRecordReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, and it is the
   * same object that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are set once in the constructor and never reassigned. If views are later
   * removed or replaced in the hierarchy, these fields still hold the objects found during bind.
   */
  @NonNull
  public final Button affirm;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateInterval;

  @NonNull
  public final EditText etLogisticsAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgArrival;

  @NonNull
  public final ImageView imgArrivalInterval;

  @NonNull
  public final ImageView imgLogistics;

  @NonNull
  public final ImageView imgMyPurchaseOrder;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final TextView logistics;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView productAmountTotal;

  @NonNull
  public final TextView productTotal;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartTable view class from the imported table library. bind assigns whatever view
   * carries the id table, so a view of another class under that id fails there with a
   * ClassCastException.
   */
  @NonNull
  public final SmartTable table;

  @NonNull
  public final TextView tvArrivalDate;

  @NonNull
  public final TextView tvArrivalInterval;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView vehicle;

  /**
   * Private, so the only way to get a binding is through bind, which has already checked that none
   * of these arguments is null.
   */
  private ActivityRecordReportBinding(@NonNull FrameLayout rootView, @NonNull Button affirm,
      @NonNull TextView contact, @NonNull TextView date, @NonNull TextView dateInterval,
      @NonNull EditText etLogisticsAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etRemark, @NonNull ImageView imgArrival,
      @NonNull ImageView imgArrivalInterval, @NonNull ImageView imgLogistics,
      @NonNull ImageView imgMyPurchaseOrder, @NonNull ImageView imgVehicle,
      @NonNull TextView logistics, @NonNull TextView phone, @NonNull TextView productAmountTotal,
      @NonNull TextView productTotal, @NonNull RecyclerView recyclerView,
      @NonNull SmartTable table, @NonNull TextView tvArrivalDate,
      @NonNull TextView tvArrivalInterval, @NonNull TextView tvLogistics,
      @NonNull TextView tvSubmit, @NonNull TextView tvTotal, @NonNull TextView tvVehicle,
      @NonNull TextView vehicle) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.contact = contact;
    this.date = date;
    this.dateInterval = dateInterval;
    this.etLogisticsAddress = etLogisticsAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.imgArrival = imgArrival;
    this.imgArrivalInterval = imgArrivalInterval;
    this.imgLogistics = imgLogistics;
    this.imgMyPurchaseOrder = imgMyPurchaseOrder;
    this.imgVehicle = imgVehicle;
    this.logistics = logistics;
    this.phone = phone;
    this.productAmountTotal = productAmountTotal;
    this.productTotal = productTotal;
    this.recyclerView = recyclerView;
    this.table = table;
    this.tvArrivalDate = tvArrivalDate;
    this.tvArrivalInterval = tvArrivalInterval;
    this.tvLogistics = tvLogistics;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
    this.tvVehicle = tvVehicle;
    this.vehicle = vehicle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind cast, not a copy, so changes made through it act on
    // the live hierarchy.
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater ignores the root's
   * layout_ attributes and attaches nothing, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityRecordReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so LayoutInflater returns
    // the layout's own root rather than parent. Passing parent still turns the root's layout_
    // attributes into parameters for that parent type.
    @NonNull View root = inflater.inflate(R.layout.activity_record_report, parent, false);
    // Attaching is done by hand afterwards. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only once the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants and returns the first match. When an
   * id occurs more than once in the subtree, the first one found is the one stored.
   */
  @NonNull
  public static ActivityRecordReportBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each step stores the id, fetches the view and, on null, leaves this labelled block at once,
    // skipping the constructor call. The checks run in a fixed order, so only the first missing id
    // is reported.
    missingId: {
      // Example: a layout with affirm, contact and date but no date_interval passes three checks.
      // The fourth then breaks out with id equal to R.id.date_interval, and the later lookups
      // never run.
      id = R.id.affirm;
      Button affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_interval;
      TextView dateInterval = rootView.findViewById(id);
      if (dateInterval == null) {
        break missingId;
      }

      id = R.id.et_logistics_address;
      EditText etLogisticsAddress = rootView.findViewById(id);
      if (etLogisticsAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_arrival;
      ImageView imgArrival = rootView.findViewById(id);
      if (imgArrival == null) {
        break missingId;
      }

      id = R.id.img_arrival_interval;
      ImageView imgArrivalInterval = rootView.findViewById(id);
      if (imgArrivalInterval == null) {
        break missingId;
      }

      id = R.id.img_logistics;
      ImageView imgLogistics = rootView.findViewById(id);
      if (imgLogistics == null) {
        break missingId;
      }

      id = R.id.img_my_purchase_order;
      ImageView imgMyPurchaseOrder = rootView.findViewById(id);
      if (imgMyPurchaseOrder == null) {
        break missingId;
      }

      id = R.id.img_vehicle;
      ImageView imgVehicle = rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.logistics;
      TextView logistics = rootView.findViewById(id);
      if (logistics == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.product_amount_total;
      TextView productAmountTotal = rootView.findViewById(id);
      if (productAmountTotal == null) {
        break missingId;
      }

      id = R.id.product_total;
      TextView productTotal = rootView.findViewById(id);
      if (productTotal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTable table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_arrival_date;
      TextView tvArrivalDate = rootView.findViewById(id);
      if (tvArrivalDate == null) {
        break missingId;
      }

      id = R.id.tv_arrival_interval;
      TextView tvArrivalInterval = rootView.findViewById(id);
      if (tvArrivalInterval == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = rootView.findViewById(id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.vehicle;
      TextView vehicle = rootView.findViewById(id);
      if (vehicle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is cast to FrameLayout only here,
      // so a root of another type fails with a ClassCastException rather than the missing-view
      // error.
      return new ActivityRecordReportBinding((FrameLayout) rootView, affirm, contact, date,
          dateInterval, etLogisticsAddress, etName, etPhone, etRemark, imgArrival,
          imgArrivalInterval, imgLogistics, imgMyPurchaseOrder, imgVehicle, logistics, phone,
          productAmountTotal, productTotal, recyclerView, table, tvArrivalDate, tvArrivalInterval,
          tvLogistics, tvSubmit, tvTotal, tvVehicle, vehicle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, ending in
    // id/date_interval for the example above. It throws Resources.NotFoundException if the id is
    // not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever receiving a binding with an empty field. The message
    // carries the readable resource name rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
