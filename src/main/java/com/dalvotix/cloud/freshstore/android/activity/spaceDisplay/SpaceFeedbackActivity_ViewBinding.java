/*
 * Binds the feedback screen's views into SpaceFeedbackActivity's fields for ButterKnife's Unbinder
 * and routes clicks on the feedback-type view to feedbackClickAction. The constructor must run
 * after the activity's layout is set, because each lookup fails on a missing view. unbind() is the
 * matching teardown: it clears the fields and the click listener, and it may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SpaceFeedbackActivity_ViewBinding implements Unbinder {
  private SpaceFeedbackActivity target;

  private View tvFeedbackTypeView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's content.
   */
  public SpaceFeedbackActivity_ViewBinding(SpaceFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpaceFeedbackActivity_ViewBinding(SpaceFeedbackActivity target, View source) {
    this.target = target;

    target.mNavBackIv = Utils.findRequiredViewAsType(source, R.id.nav_back_iv, "field 'mNavBackIv'", ImageView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type_txt, "field 'mTypeText'", TextView.class);
    target.mProblemText = Utils.findRequiredViewAsType(source, R.id.tv_feedback_problem_txt, "field 'mProblemText'", TextView.class);
    // The feedback-type view is looked up once and kept in two places: in the typed field for the
    // activity, and in tvFeedbackTypeView so that unbind can detach its listener later.
    View view = Utils.findRequiredView(source, R.id.tv_feedback_type, "field 'tv_feedback_type' and method 'feedbackClickAction'");
    target.tv_feedback_type = Utils.castView(view, R.id.tv_feedback_type, "field 'tv_feedback_type'", TextView.class);
    tvFeedbackTypeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so feedbackClickAction does not fire twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.feedbackClickAction(clicked);
      }
    });
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tvDisplayCombination = Utils.findRequiredViewAsType(source, R.id.tv_display_combination, "field 'tvDisplayCombination'", TextView.class);
    target.tv_task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpaceFeedbackActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavBackIv = null;
    target.mTypeText = null;
    target.mProblemText = null;
    target.tv_feedback_type = null;
    target.tv_store = null;
    target.tv_category = null;
    target.tvDisplayCombination = null;
    target.tv_task = null;
    target.tv_state = null;
    target.etFeedback = null;
    target.recyclerView = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener that refers to target.
    tvFeedbackTypeView.setOnClickListener(null);
    tvFeedbackTypeView = null;
  }
}
