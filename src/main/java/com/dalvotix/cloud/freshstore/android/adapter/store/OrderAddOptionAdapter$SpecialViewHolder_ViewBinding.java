/*
 * Fills the four view fields of the remark row from its inflated view and sets them back to null
 * on unbind. The constructor must come first. A second unbind throws because target has already
 * been cleared.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class OrderAddOptionAdapter$SpecialViewHolder_ViewBinding implements Unbinder {
  private OrderAddOptionAdapter.SpecialViewHolder target;

  public OrderAddOptionAdapter$SpecialViewHolder_ViewBinding(
      OrderAddOptionAdapter.SpecialViewHolder target, View source) {
    this.target = target;

    // Every lookup is required and type-checked, so the special row layout must hold views with
    // these four ids and types. A missing id or wrong type ends the binding with an error that
    // names the field.
    target.ivRemarkDelete = Utils.findRequiredViewAsType(source, R.id.iv_remark_delete, "field 'ivRemarkDelete'", ImageView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    target.tvRemarkName = Utils.findRequiredViewAsType(source, R.id.tv_remark_name, "field 'tvRemarkName'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAddOptionAdapter.SpecialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRemarkDelete = null;
    target.etRemark = null;
    target.tvWordCount = null;
    target.tvRemarkName = null;
  }
}
