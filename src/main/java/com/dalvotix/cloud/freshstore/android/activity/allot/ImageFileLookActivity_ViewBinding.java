/*
 * Binds ImageFileLookActivity's banner field by id and clears it on unbind. The one-argument
 * constructor searches the activity's window decor view. unbind may run only once: a second call
 * throws IllegalStateException because target has already been set to null.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dalvotix.cloud.freshstore.R;

public class ImageFileLookActivity_ViewBinding implements Unbinder {
  private ImageFileLookActivity target;

  public ImageFileLookActivity_ViewBinding(ImageFileLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageFileLookActivity_ViewBinding(ImageFileLookActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
  }

  @Override
  public void unbind() {
    ImageFileLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
