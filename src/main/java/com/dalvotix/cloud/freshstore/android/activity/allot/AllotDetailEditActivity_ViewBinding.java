/*
 * Looks up the transfer-line screen's list, refresh, search and totals views in the activity's
 * window and writes them into the activity's fields, then routes taps on the back layout to
 * backListener. All binding happens in the constructor, and unbind reverses it by nulling every
 * field and detaching the click listener. unbind may run only once, because the target reference
 * it starts from is cleared on the first call.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views and the back tap of the transfer lines screen, as its annotations ask.
 */
public class AllotDetailEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a second unbind is detected.
   */
  private AllotDetailEditActivity target;

  /**
   * Kept only so that unbind can remove the click listener it was given.
   */
  private View viewBacklayout;

  /**
   * Uses the window's decor view as the search root, so every required id must already be in the
   * activity's content when this runs.
   */
  public AllotDetailEditActivity_ViewBinding(AllotDetailEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllotDetailEditActivity_ViewBinding(final AllotDetailEditActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException when the id is missing from source
    // or the view is not of the named class; the quoted text names the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.inputInfoView = Utils.findRequiredViewAsType(source, R.id.inputInfoView, "field 'inputInfoView'", EditText.class);
    target.qrcodeBtView = Utils.findRequiredViewAsType(source, R.id.qrcodeBtView, "field 'qrcodeBtView'", ImageView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_record_num, "field 'tvRecordNum'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.tvTotalSqQty = Utils.findRequiredViewAsType(source, R.id.tv_total_sq_qty, "field 'tvTotalSqQty'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.backlayout, "method 'backListener'");
    viewBacklayout = view;
    // The debouncing listener drops further taps until a runnable posted on the first tap
    // re-enables clicks, so a fast double tap on back calls backListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllotDetailEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.inputInfoView = null;
    target.qrcodeBtView = null;
    target.llMsg = null;
    target.btnCancel = null;
    target.btnOk = null;
    target.llBtn = null;
    target.rlSearch = null;
    target.tvRecordNum = null;
    target.tvQty = null;
    target.tvTotalSqQty = null;
    target.tvAmount = null;

    // The anonymous listener holds target, so leaving it on the view would keep the activity
    // reachable from that view after unbind.
    viewBacklayout.setOnClickListener(null);
    viewBacklayout = null;
  }
}
