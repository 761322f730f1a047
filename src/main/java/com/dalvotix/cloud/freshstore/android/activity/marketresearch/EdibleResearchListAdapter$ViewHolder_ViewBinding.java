/*
 * Binds the six text views of a list row into a ViewHolder by id and nulls them again in unbind.
 * Each lookup throws if the row layout lacks the id or the view there has another type, and the
 * quoted field name appears in the message.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class EdibleResearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EdibleResearchListAdapter.ViewHolder target;

  public EdibleResearchListAdapter$ViewHolder_ViewBinding(EdibleResearchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
  }

  @Override
  public void unbind() {
    EdibleResearchListAdapter.ViewHolder target = this.target;
    // Target is nulled before the fields are cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvType = null;
    target.tvNum = null;
    target.tvCreatetime = null;
    target.tvDate = null;
    target.tvOrderNo = null;
  }
}
