/*
 * Finds an AnnouncementAct's list, pull-to-refresh layout and empty-hint text by layout id and
 * stores them in its fields, then clears those three fields on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class AnnouncementAct_ViewBinding implements Unbinder {
  private AnnouncementAct target;

  public AnnouncementAct_ViewBinding(AnnouncementAct target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AnnouncementAct_ViewBinding(AnnouncementAct target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, and the quoted field name appears in that error.
    target.recyclerViewTestRv = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerViewTestRv'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    target.emptyHint = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyHint'", TextView.class);
  }

  @Override
  public void unbind() {
    AnnouncementAct target = this.target;
    // Because target is nulled just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTestRv = null;
    target.xrefreshview = null;
    target.emptyHint = null;
  }
}
