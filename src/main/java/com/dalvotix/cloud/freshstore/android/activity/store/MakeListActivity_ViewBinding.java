/*
 * ButterKnife binding for MakeListActivity that looks up every annotated view by id, casts it to
 * its field type and assigns it to the activity. Seven views also get click listeners: the
 * send-apply view calls sendApplyAction(), and the six others all forward the clicked view to
 * clickAction, which has to tell them apart by the view it receives. Each clickable view is also
 * kept in a field of this class so that unbind can detach its listener after nulling the
 * activity's fields. Lookups throw if a required id is missing from the layout.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class MakeListActivity_ViewBinding implements Unbinder {
  private MakeListActivity target;

  /**
   * References to the seven clickable views, kept only so unbind can remove their listeners; they
   * are cleared there.
   */
  private View sendApplyView;
  private View noteView;
  private View textStateView;
  private View arrowView;
  private View productRecordView;
  private View arrowNoteView;
  private View addImgView;

  public MakeListActivity_ViewBinding(MakeListActivity target) {
    // The decor view is the search root, so this constructor needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public MakeListActivity_ViewBinding(final MakeListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of findRequiredViewAsType because the same view both fills
    // a field and gets a listener; the cast is done separately by castView.
    view = Utils.findRequiredView(source, R.id.tv_send_apply, "field 'tv_send_apply' and method 'sendApplyAction'");
    target.tv_send_apply = Utils.castView(view, R.id.tv_send_apply, "field 'tv_send_apply'", TextView.class);
    sendApplyView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not send the apply action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    // This view and the five clickable views that follow share clickAction; the clicked View is
    // passed through so the handler can branch on its id.
    view = Utils.findRequiredView(source, R.id.tv_note, "field 'tv_note' and method 'clickAction'");
    target.tv_note = Utils.castView(view, R.id.tv_note, "field 'tv_note'", TextView.class);
    noteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_state, "field 'text_state' and method 'clickAction'");
    target.text_state = Utils.castView(view, R.id.text_state, "field 'text_state'", TextView.class);
    textStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow, "field 'arrow' and method 'clickAction'");
    target.arrow = Utils.castView(view, R.id.arrow, "field 'arrow'", ImageView.class);
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_record, "field 'product_record' and method 'clickAction'");
    target.product_record = Utils.castView(view, R.id.product_record, "field 'product_record'", TextView.class);
    productRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_note, "field 'arrow_note' and method 'clickAction'");
    target.arrow_note = Utils.castView(view, R.id.arrow_note, "field 'arrow_note'", ImageView.class);
    arrowNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAction(clicked);
      }
    });
    target.tv_available_credit = Utils.findRequiredViewAsType(source, R.id.tv_available_credit, "field 'tv_available_credit'", TextView.class);
    // The field recyclerView is bound to the layout id rl, not to an id of the same name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'clickAction'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    addImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAction(clicked);
      }
    });
    target.tv_goods_total = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tv_goods_total'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    // The remedy container and its two text views are bound like the other plain fields, with no
    // listeners.
    target.clRemedy = Utils.findRequiredViewAsType(source, R.id.cl_remedy, "field 'clRemedy'", ConstraintLayout.class);
    target.tvRemedyReason = Utils.findRequiredViewAsType(source, R.id.tv_remedy_reason, "field 'tvRemedyReason'", TextView.class);
    target.tvRemedyOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_remedy_order_no, "field 'tvRemedyOrderNo'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first; the listener views are kept in this class and are
    // detached afterwards.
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
    target.text_state = null;
    target.arrow = null;
    target.product_record = null;
    target.arrow_note = null;
    target.tv_available_credit = null;
    target.recyclerView = null;
    target.img_add = null;
    target.tv_goods_total = null;
    target.tv_total_amount = null;
    target.clRemedy = null;
    target.tvRemedyReason = null;
    target.tvRemedyOrderNo = null;

    // Removes each listener before dropping its view reference, so a late click cannot call into
    // the activity after unbinding.
    sendApplyView.setOnClickListener(null);
    sendApplyView = null;
    noteView.setOnClickListener(null);
    noteView = null;
    textStateView.setOnClickListener(null);
    textStateView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
    productRecordView.setOnClickListener(null);
    productRecordView = null;
    arrowNoteView.setOnClickListener(null);
    arrowNoteView = null;
    addImgView.setOnClickListener(null);
    addImgView = null;
  }
}
