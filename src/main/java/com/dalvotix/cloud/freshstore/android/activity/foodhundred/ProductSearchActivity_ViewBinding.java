/*
 * Connects ProductSearchActivity's fields and click handler to views found by id under a root
 * view, and undoes this in unbind. The constructor looks up each required view, casts it to the
 * field's type and stores it on the activity. The clear-history text and the back icon get
 * debouncing listeners that forward to the activity's onClick. unbind may run once: it nulls the
 * fields, detaches both listeners and throws on a second call.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.foodhundred.EditTextWithDelete;

public class ProductSearchActivity_ViewBinding implements Unbinder {
  private ProductSearchActivity target;

  private View view2131298368;

  private View view2131299298;

  public ProductSearchActivity_ViewBinding(ProductSearchActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSearchActivity_ViewBinding(final ProductSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mProductSearchEt = Utils.findRequiredViewAsType(source, R.id.product_search_et, "field 'mProductSearchEt'", EditTextWithDelete.class);
    target.mLlSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'mLlSearchHistory'", LinearLayout.class);
    target.mTvSearchHistory = Utils.findRequiredViewAsType(source, R.id.tv_search_history, "field 'mTvSearchHistory'", TextView.class);
    // The clear-history view is both a field and a click target, so it is found once, cast for the
    // field and kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'mTvclearHistory' and method 'onClick'");
    target.mTvclearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'mTvclearHistory'", TextView.class);
    view2131299298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    // The back icon has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.product_back_iv, "method 'onClick'");
    view2131298368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductSearchActivity target = this.target;
    // Checking target first makes a second unbind fail instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductSearchEt = null;
    target.mLlSearchHistory = null;
    target.mTvSearchHistory = null;
    target.mTvclearHistory = null;
    target.mRv = null;
    target.mEmptyView = null;

    view2131299298.setOnClickListener(null);
    view2131299298 = null;
    view2131298368.setOnClickListener(null);
    view2131298368 = null;
  }
}
