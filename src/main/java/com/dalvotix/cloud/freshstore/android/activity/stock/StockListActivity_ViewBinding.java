/*
 * Connects StockListActivity's annotated fields to views in its layout and routes clicks on the
 * group header, both check images and the action button to the matching handlers. The one-argument
 * constructor looks views up in the window's decor view, and each lookup is required, so a missing
 * ID or wrong view type fails while binding. Clicked views are kept in fields so unbind can detach
 * their listeners and clear every reference.
 */
package com.dalvotix.cloud.freshstore.android.activity.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class StockListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws.
     */
    private StockListActivity target;
    private View viewGroupName;
    private View viewCheck1;
    private View viewCheck2;
    private View viewExec;
    
    public StockListActivity_ViewBinding(StockListActivity target) {
        // Binds against the whole window, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }
    
    public StockListActivity_ViewBinding(final StockListActivity target, View source) {
        this.target = target;
        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewTip = Utils.findRequiredViewAsType(source, R.id.recyclerViewTip, "field 'recyclerViewTip'", RecyclerView.class);
        target.refreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'refreshview'", BGARefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_group_name, "field 'll_group_name' and method 'onClickGroup'");
        target.ll_group_name = Utils.castView(view, R.id.ll_group_name, "field 'll_group_name'", LinearLayout.class);
        viewGroupName = view;
        // Debouncing listeners drop rapid repeat clicks, so one tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGroup(v);
            }
        });
        target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
        target.tv_group_arrow = Utils.findRequiredViewAsType(source, R.id.tv_group_arrow, "field 'tv_group_arrow'", ImageView.class);
        target.tv_group_count = Utils.findRequiredViewAsType(source, R.id.tv_group_count, "field 'tv_group_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_check1, "field 'iv_check1' and method 'onClickAll'");
        target.iv_check1 = Utils.castView(view, R.id.iv_check1, "field 'iv_check1'", ImageView.class);
        viewCheck1 = view;
        // Both check images call onClickAll, which toggles select-all whichever one is tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAll(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check2, "field 'iv_check2' and method 'onClickAll'");
        target.iv_check2 = Utils.castView(view, R.id.iv_check2, "field 'iv_check2'", ImageView.class);
        viewCheck2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAll(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exec, "field 'tv_exec' and method 'onClickExec'");
        target.tv_exec = Utils.castView(view, R.id.tv_exec, "field 'tv_exec'", TextView.class);
        viewExec = view;
        // Routes the action button to onClickExec, which cancels the labels of the selected
        // products after confirmation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickExec(v);
            }
        });
    }
    
    @Override
    public void unbind() {
        StockListActivity target = this.target;
        // Guards against unbinding twice; target is cleared before the fields are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // Clears the bound fields so the activity holds no views after unbinding; tvTitleRight is
        // not bound here and is left as it is.
        target.recyclerView = null;
        target.recyclerViewTip = null;
        target.refreshview = null;
        target.ll_group_name = null;
        target.tv_group_name = null;
        target.tv_group_arrow = null;
        target.tv_group_count = null;
        target.iv_check1 = null;
        target.iv_check2 = null;
        target.tv_exec = null;
        
        // Detaches each click listener so the views stop calling into the released activity.
        viewGroupName.setOnClickListener(null);
        viewGroupName = null;
        viewCheck1.setOnClickListener(null);
        viewCheck1 = null;
        viewCheck2.setOnClickListener(null);
        viewCheck2 = null;
        viewExec.setOnClickListener(null);
        viewExec = null;
    }
}
