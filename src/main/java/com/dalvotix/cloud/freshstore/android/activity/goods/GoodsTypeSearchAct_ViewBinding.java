/*
 * Binds a GoodsTypeSearchAct to its inflated layout: the constructor resolves required views by
 * resource ID into the activity's fields and attaches debouncing click listeners that call the
 * activity's action methods. Four clickable views are kept here so unbind can detach their
 * listeners; three of them, the search-type, QR-code and search buttons, have no activity field at
 * all. unbind clears the activity fields and listeners once and throws if called again.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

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

import com.dalvotix.cloud.freshstore.R;

public class GoodsTypeSearchAct_ViewBinding implements Unbinder {
  /**
   * Null after unbind; serves as the already-unbound marker.
   */
  private GoodsTypeSearchAct target;

  private View clearRecordBtClickView;

  private View searchTypeBtClickView;

  private View qrcodeBtClickView;

  private View searchBtClickView;

  /**
   * Uses the window decor view, so the activity's content view must be set first.
   */
  public GoodsTypeSearchAct_ViewBinding(GoodsTypeSearchAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsTypeSearchAct_ViewBinding(final GoodsTypeSearchAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if its ID is missing from source, so the layout
    // must carry all of them.
    target.searchTypeNameView = Utils.findRequiredViewAsType(source, R.id.searchTypeNameView, "field 'searchTypeNameView'", TextView.class);
    target.inputInfoView = Utils.findRequiredViewAsType(source, R.id.inputInfoView, "field 'inputInfoView'", EditText.class);
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.recordLayout, "field 'recordLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_history_txt, "field 'clearRecordBtView' and method 'clearRecordBtAction'");
    target.clearRecordBtView = view;
    clearRecordBtClickView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearRecordBtAction(v);
      }
    });
    target.recordRecyclerView = Utils.findRequiredViewAsType(source, R.id.recordRecyclerView, "field 'recordRecyclerView'", RecyclerView.class);
    target.relateRecyclerView = Utils.findRequiredViewAsType(source, R.id.relateRecyclerView, "field 'relateRecyclerView'", RecyclerView.class);
    // listLayout here comes from R.id.listLayout and must be a FrameLayout, or the typed lookup
    // throws.
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", FrameLayout.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    target.emptyHint = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyHint'", TextView.class);
    // From here on the views are bound by listener only; the ...ClickView fields are the only
    // references to them.
    view = Utils.findRequiredView(source, R.id.searchTypeBtView, "method 'searchTypeBtAction'");
    searchTypeBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchTypeBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcodeBtView, "method 'qrcodeBtAction'");
    qrcodeBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qrcodeBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBtView, "method 'searchBtAction'");
    searchBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchBtAction(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The null check makes a second call throw a clear IllegalStateException instead of
    // dereferencing click-view fields that the first call cleared.
    GoodsTypeSearchAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTypeNameView = null;
    target.inputInfoView = null;
    target.recordLayout = null;
    target.clearRecordBtView = null;
    target.recordRecyclerView = null;
    target.relateRecyclerView = null;
    target.listLayout = null;
    target.xRecyclerView = null;
    target.xrefreshview = null;
    target.emptyHint = null;

    // Detaching each listener drops the activity reference that the view held through it.
    clearRecordBtClickView.setOnClickListener(null);
    clearRecordBtClickView = null;
    searchTypeBtClickView.setOnClickListener(null);
    searchTypeBtClickView = null;
    qrcodeBtClickView.setOnClickListener(null);
    qrcodeBtClickView = null;
    searchBtClickView.setOnClickListener(null);
    searchBtClickView = null;
  }
}
