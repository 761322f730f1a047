/*
 * Wires CityCheckActivity's five view fields to the views with matching ids, and clears them
 * again. The one-argument constructor searches the activity window's decor view, and
 * findRequiredViewAsType throws if an id is missing or the view has another type. unbind nulls
 * every field and the target, so calling unbind twice throws IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class CityCheckActivity_ViewBinding implements Unbinder {
  private CityCheckActivity target;

  public CityCheckActivity_ViewBinding(CityCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityCheckActivity_ViewBinding(CityCheckActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.releaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'releaseTv'", TextView.class);
    target.checkApplyCtv = Utils.findRequiredViewAsType(source, R.id.check_apply_ctv, "field 'checkApplyCtv'", CheckedTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what lets the guard above catch a repeated
    // unbind.
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.releaseTv = null;
    target.checkApplyCtv = null;
    target.rv = null;
  }
}
