/*
 * Fills the activity's annotated view fields by looking up each layout id under a root view, and
 * sets them to null again in unbind. The one-argument constructor uses the window's decor view as
 * the root. A missing id or wrong view type makes the lookup throw, and the quoted field name goes
 * into the message.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.base.lib.widget.YHPdfReaderView;
import com.dalvotix.cloud.freshstore.R;

public class ModularShowPdfActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, so a second unbind throws IllegalStateException.
   */
  private ModularShowPdfActivity target;

  public ModularShowPdfActivity_ViewBinding(ModularShowPdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds eight fields; tvTitleRight is not among them because initView inflates it.
   */
  public ModularShowPdfActivity_ViewBinding(ModularShowPdfActivity target, View source) {
    this.target = target;

    target.mNavBackIv = Utils.findRequiredViewAsType(source, R.id.nav_back_iv, "field 'mNavBackIv'", ImageView.class);
    target.mPdfvShow = Utils.findRequiredViewAsType(source, R.id.pdfv_show, "field 'mPdfvShow'", YHPdfReaderView.class);
    target.rl_feedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rl_feedback'", LinearLayout.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.tvExecute = Utils.findRequiredViewAsType(source, R.id.tv_execute, "field 'tvExecute'", TextView.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    target.viewMark = Utils.findRequiredView(source, R.id.v_mark, "field 'viewMark'");
    target.constraintTop = Utils.findRequiredViewAsType(source, R.id.constraint_top, "field 'constraintTop'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ModularShowPdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are set to null, so the activity is no longer
    // held even if a later line fails.
    this.target = null;

    target.mNavBackIv = null;
    target.mPdfvShow = null;
    target.rl_feedback = null;
    target.tvFeedback = null;
    target.tvExecute = null;
    target.flBg = null;
    target.viewMark = null;
    target.constraintTop = null;
  }
}
