package com.dalvotix.cloud.freshstore.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.NoScrollViewPager;

/**
 * Binds HomeAct's four view fields by id from a source view, which defaults to the window's decor
 * view, and clears them in unbind. findRequiredViewAsType throws if a view is missing or has the
 * wrong type, so the layout must contain all four ids.
 */
public class HomeAct_ViewBinding implements Unbinder {
    private HomeAct target;

    public HomeAct_ViewBinding(HomeAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeAct_ViewBinding(HomeAct target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.bottomIvTwo = Utils.findRequiredViewAsType(source, R.id.bottom_iv_two, "field 'bottomIvTwo'", ImageView.class);
        target.bottomTvTwo = Utils.findRequiredViewAsType(source, R.id.bottom_tv_two, "field 'bottomTvTwo'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeAct target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.bottomLayout = null;
        target.bottomIvTwo = null;
        target.bottomTvTwo = null;
    }
}
