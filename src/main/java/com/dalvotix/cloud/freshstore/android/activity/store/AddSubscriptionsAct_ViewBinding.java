/*
 * Binds AddSubscriptionsAct's view fields and click handlers to views found by id under a root
 * view, and undoes the binding in unbind. The constructor fills each field and attaches debounced
 * listeners that forward clicks to clearRecordBtAction or onViewClicked. The clicked views are
 * also kept in this object's own fields, so unbind can remove their listeners after it nulls the
 * activity's fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class AddSubscriptionsAct_ViewBinding implements Unbinder {
  private AddSubscriptionsAct target;

  private View viewClearHistoryTxt;

  private View viewProductBackIv;

  private View viewProductSearchEt;

  private View viewCancleTxt;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public AddSubscriptionsAct_ViewBinding(AddSubscriptionsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSubscriptionsAct_ViewBinding(final AddSubscriptionsAct target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws an exception naming the field when the id is not found under
    // source.
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.recordLayout, "field 'recordLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_history_txt, "field 'clearRecordBtView' and method 'clearRecordBtAction'");
    target.clearRecordBtView = view;
    viewClearHistoryTxt = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so rapid taps do not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearRecordBtAction(v);
      }
    });
    target.recordRecyclerView = Utils.findRequiredViewAsType(source, R.id.recordRecyclerView, "field 'recordRecyclerView'", RecyclerView.class);
    target.recyclerViewTestRv = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerViewTestRv'", RecyclerView.class);
    target.empty_hint_tv = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'empty_hint_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_back_iv, "field 'productBackIv' and method 'onViewClicked'");
    target.productBackIv = Utils.castView(view, R.id.product_back_iv, "field 'productBackIv'", ImageView.class);
    viewProductBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_search_et, "field 'productSearchEt' and method 'onViewClicked'");
    target.productSearchEt = Utils.castView(view, R.id.product_search_et, "field 'productSearchEt'", EditTextWithDelete.class);
    viewProductSearchEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_txt, "field 'cancleTxt' and method 'onViewClicked'");
    target.cancleTxt = Utils.castView(view, R.id.cancle_txt, "field 'cancleTxt'", TextView.class);
    viewCancleTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddSubscriptionsAct target = this.target;
    // A second unbind call throws, because target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordLayout = null;
    target.clearRecordBtView = null;
    target.recordRecyclerView = null;
    target.recyclerViewTestRv = null;
    target.empty_hint_tv = null;
    target.productBackIv = null;
    target.productSearchEt = null;
    target.cancleTxt = null;
    target.xrefreshview = null;

    // Each listener holds the activity, so it is removed before the stored view reference is
    // dropped.
    viewClearHistoryTxt.setOnClickListener(null);
    viewClearHistoryTxt = null;
    viewProductBackIv.setOnClickListener(null);
    viewProductBackIv = null;
    viewProductSearchEt.setOnClickListener(null);
    viewProductSearchEt = null;
    viewCancleTxt.setOnClickListener(null);
    viewCancleTxt = null;
  }
}
