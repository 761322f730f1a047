/*
 * Connects ReportConfirmActivity's view fields and its two click handlers to views under a root
 * view, following ButterKnife's Unbinder contract. The constructor looks up and type-checks each
 * id and stores it on the target. It then installs debouncing listeners on three views: the
 * freight view calls freighClick, while modify and submit both call clickAction, which tells them
 * apart by id. unbind() clears the target's fields and those listeners, and only the first call
 * succeeds.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.widget.MoreListView;

public class ReportConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). That null is what makes a second unbind() throw.
   */
  private ReportConfirmActivity target;

  /**
   * Kept only so unbind() can remove this listener. The same holds for the other two click views
   * below.
   */
  private View modifyClickView;

  private View reportSubmitClickView;

  private View freightClickView;

  public ReportConfirmActivity_ViewBinding(ReportConfirmActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ReportConfirmActivity_ViewBinding(final ReportConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is missing or the view is not of the given class, and
    // names the field in the message.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_project_group = Utils.findRequiredViewAsType(source, R.id.tv_project_group, "field 'tv_project_group'", TextView.class);
    target.tv_num_pack = Utils.findRequiredViewAsType(source, R.id.tv_num_pack, "field 'tv_num_pack'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_production_place = Utils.findRequiredViewAsType(source, R.id.tv_production_place, "field 'tv_production_place'", TextView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_arrival_time = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'tv_arrival_time'", TextView.class);
    target.tv_logistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    target.tv_logistics_address = Utils.findRequiredViewAsType(source, R.id.tv_logistics_address, "field 'tv_logistics_address'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tvVehicle'", TextView.class);
    target.extMoreMlv = Utils.findRequiredViewAsType(source, R.id.ext_more_mlv, "field 'extMoreMlv'", MoreListView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_price_total = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tv_price_total'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The freight view is found once, cast for the tvFreight field and given the listener, so the
    // field and the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.tv_freight, "field 'tvFreight' and method 'freighClick'");
    target.tvFreight = Utils.castView(view, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    freightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.freighClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tv_modify' and method 'clickAction'");
    target.tv_modify = Utils.castView(view, R.id.tv_modify, "field 'tv_modify'", TextView.class);
    modifyClickView = view;
    // The listener is debounced, so a rapid repeat tap does not call clickAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    // Submit shares clickAction with modify, and the handler's switch on getId() picks the branch.
    view = Utils.findRequiredView(source, R.id.tv_report_submit, "field 'tv_report_submit' and method 'clickAction'");
    target.tv_report_submit = Utils.castView(view, R.id.tv_report_submit, "field 'tv_report_submit'", TextView.class);
    reportSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call fails on the check above.
    this.target = null;

    // Nulling these fields drops the activity's references to the views of its layout.
    target.tv_product_name = null;
    target.tv_project_group = null;
    target.tv_num_pack = null;
    target.tv_amount = null;
    target.tv_production_place = null;
    target.tv_product_title = null;
    target.tv_location = null;
    target.tv_arrival_time = null;
    target.tv_logistics = null;
    target.tv_logistics_address = null;
    target.tv_contact = null;
    target.tvVehicle = null;
    target.extMoreMlv = null;
    target.tv_remark = null;
    target.tv_total_amount = null;
    target.tv_price_total = null;
    target.recyclerView = null;
    target.tvFreight = null;
    target.tv_modify = null;
    target.tv_report_submit = null;

    // Removing each listener drops the anonymous class's hold on the activity.
    freightClickView.setOnClickListener(null);
    freightClickView = null;
    modifyClickView.setOnClickListener(null);
    modifyClickView = null;
    reportSubmitClickView.setOnClickListener(null);
    reportSubmitClickView = null;
  }
}
