/*
 * Binds the one text view of a search-result row holder from its inflated row view, and clears
 * that reference again when unbound.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ShelfSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShelfSearchAdapter.ViewHolder target;

  public ShelfSearchAdapter$ViewHolder_ViewBinding(ShelfSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ShelfSearchAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call has already set the held target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
