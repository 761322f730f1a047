/*
 * Wraps the activity_carriage_log layout: a LinearLayout root plus fifteen child views found by
 * id, among them the app's own CalendarView and WeekView widgets. inflate builds the tree and
 * passes it to bind. bind checks the ids one after another in a fixed order and builds the holder
 * only when all fifteen resolve, so a constructed holder never carries a null field. On the first
 * id that finds no view, bind turns that id into its resource name and throws it as a
 * NullPointerException, and the ids after it are never looked up.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.weiget.CalendarView;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.weiget.WeekView;

public final class ActivityCarriageLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivOriginPlace;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMonthSelect;

  @NonNull
  public final LinearLayout llOriginPlaceSelect;

  @NonNull
  public final LinearLayout llTitleBarLeft;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvMonthLast;

  @NonNull
  public final TextView tvMonthNext;

  @NonNull
  public final TextView tvMonthPresent;

  @NonNull
  public final TextView tvOriginPlace;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTotalTimes;

  @NonNull
  public final WeekView weekView;

  private ActivityCarriageLogBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivOriginPlace,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llMonthSelect,
      @NonNull LinearLayout llOriginPlaceSelect, @NonNull LinearLayout llTitleBarLeft,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvExplain,
      @NonNull TextView tvMonthLast, @NonNull TextView tvMonthNext,
      @NonNull TextView tvMonthPresent, @NonNull TextView tvOriginPlace,
      @NonNull TextView tvTotalCost, @NonNull TextView tvTotalTimes, @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivOriginPlace = ivOriginPlace;
    this.llContainer = llContainer;
    this.llMonthSelect = llMonthSelect;
    this.llOriginPlaceSelect = llOriginPlaceSelect;
    this.llTitleBarLeft = llTitleBarLeft;
    this.rlTitleBar = rlTitleBar;
    this.tvExplain = tvExplain;
    this.tvMonthLast = tvMonthLast;
    this.tvMonthNext = tvMonthNext;
    this.tvMonthPresent = tvMonthPresent;
    this.tvOriginPlace = tvOriginPlace;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalTimes = tvTotalTimes;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the bound tree. Each public field is either this view or one of its
    // descendants, because bind searched only under it.
    return rootView;
  }

  @NonNull
  public static ActivityCarriageLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarriageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. bind receives
    // the layout's own root rather than parent because attaching happens separately.
    View root = inflater.inflate(R.layout.activity_carriage_log, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarriageLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in alphabetical order, and that order decides which one is reported when
    // several are missing. For example, if ll_container and tv_explain are both absent, the
    // exception names ll_container because it is checked third and the break skips the rest.
    missingId: {
      id = R.id.calendar_view;
      // findViewById searches rootView and all of its descendants, so a view with a matching id at
      // any depth is accepted. Assigning the result to CalendarView casts it, so a view of another
      // class under this id throws ClassCastException here and never reaches the null check.
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_origin_place;
      ImageView ivOriginPlace = rootView.findViewById(id);
      if (ivOriginPlace == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_month_select;
      LinearLayout llMonthSelect = rootView.findViewById(id);
      if (llMonthSelect == null) {
        break missingId;
      }

      id = R.id.ll_origin_place_select;
      LinearLayout llOriginPlaceSelect = rootView.findViewById(id);
      if (llOriginPlaceSelect == null) {
        break missingId;
      }

      id = R.id.ll_title_bar_left;
      LinearLayout llTitleBarLeft = rootView.findViewById(id);
      if (llTitleBarLeft == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_month_last;
      TextView tvMonthLast = rootView.findViewById(id);
      if (tvMonthLast == null) {
        break missingId;
      }

      id = R.id.tv_month_next;
      TextView tvMonthNext = rootView.findViewById(id);
      if (tvMonthNext == null) {
        break missingId;
      }

      id = R.id.tv_month_present;
      TextView tvMonthPresent = rootView.findViewById(id);
      if (tvMonthPresent == null) {
        break missingId;
      }

      id = R.id.tv_origin_place;
      TextView tvOriginPlace = rootView.findViewById(id);
      if (tvOriginPlace == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = rootView.findViewById(id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_total_times;
      TextView tvTotalTimes = rootView.findViewById(id);
      if (tvTotalTimes == null) {
        break missingId;
      }

      id = R.id.week_view;
      WeekView weekView = rootView.findViewById(id);
      if (weekView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout or a
      // subclass. getRoot's declared return type depends on this.
      return new ActivityCarriageLogBinding((LinearLayout) rootView, calendarView, ivOriginPlace,
          llContainer, llMonthSelect, llOriginPlaceSelect, llTitleBarLeft, rlTitleBar, tvExplain,
          tvMonthLast, tvMonthNext, tvMonthPresent, tvOriginPlace, tvTotalCost, tvTotalTimes,
          weekView);
    }
    // id still holds the last value assigned before the break, which is the failing one. A missing
    // week_view, for example, is reported only after the other fourteen lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
