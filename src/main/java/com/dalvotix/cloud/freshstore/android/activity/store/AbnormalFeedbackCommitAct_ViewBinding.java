/*
 * Binds the twelve views of the feedback submit screen from a root view into the activity's
 * fields, and wires the hint close icon to onActionCloseTopHint. The one-argument constructor uses
 * the window's decor view, so the content view must already be set. unbind nulls the fields and
 * removes the click listener, and it throws if called a second time.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;

public class AbnormalFeedbackCommitAct_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here means the bindings are already released.
   */
  private AbnormalFeedbackCommitAct target;

  /**
   * Kept so unbind can remove the click listener set on the close icon.
   */
  private View hintCloseView;

  public AbnormalFeedbackCommitAct_ViewBinding(AbnormalFeedbackCommitAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbnormalFeedbackCommitAct_ViewBinding(final AbnormalFeedbackCommitAct target,
                                               View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", AutoHeightGridView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.advise = Utils.findRequiredViewAsType(source, R.id.advise, "field 'advise'", EditText.class);
    target.feed_type_rgp = Utils.findRequiredViewAsType(source, R.id.feed_type_rgp, "field 'feed_type_rgp'", RadioGroup.class);
    target.productEt = Utils.findRequiredViewAsType(source, R.id.et1, "field 'productEt'", TextView.class);
    target.llcontent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llcontent'", LinearLayout.class);
    target.functionRbn = Utils.findRequiredViewAsType(source, R.id.function_rbn, "field 'functionRbn'", RadioButton.class);
    target.priceRbn = Utils.findRequiredViewAsType(source, R.id.price_rbn, "field 'priceRbn'", RadioButton.class);
    target.countRbn = Utils.findRequiredViewAsType(source, R.id.count_rbn, "field 'countRbn'", RadioButton.class);
    target.otherRbn = Utils.findRequiredViewAsType(source, R.id.other_rbn, "field 'otherRbn'", RadioButton.class);
    target.rl_hint_top = Utils.findRequiredViewAsType(source, R.id.rl_hint_top, "field 'rl_hint_top'", RelativeLayout.class);
    View view;
    // Fetched untyped first so the same view can be cast into the field and also given the click
    // listener; the message names both uses in case the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_hint_close, "field 'iv_hint_close' and method 'onActionCloseTopHint'");
    target.iv_hint_close = Utils.castView(view, R.id.iv_hint_close, "field 'iv_hint_close'", ImageView.class);
    hintCloseView = view;
    // DebouncingOnClickListener ignores a click that follows another before its reset runs, so a
    // double tap closes the hint only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionCloseTopHint();
      }
    });
  }

  @Override
  public void unbind() {
    AbnormalFeedbackCommitAct target = this.target;
    // A second call throws here, so the listener removal below runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.submit = null;
    target.advise = null;
    target.feed_type_rgp = null;
    target.productEt = null;
    target.llcontent = null;
    target.functionRbn = null;
    target.priceRbn = null;
    target.countRbn = null;
    target.otherRbn = null;
    target.rl_hint_top = null;
    target.iv_hint_close = null;

    // Removes the listener so the view no longer calls into the activity after unbind.
    hintCloseView.setOnClickListener(null);
    hintCloseView = null;
  }
}
