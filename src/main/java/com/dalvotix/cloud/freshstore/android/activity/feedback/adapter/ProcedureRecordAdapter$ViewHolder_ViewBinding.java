/*
 * Wires the seven view fields of ProcedureRecordAdapter.ViewHolder to views found by id in the row
 * layout, and nulls them on unbind. The fields include a DashView divider and a RelativeLayout
 * content block. All binding happens in the constructor. unbind may run only once, because it
 * clears its holder reference before it clears the fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.feedback.view.DashView;

public class ProcedureRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProcedureRecordAdapter.ViewHolder target;

    public ProcedureRecordAdapter$ViewHolder_ViewBinding(ProcedureRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each field is looked up as a required view of the given type, so a layout without that
        // id, or with another view type under it, fails at bind time.
        target.view_divider = Utils.findRequiredViewAsType(source, R.id.view_divider, "field 'view_divider'", DashView.class);
        target.tv_event = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tv_event'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ProcedureRecordAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_divider = null;
        target.tv_event = null;
        target.tv_date = null;
        target.tv_person = null;
        target.tv_status = null;
        target.tv_reason = null;
        target.rl_content = null;
    }
}
