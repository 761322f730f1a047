/*
 * Binds the report-record screen's views to fields on ReportRecordActivity and routes taps on ten
 * of them to its single clickAction method. The constructor finds each view by id under a root
 * view and casts it to the field's type. For each clickable view it keeps a private reference, so
 * that unbind can detach that listener later. unbind may run once: it nulls the activity's fields,
 * clears every stored listener and drops the target, and a second call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ReportRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a repeated
   * unbind call is detected.
   */
  private ReportRecordActivity target;

  /**
   * Each clickable view is held in its own field so unbind can remove its click listener. Views
   * bound without a listener need no such handle.
   */
  private View viewTvArrivalDate;

  private View viewImgArrival;

  private View viewTvArrivalInterval;

  private View viewImgArrivalInterval;

  private View viewTvLogistics;

  private View viewImgLogistics;

  private View viewTvSubmit;

  private View viewImgMyPurchaseOrder;

  private View viewTvVehicle;

  private View viewAffirm;

  /**
   * Uses the window's decor view as the root, so every id below must be present in the activity's
   * content. Call it only after the layout is set, or the required lookups fail.
   */
  public ReportRecordActivity_ViewBinding(ReportRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is absent or the view has another
   * type. The message names the field, and the method where one is bound, from the description
   * string, so every listed id must exist in the layout.
   */
  public ReportRecordActivity_ViewBinding(final ReportRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_arrival_date, "field 'tv_arrival_date' and method 'clickAction'");
    target.tv_arrival_date = Utils.castView(view, R.id.tv_arrival_date, "field 'tv_arrival_date'", TextView.class);
    viewTvArrivalDate = view;
    // All ten listeners forward to the same clickAction, which must tell views apart by v.getId().
    // ButterKnife's debouncing listener ignores further taps on any debounced view until the main
    // thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrival, "field 'img_arrival' and method 'clickAction'");
    target.img_arrival = Utils.castView(view, R.id.img_arrival, "field 'img_arrival'", ImageView.class);
    viewImgArrival = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_arrival_interval, "field 'tv_arrival_interval' and method 'clickAction'");
    target.tv_arrival_interval = Utils.castView(view, R.id.tv_arrival_interval, "field 'tv_arrival_interval'", TextView.class);
    viewTvArrivalInterval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrival_interval, "field 'img_arrival_interval' and method 'clickAction'");
    target.img_arrival_interval = Utils.castView(view, R.id.img_arrival_interval, "field 'img_arrival_interval'", ImageView.class);
    viewImgArrivalInterval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tv_logistics' and method 'clickAction'");
    target.tv_logistics = Utils.castView(view, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    viewTvLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_logistics, "field 'img_logistics' and method 'clickAction'");
    target.img_logistics = Utils.castView(view, R.id.img_logistics, "field 'img_logistics'", ImageView.class);
    viewImgLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    // The four edit fields are found and cast in one step and get no click listener, so they need
    // no stored view reference.
    target.et_logistics_address = Utils.findRequiredViewAsType(source, R.id.et_logistics_address, "field 'et_logistics_address'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'clickAction'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_my_purchase_order, "field 'img_my_purchase_order' and method 'clickAction'");
    target.img_my_purchase_order = Utils.castView(view, R.id.img_my_purchase_order, "field 'img_my_purchase_order'", ImageView.class);
    viewImgMyPurchaseOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    // These text views are display-only: they are bound by id but not wired to clickAction.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.date_interval = Utils.findRequiredViewAsType(source, R.id.date_interval, "field 'date_interval'", TextView.class);
    target.logistics = Utils.findRequiredViewAsType(source, R.id.logistics, "field 'logistics'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // The layout id tv_vehicle feeds the field tvOutVehicle, and the description strings use the
    // field name. A lookup failure therefore reports 'tvOutVehicle', not the id.
    view = Utils.findRequiredView(source, R.id.tv_vehicle, "field 'tvOutVehicle' and method 'clickAction'");
    target.tvOutVehicle = Utils.castView(view, R.id.tv_vehicle, "field 'tvOutVehicle'", TextView.class);
    viewTvVehicle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    target.vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle, "field 'vehicle'", TextView.class);
    target.productAmountTotal = Utils.findRequiredViewAsType(source, R.id.product_amount_total, "field 'productAmountTotal'", TextView.class);
    target.productTotal = Utils.findRequiredViewAsType(source, R.id.product_total, "field 'productTotal'", TextView.class);
    // The view with id recyclerView must be an androidx RecyclerView. A view of any other class
    // there makes the cast throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // affirm is the last clickable view, and its reference is kept in viewAffirm for unbind.
    view = Utils.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'clickAction'");
    target.affirm = Utils.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
    viewAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before the field is cleared, so the statements below can still
    // reach the activity's fields after this.target is reset.
    ReportRecordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the field before any other work means a second unbind call hits the null check
    // above and throws, rather than touching views that were already released.
    this.target = null;

    // After this point any activity code that reads these fields sees null, so view access must
    // not happen after unbind.
    target.tv_arrival_date = null;
    target.img_arrival = null;
    target.tv_arrival_interval = null;
    target.img_arrival_interval = null;
    target.tv_logistics = null;
    target.img_logistics = null;
    target.et_logistics_address = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_remark = null;
    target.tv_submit = null;
    target.img_my_purchase_order = null;
    target.date = null;
    target.date_interval = null;
    target.logistics = null;
    target.contact = null;
    target.phone = null;
    target.tvOutVehicle = null;
    target.vehicle = null;
    target.productAmountTotal = null;
    target.productTotal = null;
    target.recyclerView = null;
    target.affirm = null;
    target.tvTotal = null;

    // Setting each listener to null breaks the link from the view back to the activity through the
    // listener. Each stored reference is then dropped.
    viewTvArrivalDate.setOnClickListener(null);
    viewTvArrivalDate = null;
    viewImgArrival.setOnClickListener(null);
    viewImgArrival = null;
    viewTvArrivalInterval.setOnClickListener(null);
    viewTvArrivalInterval = null;
    viewImgArrivalInterval.setOnClickListener(null);
    viewImgArrivalInterval = null;
    viewTvLogistics.setOnClickListener(null);
    viewTvLogistics = null;
    viewImgLogistics.setOnClickListener(null);
    viewImgLogistics = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewImgMyPurchaseOrder.setOnClickListener(null);
    viewImgMyPurchaseOrder = null;
    viewTvVehicle.setOnClickListener(null);
    viewTvVehicle = null;
    viewAffirm.setOnClickListener(null);
    viewAffirm = null;
  }
}
