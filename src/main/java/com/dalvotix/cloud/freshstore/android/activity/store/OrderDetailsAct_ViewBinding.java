/*
 * Binds the list, empty-hint and refresh-layout fields of OrderDetailsAct to their layout views
 * and clears them again; unbind may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class OrderDetailsAct_ViewBinding implements Unbinder {
  private OrderDetailsAct target;

  public OrderDetailsAct_ViewBinding(OrderDetailsAct target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsAct_ViewBinding(OrderDetailsAct target, View source) {
    this.target = target;

    target.elv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
    target.emptyHintTv = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyHintTv'", TextView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsAct target = this.target;
    // Guards against a second unbind: the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv = null;
    target.emptyHintTv = null;
    target.xrefreshview = null;
  }
}
