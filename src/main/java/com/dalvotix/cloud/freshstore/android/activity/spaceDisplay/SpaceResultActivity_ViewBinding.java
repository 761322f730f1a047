/*
 * Binds SpaceResultActivity's result TextView into tv_result, and unbind() clears it. The lookup
 * fails if the layout has no tv_result, so the constructor runs after the layout is set.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SpaceResultActivity_ViewBinding implements Unbinder {
  private SpaceResultActivity target;

  public SpaceResultActivity_ViewBinding(SpaceResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpaceResultActivity_ViewBinding(SpaceResultActivity target, View source) {
    this.target = target;

    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
  }

  @Override
  public void unbind() {
    SpaceResultActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_result = null;
  }
}
