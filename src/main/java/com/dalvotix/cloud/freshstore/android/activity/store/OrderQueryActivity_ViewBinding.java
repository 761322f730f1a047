/*
 * Binds views from the activity's layout into its fields and forwards clicks from six views to its
 * onClick, matching the @BindView and @OnClick annotations there; unbind undoes all of it. Views
 * that carry only a click method are kept here solely so their listeners can be detached later.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.SegTabToPager;

public class OrderQueryActivity_ViewBinding implements Unbinder {
    private OrderQueryActivity target;

    private View viewDateStart;
    private View viewDateEnd;
    private View viewCommit;
    private View viewReset;
    private View viewBack;
    private View viewFilter;

    public OrderQueryActivity_ViewBinding(OrderQueryActivity target) {
        // The window's decor view serves as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public OrderQueryActivity_ViewBinding(final OrderQueryActivity target, View source) {
        this.target = target;

        target.segTabToPager = Utils.findRequiredViewAsType(source, R.id.segTabToPager, "field 'segTabToPager'", SegTabToPager.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        // Each date label is both a field and a click target, so it is found once, cast into the
        // field, then given the listener.
        View dateStart = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClick'");
        target.tvDateStart = Utils.castView(dateStart, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
        viewDateStart = dateStart;
        // Butter Knife's debouncing listener filters rapid repeat clicks before calling the
        // activity's onClick with the clicked view, whose id picks the branch.
        viewDateStart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View dateEnd = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onClick'");
        target.tvDateEnd = Utils.castView(dateEnd, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
        viewDateEnd = dateEnd;
        viewDateEnd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'rightRecyclerView'", RecyclerView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);

        // Commit, reset, back and filter have no fields, so these references exist only for
        // unbind.
        viewCommit = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        viewCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewReset = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
        viewReset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewBack = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewFilter = Utils.findRequiredView(source, R.id.ll_filter, "method 'onClick'");
        viewFilter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderQueryActivity target = this.target;
        // A second unbind fails here, since target is cleared below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.segTabToPager = null;
        target.viewPager = null;
        target.tvDateStart = null;
        target.tvDateEnd = null;
        target.rightRecyclerView = null;
        target.drawerLayout = null;
        target.tvTitle = null;
        target.ivFilter = null;

        // Removing listeners drops the views' references to the activity through the anonymous
        // click handlers.
        viewDateStart.setOnClickListener(null);
        viewDateStart = null;
        viewDateEnd.setOnClickListener(null);
        viewDateEnd = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewFilter.setOnClickListener(null);
        viewFilter = null;
    }
}
