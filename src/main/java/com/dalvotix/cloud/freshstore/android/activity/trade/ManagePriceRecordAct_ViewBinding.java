/*
 * Binds ManagePriceRecordAct's list, refresh layout and empty-hint fields and sends clicks on the
 * add button to addBtAction. The constructor finds every id at once, and unbind reverses that a
 * single time.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class ManagePriceRecordAct_ViewBinding implements Unbinder {

  private ManagePriceRecordAct target;

  /**
   * The add button has no field in the activity, so this reference is the only way unbind can
   * reach it to remove the listener.
   */
  private View addBtViewRef;

  public ManagePriceRecordAct_ViewBinding(ManagePriceRecordAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagePriceRecordAct_ViewBinding(final ManagePriceRecordAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has another view type, so the record
    // layout must define all three.
    target.recyclerViewTestRv = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerViewTestRv'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    target.emptyHint = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_feedback, "method 'addBtAction'");
    addBtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addBtAction(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ManagePriceRecordAct target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTestRv = null;
    target.xrefreshview = null;
    target.emptyHint = null;

    addBtViewRef.setOnClickListener(null);
    addBtViewRef = null;
  }
}
