/*
 * Connects a GoodsInfoOrderRecordAdapter.ViewHolder to its row layout: the constructor looks up
 * four views by id in the source view and stores them in the holder's fields, and unbind clears
 * them again.
 */
package com.dalvotix.cloud.freshstore.android.adapter.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class GoodsInfoOrderRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsInfoOrderRecordAdapter.ViewHolder target;

  public GoodsInfoOrderRecordAdapter$ViewHolder_ViewBinding(GoodsInfoOrderRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws with the quoted field description when the id is missing, so a
    // layout without any of these four ids fails here at bind time.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.fatherLayout = Utils.findRequiredView(source, R.id.fatherLayout, "field 'fatherLayout'");
    target.timeView = Utils.findRequiredViewAsType(source, R.id.timeView, "field 'timeView'", TextView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsInfoOrderRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.fatherLayout = null;
    target.timeView = null;
    target.infoView = null;
  }
}
