/*
 * Connects ProductVarietySearchActivity's six annotated view fields to views in its layout and
 * later clears them. The constructor looks up each id under the source view and assigns the result
 * to the matching field. unbind nulls those fields and forgets the activity, and a second unbind
 * throws.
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

public class ProductVarietySearchActivity_ViewBinding implements Unbinder {
    private ProductVarietySearchActivity target;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's content
     * can be found.
     */
    public ProductVarietySearchActivity_ViewBinding(ProductVarietySearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductVarietySearchActivity_ViewBinding(ProductVarietySearchActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted text names the field in that error.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextWithDelete.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.searchTitlebar = Utils.findRequiredViewAsType(source, R.id.search_titlebar, "field 'searchTitlebar'", LinearLayout.class);
        target.checkFl = Utils.findRequiredViewAsType(source, R.id.check_fl, "field 'checkFl'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductVarietySearchActivity target = this.target;
        // target is null only after an earlier unbind, so a repeated unbind fails here instead of
        // silently doing nothing.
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
