/*
 * Wires the header row's single TextView into ReportConfirmAdapter.HeaderHolder and clears it
 * again: the constructor looks up R.id.tv_header in the row view, and unbind drops both the holder
 * reference and the view field.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ReportConfirmAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private ReportConfirmAdapter.HeaderHolder target;

  public ReportConfirmAdapter$HeaderHolder_ViewBinding(ReportConfirmAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportConfirmAdapter.HeaderHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
