/*
 * Binds the feedback screen's views. The constructor looks up each required view in the given
 * source, or in the activity's decor view, assigns it to the matching field, and routes clicks on
 * the type label through a debouncing listener to feedbackClickAction. It must run after the
 * layout is set so the views exist. unbind clears the fields and the listener, and may run only
 * once.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ModularFeedbackActivity_ViewBinding implements Unbinder {
  private ModularFeedbackActivity target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View feedbackTypeClickView;

  public ModularFeedbackActivity_ViewBinding(ModularFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModularFeedbackActivity_ViewBinding(final ModularFeedbackActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes the lookup throw, with the quoted field name
    // in the message.
    target.mNavBackIv = Utils.findRequiredViewAsType(source, R.id.nav_back_iv, "field 'mNavBackIv'", ImageView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type_txt, "field 'mTypeText'", TextView.class);
    target.mProblemText = Utils.findRequiredViewAsType(source, R.id.tv_feedback_problem_txt, "field 'mProblemText'", TextView.class);
    target.tvDisplayCombination = Utils.findRequiredViewAsType(source, R.id.tv_display_combination, "field 'tvDisplayCombination'", TextView.class);
    target.tvShelvesNum = Utils.findRequiredViewAsType(source, R.id.tv_shelves_num, "field 'tvShelvesNum'", TextView.class);
    // Looked up once as a plain View so the same instance serves both the field and the click
    // handler.
    View view = Utils.findRequiredView(source, R.id.tv_feedback_type, "field 'tv_feedback_type' and method 'feedbackClickAction'");
    target.tv_feedback_type = Utils.castView(view, R.id.tv_feedback_type, "field 'tv_feedback_type'", TextView.class);
    feedbackTypeClickView = view;
    // The debouncing listener drops rapid repeated taps, so the picker is not opened twice by one
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.feedbackClickAction(clicked);
      }
    });
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
  }

  @Override
  public void unbind() {
    ModularFeedbackActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavBackIv = null;
    target.mTypeText = null;
    target.mProblemText = null;
    target.tvDisplayCombination = null;
    target.tvShelvesNum = null;
    target.tv_feedback_type = null;
    target.tv_store = null;
    target.tv_category = null;
    target.etFeedback = null;

    // Detaching the listener stops the view from keeping a reference to the activity.
    feedbackTypeClickView.setOnClickListener(null);
    feedbackTypeClickView = null;
  }
}
