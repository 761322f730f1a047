/*
 * Fills the @BindView fields of TerritoryMOQActivity by looking up each view ID under a root view
 * and casting it to the field's type. unbind nulls those fields again.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TerritoryMOQActivity_ViewBinding implements Unbinder {
    private TerritoryMOQActivity target;

    public TerritoryMOQActivity_ViewBinding(TerritoryMOQActivity target) {
        // Uses the window's decor view as the root, so the views are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public TerritoryMOQActivity_ViewBinding(TerritoryMOQActivity target, View source) {
        this.target = target;

        // ButterKnife throws if the ID is missing or the view has the wrong type; the quoted field
        // name is used in that error message.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.releaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'releaseTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TerritoryMOQActivity target = this.target;
        // The target is cleared on the first unbind, so a second call fails instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.releaseTv = null;
    }
}
