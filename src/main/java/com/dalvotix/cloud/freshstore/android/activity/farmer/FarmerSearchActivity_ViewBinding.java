/*
 * Binds the four view fields of FarmerSearchActivity marked with @BindView by looking each one up
 * by id in a view tree, and nulls them again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class FarmerSearchActivity_ViewBinding implements Unbinder {
  private FarmerSearchActivity target;

  /**
   * Uses the window's decor view as the lookup root, so all four ids must be present in the
   * activity's content.
   */
  public FarmerSearchActivity_ViewBinding(FarmerSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FarmerSearchActivity_ViewBinding(FarmerSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or its view is not of the given class,
    // and names the field in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextWithDelete.class);
    target.searchTitlebar = Utils.findRequiredViewAsType(source, R.id.search_titlebar, "field 'searchTitlebar'", LinearLayout.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sureTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FarmerSearchActivity target = this.target;
    // A second call to unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.searchTitlebar = null;
    target.searchRv = null;
    target.sureTv = null;
  }
}
