/*
 * Looks up the tag item's name TextView and marker ImageView inside a row view and assigns them to
 * an AddCollectTagDialog.ItemViewHolder, then sets both fields back to null on unbind.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AddCollectTagDialog$ItemViewHolder_ViewBinding implements Unbinder {
  private AddCollectTagDialog.ItemViewHolder target;

  public AddCollectTagDialog$ItemViewHolder_ViewBinding(
      AddCollectTagDialog.ItemViewHolder target, View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddCollectTagDialog.ItemViewHolder target = this.target;
    // unbind works only once: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.imageView = null;
  }
}
