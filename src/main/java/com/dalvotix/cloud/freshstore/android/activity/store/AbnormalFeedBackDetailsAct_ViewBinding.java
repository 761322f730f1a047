/*
 * Looks up each view of the feedback detail screen inside a given root view, stores it in the
 * matching field of the activity, and clears those fields again in unbind. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the activity's
 * content view is set; the two-argument form accepts any root. Every lookup is required, so a
 * layout missing any of the nineteen ids fails in the constructor rather than at first use. unbind
 * may run once; a second call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;
import com.dalvotix.cloud.freshstore.android.widget.CircleImageView;

public class AbnormalFeedBackDetailsAct_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; unbind sets it to null, and that null is what marks the
   * bindings as released.
   */
  private AbnormalFeedBackDetailsAct target;

  public AbnormalFeedBackDetailsAct_ViewBinding(AbnormalFeedBackDetailsAct target) {
    // Uses the decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AbnormalFeedBackDetailsAct_ViewBinding(AbnormalFeedBackDetailsAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the stated class;
    // the quoted field name goes into that error message.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llReplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_reply_layout, "field 'llReplyLayout'", LinearLayout.class);
    target.gdImage = Utils.findRequiredViewAsType(source, R.id.gd_image, "field 'gdImage'", AutoHeightGridView.class);
    target.tvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'tvReplyName'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    target.btnSatisfied = Utils.findRequiredViewAsType(source, R.id.btn_satisfied, "field 'btnSatisfied'", Button.class);
    target.btnUnSatisfied = Utils.findRequiredViewAsType(source, R.id.btn_un_satisfied, "field 'btnUnSatisfied'", Button.class);
    target.llall = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llall'", LinearLayout.class);
    target.llPleased = Utils.findRequiredViewAsType(source, R.id.ll_pleased, "field 'llPleased'", LinearLayout.class);
    target.tvSatisfyName = Utils.findRequiredViewAsType(source, R.id.tv_satisfy_name, "field 'tvSatisfyName'", TextView.class);
    target.tvSatisfyTime = Utils.findRequiredViewAsType(source, R.id.tv_satisfy_time, "field 'tvSatisfyTime'", TextView.class);
    target.tvSatisfyContent = Utils.findRequiredViewAsType(source, R.id.tv_satisfy_content, "field 'tvSatisfyContent'", TextView.class);
    target.llSatisfy = Utils.findRequiredViewAsType(source, R.id.ll_satisfy, "field 'llSatisfy'", LinearLayout.class);
    target.tvproductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvproductName'", TextView.class);
    target.feedbackType = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type, "field 'feedbackType'", TextView.class);
  }

  @Override
  public void unbind() {
    AbnormalFeedBackDetailsAct target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails loudly and each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity keeps no reference to the old views
    // afterwards.
    target.ivUserPhoto = null;
    target.tvUserName = null;
    target.tvDateTime = null;
    target.tvContent = null;
    target.llReplyLayout = null;
    target.gdImage = null;
    target.tvReplyName = null;
    target.tvReplyTime = null;
    target.tvReplyContent = null;
    target.btnSatisfied = null;
    target.btnUnSatisfied = null;
    target.llall = null;
    target.llPleased = null;
    target.tvSatisfyName = null;
    target.tvSatisfyTime = null;
    target.tvSatisfyContent = null;
    target.llSatisfy = null;
    target.tvproductName = null;
    target.feedbackType = null;
  }
}
