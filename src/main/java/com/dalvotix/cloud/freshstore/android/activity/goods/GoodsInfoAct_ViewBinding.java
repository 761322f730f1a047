/*
 * Binds GoodsInfoAct's view fields to views found under a root view, sends clicks on five of them
 * to the activity's action methods, and undoes both in unbind. The constructor looks up each id,
 * checks the view against the field's class and writes it straight into the activity. For
 * clickable views it also keeps its own reference, so the listener can still be removed after the
 * activity's field is cleared. A binding can be unbound once: unbind nulls the stored target, so a
 * second call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.android.widget.CursorViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class GoodsInfoAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is also how a second unbind
   * call is detected.
   */
  private GoodsInfoAct target;

  /**
   * Clickable views are held here instead of being read back from the activity, because unbind
   * nulls the activity's fields before it detaches these listeners.
   */
  private View subscribeBtClickView;
  private View storeBtClickView;
  private View buycarBtClickView;
  private View orderBtClickView;
  private View cellectBtClickView;

  public GoodsInfoAct_ViewBinding(GoodsInfoAct target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsInfoAct_ViewBinding(final GoodsInfoAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another class; the
    // quoted text names the field in that error message.
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.timeView, "field 'timeView'", TextView.class);
    // The view is looked up once as a plain View, then cast for the field while the uncast
    // reference is kept to carry the listener.
    view = Utils.findRequiredView(source, R.id.subscribeBtView, "field 'subscribeBtView' and method 'subscribeBtAction'");
    target.subscribeBtView = Utils.castView(view, R.id.subscribeBtView, "field 'subscribeBtView'", LinearLayout.class);
    subscribeBtClickView = view;
    // The debouncing listener ignores clicks that arrive before it has re-enabled itself after the
    // previous one, so a fast double tap calls subscribeBtAction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribeBtAction(p0);
      }
    });
    target.inputView = Utils.findRequiredView(source, R.id.inputView, "field 'inputView'");
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.submitInput = Utils.findRequiredViewAsType(source, R.id.submit_input, "field 'submitInput'", Button.class);
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.price_label, "field 'priceLabel'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.tv_lack = Utils.findRequiredViewAsType(source, R.id.tv_lack, "field 'tv_lack'", TextView.class);
    target.tv_more_supplier = Utils.findRequiredViewAsType(source, R.id.tv_more_supplier, "field 'tv_more_supplier'", TextView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", TextView.class);
    target.priceDeployBtView = Utils.findRequiredViewAsType(source, R.id.priceDeployBtView, "field 'priceDeployBtView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.storeBtView, "field 'storeBtView' and method 'storeBtAction'");
    // storeBtView is stored as a plain View, so no class check is made here, unlike
    // subscribeBtView and cellectBtView, which must be LinearLayouts.
    target.storeBtView = view;
    storeBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storeBtAction(p0);
      }
    });
    target.storeCut = Utils.findRequiredView(source, R.id.store_cut, "field 'storeCut'");
    target.storeInfoView = Utils.findRequiredViewAsType(source, R.id.storeInfoView, "field 'storeInfoView'", TextView.class);
    target.cursorRootLayout = Utils.findRequiredViewAsType(source, R.id.cursorRootLayout, "field 'cursorRootLayout'", LinearLayout.class);
    target.cursorViewPager = Utils.findRequiredViewAsType(source, R.id.cursorViewPager, "field 'cursorViewPager'", CursorViewPager.class);
    view = Utils.findRequiredView(source, R.id.buycarBtView, "field 'buycarBtView' and method 'buycarBtAction'");
    target.buycarBtView = view;
    buycarBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buycarBtAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderBtView, "field 'orderBtView' and method 'orderBtAction'");
    target.orderBtView = view;
    orderBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderBtAction(p0);
      }
    });
    target.productNumLayout = Utils.findRequiredViewAsType(source, R.id.productNumLayout, "field 'productNumLayout'", FrameLayout.class);
    target.productNumView = Utils.findRequiredViewAsType(source, R.id.productNumView, "field 'productNumView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cellectBtView, "field 'cellectBtView' and method 'cellectBtAction'");
    // castView throws at bind time if the layout's cellectBtView is not a LinearLayout, even
    // though the listener itself only needs a View.
    target.cellectBtView = Utils.castView(view, R.id.cellectBtView, "field 'cellectBtView'", LinearLayout.class);
    cellectBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cellectBtAction(p0);
      }
    });
    target.rlGrahicDetails = Utils.findRequiredViewAsType(source, R.id.rl_graphic_details, "field 'rlGrahicDetails'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsInfoAct target = this.target;
    // A second unbind fails fast here, before any field or listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the activity.
    this.target = null;

    // Nulling each field drops the activity's references to views of a layout that may be
    // discarded; code that reads these fields after unbind gets null.
    target.priceView = null;
    target.timeView = null;
    target.subscribeBtView = null;
    target.inputView = null;
    target.edit = null;
    target.submitInput = null;
    target.priceLabel = null;
    target.imageView = null;
    target.titleView = null;
    target.tv_lack = null;
    target.tv_more_supplier = null;
    target.infoView = null;
    target.priceDeployBtView = null;
    target.recyclerView = null;
    target.storeBtView = null;
    target.storeCut = null;
    target.storeInfoView = null;
    target.cursorRootLayout = null;
    target.cursorViewPager = null;
    target.buycarBtView = null;
    target.orderBtView = null;
    target.productNumLayout = null;
    target.productNumView = null;
    target.cellectBtView = null;
    target.rlGrahicDetails = null;

    // Removing each listener breaks the path from the view back to the activity, which every
    // anonymous listener above captures as target.
    subscribeBtClickView.setOnClickListener(null);
    subscribeBtClickView = null;
    storeBtClickView.setOnClickListener(null);
    storeBtClickView = null;
    buycarBtClickView.setOnClickListener(null);
    buycarBtClickView = null;
    orderBtClickView.setOnClickListener(null);
    orderBtClickView = null;
    cellectBtClickView.setOnClickListener(null);
    cellectBtClickView = null;
  }
}
