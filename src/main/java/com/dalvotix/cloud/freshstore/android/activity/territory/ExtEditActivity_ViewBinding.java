/*
 * Binds ExtEditActivity's five annotated view fields to their views by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view.
 * Utils.findRequiredViewAsType fails, naming the quoted field, if an id is missing or its view has
 * another type.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExtEditActivity_ViewBinding implements Unbinder {
  private ExtEditActivity target;

  public ExtEditActivity_ViewBinding(ExtEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtEditActivity_ViewBinding(ExtEditActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.releaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'releaseTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtEditActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.releaseTv = null;
  }
}
