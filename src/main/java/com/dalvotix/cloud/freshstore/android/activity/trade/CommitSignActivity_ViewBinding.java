/*
 * Fills the seven view fields of CommitSignActivity from its layout and nulls them on unbind.
 * ButterKnife.bind in onCreate uses it to connect the screen's views.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class CommitSignActivity_ViewBinding implements Unbinder {
  private CommitSignActivity target;

  /**
   * With no source view given, lookups search the whole window through its decor view.
   */
  public CommitSignActivity_ViewBinding(CommitSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommitSignActivity_ViewBinding(CommitSignActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or holds a different
    // view type. The layout therefore has to contain all seven views.
    target.tvSelectStore = Utils.findRequiredViewAsType(source, R.id.tv_select_store, "field 'tvSelectStore'", TextView.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    target.tvSignRemark = Utils.findRequiredViewAsType(source, R.id.tv_sign_remark, "field 'tvSignRemark'", TextView.class);
    target.edSignRemark = Utils.findRequiredViewAsType(source, R.id.ed_sign_remark, "field 'edSignRemark'", EditText.class);
    target.recyPhotos = Utils.findRequiredViewAsType(source, R.id.recy_photos, "field 'recyPhotos'", RecyclerView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
  }

  @Override
  public void unbind() {
    CommitSignActivity target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tvSelectStore = null;
    target.tvSignName = null;
    target.tvSignTime = null;
    target.tvSignRemark = null;
    target.edSignRemark = null;
    target.recyPhotos = null;
    target.commit = null;
  }
}
