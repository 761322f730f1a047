/*
 * Binds the activity's annotated view fields to views in its layout and later clears them. The
 * one-argument constructor uses the window's decor view as the search root. Both constructors look
 * up each id, check the view's type and assign it to the field. unbind nulls every field and can
 * run only once per binding.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.weiget.CalendarView;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.weiget.WeekView;

public class CarriageLogActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which marks the binding as cleared.
     */
    private CarriageLogActivity target;

    public CarriageLogActivity_ViewBinding(CarriageLogActivity target) {
        // The decor view is the window's top view, so every id in the activity's content can be
        // found from it; the content layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CarriageLogActivity_ViewBinding(CarriageLogActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type. A layout that drops one of these ids therefore fails at bind
        // time.
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        target.llTitleBarLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_bar_left, "field 'llTitleBarLeft'", LinearLayout.class);
        target.llOriginPlaceSelect = Utils.findRequiredViewAsType(source, R.id.ll_origin_place_select, "field 'llOriginPlaceSelect'", LinearLayout.class);
        target.tvOriginPlace = Utils.findRequiredViewAsType(source, R.id.tv_origin_place, "field 'tvOriginPlace'", TextView.class);
        target.ivOriginPlace = Utils.findRequiredViewAsType(source, R.id.iv_origin_place, "field 'ivOriginPlace'", ImageView.class);
        target.llMonthSelect = Utils.findRequiredViewAsType(source, R.id.ll_month_select, "field 'llMonthSelect'", LinearLayout.class);
        target.tvMonthLast = Utils.findRequiredViewAsType(source, R.id.tv_month_last, "field 'tvMonthLast'", TextView.class);
        target.tvMonthPresent = Utils.findRequiredViewAsType(source, R.id.tv_month_present, "field 'tvMonthPresent'", TextView.class);
        target.tvMonthNext = Utils.findRequiredViewAsType(source, R.id.tv_month_next, "field 'tvMonthNext'", TextView.class);
        target.tvTotalTimes = Utils.findRequiredViewAsType(source, R.id.tv_total_times, "field 'tvTotalTimes'", TextView.class);
        target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tvTotalCost'", TextView.class);
        target.weekView = Utils.findRequiredViewAsType(source, R.id.week_view, "field 'weekView'", WeekView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    }

    @Override
    public void unbind() {
        CarriageLogActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.rlTitleBar = null;
        target.llTitleBarLeft = null;
        target.llOriginPlaceSelect = null;
        target.tvOriginPlace = null;
        target.ivOriginPlace = null;
        target.llMonthSelect = null;
        target.tvMonthLast = null;
        target.tvMonthPresent = null;
        target.tvMonthNext = null;
        target.tvTotalTimes = null;
        target.tvTotalCost = null;
        target.weekView = null;
        target.calendarView = null;
        target.tvExplain = null;
    }
}
