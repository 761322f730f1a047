/*
 * Wires the three views of one category row into a GoodListExpanlistAdapter.ViewHolder and later
 * clears them. The constructor looks each view up by id in the inflated row and casts it, so the
 * row layout must contain cursor, textview and dot. unbind nulls the fields and refuses a second
 * call.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class GoodListExpanlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodListExpanlistAdapter.ViewHolder target;

  public GoodListExpanlistAdapter$ViewHolder_ViewBinding(GoodListExpanlistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cursor = Utils.findRequiredViewAsType(source, R.id.cursor, "field 'cursor'", ImageView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodListExpanlistAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cursor = null;
    target.textview = null;
    target.dot = null;
  }
}
