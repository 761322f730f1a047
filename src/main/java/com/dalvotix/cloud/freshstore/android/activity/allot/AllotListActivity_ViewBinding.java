/*
 * Binds AllotListActivity's tab strip and pager by id through ButterKnife; a missing or mistyped
 * view throws during construction. unbind, which is allowed once, nulls both fields so the views
 * can be released.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AllotListActivity_ViewBinding implements Unbinder {
    private AllotListActivity target;

    public AllotListActivity_ViewBinding(AllotListActivity target) {
        // Searches from the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AllotListActivity_ViewBinding(AllotListActivity target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AllotListActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewpager = null;
    }
}
