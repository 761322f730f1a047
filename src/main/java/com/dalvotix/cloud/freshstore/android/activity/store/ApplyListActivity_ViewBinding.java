/*
 * Binds the views of ApplyListActivity's layout into that activity's fields and releases them
 * again, following ButterKnife's Unbinder contract. A constructor looks up each view by resource
 * id under a source view, checks its type and assigns it to the matching field on the target.
 * unbind() clears all of these fields and the stored target. It must be called after construction
 * and at most once.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ApplyListActivity_ViewBinding implements Unbinder {
    private ApplyListActivity target;

    /**
     * Uses the window's decor view as the search root, so ids are resolved across the whole window
     * and not under a single sub-view.
     */
    public ApplyListActivity_ViewBinding(ApplyListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an IllegalStateException if the id is absent under source or the view
     * is not of the given class. The quoted field name is put into that error message, so a layout
     * missing any one of these sixteen ids stops binding at that view.
     */
    public ApplyListActivity_ViewBinding(ApplyListActivity target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.batchingTv = Utils.findRequiredViewAsType(source, R.id.batching_tv, "field 'batchingTv'", TextView.class);
        target.conditionIv = Utils.findRequiredViewAsType(source, R.id.condition_iv, "field 'conditionIv'", ImageView.class);
        target.applyCheckPopuLl = Utils.findRequiredViewAsType(source, R.id.apply_check_popu_ll, "field 'applyCheckPopuLl'", LinearLayout.class);
        target.applyCheckSureTv = Utils.findRequiredViewAsType(source, R.id.apply_check_sure_tv, "field 'applyCheckSureTv'", TextView.class);
        target.checkContentLl = Utils.findRequiredViewAsType(source, R.id.check_content_ll, "field 'checkContentLl'", LinearLayout.class);
        target.magicCanNotScrollLl = Utils.findRequiredViewAsType(source, R.id.magic_can_not_scroll_ll, "field 'magicCanNotScrollLl'", LinearLayout.class);
        target.supplierCodeNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_code_name_tv, "field 'supplierCodeNameTv'", TextView.class);
        // The lookup checks this view against EditText, not TextView, so the layout must supply an
        // EditText (or a subclass) under tel_name_tv.
        target.telNameTv = Utils.findRequiredViewAsType(source, R.id.tel_name_tv, "field 'telNameTv'", EditText.class);
        target.remarkTv= Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
        target.beginTimeTv = Utils.findRequiredViewAsType(source, R.id.begin_time_tv, "field 'beginTimeTv'", TextView.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local and clears the stored reference before nulling fields, so
        // a second unbind() sees null and throws instead of silently running again.
        ApplyListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the views be collected even if the activity object
        // stays reachable after its layout is gone.
        target.magicIndicator = null;
        target.viewPager = null;
        target.backIv = null;
        target.cancelTv = null;
        target.titleTv = null;
        target.batchingTv = null;
        target.conditionIv = null;
        target.applyCheckPopuLl = null;
        target.applyCheckSureTv = null;
        target.checkContentLl = null;
        target.magicCanNotScrollLl = null;
        target.supplierCodeNameTv = null;
        target.telNameTv = null;
        target.remarkTv = null;
        target.beginTimeTv = null;
        target.endTimeTv = null;
    }
}
