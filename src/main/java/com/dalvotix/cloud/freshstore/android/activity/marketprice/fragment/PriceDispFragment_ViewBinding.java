/*
 * Connects a PriceDispFragment to its inflated layout. The constructor finds each required view by
 * resource id under source and stores it in the fragment's fields. It also gives the place, market
 * and district text views debounced click listeners that forward to the fragment's handlers.
 * unbind undoes this by clearing every field it set and removing the three listeners, and it may
 * run only once for each binding object.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.SwapScrollView;

public class PriceDispFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment; it is set to null by the first unbind, which is
     * how a second call is detected.
     */
    private PriceDispFragment target;

    /**
     * The three clickable views get their own fields, apart from the fragment's fields, so unbind
     * can still remove their listeners after it has nulled the fragment's references.
     */
    private View placeView;
    private View marketView;
    private View districtView;

    public PriceDispFragment_ViewBinding(final PriceDispFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the view by id beneath source and casts it to the
        // given class; the quoted text names the field in the exception thrown when the view is
        // missing or has the wrong type, so every id here must exist in the layout.
        target.rlWeb = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rlWeb'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mLeftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'mLeftRecycler'", RecyclerView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tvNewPrice, "field 'tvNewPrice'", TextView.class);
        // Clickable views are first looked up as a plain View so one object can both be cast into
        // the fragment field and receive a listener; the message names both the field and the
        // handler for error reporting.
        placeView = Utils.findRequiredView(source, R.id.tv_place, "field 'tvPlace' and method 'placeClick'");
        target.tvPlace = Utils.castView(placeView, R.id.tv_place, "field 'tvPlace'", TextView.class);
        // The debouncing listener ignores a repeat click that arrives while an earlier one is
        // still being dispatched, so a fast double tap calls placeClick once; the anonymous class
        // captures target, which is why unbind must remove it.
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
        target.tvDateUpdate = Utils.findRequiredViewAsType(source, R.id.tv_data_update, "field 'tvDateUpdate'", TextView.class);
        target.tvTodayAvg = Utils.findRequiredViewAsType(source, R.id.tv_today_avg, "field 'tvTodayAvg'", TextView.class);
        target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_max_price, "field 'tvMaxPrice'", TextView.class);
        target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
        target.tvMaxDistinct = Utils.findRequiredViewAsType(source, R.id.tv_max_distinct, "field 'tvMaxDistinct'", TextView.class);
        target.tvMinDistinct = Utils.findRequiredViewAsType(source, R.id.tv_min_distinct, "field 'tvMinDistinct'", TextView.class);
        // The fragment's handler for the district view is named distinctClick, so renaming that
        // method breaks this call.
        districtView = Utils.findRequiredView(source, R.id.tv_district, "field 'tvDistrict' and method 'distinctClick'");
        target.tvDistrict = Utils.castView(districtView, R.id.tv_district, "field 'tvDistrict'", TextView.class);
        districtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.distinctClick(view);
            }
        });
        target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
        target.tvNoRealTime = Utils.findRequiredViewAsType(source, R.id.tv_no_real_time, "field 'tvNoRealTime'", TextView.class);
        target.rlMarket = Utils.findRequiredViewAsType(source, R.id.rl_market, "field 'rlMarket'", RelativeLayout.class);
        target.rlPlace = Utils.findRequiredViewAsType(source, R.id.rl_place, "field 'rlPlace'", RelativeLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and then clearing the field marks the binding as cleared
        // before any view is touched, so a repeated unbind throws instead of running twice.
        PriceDispFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlWeb = null;
        target.refreshLayout = null;
        target.mLeftRecycler = null;
        target.cardView = null;
        target.tvNewPrice = null;
        target.tvPlace = null;
        target.tvMarket = null;
        target.mRightRecycler = null;
        target.rightScrollView = null;
        target.llMain = null;
        target.tvDateUpdate = null;
        target.tvTodayAvg = null;
        target.tvMaxPrice = null;
        target.tvMinPrice = null;
        target.tvMaxDistinct = null;
        target.tvMinDistinct = null;
        target.tvDistrict = null;
        target.tvNoMore = null;
        target.tvNoRealTime = null;
        target.rlMarket = null;
        target.rlPlace = null;
        target.nestedScrollView = null;

        // Listeners are removed before the view fields are dropped, so the views stop holding the
        // anonymous listeners and, through them, the fragment.
        placeView.setOnClickListener(null);
        placeView = null;
        marketView.setOnClickListener(null);
        marketView = null;
        districtView.setOnClickListener(null);
        districtView = null;
    }
}
