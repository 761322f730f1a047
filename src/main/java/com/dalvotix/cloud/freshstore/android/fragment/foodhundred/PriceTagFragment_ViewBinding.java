/*
 * Binds PriceTagFragment's views by id and routes taps on the scan and print buttons to its
 * onClick; unbind reverses every assignment. The constructor needs the fragment's layout already
 * inflated in source, since each lookup requires its view to be present.
 */
package com.dalvotix.cloud.freshstore.android.fragment.foodhundred;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class PriceTagFragment_ViewBinding implements Unbinder {
    private PriceTagFragment target;

    /**
     * Kept so unbind can remove the listener set on the scan button.
     */
    private View view7f09074f;
    /**
     * Kept for the same purpose for the print button.
     */
    private View view7f09074e;

    public PriceTagFragment_ViewBinding(final PriceTagFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // names the field in its message.
        target.nav_back_iv = Utils.findRequiredViewAsType(source, R.id.nav_back_iv, "field 'nav_back_iv'", ImageView.class);
        target.nav_title_txt = Utils.findRequiredViewAsType(source, R.id.nav_title_txt, "field 'nav_title_txt'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
        target.rl_main_view = Utils.findRequiredViewAsType(source, R.id.rl_main_view, "field 'rl_main_view'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.nav_right_iv_sacn, "method 'onClick'");
        view7f09074f = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_right_iv_print, "method 'onClick'");
        view7f09074e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PriceTagFragment target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nav_back_iv = null;
        target.nav_title_txt = null;
        target.mRefreshLayout = null;
        target.mRv = null;
        target.mEmptyView = null;
        target.rl_main_view = null;
        // Detaching the listeners drops their references to the fragment.
        view7f09074f.setOnClickListener(null);
        view7f09074f = null;
        view7f09074e.setOnClickListener(null);
        view7f09074e = null;
    }
}
