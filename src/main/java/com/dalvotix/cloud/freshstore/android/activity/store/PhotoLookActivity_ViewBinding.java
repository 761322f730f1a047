/*
 * Fills PhotoLookActivity's three view fields by looking up their ids under a root view, and
 * clears them again on unbind. Each lookup throws if the id is missing or the view has a different
 * type.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class PhotoLookActivity_ViewBinding implements Unbinder {
  private PhotoLookActivity target;

  public PhotoLookActivity_ViewBinding(PhotoLookActivity target) {
    // Uses the window's decor view as root so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoLookActivity_ViewBinding(PhotoLookActivity target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", PhotoViewPager.class);
    target.llDots = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDots'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotoLookActivity target = this.target;
    // Guards against a second unbind after the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.viewPager = null;
    target.llDots = null;
  }
}
