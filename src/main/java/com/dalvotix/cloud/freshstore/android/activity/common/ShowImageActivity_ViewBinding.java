/*
 * Connects ShowImageActivity's three bound fields to their views. The one-argument constructor
 * searches the window's decor view, the other searches a given root, and unbind clears the fields
 * again.
 */
package com.dalvotix.cloud.freshstore.android.activity.common;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.view.ImageViewPager;

public class ShowImageActivity_ViewBinding implements Unbinder {
  private ShowImageActivity target;

  public ShowImageActivity_ViewBinding(ShowImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowImageActivity_ViewBinding(ShowImageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mRlRootShowImg = Utils.findRequiredViewAsType(source, R.id.rl_root_showIm, "field 'mRlRootShowImg'", RelativeLayout.class);
    target.ivp_img = Utils.findRequiredViewAsType(source, R.id.ivp_img, "field 'ivp_img'", ImageViewPager.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowImageActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRootShowImg = null;
    target.ivp_img = null;
    target.tv_number = null;
  }
}
