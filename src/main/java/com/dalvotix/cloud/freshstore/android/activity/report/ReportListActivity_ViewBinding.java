/*
 * Looks up ReportListActivity's annotated views in a layout, stores them in its fields and routes
 * clicks on the search view to clickAction. unbind clears those fields and the click listener
 * again and can run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReportListActivity_ViewBinding implements Unbinder {
    private ReportListActivity target;

    private View viewSearch;

    /**
     * Searches the window's decor view, so the layout must already be set before this runs.
     */
    public ReportListActivity_ViewBinding(ReportListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportListActivity_ViewBinding(final ReportListActivity target, View source) {
        this.target = target;

        View view;
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // One view serves as both the search field and the click source. It is kept in viewSearch
        // so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'clickAction'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", FrameLayout.class);
        viewSearch = view;
        // A debouncing listener drops a click that comes too quickly after another, so two quick
        // taps do not open two search screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAction(v);
            }
        });
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportListActivity target = this.target;
        // A second call throws because target has already been set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewpager = null;
        target.search = null;
        target.tv_num = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
