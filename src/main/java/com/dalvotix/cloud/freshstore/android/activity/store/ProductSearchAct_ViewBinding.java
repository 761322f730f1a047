/*
 * Butter Knife view binding for ProductSearchAct: the constructor looks up five views by id inside
 * a root view and stores them in the activity's fields. The back icon, the search field and the
 * text button also get debounced listeners that call the activity's onViewClicked. Those three
 * views are also kept here so unbind can remove their listeners after clearing the activity's
 * fields, and unbind may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class ProductSearchAct_ViewBinding implements Unbinder {
  private ProductSearchAct target;

  private View productBackIvView;

  private View productSearchEtView;

  private View cancleTxtView;

  public ProductSearchAct_ViewBinding(ProductSearchAct target) {
    // With no root given, searches the activity window's decor view, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSearchAct_ViewBinding(final ProductSearchAct target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view is of the wrong
    // type, so a layout change fails here rather than later as a null field.
    target.recyclerViewTestRv = Utils.findRequiredViewAsType(source, R.id.recycler_view_test_rv, "field 'recyclerViewTestRv'", RecyclerView.class);
    target.empty_hint_tv = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'empty_hint_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_back_iv, "field 'productBackIv' and method 'onViewClicked'");
    target.productBackIv = Utils.castView(view, R.id.product_back_iv, "field 'productBackIv'", ImageView.class);
    productBackIvView = view;
    // Debounced listener ignores further taps until the current one has been handled, then passes
    // the tapped view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_search_et, "field 'productSearchEt' and method 'onViewClicked'");
    target.productSearchEt = Utils.castView(view, R.id.product_search_et, "field 'productSearchEt'", EditTextWithDelete.class);
    productSearchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_txt, "field 'cancleTxt' and method 'onViewClicked'");
    target.cancleTxt = Utils.castView(view, R.id.cancle_txt, "field 'cancleTxt'", TextView.class);
    cancleTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductSearchAct target = this.target;
    // A second call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTestRv = null;
    target.empty_hint_tv = null;
    target.productBackIv = null;
    target.productSearchEt = null;
    target.cancleTxt = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable after unbind.
    productBackIvView.setOnClickListener(null);
    productBackIvView = null;
    productSearchEtView.setOnClickListener(null);
    productSearchEtView = null;
    cancleTxtView.setOnClickListener(null);
    cancleTxtView = null;
  }
}
