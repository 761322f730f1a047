/*
 * Binds the direct-purchase list screen's views into fields of DMakeListActivity and wires seven
 * of them to its click methods. The one-argument constructor uses the window's decor view as the
 * lookup root, so it must run after the activity's content view is set. Every lookup is required,
 * and a missing id throws at bind time. unbind reverses all of this once, clearing the activity's
 * fields and detaching the listeners; a second call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class DMakeListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private DMakeListActivity target;
  /**
   * These hold the clickable views apart from the activity's fields, so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View viewTextState;
  private View viewArrow;
  private View viewImgAdd;
  private View viewProductRecord;
  private View viewArrowNote;
  private View viewTvNote;
  private View viewTvSendApply;

  public DMakeListActivity_ViewBinding(DMakeListActivity target) {
    // Delegates to the two-argument constructor with the decor view as root; getWindow needs an
    // activity that already has its window.
    this(target, target.getWindow().getDecorView());
  }

  public DMakeListActivity_ViewBinding(final DMakeListActivity target, View source) {
    this.target = target;
    View view;
    target.text_state = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'text_state'", TextView.class);
    target.img_add = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'img_add'", ImageView.class);
    // The RecyclerView field is found under the id rl, not under an id named after the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl, "field 'recyclerView'", RecyclerView.class);
    target.rl_purchase_info_detail = Utils.findRequiredViewAsType(source, R.id.rl_purchase_info_detail, "field 'rl_purchase_info_detail'", RelativeLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.tv_goods_total = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tv_goods_total'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_send_apply = Utils.findRequiredViewAsType(source, R.id.tv_send_apply, "field 'tv_send_apply'", TextView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.tv_org = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tv_org'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
    target.arrow_note = Utils.findRequiredViewAsType(source, R.id.arrow_note, "field 'arrow_note'", ImageView.class);
    target.product_record = Utils.findRequiredViewAsType(source, R.id.product_record, "field 'product_record'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    // The views already bound to fields above are looked up again here as plain Views to attach
    // listeners; a missing id fails with a message naming the clickAction method.
    view = Utils.findRequiredView(source, R.id.text_state, "method 'clickAction'");
    viewTextState = view;
    // The debouncing listener drops further taps until the main thread has run its reset, so a
    // quick double tap runs clickAction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickAction receives the tapped view, so the activity tells the six sources apart by id.
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow, "method 'clickAction'");
    viewArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'clickAction'");
    viewImgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_record, "method 'clickAction'");
    viewProductRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_note, "method 'clickAction'");
    viewArrowNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note, "method 'clickAction'");
    viewTvNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_apply, "method 'sendApplyAction'");
    viewTvSendApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // sendApplyAction takes no argument, so this listener does not pass on the tapped view.
        target.sendApplyAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DMakeListActivity target = this.target;
    // target is read first and nulled before anything else, so a second unbind fails here with a
    // clear message rather than with a null pointer further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_state = null;
    target.img_add = null;
    target.recyclerView = null;
    target.rl_purchase_info_detail = null;
    target.arrow = null;
    target.tv_goods_total = null;
    target.tv_total_amount = null;
    target.tv_send_apply = null;
    target.tv_supplier = null;
    target.tv_org = null;
    target.tv_area = null;
    target.tv_stock = null;
    target.arrow_note = null;
    target.product_record = null;
    target.tv_note = null;
    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity through these anonymous listeners.
    viewTextState.setOnClickListener(null);
    viewTextState = null;
    viewArrow.setOnClickListener(null);
    viewArrow = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
    viewProductRecord.setOnClickListener(null);
    viewProductRecord = null;
    viewArrowNote.setOnClickListener(null);
    viewArrowNote = null;
    viewTvNote.setOnClickListener(null);
    viewTvNote = null;
    viewTvSendApply.setOnClickListener(null);
    viewTvSendApply = null;
  }
}
