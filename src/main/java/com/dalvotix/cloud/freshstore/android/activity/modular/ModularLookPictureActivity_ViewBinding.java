/*
 * Connects each @BindView field of ModularLookPictureActivity to its view, looked up by id under a
 * root view, and clears those fields again on unbind. Each lookup is a required one, so a missing
 * id or a view of the wrong type fails while binding.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.album.widget.photoview.FixViewPager;
import com.dalvotix.cloud.freshstore.R;

public class ModularLookPictureActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ModularLookPictureActivity target;

  public ModularLookPictureActivity_ViewBinding(ModularLookPictureActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModularLookPictureActivity_ViewBinding(ModularLookPictureActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", FixViewPager.class);
    // vMark is looked up without a type check because the field is a plain View.
    target.vMark = Utils.findRequiredView(source, R.id.v_mark, "field 'vMark'");
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rl_feedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rl_feedback'", LinearLayout.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.tvExecute = Utils.findRequiredViewAsType(source, R.id.tv_execute, "field 'tvExecute'", TextView.class);
    target.constraintTop = Utils.findRequiredViewAsType(source, R.id.constraint_top, "field 'constraintTop'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ModularLookPictureActivity target = this.target;
    // A second unbind call throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.vp = null;
    target.vMark = null;
    target.tvTitleRight = null;
    target.rl_feedback = null;
    target.tvFeedback = null;
    target.tvExecute = null;
    target.constraintTop = null;
  }
}
