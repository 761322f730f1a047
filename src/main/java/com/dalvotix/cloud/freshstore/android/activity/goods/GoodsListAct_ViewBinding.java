/*
 * Binds GoodsListAct's view fields to views found under a root view, and sends clicks on nine
 * views to the activity's action methods. Each id is looked up, checked against the field's class
 * and stored directly in the activity. Each clickable view is also stored here so its listener can
 * be removed later. Two pull-down layouts share one handler, and three buttons have a handler but
 * no activity field. unbind reverses all of this once, nulling the target first, and throws if it
 * is called again.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class GoodsListAct_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; nulled by unbind, which uses that to reject a second call.
   */
  private GoodsListAct target;

  /**
   * Each clickable view is held here so unbind can detach its listener; for qrcodeBtView,
   * resetBtView and commitBtView this is the only reference, because the activity has no field for
   * them.
   */
  private View searchBtClickView;
  private View frequencyTypeBtClickView;
  private View filterTypeBtClickView;
  private View pullDown1ClickView;
  private View pullDown2ClickView;
  private View storeBtnClickView;
  private View qrcodeBtClickView;
  private View resetBtClickView;
  private View commitBtClickView;

  public GoodsListAct_ViewBinding(GoodsListAct target) {
    // Searches from the window's decor view, so this form only works once the activity's content
    // view is in place, and every id must exist under it.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListAct_ViewBinding(final GoodsListAct target, View source) {
    this.target = target;

    View view;
    // If searchBtView is missing, the exception text names both the field and the method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.searchBtView, "field 'searchBtView' and method 'searchBtAction'");
    target.searchBtView = view;
    searchBtClickView = view;
    // Debounced: a click arriving before the listener has re-enabled itself after the previous
    // click is ignored, so a fast double tap runs searchBtAction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBtAction(p0);
      }
    });
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandlist, "field 'expandableListView'", ExpandableListView.class);
    target.newProductPoint = Utils.findRequiredViewAsType(source, R.id.new_Product_point, "field 'newProductPoint'", ImageView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    // Kept as a plain View with no class check, so a view of any class with this id binds.
    target.sortTypeBtLayout = Utils.findRequiredView(source, R.id.sortTypeBtLayout, "field 'sortTypeBtLayout'");
    view = Utils.findRequiredView(source, R.id.frequencyTypeBtView, "field 'frequencyTypeBtView' and method 'frequencyTypeBtAction'");
    // castView throws if the layout's frequencyTypeBtView is not a LinearLayout; the uncast view
    // is still the one that carries the listener.
    target.frequencyTypeBtView = Utils.castView(view, R.id.frequencyTypeBtView, "field 'frequencyTypeBtView'", LinearLayout.class);
    frequencyTypeBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.frequencyTypeBtAction(p0);
      }
    });
    target.frequencyTypeView = Utils.findRequiredViewAsType(source, R.id.frequencyTypeView, "field 'frequencyTypeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filterTypeBtView, "field 'filterTypeBtView' and method 'filterTypeBtAction'");
    target.filterTypeBtView = Utils.castView(view, R.id.filterTypeBtView, "field 'filterTypeBtView'", LinearLayout.class);
    filterTypeBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterTypeBtAction(p0);
      }
    });
    target.filterTypeView = Utils.findRequiredViewAsType(source, R.id.filterTypeView, "field 'filterTypeView'", TextView.class);
    target.pullDownRootLayout = Utils.findRequiredViewAsType(source, R.id.pullDownRootLayout, "field 'pullDownRootLayout'", FrameLayout.class);
    // pullDown1Layout and pullDown2Layout both call pullDownLayoutAction; the clicked view passed
    // as p0 is the only thing that lets the handler tell them apart.
    view = Utils.findRequiredView(source, R.id.pullDown1Layout, "field 'pullDown1Layout' and method 'pullDownLayoutAction'");
    target.pullDown1Layout = view;
    pullDown1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pullDownLayoutAction(p0);
      }
    });
    target.effectTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.effectTypeRecyclerView, "field 'effectTypeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pullDown2Layout, "field 'pullDown2Layout' and method 'pullDownLayoutAction'");
    target.pullDown2Layout = view;
    pullDown2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pullDownLayoutAction(p0);
      }
    });
    target.engageRadioGroupView = Utils.findRequiredViewAsType(source, R.id.engageRadioGroupView, "field 'engageRadioGroupView'", RadioGroup.class);
    // pullDown3Layout is bound without a click listener, unlike the other two pull-down layouts,
    // so taps on it reach no action method through this binding.
    target.pullDown3Layout = Utils.findRequiredView(source, R.id.pullDown3Layout, "field 'pullDown3Layout'");
    target.effectTypeRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.effectTypeRecyclerView2, "field 'effectTypeRecyclerView2'", RecyclerView.class);
    target.btn_ebuy = Utils.findRequiredViewAsType(source, R.id.btn_ebuy, "field 'btn_ebuy'", RadioButton.class);
    target.btn_store = Utils.findRequiredViewAsType(source, R.id.btn_store, "field 'btn_store'", RadioButton.class);
    target.typeRadioGroupView = Utils.findRequiredViewAsType(source, R.id.typeRadioGroupView, "field 'typeRadioGroupView'", RadioGroup.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    // Radio buttons are bound one by one next to their groups; the binding only stores references
    // and does not set or read any checked state.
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
    target.bt33View = Utils.findRequiredViewAsType(source, R.id.bt33View, "field 'bt33View'", RadioButton.class);
    target.goodsIdentifyGroupView = Utils.findRequiredViewAsType(source, R.id.goodsIdentifyGroupView, "field 'goodsIdentifyGroupView'", RadioGroup.class);
    target.bt40View = Utils.findRequiredViewAsType(source, R.id.bt40View, "field 'bt40View'", RadioButton.class);
    target.bt41View = Utils.findRequiredViewAsType(source, R.id.bt41View, "field 'bt41View'", RadioButton.class);
    target.bt42View = Utils.findRequiredViewAsType(source, R.id.bt42View, "field 'bt42View'", RadioButton.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    // xRecyclerView and xrefreshview are bound independently; nothing here connects the list to
    // the refresh layout.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    // The field noDataLayout takes the view with id empty_hint_tv, which must be a TextView;
    // renaming the field or the id means changing this line too.
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'noDataLayout'", TextView.class);
    target.checkBoxSelect = Utils.findRequiredViewAsType(source, R.id.checkbox_select, "field 'checkBoxSelect'", CheckBox.class);
    target.pageInfoView = Utils.findRequiredViewAsType(source, R.id.pageInfoView, "field 'pageInfoView'", TextView.class);
    target.ll_check_line = Utils.findRequiredViewAsType(source, R.id.ll_check_line, "field 'll_check_line'", LinearLayout.class);
    target.tv_store_type = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tv_store_type'", TextView.class);
    // The field store_btn_view must be a LinearLayout, and its clicks go to storeBtnAction.
    view = Utils.findRequiredView(source, R.id.store_btn_view, "field 'store_btn_view' and method 'storeBtnAction'");
    target.store_btn_view = Utils.castView(view, R.id.store_btn_view, "field 'store_btn_view'", LinearLayout.class);
    storeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storeBtnAction(p0);
      }
    });
    // Only a listener is attached; the description names just the method because no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.qrcodeBtView, "method 'qrcodeBtAction'");
    qrcodeBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrcodeBtAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetBtView, "method 'resetBtAction'");
    resetBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetBtAction(p0);
      }
    });
    // resetBtView and commitBtView are still required: a layout lacking either one fails the whole
    // bind, even though the activity never stores them.
    view = Utils.findRequiredView(source, R.id.commitBtView, "method 'commitBtAction'");
    commitBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitBtAction(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsListAct target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the binding stops holding the activity.
    this.target = null;

    // Every bound field is set back to null; code that reads these fields after unbind sees null
    // rather than a view of the old layout.
    target.searchBtView = null;
    target.expandableListView = null;
    target.newProductPoint = null;
    target.leftLayout = null;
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
    target.pullDown3Layout = null;
    target.effectTypeRecyclerView2 = null;
    target.btn_ebuy = null;
    target.btn_store = null;
    target.typeRadioGroupView = null;
    target.tvProductType = null;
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
    target.bt33View = null;
    target.goodsIdentifyGroupView = null;
    target.bt40View = null;
    target.bt41View = null;
    target.bt42View = null;
    target.tvSuggest = null;
    target.xRecyclerView = null;
    target.xrefreshview = null;
    target.noDataLayout = null;
    target.checkBoxSelect = null;
    target.pageInfoView = null;
    target.ll_check_line = null;
    target.tv_store_type = null;
    target.store_btn_view = null;

    // Detaching each listener breaks the path from the view back to the activity, which each
    // anonymous listener captures. This includes the three views that have no activity field and
    // are reachable only through the fields of this binding.
    searchBtClickView.setOnClickListener(null);
    searchBtClickView = null;
    frequencyTypeBtClickView.setOnClickListener(null);
    frequencyTypeBtClickView = null;
    filterTypeBtClickView.setOnClickListener(null);
    filterTypeBtClickView = null;
    pullDown1ClickView.setOnClickListener(null);
    pullDown1ClickView = null;
    pullDown2ClickView.setOnClickListener(null);
    pullDown2ClickView = null;
    storeBtnClickView.setOnClickListener(null);
    storeBtnClickView = null;
    qrcodeBtClickView.setOnClickListener(null);
    qrcodeBtClickView = null;
    resetBtClickView.setOnClickListener(null);
    resetBtClickView = null;
    commitBtClickView.setOnClickListener(null);
    commitBtClickView = null;
  }
}
