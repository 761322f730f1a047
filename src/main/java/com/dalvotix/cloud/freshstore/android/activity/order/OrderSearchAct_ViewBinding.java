/*
 * Connects OrderSearchAct to its layout. The constructor looks up eight views by id into the
 * activity's fields and wires three buttons to the activity's action methods through debouncing
 * click listeners; unbind undoes both. The one-argument constructor searches the activity's window
 * decor view. After unbind, the activity's view fields are null.
 */
package com.dalvotix.cloud.freshstore.android.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.android.material.internal.FlowLayout;
import com.dalvotix.cloud.freshstore.R;

public class OrderSearchAct_ViewBinding implements Unbinder {
  private OrderSearchAct target;

  private View qrcodeBtView;

  private View searchBtView;

  /**
   * Holds the view with id clearRecordBtView, a different view from the activity's own
   * clearRecordBtView field, which is bound below to clear_history_txt.
   */
  private View clearRecordBtView;

  public OrderSearchAct_ViewBinding(OrderSearchAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchAct_ViewBinding(final OrderSearchAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another type, so layout mismatches surface at bind time.
    target.inputInfoView = Utils.findRequiredViewAsType(source, R.id.inputInfoView, "field 'inputInfoView'", EditText.class);
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.recordLayout, "field 'recordLayout'", LinearLayout.class);
    target.clearRecordBtView = Utils.findRequiredView(source, R.id.clear_history_txt, "field 'clearRecordBtView'");
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", FrameLayout.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    target.empty_hint_tv = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'empty_hint_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qrcodeBtView, "method 'qrcodeBtAction'");
    qrcodeBtView = view;
    // Debouncing listeners ignore taps that arrive right after a previous one, so rapid repeated
    // taps do not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qrcodeBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBtView, "method 'searchBtAction'");
    searchBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearRecordBtView, "method 'clearRecordBtAction'");
    clearRecordBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearRecordBtAction(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSearchAct target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputInfoView = null;
    target.recordLayout = null;
    target.clearRecordBtView = null;
    target.flowLayout = null;
    target.listLayout = null;
    target.xRecyclerView = null;
    target.xrefreshview = null;
    target.empty_hint_tv = null;

    // Listeners are removed from the buttons so that they no longer call into the activity after
    // unbind.
    qrcodeBtView.setOnClickListener(null);
    qrcodeBtView = null;
    searchBtView.setOnClickListener(null);
    searchBtView = null;
    clearRecordBtView.setOnClickListener(null);
    clearRecordBtView = null;
  }
}
