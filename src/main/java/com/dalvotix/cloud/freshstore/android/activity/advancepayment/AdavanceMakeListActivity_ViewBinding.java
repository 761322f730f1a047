/*
 * Looks up the activity's views by resource id in a root view, assigns them to the activity's
 * fields, and attaches debounced click listeners to seven of them. tv_send_apply routes to
 * sendApplyAction(), while the six others share clickAction(View), which receives the tapped view
 * so the handler can tell them apart. The clickable views are also kept in private fields here so
 * that unbind can detach their listeners after nulling the activity's fields. The one-argument
 * constructor roots every lookup at the window's decor view, so the content view must already be
 * set.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;

public class AdavanceMakeListActivity_ViewBinding implements Unbinder {
  private AdavanceMakeListActivity target;

  /**
   * Each of these seven fields holds a view that received a listener in the constructor. Unbind
   * needs them to remove those listeners because the activity's own field for the same view is
   * nulled first.
   */
  private View viewSendApply;

  private View viewNote;

  private View viewTextState;

  private View viewArrow;

  private View viewProductRecord;

  private View viewArrowNote;

  private View viewImgAdd;

  public AdavanceMakeListActivity_ViewBinding(AdavanceMakeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it. They call the activity
   * through this captured reference, not through this.target.
   */
  public AdavanceMakeListActivity_ViewBinding(final AdavanceMakeListActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the view is found once with findRequiredView and then type-checked by
    // castView. A missing id and a wrong type therefore fail separately, each with a message
    // naming the field.
    view = Utils.findRequiredView(source, R.id.tv_send_apply, "field 'tv_send_apply' and method 'sendApplyAction'");
    target.tv_send_apply = Utils.castView(view, R.id.tv_send_apply, "field 'tv_send_apply'", TextView.class);
    viewSendApply = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread. A quick double tap on send therefore calls sendApplyAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendApplyAction();
      }
    });
    target.rl_purchase_info_detail = Utils.findRequiredViewAsType(source, R.id.rl_purchase_info_detail, "field 'rl_purchase_info_detail'", RelativeLayout.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.tv_org = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tv_org'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_farmer_name = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name, "field 'tv_farmer_name'", TextView.class);
    target.tv_farmer_id = Utils.findRequiredViewAsType(source, R.id.tv_farmer_id, "field 'tv_farmer_id'", TextView.class);
    target.tv_framer_card = Utils.findRequiredViewAsType(source, R.id.tv_framer_card, "field 'tv_framer_card'", TextView.class);
    target.tv_card_type = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tv_card_type'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_note, "field 'tv_note' and method 'clickAction'");
    target.tv_note = Utils.castView(view, R.id.tv_note, "field 'tv_note'", TextView.class);
    viewNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the tapped view, here the same object just stored in tv_note. clickAction can
        // branch on its id, as it does for text_state, arrow, product_record, arrow_note and
        // img_add.
        target.clickAction(v);
      }
    });
    // gridAttachment must be a GrideView in the layout, or castView fails during construction.
    target.gridAttachment = Utils.findRequiredViewAsType(source, R.id.grid_attachment, "field 'gridAttachment'", GrideView.class);
    view = Utils.findRequiredView(source, R.id.text_state, "field 'text_state' and method 'clickAction'");
    target.text_state = Utils.castView(view, R.id.text_state, "field 'text_state'", TextView.class);
    viewTextState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow, "field 'arrow' and method 'clickAction'");
    target.arrow = Utils.castView(view, R.id.arrow, "field 'arrow'", ImageView.class);
    viewArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_record, "field 'product_record' and method 'clickAction'");
    target.product_record = Utils.castView(view, R.id.product_record, "field 'product_record'", TextView.class);
    viewProductRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_note, "field 'arrow_note' and method 'clickAction'");
    target.arrow_note = Utils.castView(view, R.id.arrow_note, "field 'arrow_note'", ImageView.class);
    viewArrowNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    target.tv_available_credit = Utils.findRequiredViewAsType(source, R.id.tv_available_credit, "field 'tv_available_credit'", TextView.class);
    // recyclerView is looked up under the id rl, so the layout must keep a RecyclerView with that
    // id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl, "field 'recyclerView'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'clickAction'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    viewImgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    // These are the last lookups. If any earlier lookup throws, they stay unassigned, and the
    // listeners already set on earlier views stay attached.
    target.tv_goods_total = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tv_goods_total'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    AdavanceMakeListActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched, because this.target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_send_apply = null;
    target.rl_purchase_info_detail = null;
    target.tv_supplier = null;
    target.tv_org = null;
    target.tv_area = null;
    target.tv_farmer_name = null;
    target.tv_farmer_id = null;
    target.tv_framer_card = null;
    target.tv_card_type = null;
    target.tv_bank = null;
    target.tv_mobile = null;
    target.tv_pay = null;
    target.tv_pay_type = null;
    target.tv_note = null;
    target.gridAttachment = null;
    target.text_state = null;
    target.arrow = null;
    target.product_record = null;
    target.arrow_note = null;
    target.tv_available_credit = null;
    target.recyclerView = null;
    target.rlTop = null;
    target.img_add = null;
    target.tv_goods_total = null;
    target.tv_total_amount = null;

    // The private view references are still valid after the activity fields are nulled. Removing
    // each listener drops the closure that captured the activity, so these views no longer hold a
    // reference to it.
    viewSendApply.setOnClickListener(null);
    viewSendApply = null;
    viewNote.setOnClickListener(null);
    viewNote = null;
    viewTextState.setOnClickListener(null);
    viewTextState = null;
    viewArrow.setOnClickListener(null);
    viewArrow = null;
    viewProductRecord.setOnClickListener(null);
    viewProductRecord = null;
    viewArrowNote.setOnClickListener(null);
    viewArrowNote = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
  }
}
