/*
 * Connects ProjectSearchActivity's six annotated view fields to the views with matching ids and
 * releases them again. The constructor assigns each looked-up view to its field, and unbind nulls
 * them and drops the activity reference, throwing if that was already done.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class ProjectSearchActivity_ViewBinding implements Unbinder {
    private ProjectSearchActivity target;

    /**
     * Searches from the decor view, so every view in the activity's window is reachable.
     */
    public ProjectSearchActivity_ViewBinding(ProjectSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProjectSearchActivity_ViewBinding(ProjectSearchActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or its view is not of the requested type; the
        // quoted string names the field in that message.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextWithDelete.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.searchTitlebar = Utils.findRequiredViewAsType(source, R.id.search_titlebar, "field 'searchTitlebar'", LinearLayout.class);
        target.checkFl = Utils.findRequiredViewAsType(source, R.id.check_fl, "field 'checkFl'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProjectSearchActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of returning
        // quietly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.etSearch = null;
        target.tvCancel = null;
        target.searchTitlebar = null;
        target.checkFl = null;
        target.emptyView = null;
        target.recyclerview = null;
    }
}
