/*
 * Binds the list, refresh layout, empty hint, add button and page info text of TradeNoticeListAct,
 * and routes clicks on the add button to addNoticeAction. unbind nulls those fields, removes the
 * click listener and forgets the activity, and it throws if called a second time.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class TradeNoticeListAct_ViewBinding implements Unbinder {
  private TradeNoticeListAct target;

  /**
   * Kept so unbind can remove the listener it set, because the activity's ivAddNotice field is
   * nulled in unbind.
   */
  private View ivAddNoticeView;

  public TradeNoticeListAct_ViewBinding(TradeNoticeListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public TradeNoticeListAct_ViewBinding(final TradeNoticeListAct target, View source) {
    this.target = target;

    target.recyclerViewTestRv = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerViewTestRv'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    target.emptyHint = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyHint'", TextView.class);
    View view;
    // The view is found once and used for both the field and the click handler; castView checks
    // that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_add_notice, "field 'ivAddNotice' and method 'addNoticeAction'");
    target.ivAddNotice = Utils.castView(view, R.id.iv_add_notice, "field 'ivAddNotice'", ImageView.class);
    ivAddNoticeView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap opens the publishing screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addNoticeAction(clicked);
      }
    });
    target.pageInfoView = Utils.findRequiredViewAsType(source, R.id.pageInfoView, "field 'pageInfoView'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeNoticeListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTestRv = null;
    target.xrefreshview = null;
    target.emptyHint = null;
    target.ivAddNotice = null;
    target.pageInfoView = null;

    // Removing the listener drops its reference to the activity, which the anonymous listener
    // holds through the final target.
    ivAddNoticeView.setOnClickListener(null);
    ivAddNoticeView = null;
  }
}
