/*
 * Connects a GoodsSearchAct screen to its inflated layout: the constructor looks up each required
 * view by resource ID, stores it into the activity's fields, and attaches debouncing click
 * listeners that forward to the activity's action methods. Ten clickable views are also kept in
 * this object's own fields so that unbind can later detach their listeners, including the
 * search-type, reset and commit buttons, which the activity holds no field for. The target
 * reference is the shared state: the constructor sets it once and unbind clears it, so unbind may
 * run only once. Construction must happen after the layout exists in the window, and unbind before
 * the views are discarded.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class GoodsSearchAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private GoodsSearchAct target;

  /**
   * Each ...ClickView field holds the exact view that was given a listener, so unbind can remove
   * it; these stay non-null from construction until unbind.
   */
  private View searchBtClickView;

  private View qrcodeBtClickView;

  private View clearRecordBtClickView;

  private View frequencyTypeBtClickView;

  private View filterTypeBtClickView;

  private View pullDown1ClickView;

  private View pullDown2ClickView;

  private View searchTypeBtClickView;

  private View resetBtClickView;

  private View commitBtClickView;

  /**
   * Binds against the activity's whole window decor view, so setContentView must already have run,
   * otherwise the first required lookup fails.
   */
  public GoodsSearchAct_ViewBinding(GoodsSearchAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order, and Utils.findRequiredView throws IllegalStateException with the
   * description string when an ID is absent from source, so the layout must contain every ID
   * listed here. A throw midway leaves earlier activity fields assigned but returns no binding
   * that could unbind them.
   */
  public GoodsSearchAct_ViewBinding(final GoodsSearchAct target, View source) {
    this.target = target;

    // Reused holder for each clickable view, so one reference goes to the activity field, the
    // click-view field and the listener.
    View view;
    target.searchTypeNameView = Utils.findRequiredViewAsType(source, R.id.searchTypeNameView, "field 'searchTypeNameView'", TextView.class);
    target.inputInfoView = Utils.findRequiredViewAsType(source, R.id.inputInfoView, "field 'inputInfoView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.searchBtView, "field 'searchBtView' and method 'searchBtAction'");
    target.searchBtView = view;
    searchBtClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from such a
    // listener is still being handled, guarding against a double tap calling searchBtAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind clears the listener.
        target.searchBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcodeBtView, "field 'qrcodeBtView' and method 'qrcodeBtAction'");
    target.qrcodeBtView = view;
    qrcodeBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qrcodeBtAction(v);
      }
    });
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.recordLayout, "field 'recordLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_history_txt, "field 'clearRecordBtView' and method 'clearRecordBtAction'");
    target.clearRecordBtView = view;
    clearRecordBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearRecordBtAction(v);
      }
    });
    target.recordRecyclerView = Utils.findRequiredViewAsType(source, R.id.recordRecyclerView, "field 'recordRecyclerView'", RecyclerView.class);
    target.relateRecyclerView = Utils.findRequiredViewAsType(source, R.id.relateRecyclerView, "field 'relateRecyclerView'", RecyclerView.class);
    target.sortTypeBtLayout = Utils.findRequiredView(source, R.id.sortTypeBtLayout, "field 'sortTypeBtLayout'");
    view = Utils.findRequiredView(source, R.id.frequencyTypeBtView, "field 'frequencyTypeBtView' and method 'frequencyTypeBtAction'");
    // The view is fetched untyped and then cast to LinearLayout for the activity field; castView
    // throws IllegalStateException if the layout declares another type, while the listener goes on
    // the same uncast reference.
    target.frequencyTypeBtView = Utils.castView(view, R.id.frequencyTypeBtView, "field 'frequencyTypeBtView'", LinearLayout.class);
    frequencyTypeBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.frequencyTypeBtAction(v);
      }
    });
    target.frequencyTypeView = Utils.findRequiredViewAsType(source, R.id.frequencyTypeView, "field 'frequencyTypeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filterTypeBtView, "field 'filterTypeBtView' and method 'filterTypeBtAction'");
    target.filterTypeBtView = Utils.castView(view, R.id.filterTypeBtView, "field 'filterTypeBtView'", LinearLayout.class);
    filterTypeBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterTypeBtAction(v);
      }
    });
    target.filterTypeView = Utils.findRequiredViewAsType(source, R.id.filterTypeView, "field 'filterTypeView'", TextView.class);
    target.pullDownRootLayout = Utils.findRequiredViewAsType(source, R.id.pullDownRootLayout, "field 'pullDownRootLayout'", FrameLayout.class);
    // pullDown1Layout and pullDown2Layout both route to pullDownLayoutAction, so that method has
    // to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.pullDown1Layout, "field 'pullDown1Layout' and method 'pullDownLayoutAction'");
    target.pullDown1Layout = view;
    pullDown1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pullDownLayoutAction(v);
      }
    });
    target.effectTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.effectTypeRecyclerView, "field 'effectTypeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pullDown2Layout, "field 'pullDown2Layout' and method 'pullDownLayoutAction'");
    target.pullDown2Layout = view;
    pullDown2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pullDownLayoutAction(v);
      }
    });
    // The radio groups and buttons from here down to typeRadioGroupView are bound as fields only;
    // no listener is attached to any of them in this class.
    target.engageRadioGroupView = Utils.findRequiredViewAsType(source, R.id.engageRadioGroupView, "field 'engageRadioGroupView'", RadioGroup.class);
    target.bt10View = Utils.findRequiredViewAsType(source, R.id.bt10View, "field 'bt10View'", RadioButton.class);
    target.bt11View = Utils.findRequiredViewAsType(source, R.id.bt11View, "field 'bt11View'", RadioButton.class);
    target.bt12View = Utils.findRequiredViewAsType(source, R.id.bt12View, "field 'bt12View'", RadioButton.class);
    target.packRadioGroupView = Utils.findRequiredViewAsType(source, R.id.packRadioGroupView, "field 'packRadioGroupView'", RadioGroup.class);
    target.bt20View = Utils.findRequiredViewAsType(source, R.id.bt20View, "field 'bt20View'", RadioButton.class);
    target.bt21View = Utils.findRequiredViewAsType(source, R.id.bt21View, "field 'bt21View'", RadioButton.class);
    target.bt22View = Utils.findRequiredViewAsType(source, R.id.bt22View, "field 'bt22View'", RadioButton.class);
    target.projectRadioGroupView = Utils.findRequiredViewAsType(source, R.id.projectRadioGroupView, "field 'projectRadioGroupView'", RadioGroup.class);
    target.bt30View = Utils.findRequiredViewAsType(source, R.id.bt30View, "field 'bt30View'", RadioButton.class);
    target.bt31View = Utils.findRequiredViewAsType(source, R.id.bt31View, "field 'bt31View'", RadioButton.class);
    target.bt32View = Utils.findRequiredViewAsType(source, R.id.bt32View, "field 'bt32View'", RadioButton.class);
    target.goodsIdentifyGroupView = Utils.findRequiredViewAsType(source, R.id.goodsIdentifyGroupView, "field 'goodsIdentifyGroupView'", RadioGroup.class);
    target.bt40View = Utils.findRequiredViewAsType(source, R.id.bt40View, "field 'bt40View'", RadioButton.class);
    target.bt41View = Utils.findRequiredViewAsType(source, R.id.bt41View, "field 'bt41View'", RadioButton.class);
    target.bt42View = Utils.findRequiredViewAsType(source, R.id.bt42View, "field 'bt42View'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
    // Typed as the BGARefreshLayout refresh container, so the lookup fails if the layout uses a
    // different class at this ID.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    target.emptyHint = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyHint'", TextView.class);
    // listLayout is looked up by R.id.listFrameLayout and left as a plain View, with no type cast.
    target.listLayout = Utils.findRequiredView(source, R.id.listFrameLayout, "field 'listLayout'");
    target.pageInfoView = Utils.findRequiredViewAsType(source, R.id.pageInfoView, "field 'pageInfoView'", TextView.class);
    target.checkBoxSelect = Utils.findRequiredViewAsType(source, R.id.checkbox_select, "field 'checkBoxSelect'", CheckBox.class);
    target.btn_ebuy = Utils.findRequiredViewAsType(source, R.id.btn_ebuy, "field 'btn_ebuy'", RadioButton.class);
    target.btn_store = Utils.findRequiredViewAsType(source, R.id.btn_store, "field 'btn_store'", RadioButton.class);
    target.typeRadioGroupView = Utils.findRequiredViewAsType(source, R.id.typeRadioGroupView, "field 'typeRadioGroupView'", RadioGroup.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    // The next three views are bound by listener only: the activity has no field for them, so
    // searchTypeBtClickView, resetBtClickView and commitBtClickView are the only references unbind
    // can use.
    view = Utils.findRequiredView(source, R.id.searchTypeBtView, "method 'searchTypeBtAction'");
    searchTypeBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchTypeBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetBtView, "method 'resetBtAction'");
    resetBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetBtAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitBtView, "method 'commitBtAction'");
    commitBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commitBtAction(v);
      }
    });
  }

  /**
   * Reverses the constructor by clearing every activity view field and detaching every listener,
   * so the activity no longer references the views and the views no longer reference the activity.
   * A second call throws because the first one nulled target.
   */
  @Override
  public void unbind() {
    GoodsSearchAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the guard above trips on any later call.
    this.target = null;

    target.searchTypeNameView = null;
    target.inputInfoView = null;
    target.searchBtView = null;
    target.qrcodeBtView = null;
    target.recordLayout = null;
    target.clearRecordBtView = null;
    target.recordRecyclerView = null;
    target.relateRecyclerView = null;
    target.sortTypeBtLayout = null;
    target.frequencyTypeBtView = null;
    target.frequencyTypeView = null;
    target.filterTypeBtView = null;
    target.filterTypeView = null;
    target.pullDownRootLayout = null;
    target.pullDown1Layout = null;
    target.effectTypeRecyclerView = null;
    target.pullDown2Layout = null;
    target.engageRadioGroupView = null;
    target.bt10View = null;
    target.bt11View = null;
    target.bt12View = null;
    target.packRadioGroupView = null;
    target.bt20View = null;
    target.bt21View = null;
    target.bt22View = null;
    target.projectRadioGroupView = null;
    target.bt30View = null;
    target.bt31View = null;
    target.bt32View = null;
    target.goodsIdentifyGroupView = null;
    target.bt40View = null;
    target.bt41View = null;
    target.bt42View = null;
    target.rgType = null;
    target.xRecyclerView = null;
    target.xrefreshview = null;
    target.emptyHint = null;
    target.listLayout = null;
    target.pageInfoView = null;
    target.checkBoxSelect = null;
    target.btn_ebuy = null;
    target.btn_store = null;
    target.typeRadioGroupView = null;
    target.tvProductType = null;

    // Listeners are removed through this object's own references, since several of these views
    // were never stored on the activity and the activity fields have already been nulled above.
    searchBtClickView.setOnClickListener(null);
    searchBtClickView = null;
    qrcodeBtClickView.setOnClickListener(null);
    qrcodeBtClickView = null;
    clearRecordBtClickView.setOnClickListener(null);
    clearRecordBtClickView = null;
    frequencyTypeBtClickView.setOnClickListener(null);
    frequencyTypeBtClickView = null;
    filterTypeBtClickView.setOnClickListener(null);
    filterTypeBtClickView = null;
    pullDown1ClickView.setOnClickListener(null);
    pullDown1ClickView = null;
    pullDown2ClickView.setOnClickListener(null);
    pullDown2ClickView = null;
    searchTypeBtClickView.setOnClickListener(null);
    searchTypeBtClickView = null;
    resetBtClickView.setOnClickListener(null);
    resetBtClickView = null;
    commitBtClickView.setOnClickListener(null);
    commitBtClickView = null;
  }
}
