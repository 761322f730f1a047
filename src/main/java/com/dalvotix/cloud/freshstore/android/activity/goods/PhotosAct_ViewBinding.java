/*
 * Binds PhotosAct's grid and empty-hint fields to their views under the activity's decor view or a
 * given root view. The lookups are required, so construction fails if either id is missing. unbind
 * nulls both fields and clears its target, so a second call throws IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class PhotosAct_ViewBinding implements Unbinder {
  private PhotosAct target;

  public PhotosAct_ViewBinding(PhotosAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotosAct_ViewBinding(PhotosAct target, View source) {
    this.target = target;

    target.recyPhotos = Utils.findRequiredViewAsType(source, R.id.recy_photos, "field 'recyPhotos'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotosAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyPhotos = null;
    target.emptyView = null;
  }
}
