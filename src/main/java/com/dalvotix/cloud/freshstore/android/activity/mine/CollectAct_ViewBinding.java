/*
 * Binds the views and click handlers of CollectAct once, at construction, and undoes them in
 * unbind. Each required view is looked up in the given root and stored in the activity's field,
 * and a view missing from the layout makes the lookup throw instead of leaving null. The three
 * buttons get debouncing listeners that forward to the matching activity method, and the binder
 * keeps those button views so unbind can detach their listeners.
 */
package com.dalvotix.cloud.freshstore.android.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class CollectAct_ViewBinding implements Unbinder {
    private CollectAct target;

    private View addTagBtView;
    private View allTagBtView;
    private View addGoodsBtView;

    public CollectAct_ViewBinding(CollectAct target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public CollectAct_ViewBinding(final CollectAct target, View source) {
        this.target = target;

        View view;
        target.allTagInfoView = Utils.findRequiredViewAsType(source, R.id.allTagInfoView, "field 'allTagInfoView'", TextView.class);
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
        target.noDataView = Utils.findRequiredView(source, R.id.noDataView, "field 'noDataView'");
        view = Utils.findRequiredView(source, R.id.addTagBtView, "method 'addTagBtAction'");
        addTagBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addTagBtAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allTagBtView, "method 'allTagBtAction'");
        allTagBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allTagBtAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addGoodsBtView, "method 'addGoodsBtAction'");
        addGoodsBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addGoodsBtAction(v);
            }
        });
    }

    @Override
    public void unbind() {
        CollectAct target = this.target;
        // A second unbind throws, since target is cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allTagInfoView = null;
        target.xRecyclerView = null;
        target.xrefreshview = null;
        target.noDataView = null;

        // Detaching the listeners drops their hold on target, so the button views no longer reach
        // the activity.
        addTagBtView.setOnClickListener(null);
        addTagBtView = null;
        allTagBtView.setOnClickListener(null);
        allTagBtView = null;
        addGoodsBtView.setOnClickListener(null);
        addGoodsBtView = null;
    }
}
