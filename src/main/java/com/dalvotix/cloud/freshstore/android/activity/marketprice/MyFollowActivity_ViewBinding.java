/*
 * Finds the views of the followed-products screen and assigns them to the fields of
 * MyFollowActivity. It also forwards taps on tv_top and tv_delete to the activity's btnTop and
 * btnDelete methods. The constructor looks up every required view under the given root, casts it
 * and stores it, and attaches the two click listeners. unbind reverses all of this: it nulls the
 * target's fields, detaches the listeners and drops its own view references. unbind works only
 * once per binding, because a second call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.SwapScrollView;

public class MyFollowActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private MyFollowActivity target;

  /**
   * Kept so unbind can still reach the view and detach its listener after target.tvTop has been
   * set to null.
   */
  private View tvTopView;

  private View tvDeleteView;

  public MyFollowActivity_ViewBinding(MyFollowActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyFollowActivity_ViewBinding(final MyFollowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecycler'", RecyclerView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tvNewPrice, "field 'tvNewPrice'", TextView.class);
    target.tvUpDown = Utils.findRequiredViewAsType(source, R.id.tvUpDown, "field 'tvUpDown'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'rightRecycler'", RecyclerView.class);
    target.rightScrollView = Utils.findRequiredViewAsType(source, R.id.rightScrollView, "field 'rightScrollView'", SwapScrollView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tvNoRealTime = Utils.findRequiredViewAsType(source, R.id.tv_no_real_time, "field 'tvNoRealTime'", TextView.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    View view;
    // Looked up as a plain View so the same reference serves for the field cast, the listener and
    // the tvTopView handle.
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'btnTop'");
    target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", TextView.class);
    tvTopView = view;
    // The debouncing listener filters out rapid repeat clicks before calling target.btnTop with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTop(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'btnDelete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnDelete(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFollowActivity target = this.target;
    // A second unbind reaches this line with a null target and throws, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the guard above even though the rest of the method
    // has already run.
    this.target = null;

    target.refreshLayout = null;
    target.leftRecycler = null;
    target.cardView = null;
    target.tvNewPrice = null;
    target.tvUpDown = null;
    target.tvBuy = null;
    target.rightRecycler = null;
    target.rightScrollView = null;
    target.llMain = null;
    target.tvNoRealTime = null;
    target.tvNoMore = null;
    target.llEdit = null;
    target.tvTop = null;
    target.tvDelete = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    tvTopView.setOnClickListener(null);
    tvTopView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
