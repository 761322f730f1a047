/*
 * Binds the three views of one goods-info row to a GoodsInfoHomeFragment.ViewHolder by id, failing
 * through Utils.findRequiredViewAsType when a view is missing or has another type, and nulls those
 * fields again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.fragment.goods.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class GoodsInfoHomeFragment$ViewHolder_ViewBinding implements Unbinder {
  private GoodsInfoHomeFragment.ViewHolder target;

  public GoodsInfoHomeFragment$ViewHolder_ViewBinding(GoodsInfoHomeFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.specView = Utils.findRequiredViewAsType(source, R.id.specView, "field 'specView'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once: a second call finds target already null and throws
    // IllegalStateException.
    GoodsInfoHomeFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLable = null;
    target.ivInfo = null;
    target.specView = null;
  }
}
