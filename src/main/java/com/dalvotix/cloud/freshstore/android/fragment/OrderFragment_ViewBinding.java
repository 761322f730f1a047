/*
 * Connects an OrderFragment to its inflated layout: the constructor stores seven looked-up views
 * in the fragment's fields and makes the search button call searchBtAction. unbind clears those
 * fields and the click handler, and may be called once, only after the constructor has run.
 */
package com.dalvotix.cloud.freshstore.android.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class OrderFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private OrderFragment target;

    /**
     * Only the search button is kept here, since the fragment has no field for it and unbind needs
     * it to remove the listener.
     */
    private View viewSearchBtView;

    public OrderFragment_ViewBinding(final OrderFragment target, View source) {
        this.target = target;

        target.mainRadio = Utils.findRequiredViewAsType(source, R.id.main_radio, "field 'mainRadio'", RadioGroup.class);
        target.contentFragment = Utils.findRequiredViewAsType(source, R.id.order_content_fragment, "field 'contentFragment'", FrameLayout.class);
        target.navBackIv = Utils.findRequiredViewAsType(source, R.id.nav_back_iv, "field 'navBackIv'", ImageView.class);
        target.navTitleTxt = Utils.findRequiredViewAsType(source, R.id.nav_title_txt, "field 'navTitleTxt'", TextView.class);
        target.navRightIv = Utils.findRequiredViewAsType(source, R.id.nav_right_iv, "field 'navRightIv'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
        target.mFilterLayoutView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'mFilterLayoutView'", LinearLayout.class);
        // Looked up only for its click handler; if the layout lacks searchBtView, binding fails
        // here.
        viewSearchBtView = Utils.findRequiredView(source, R.id.searchBtView, "method 'searchBtAction'");
        // The debouncing listener merges rapid taps, so searchBtAction runs once per burst of
        // clicks.
        viewSearchBtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchBtAction(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderFragment target = this.target;
        // A repeated unbind fails here rather than running on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainRadio = null;
        target.contentFragment = null;
        target.navBackIv = null;
        target.navTitleTxt = null;
        target.navRightIv = null;
        target.titleView = null;
        target.mFilterLayoutView = null;

        // Removing the listener drops its reference to the fragment.
        viewSearchBtView.setOnClickListener(null);
        viewSearchBtView = null;
    }
}
