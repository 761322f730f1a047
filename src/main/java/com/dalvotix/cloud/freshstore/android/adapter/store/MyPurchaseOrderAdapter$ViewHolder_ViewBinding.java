/*
 * Resolves the six views of a purchase-order detail row by id into the holder's fields: the
 * right-hand layout, the size, vehicle type, price and quantity texts, and the edit icon. unbind
 * clears all of them. Each lookup throws at construction if its id is missing from the inflated
 * view or the view found has a different type.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class MyPurchaseOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPurchaseOrderAdapter.ViewHolder target;

  public MyPurchaseOrderAdapter$ViewHolder_ViewBinding(MyPurchaseOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout_right = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layout_right'", LinearLayout.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_vehicle_type = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tv_vehicle_type'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyPurchaseOrderAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_right = null;
    target.tv_size = null;
    target.tv_vehicle_type = null;
    target.tv_price = null;
    target.tv_num = null;
    target.img_edit = null;
  }
}
