/*
 * Binds the four views of a CancelFragment's inflated layout to that fragment's fields and clears
 * them again. The constructor looks up each view by resource id and casts it, and throws if a view
 * is missing. unbind nulls both the target and the fields, so it can run only once per binding.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class CancelFragment_ViewBinding implements Unbinder {
  private CancelFragment target;

  public CancelFragment_ViewBinding(CancelFragment target, View source) {
    this.target = target;

    // The layout id xRecyclerView fills the field named recyclerViewTestRv, so the field name and
    // the id do not have to match.
    target.recyclerViewTestRv = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerViewTestRv'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    target.empty_hint_tv = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'empty_hint_tv'", TextView.class);
    target.pageInfoView = Utils.findRequiredViewAsType(source, R.id.pageInfoView, "field 'pageInfoView'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTestRv = null;
    target.xrefreshview = null;
    target.empty_hint_tv = null;
    target.pageInfoView = null;
  }
}
