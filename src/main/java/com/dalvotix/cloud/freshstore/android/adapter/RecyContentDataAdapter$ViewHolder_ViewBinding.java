/*
 * Binds the left and right text views of a RecyContentDataAdapter.ViewHolder by resource id,
 * throwing if either is missing or of another class. unbind releases both references and throws on
 * a second call.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class RecyContentDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyContentDataAdapter.ViewHolder target;

  public RecyContentDataAdapter$ViewHolder_ViewBinding(RecyContentDataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyContentDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
  }
}
