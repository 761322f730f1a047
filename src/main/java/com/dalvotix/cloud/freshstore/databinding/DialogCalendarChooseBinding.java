/*
 * Binds the dialog_calendar_choose layout, which has a ConstraintLayout root, and exposes two
 * views from the rangedatepicker library and three TextViews as typed non-null fields. Both
 * inflate overloads inflate the layout and pass it to bind. bind finds each child by id, throws
 * naming the first one missing, and otherwise builds the binding.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.savvi.rangedatepicker.CalendarDatePickerView;
import com.savvi.rangedatepicker.CalendarRowDateView;
import com.dalvotix.cloud.freshstore.R;

public final class DialogCalendarChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarRowDateView calendarRowView;

  @NonNull
  public final CalendarDatePickerView calendarView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private DialogCalendarChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarRowDateView calendarRowView, @NonNull CalendarDatePickerView calendarView,
      @NonNull TextView tvCancel, @NonNull TextView tvChooseDate, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.calendarRowView = calendarRowView;
    this.calendarView = calendarView;
    this.tvCancel = tvCancel;
    this.tvChooseDate = tvChooseDate;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater pick layout params suited to the
    // parent, and addView then attaches on request. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_calendar_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarChooseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // A null lookup breaks out of this block and leaves id naming the missing view. For example,
    // if tv_choose_date were absent, the two calendar views and tv_cancel resolve, and the
    // exception names tv_choose_date. A matching id whose element is of another type fails at the
    // assignment with a ClassCastException instead.
    missingId: {
      id = R.id.calendar_row_view;
      CalendarRowDateView calendarRowView = rootView.findViewById(id);
      if (calendarRowView == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarDatePickerView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_date;
      TextView tvChooseDate = rootView.findViewById(id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout or a subclass of it.
      return new DialogCalendarChooseBinding((ConstraintLayout) rootView, calendarRowView,
          calendarView, tvCancel, tvChooseDate, tvConfirm);
    }
    // getResourceName turns the numeric id into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
