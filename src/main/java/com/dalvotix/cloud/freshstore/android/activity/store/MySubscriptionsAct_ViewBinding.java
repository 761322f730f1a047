/*
 * Connects MySubscriptionsAct's view fields to the views in its layout and sends clicks on the add
 * icon to ivAdd. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one does the lookups and throws if a required view is missing or has the wrong
 * type. unbind clears every bound field and the icon's listener, and may be called only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class MySubscriptionsAct_ViewBinding implements Unbinder {
  private MySubscriptionsAct target;

  private View ivAddView;

  public MySubscriptionsAct_ViewBinding(MySubscriptionsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySubscriptionsAct_ViewBinding(final MySubscriptionsAct target, View source) {
    this.target = target;

    View view;
    target.recyclerViewTestRv = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerViewTestRv'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    target.rlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'", RelativeLayout.class);
    target.btnSubscriptions = Utils.findRequiredViewAsType(source, R.id.btn_subscriptions, "field 'btnSubscriptions'", TextView.class);
    // The add icon is looked up once and used both for the ivadd field and for the click handler.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivadd' and method 'ivAdd'");
    target.ivadd = Utils.castView(view, R.id.iv_add, "field 'ivadd'", ImageView.class);
    // Kept so unbind can remove the listener, which holds a reference to the activity.
    ivAddView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so ivAdd does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivAdd(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MySubscriptionsAct target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTestRv = null;
    target.xrefreshview = null;
    target.rlEmptyLayout = null;
    target.btnSubscriptions = null;
    target.ivadd = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
