/*
 * Binds PhotosAct.ViewHolder's iv field to the R.id.iv image view in one grid cell, and releases
 * it on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class PhotosAct$ViewHolder_ViewBinding implements Unbinder {
  private PhotosAct.ViewHolder target;

  public PhotosAct$ViewHolder_ViewBinding(PhotosAct.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotosAct.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
