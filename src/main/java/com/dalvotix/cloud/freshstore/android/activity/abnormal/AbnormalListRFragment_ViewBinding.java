/*
 * Connects an AbnormalListRFragment to its layout. The constructor looks up the refresh layout,
 * RecyclerView and empty view by ID and stores them in the fragment's fields, and unbind nulls
 * them again. Utils.findRequiredViewAsType throws when a view is missing or has the wrong type.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class AbnormalListRFragment_ViewBinding implements Unbinder {
  private AbnormalListRFragment target;

  public AbnormalListRFragment_ViewBinding(AbnormalListRFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
  }

  @Override
  public void unbind() {
    AbnormalListRFragment target = this.target;
    // target is set to null by the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.empty_view = null;
  }
}
