/*
 * Binds the six annotated view fields of EdibleResearchCommitActivity to views in its layout, and
 * clears them again in unbind. Each lookup throws if a view is missing or of the wrong type, so
 * the layout must contain all six ids.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class EdibleResearchCommitActivity_ViewBinding implements Unbinder {
  private EdibleResearchCommitActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public EdibleResearchCommitActivity_ViewBinding(EdibleResearchCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EdibleResearchCommitActivity_ViewBinding(EdibleResearchCommitActivity target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.navBackIv = Utils.findRequiredViewAsType(source, R.id.nav_back_iv, "field 'navBackIv'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.btnRecommit = Utils.findRequiredViewAsType(source, R.id.btn_recommit, "field 'btnRecommit'", Button.class);
  }

  @Override
  public void unbind() {
    EdibleResearchCommitActivity target = this.target;
    // Guards against a second unbind, since the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.navBackIv = null;
    target.tvResult = null;
    target.tvReason = null;
    target.btnBack = null;
    target.btnRecommit = null;
  }
}
