/*
 * Binds six SuggestOrderListAct fields to views under the activity's decor view or a given root: a
 * RecyclerView, a BGARefreshLayout, three TextViews and one untyped view. Every lookup is
 * required, so a layout lacking any of these ids fails when the binding is built.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class SuggestOrderListAct_ViewBinding implements Unbinder {
  private SuggestOrderListAct target;

  public SuggestOrderListAct_ViewBinding(SuggestOrderListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuggestOrderListAct_ViewBinding(SuggestOrderListAct target, View source) {
    this.target = target;

    // The field name differs from its id: recyclerViewTestRv is bound to R.id.xRecyclerView.
    target.recyclerViewTestRv = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerViewTestRv'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    target.emptyHint = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyHint'", TextView.class);
    target.pageInfoView = Utils.findRequiredViewAsType(source, R.id.pageInfoView, "field 'pageInfoView'", TextView.class);
    target.totalNumsTxt = Utils.findRequiredViewAsType(source, R.id.total_nums_txt, "field 'totalNumsTxt'", TextView.class);
    // Looked up without a type argument, so no cast to a particular view class is checked here.
    target.generated_orders_rl = Utils.findRequiredView(source, R.id.generated_orders_rl, "field 'generated_orders_rl'");
  }

  @Override
  public void unbind() {
    SuggestOrderListAct target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTestRv = null;
    target.xrefreshview = null;
    target.emptyHint = null;
    target.pageInfoView = null;
    target.totalNumsTxt = null;
    target.generated_orders_rl = null;
  }
}
