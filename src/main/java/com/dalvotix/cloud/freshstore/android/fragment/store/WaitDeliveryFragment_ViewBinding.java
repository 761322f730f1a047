/*
 * Butter Knife binding for WaitDeliveryFragment: the constructor looks up the list, refresh
 * layout, empty hint and page info views and assigns them to the fragment's fields, and unbind
 * releases them.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class WaitDeliveryFragment_ViewBinding implements Unbinder {
  private WaitDeliveryFragment target;

  public WaitDeliveryFragment_ViewBinding(WaitDeliveryFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the layout lacks that id or the view has
    // another type.
    target.recyclerViewTestRv = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerViewTestRv'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    target.empty_hint_tv = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'empty_hint_tv'", TextView.class);
    target.pageInfoView = Utils.findRequiredViewAsType(source, R.id.pageInfoView, "field 'pageInfoView'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitDeliveryFragment target = this.target;
    // The binding can be cleared once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.recyclerViewTestRv = null;
    target.xrefreshview = null;
    target.empty_hint_tv = null;
    target.pageInfoView = null;
  }
}
