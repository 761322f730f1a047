/*
 * ButterKnife binding that fills the four @BindView fields of GallyPhotoAcitivty from the given
 * root view, looking up each id and casting it to the declared type. unbind nulls those fields and
 * throws if it is called twice.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class GallyPhotoAcitivty_ViewBinding implements Unbinder {
  private GallyPhotoAcitivty target;

  public GallyPhotoAcitivty_ViewBinding(GallyPhotoAcitivty target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GallyPhotoAcitivty_ViewBinding(GallyPhotoAcitivty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, naming the field in
    // the message.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPage'", ViewPager.class);
    target.tvSys = Utils.findRequiredViewAsType(source, R.id.tv_sys, "field 'tvSys'", TextView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.tvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'tvUploadTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GallyPhotoAcitivty target = this.target;
    // The cleared target marks a second unbind, which is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.tvSys = null;
    target.tvPage = null;
    target.tvUploadTime = null;
  }
}
