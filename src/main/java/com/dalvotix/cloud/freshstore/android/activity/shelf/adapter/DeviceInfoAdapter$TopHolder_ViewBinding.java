/*
 * Binds the three text views of a top-row holder by looking up their ids in the inflated row view,
 * and clears them again on unbind. The constructor fails through Utils.findRequiredViewAsType if
 * any id is absent or has the wrong view class, and unbind may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class DeviceInfoAdapter$TopHolder_ViewBinding implements Unbinder {
  private DeviceInfoAdapter.TopHolder target;

  public DeviceInfoAdapter$TopHolder_ViewBinding(DeviceInfoAdapter.TopHolder target, View source) {
    this.target = target;

    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvNodeNum = Utils.findRequiredViewAsType(source, R.id.tv_node_num, "field 'tvNodeNum'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceInfoAdapter.TopHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceType = null;
    target.tvNodeNum = null;
    target.tvTotalNum = null;
  }
}
