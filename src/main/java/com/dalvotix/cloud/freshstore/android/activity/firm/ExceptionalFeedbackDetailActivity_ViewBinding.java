/*
 * Finds each view of the exceptional-feedback detail screen in a view hierarchy by resource id and
 * stores it in the matching field of the activity, then clears those fields again on unbind.
 * Either constructor leads to the two-argument one, which does every lookup. The shared state is
 * the target reference: it is set when binding and set to null on unbind. Unbind must therefore
 * follow a successful construction and may run only once per instance.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;
import com.dalvotix.cloud.freshstore.android.widget.CircleImageView;

/**
 * Holds the activity only between binding and unbind, so the activity's view fields are populated
 * exactly for that span.
 */
public class ExceptionalFeedbackDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker unbind checks to reject a second
   * call.
   */
  private ExceptionalFeedbackDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout containing
   * these ids must already be set or the required lookups fail.
   */
  public ExceptionalFeedbackDetailActivity_ViewBinding(ExceptionalFeedbackDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Stores the target before the lookups so unbind can later find it; the activity's view fields
   * must be accessible from this package for the assignments to compile.
   */
  public ExceptionalFeedbackDetailActivity_ViewBinding(ExceptionalFeedbackDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class; a missing
    // view or a wrong type makes it throw, and the quoted text names the field in that error
    // message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvFeedbackTypeName = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type_name, "field 'tvFeedbackTypeName'", TextView.class);
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_feedback_content, "field 'tvContent'", TextView.class);
    target.gdImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gdImage'", AutoHeightGridView.class);
    target.llReplied = Utils.findRequiredViewAsType(source, R.id.ll_replied, "field 'llReplied'", LinearLayout.class);
    target.tvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'tvReplyName'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", TextView.class);
    target.tvRepliedSupplier = Utils.findRequiredViewAsType(source, R.id.tv_replied_supplier, "field 'tvRepliedSupplier'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    target.llSatisfy = Utils.findRequiredViewAsType(source, R.id.ll_satisfy, "field 'llSatisfy'", LinearLayout.class);
    target.tvSatisfyName = Utils.findRequiredViewAsType(source, R.id.tv_satisfy_name, "field 'tvSatisfyName'", TextView.class);
    target.tvSatisfyTime = Utils.findRequiredViewAsType(source, R.id.tv_satisfy_time, "field 'tvSatisfyTime'", TextView.class);
    target.tvSatisfyContent = Utils.findRequiredViewAsType(source, R.id.tv_satisfy_content, "field 'tvSatisfyContent'", TextView.class);
    target.llReplaying = Utils.findRequiredViewAsType(source, R.id.ll_replying, "field 'llReplaying'", LinearLayout.class);
    target.tvSupplierChoose = Utils.findRequiredViewAsType(source, R.id.tv_supplier_choose, "field 'tvSupplierChoose'", TextView.class);
    target.etReplying = Utils.findRequiredViewAsType(source, R.id.et_replying, "field 'etReplying'", EditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.llPleased = Utils.findRequiredViewAsType(source, R.id.ll_pleased, "field 'llPleased'", LinearLayout.class);
    target.btnSatisfied = Utils.findRequiredViewAsType(source, R.id.btn_satisfied, "field 'btnSatisfied'", Button.class);
    target.btnUnSatisfied = Utils.findRequiredViewAsType(source, R.id.btn_unsatisfied, "field 'btnUnSatisfied'", Button.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local and clears it before touching the views, so a repeated call sees
    // null and throws instead of silently clearing twice.
    ExceptionalFeedbackDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referencing views from a hierarchy that may be
    // torn down, letting them be garbage collected.
    target.scrollView = null;
    target.ivUserPhoto = null;
    target.tvUserName = null;
    target.tvDateTime = null;
    target.tvFeedbackTypeName = null;
    target.rlProduct = null;
    target.tvProductName = null;
    target.tvContent = null;
    target.gdImage = null;
    target.llReplied = null;
    target.tvReplyName = null;
    target.tvReplyTime = null;
    target.tvRepliedSupplier = null;
    target.tvReplyContent = null;
    target.llSatisfy = null;
    target.tvSatisfyName = null;
    target.tvSatisfyTime = null;
    target.tvSatisfyContent = null;
    target.llReplaying = null;
    target.tvSupplierChoose = null;
    target.etReplying = null;
    target.tvWordCount = null;
    target.tvReply = null;
    target.llPleased = null;
    target.btnSatisfied = null;
    target.btnUnSatisfied = null;
  }
}
