/*
 * Binds the list header's views to its holder. The constructor looks up seven views in the
 * inflated header by resource id, casts each one to its declared widget type and stores it on the
 * holder. unbind clears the same fields. A missing id or a wrong view type throws during binding,
 * so the header layout and the holder fields must stay in step.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SuggestOrderListAct$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, and a second unbind checks this to
   * detect that it has already run.
   */
  private SuggestOrderListAct.HeaderViewHolder target;

  public SuggestOrderListAct$HeaderViewHolder_ViewBinding(SuggestOrderListAct.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
    target.btnClass = Utils.findRequiredViewAsType(source, R.id.btnClass, "field 'btnClass'", TextView.class);
    target.typeclass = Utils.findRequiredViewAsType(source, R.id.typeclass, "field 'typeclass'", LinearLayout.class);
    target.frequencyTypeView = Utils.findRequiredViewAsType(source, R.id.frequencyTypeView, "field 'frequencyTypeView'", TextView.class);
    target.frequencyTypeBtView = Utils.findRequiredViewAsType(source, R.id.frequencyTypeBtView, "field 'frequencyTypeBtView'", LinearLayout.class);
    target.filterTypeView = Utils.findRequiredViewAsType(source, R.id.filterTypeView, "field 'filterTypeView'", TextView.class);
    target.filterTypeBtView = Utils.findRequiredViewAsType(source, R.id.filterTypeBtView, "field 'filterTypeBtView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SuggestOrderListAct.HeaderViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTitle = null;
    target.btnClass = null;
    target.typeclass = null;
    target.frequencyTypeView = null;
    target.frequencyTypeBtView = null;
    target.filterTypeView = null;
    target.filterTypeBtView = null;
  }
}
