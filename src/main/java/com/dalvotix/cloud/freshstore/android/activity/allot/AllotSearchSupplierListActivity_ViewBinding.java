/*
 * Connects AllotSearchSupplierListActivity's annotated fields to views in its layout and routes
 * the back button to backListener. unbind() releases those references and the click listener, and
 * may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AllotSearchSupplierListActivity_ViewBinding implements Unbinder {
  private AllotSearchSupplierListActivity target;

  private View navBackView;

  public AllotSearchSupplierListActivity_ViewBinding(AllotSearchSupplierListActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AllotSearchSupplierListActivity_ViewBinding(final AllotSearchSupplierListActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has a different type,
    // naming the field in the message.
    target.inputInfoView = Utils.findRequiredViewAsType(source, R.id.inputInfoView, "field 'inputInfoView'", EditText.class);
    target.qrcodeBtView = Utils.findRequiredViewAsType(source, R.id.qrcodeBtView, "field 'qrcodeBtView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.nav_back_iv, "method 'backListener'");
    navBackView = view;
    // Goes through a debouncing listener, so rapid repeat taps on the back icon are filtered
    // before backListener is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    AllotSearchSupplierListActivity target = this.target;
    // A second unbind() throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputInfoView = null;
    target.qrcodeBtView = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Detaches the listener so the kept back view no longer calls into the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
