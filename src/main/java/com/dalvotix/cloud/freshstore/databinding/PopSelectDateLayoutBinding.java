/*
 * Binds the pop_select_date_layout view tree, a LinearLayout root with a CalendarView and three
 * month texts, to public final fields. A caller can inflate through either overload, which
 * attaches to parent only when asked and then calls bind, or pass an existing tree to bind
 * directly. bind checks the calendar first and the three texts after it, so the exception always
 * names the earliest absent view in that order.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.calendarview.weiget.CalendarView;

/**
 * The private constructor is reached only from bind, after each child was found, which keeps every
 * field non-null.
 */
public final class PopSelectDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNextMonth;

  private PopSelectDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendar, @NonNull TextView tvLastMonth, @NonNull TextView tvMonth,
      @NonNull TextView tvNextMonth) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.tvLastMonth = tvLastMonth;
    this.tvMonth = tvMonth;
    this.tvNextMonth = tvNextMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come from the layout file alone, and the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectDateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.tv_last_month;
      TextView tvLastMonth = rootView.findViewById(id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_next_month;
      TextView tvNextMonth = rootView.findViewById(id);
      if (tvNextMonth == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PopSelectDateLayoutBinding((LinearLayout) rootView, calendar, tvLastMonth,
          tvMonth, tvNextMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
