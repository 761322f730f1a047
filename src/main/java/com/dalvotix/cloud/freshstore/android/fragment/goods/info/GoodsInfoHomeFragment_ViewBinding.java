/*
 * Looks up the fragment's rootView container by id when bound, failing if it is absent or not a
 * LinearLayout. It nulls that field on unbind, and a second unbind throws IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.fragment.goods.info;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class GoodsInfoHomeFragment_ViewBinding implements Unbinder {
  private GoodsInfoHomeFragment target;

  public GoodsInfoHomeFragment_ViewBinding(GoodsInfoHomeFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsInfoHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
