/*
 * Binds the image and delete button of one photo tile to its holder's fields, and clears them
 * again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class CommitSignActivity$ViewHolder_ViewBinding implements Unbinder {
  private CommitSignActivity.ViewHolder target;

  public CommitSignActivity$ViewHolder_ViewBinding(CommitSignActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the tile layout lacks the id or
    // holds another view type.
    target.iv = Utils.findRequiredViewAsType(source, R.id.img, "field 'iv'", ImageView.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
  }

  @Override
  public void unbind() {
    CommitSignActivity.ViewHolder target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.btDelete = null;
  }
}
