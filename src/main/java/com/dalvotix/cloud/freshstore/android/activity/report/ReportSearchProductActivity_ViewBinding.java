/*
 * Connects ReportSearchProductActivity's search box, cancel button, result list and empty-state
 * text to views in its layout, and sends cancel taps to clickAction. Only tv_cancel gets a
 * listener, so its view alone is kept for unbind to detach.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class ReportSearchProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated call is caught by the check there.
   */
  private ReportSearchProductActivity target;

  private View viewTvCancel;

  public ReportSearchProductActivity_ViewBinding(ReportSearchProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportSearchProductActivity_ViewBinding(final ReportSearchProductActivity target,
      View source) {
    this.target = target;

    View view;
    // The search box must be an EditTextWithDelete in the layout, or the cast throws.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditTextWithDelete.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'clickAction'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    // The lower-case layout id recyclerview feeds the field recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportSearchProductActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so the nulling below still uses the local reference.
    this.target = null;

    target.et_search = null;
    target.tv_cancel = null;
    target.recyclerView = null;
    target.empty_view = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
