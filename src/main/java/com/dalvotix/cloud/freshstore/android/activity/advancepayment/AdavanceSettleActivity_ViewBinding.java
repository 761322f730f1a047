/*
 * Connects the settle screen's layout views to fields of an AdavanceSettleActivity and routes taps
 * on the send button to that activity's sendApplyAction. The constructor looks up each view by id
 * in a source view, checks its type and assigns it to the matching field. unbind undoes this: it
 * clears every field and detaches the click listener, and it may run only once per binding. After
 * unbind the activity keeps no references to these views.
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

public class AdavanceSettleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind nulls it and uses that null to detect a second
   * call.
   */
  private AdavanceSettleActivity target;

  /**
   * Kept only so unbind can remove the click listener, which would otherwise keep the activity
   * reachable through the anonymous listener.
   */
  private View sendApplyView;

  public AdavanceSettleActivity_ViewBinding(AdavanceSettleActivity target) {
    // Searches the whole window hierarchy, so the activity's content view must already be set;
    // otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AdavanceSettleActivity_ViewBinding(final AdavanceSettleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and puts
    // this description into the message so the failing field or method can be identified.
    view = Utils.findRequiredView(source, R.id.tv_send_apply, "field 'tv_send_apply' and method 'sendApplyAction'");
    // castView throws if the found view is not a TextView, instead of failing later at a field
    // access.
    target.tv_send_apply = Utils.castView(view, R.id.tv_send_apply, "field 'tv_send_apply'", TextView.class);
    sendApplyView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls sendApplyAction once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendApplyAction();
      }
    });
    // Each lookup below can throw for a missing id or wrong type; fields assigned before the
    // failing line stay set, so a failed constructor leaves the activity only partly bound.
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
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.gridAttachment = Utils.findRequiredViewAsType(source, R.id.grid_attachment, "field 'gridAttachment'", GrideView.class);
    target.text_state = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'text_state'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.product_record = Utils.findRequiredViewAsType(source, R.id.product_record, "field 'product_record'", TextView.class);
    target.arrow_note = Utils.findRequiredViewAsType(source, R.id.arrow_note, "field 'arrow_note'", ImageView.class);
    target.tv_available_credit = Utils.findRequiredViewAsType(source, R.id.tv_available_credit, "field 'tv_available_credit'", TextView.class);
    // The field name differs from the layout id here: the RecyclerView must carry id rl.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl, "field 'recyclerView'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.img_add = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'img_add'", ImageView.class);
    target.tv_goods_total = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tv_goods_total'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    AdavanceSettleActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so the activity can be collected even if clearing
    // the fields below were interrupted.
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

    // The listener is removed before the view reference is dropped, because only this binding
    // holds the view that owns the listener.
    sendApplyView.setOnClickListener(null);
    sendApplyView = null;
  }
}
