/*
 * Connects a PriceTrendFragment to its inflated layout in the same way as the display binding. The
 * constructor looks up every required view by id under source, stores it in the fragment, and
 * gives the district, place and market text views debounced listeners. unbind nulls those fragment
 * fields, detaches the three listeners and rejects a second call. The district view is bound first
 * here and forwards to clickDistrict rather than a handler shared with the display screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.SwapScrollView;

public class PriceTrendFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind; that null is the guard that makes a repeated unbind
     * throw.
     */
    private PriceTrendFragment target;

    /**
     * These fields hold the clickable views independently of the fragment so their listeners can
     * still be detached after the fragment's own references are cleared.
     */
    private View districtView;
    private View placeView;
    private View marketView;

    public PriceTrendFragment_ViewBinding(final PriceTrendFragment target, View source) {
        this.target = target;

        // The view is looked up untyped so the same object can be cast into tvDistrict and also
        // receive a listener; if the id is absent the lookup throws, and the message names both
        // the field and clickDistrict.
        districtView = Utils.findRequiredView(source, R.id.tv_district, "field 'tvDistrict' and method 'clickDistrict'");
        target.tvDistrict = Utils.castView(districtView, R.id.tv_district, "field 'tvDistrict'", TextView.class);
        // A debounced listener lets only the first of several rapid taps reach clickDistrict;
        // because it captures target, it has to be removed again in unbind.
        districtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickDistrict(view);
            }
        });
        // Every findRequiredViewAsType call both finds and casts the view, so a missing id or a
        // view of another class fails here during binding rather than later inside the fragment.
        target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mLeftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'mLeftRecycler'", RecyclerView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tvNewPrice, "field 'tvNewPrice'", TextView.class);
        placeView = Utils.findRequiredView(source, R.id.tv_place, "field 'tvPlace' and method 'placeClick'");
        target.tvPlace = Utils.castView(placeView, R.id.tv_place, "field 'tvPlace'", TextView.class);
        placeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.placeClick(view);
            }
        });
        marketView = Utils.findRequiredView(source, R.id.tv_market, "field 'tvMarket' and method 'marketClick'");
        target.tvMarket = Utils.castView(marketView, R.id.tv_market, "field 'tvMarket'", TextView.class);
        marketView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.marketClick(view);
            }
        });
        target.mRightRecycler = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'mRightRecycler'", RecyclerView.class);
        target.rightScrollView = Utils.findRequiredViewAsType(source, R.id.rightScrollView, "field 'rightScrollView'", SwapScrollView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        // Unlike the display binding, this field is spelled tvDataUpdate, though it binds the same
        // tv_data_update id.
        target.tvDataUpdate = Utils.findRequiredViewAsType(source, R.id.tv_data_update, "field 'tvDataUpdate'", TextView.class);
        target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tvAverage'", TextView.class);
        target.tvRaiseE = Utils.findRequiredViewAsType(source, R.id.tv_raise_e, "field 'tvRaiseE'", TextView.class);
        target.tvRaiseF = Utils.findRequiredViewAsType(source, R.id.tv_raise_f, "field 'tvRaiseF'", TextView.class);
        target.tvSevenAverage = Utils.findRequiredViewAsType(source, R.id.tv_seven_average, "field 'tvSevenAverage'", TextView.class);
        target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_max_price, "field 'tvMaxPrice'", TextView.class);
        target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
        target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
        target.tvNoRealTime = Utils.findRequiredViewAsType(source, R.id.tv_no_real_time, "field 'tvNoRealTime'", TextView.class);
        target.rlMarket = Utils.findRequiredViewAsType(source, R.id.rl_market, "field 'rlMarket'", RelativeLayout.class);
        target.rlPlace = Utils.findRequiredViewAsType(source, R.id.rl_place, "field 'rlPlace'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local and clearing the field first marks the binding as cleared,
        // so any later unbind throws rather than nulling fields again.
        PriceTrendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every fragment view field set in the constructor is reset to null, so the fragment keeps
        // no references to this layout after unbinding.
        target.tvDistrict = null;
        target.llWeb = null;
        target.refreshLayout = null;
        target.mLeftRecycler = null;
        target.cardView = null;
        target.tvNewPrice = null;
        target.tvPlace = null;
        target.tvMarket = null;
        target.mRightRecycler = null;
        target.rightScrollView = null;
        target.llMain = null;
        target.tvDataUpdate = null;
        target.tvAverage = null;
        target.tvRaiseE = null;
        target.tvRaiseF = null;
        target.tvSevenAverage = null;
        target.tvMaxPrice = null;
        target.tvMinPrice = null;
        target.tvNoMore = null;
        target.tvNoRealTime = null;
        target.rlMarket = null;
        target.rlPlace = null;

        // Each listener is detached before its view field is dropped; otherwise the view would
        // keep the anonymous listener and, through it, the fragment.
        districtView.setOnClickListener(null);
        districtView = null;
        placeView.setOnClickListener(null);
        placeView = null;
        marketView.setOnClickListener(null);
        marketView = null;
    }
}
