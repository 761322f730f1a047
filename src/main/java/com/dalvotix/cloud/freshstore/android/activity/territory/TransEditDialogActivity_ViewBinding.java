/*
 * Connects the five view fields of TransEditDialogActivity to their ids in the layout and clears
 * them again on unbind; construction fills the fields and a single later unbind empties them.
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

public class TransEditDialogActivity_ViewBinding implements Unbinder {
  private TransEditDialogActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public TransEditDialogActivity_ViewBinding(TransEditDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if its id is missing or of another view
   * class, and stops the remaining assignments.
   */
  public TransEditDialogActivity_ViewBinding(TransEditDialogActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.releaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'releaseTv'", TextView.class);
    target.checkApplyCtv = Utils.findRequiredViewAsType(source, R.id.check_apply_ctv, "field 'checkApplyCtv'", CheckedTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransEditDialogActivity target = this.target;
    // A second unbind throws here, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.releaseTv = null;
    target.checkApplyCtv = null;
    target.rv = null;
  }
}
