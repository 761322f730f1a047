/*
 * Attaches the three views of a SpaceImageChooser.ViewHolder slot (delete button, image and upload
 * caption) by looking each one up in the item view by id and expected type, and detaches them
 * again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SpaceImageChooser$ViewHolder_ViewBinding implements Unbinder {
  private SpaceImageChooser.ViewHolder target;

  public SpaceImageChooser$ViewHolder_ViewBinding(SpaceImageChooser.ViewHolder target,
      View source) {
    this.target = target;

    target.bt_delete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'bt_delete'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tv_image_upload = Utils.findRequiredViewAsType(source, R.id.tv_image_upload, "field 'tv_image_upload'", TextView.class);
  }

  @Override
  public void unbind() {
    SpaceImageChooser.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_delete = null;
    target.imageView = null;
    target.tv_image_upload = null;
  }
}
