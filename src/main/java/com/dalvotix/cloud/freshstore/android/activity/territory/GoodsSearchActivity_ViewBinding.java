/*
 * Wires the goods search screen's six views into a GoodsSearchActivity's fields and later clears
 * them. The two-argument constructor finds each view by layout id under the given source view,
 * checks it against the expected class and stores it in the matching field. The one-argument form
 * uses the activity window's decor view as that source, so the content view must already be set.
 * unbind nulls the same six fields and drops the activity reference.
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

public class GoodsSearchActivity_ViewBinding implements Unbinder {
    private GoodsSearchActivity target;

    public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw, and the quoted field
        // name only feeds that error message.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextWithDelete.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.searchTitlebar = Utils.findRequiredViewAsType(source, R.id.search_titlebar, "field 'searchTitlebar'", LinearLayout.class);
        target.checkFl = Utils.findRequiredViewAsType(source, R.id.check_fl, "field 'checkFl'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodsSearchActivity target = this.target;
        // Because target is cleared first, a second unbind call throws instead of repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvCancel = null;
        target.searchTitlebar = null;
        target.checkFl = null;
        target.emptyView = null;
        target.recyclerview = null;
    }
}
