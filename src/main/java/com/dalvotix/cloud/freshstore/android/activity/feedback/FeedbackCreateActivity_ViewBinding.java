/*
 * Wires FeedbackCreateActivity's views and click handlers from its layout. Views that also get a
 * handler are found once, cast into the field, and kept in a private reference. That reference
 * lets unbind detach the listener after the activity fields are cleared. Views without handlers
 * are fetched and typed in one step. Unbind nulls every bound field and every listener.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.CommonRecordView;
import com.dalvotix.freshstore.baseui.gridPhotoView.GridPhotoView;

/**
 * Holds the activity only between construction and unbind.
 */
public class FeedbackCreateActivity_ViewBinding implements Unbinder {
  private FeedbackCreateActivity target;

  /**
   * Kept separately from the activity fields so that unbind can still remove this listener after
   * those fields are nulled.
   */
  private View viewRecordFeedType;

  private View viewSubmit;

  private View viewRecordProduct;

  private View viewBtnDelete;

  private View viewBtnSubmit;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public FeedbackCreateActivity_ViewBinding(FeedbackCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookup order follows the layout fields; each required lookup throws, naming the field, if its
   * id is absent.
   */
  public FeedbackCreateActivity_ViewBinding(final FeedbackCreateActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.record_feed_type, "field 'recordFeedType' and method 'clickFeedbackType'");
    target.recordFeedType = Utils.castView(view, R.id.record_feed_type, "field 'recordFeedType'", CommonRecordView.class);
    viewRecordFeedType = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFeedbackType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_product, "field 'recordProduct' and method 'clickRecordProduct'");
    target.recordProduct = Utils.castView(view, R.id.record_product, "field 'recordProduct'", CommonRecordView.class);
    viewRecordProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRecordProduct(v);
      }
    });
    // Unit and amount rows have no click handler, so a single typed lookup is enough.
    target.recordUnit = Utils.findRequiredViewAsType(source, R.id.record_unit, "field 'recordUnit'", CommonRecordView.class);
    target.recordAmount = Utils.findRequiredViewAsType(source, R.id.record_amount, "field 'recordAmount'", CommonRecordView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.note, "field 'tvNote'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.gridPhotoView = Utils.findRequiredViewAsType(source, R.id.grid_photo_view, "field 'gridPhotoView'", GridPhotoView.class);
    // The submit id feeds submitFeedBack and clickSubmit, while btn_submit further down is a
    // separate button handled by clickBtnSubmit.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitFeedBack' and method 'clickSubmit'");
    target.submitFeedBack = Utils.castView(view, R.id.submit, "field 'submitFeedBack'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmit(v);
      }
    });
    // The delete and second submit buttons sit in this container.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'clickBtnDelete'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnDelete(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmits' and method 'clickBtnSubmit'");
    target.btnSubmits = Utils.castView(view, R.id.btn_submit, "field 'btnSubmits'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnSubmit(v);
      }
    });
    // Two more record rows with no handlers.
    target.realRecordAmount = Utils.findRequiredViewAsType(source, R.id.real_record_amount, "field 'realRecordAmount'", CommonRecordView.class);
    target.scaleCrv = Utils.findRequiredViewAsType(source, R.id.scale_crv, "field 'scaleCrv'", CommonRecordView.class);
  }

  @Override
  public void unbind() {
    FeedbackCreateActivity target = this.target;
    // A second unbind is rejected, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordFeedType = null;
    target.recordProduct = null;
    target.recordUnit = null;
    target.recordAmount = null;
    target.tvNote = null;
    target.etRemark = null;
    target.gridPhotoView = null;
    target.submitFeedBack = null;
    target.llBtn = null;
    target.btnDelete = null;
    target.btnSubmits = null;
    target.realRecordAmount = null;
    target.scaleCrv = null;

    // The listeners are cleared from the saved references, because the activity fields were nulled
    // above.
    viewRecordFeedType.setOnClickListener(null);
    viewRecordFeedType = null;
    viewRecordProduct.setOnClickListener(null);
    viewRecordProduct = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
