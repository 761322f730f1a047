/*
 * Binds ProcedureRecordActivity's single RecyclerView field from the root view by id, throwing if
 * the view is missing or not a RecyclerView, and nulls it again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProcedureRecordActivity_ViewBinding implements Unbinder {
  private ProcedureRecordActivity target;

  public ProcedureRecordActivity_ViewBinding(ProcedureRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProcedureRecordActivity_ViewBinding(ProcedureRecordActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProcedureRecordActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
