/*
 * Binds the views of a feedback detail screen to fields of FeedbackDetailActivity, and wires three
 * clickable text views to its clickProcess, clickReject and clickAffirm handlers. The constructor
 * does every lookup in one pass against a root view. unbind reverses that work: it nulls every
 * bound field and detaches the three listeners. The three View fields are kept only so unbind can
 * still reach the clicked views after the activity's own fields are cleared. Create one binding
 * per activity view hierarchy and call unbind at most once.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.baseui.gridPhotoView.GridPhotoView;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the binding as already cleared.
   */
  private FeedbackDetailActivity target;

  /**
   * Stored apart from target.tvProcess so the listener can still be removed after that field has
   * been nulled; the reject and affirm fields below serve the same purpose.
   */
  private View tvProcessView;

  private View tvRejectView;

  private View tvAffirmView;

  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackDetailActivity_ViewBinding(final FeedbackDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // from source or the view has another type, so a layout lacking any of these ids fails here
    // rather than later through a null field.
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgStatusRight = Utils.findRequiredViewAsType(source, R.id.img_status_right, "field 'imgStatusRight'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // A clickable view takes two steps: a plain lookup whose description names both the field and
    // the handler, then a cast. This lets the same View object be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_process, "field 'tvProcess' and method 'clickProcess'");
    target.tvProcess = Utils.castView(view, R.id.tv_process, "field 'tvProcess'", TextView.class);
    tvProcessView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one quick double tap cannot call clickProcess twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickProcess(v);
      }
    });
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvFeedbackContent = Utils.findRequiredViewAsType(source, R.id.tv_feedback_content, "field 'tvFeedbackContent'", TextView.class);
    target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'tvRemarkContent'", TextView.class);
    target.llWait = Utils.findRequiredViewAsType(source, R.id.ll_status_wait, "field 'llWait'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'clickReject'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    tvRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickReject(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'clickAffirm'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAffirm(v);
      }
    });
    target.rlAppendix = Utils.findRequiredViewAsType(source, R.id.rl_appendix, "field 'rlAppendix'", RelativeLayout.class);
    target.gridPhotoView = Utils.findRequiredViewAsType(source, R.id.grid_photo_view, "field 'gridPhotoView'", GridPhotoView.class);
    target.llCheckInfo = Utils.findRequiredViewAsType(source, R.id.ll_check_info, "field 'llCheckInfo'", LinearLayout.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tvCheckResult'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_check_count, "field 'tvCheckCount'", TextView.class);
    target.tvCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.realTv = Utils.findRequiredViewAsType(source, R.id.real_tv, "field 'realTv'", TextView.class);
    target.scaleTv = Utils.findRequiredViewAsType(source, R.id.scale_tv, "field 'scaleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackDetailActivity target = this.target;
    // Fails fast on a second call. Clearing this.target on the next line is what makes any later
    // call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStatus = null;
    target.tvStatus = null;
    target.imgStatusRight = null;
    target.rlTop = null;
    target.tvProcess = null;
    target.tvProductName = null;
    target.tvTime = null;
    target.tvPerson = null;
    target.tvUnit = null;
    target.tvAmount = null;
    target.tvFeedbackContent = null;
    target.tvRemarkContent = null;
    target.llWait = null;
    target.tvReject = null;
    target.tvAffirm = null;
    target.rlAppendix = null;
    target.gridPhotoView = null;
    target.llCheckInfo = null;
    target.tvCheckResult = null;
    target.tvSupplier = null;
    target.tvCheckCount = null;
    target.tvCheckRemark = null;
    target.tvNo = null;
    target.realTv = null;
    target.scaleTv = null;

    // Each anonymous listener captures target, so leaving the listeners attached would keep the
    // activity reachable from its views after unbinding.
    tvProcessView.setOnClickListener(null);
    tvProcessView = null;
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
  }
}
