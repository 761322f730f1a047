/*
 * Binds the order list fragment's RecyclerView, refresh layout, empty-hint label and page-info
 * label by id, and throws if any is absent or of the wrong type. No click handlers are wired, so
 * unbind only nulls those four fields and rejects a second call.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class ReceivingGoodFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private ReceivingGoodFragment target;

  public ReceivingGoodFragment_ViewBinding(ReceivingGoodFragment target, View source) {
    this.target = target;

    target.recyclerViewTestRv = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerViewTestRv'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    target.empty_hint_tv = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'empty_hint_tv'", TextView.class);
    target.pageInfoView = Utils.findRequiredViewAsType(source, R.id.pageInfoView, "field 'pageInfoView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceivingGoodFragment target = this.target;
    // A second unbind throws rather than writing to a fragment that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTestRv = null;
    target.xrefreshview = null;
    target.empty_hint_tv = null;
    target.pageInfoView = null;
  }
}
