/*
 * Looks up the fragment's views in an inflated layout by id, stores them in the fragment's fields
 * and connects seven clickable views to the fragment's handlers. The constructor does all the
 * binding at once. unbind() reverses it by nulling every field it set and removing each listener
 * it added. The handlers call back into the fragment instance, which the binding holds until
 * unbind() runs, and unbind() may run only once per binding.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.savvi.rangedatepicker.CalendarPickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

/**
 * @packageName：com.dalvotix.cloud.freshstore.android.activity.allot
 * @description：调拨列表 XML view
 */
public class AllotListFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind() sets it to null, and that is how a second unbind() is detected
   * and rejected.
   */
  private AllotListFragment target;

  /**
   * Each clickable view is kept here only so unbind() can clear its listener. The date label and
   * date arrow are separate views that share one handler, and so are the group label and group
   * arrow.
   */
  private View dateClickView;
  private View allGroupClickView;
  private View arrowGroupClickView;
  private View conditionClickView;
  private View arrowDateClickView;
  private View cancelClickView;
  private View confirmClickView;

  public AllotListFragment_ViewBinding(AllotListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with IllegalStateException, quoting the description string,
    // when the id is absent or the view has another type. A layout lacking any of these ids
    // therefore cannot be bound.
    target.tvNumRecord = Utils.findRequiredViewAsType(source, R.id.tv_num_record, "field 'tvNumRecord'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onCalendarClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateClickView = view;
    // DebouncingOnClickListener drops further clicks until the main loop has run the reset it
    // posts after each click, so a quick double tap on the date calls onCalendarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCalendarClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_group, "field 'tvAllGroup' and method 'onConditionClick'");
    target.tvAllGroup = Utils.castView(view, R.id.tv_all_group, "field 'tvAllGroup'", TextView.class);
    allGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConditionClick();
      }
    });
    // The arrow beside the group label calls the same onConditionClick as the label, so a tap on
    // either view runs the same handler.
    view = Utils.findRequiredView(source, R.id.iv_arrow_group, "field 'ivArrowGroup' and method 'onConditionClick'");
    target.ivArrowGroup = Utils.castView(view, R.id.iv_arrow_group, "field 'ivArrowGroup'", ImageView.class);
    arrowGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConditionClick();
      }
    });
    target.rvCondition = Utils.findRequiredViewAsType(source, R.id.rv_condition, "field 'rvCondition'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition, "field 'llCondition' and method 'onllCondition'");
    target.llCondition = Utils.castView(view, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    conditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onllCondition();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.constraintCalendar = Utils.findRequiredViewAsType(source, R.id.constraint_calendar, "field 'constraintCalendar'", ConstraintLayout.class);
    // Like the group pair, the date arrow calls onCalendarClick just as tv_date does.
    view = Utils.findRequiredView(source, R.id.iv_arrow_date, "field 'ivArrowDate' and method 'onCalendarClick'");
    target.ivArrowDate = Utils.castView(view, R.id.iv_arrow_date, "field 'ivArrowDate'", ImageView.class);
    arrowDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCalendarClick();
      }
    });
    // The field names differ from the ids here (tv_cancel is stored in tvCalendarCancel), and the
    // description strings quote the field names.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCalendarCancel' and method 'onCalendarCancelClick'");
    target.tvCalendarCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCalendarCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCalendarCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvCalendarConfirm' and method 'onCalendarConfirmClick'");
    target.tvCalendarConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvCalendarConfirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCalendarConfirmClick();
      }
    });
    target.calendarPickerView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarPickerView'", CalendarPickerView.class);
  }

  @Override
  public void unbind() {
    AllotListFragment target = this.target;
    // A second call finds target null and throws, because the fields below were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the fragment drop its references to the view tree after the
    // views are destroyed, while the fragment object itself lives on.
    target.tvNumRecord = null;
    target.tvDate = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvAllGroup = null;
    target.ivArrowGroup = null;
    target.rvCondition = null;
    target.llCondition = null;
    target.emptyView = null;
    target.constraintCalendar = null;
    target.ivArrowDate = null;
    target.tvCalendarCancel = null;
    target.tvCalendarConfirm = null;
    target.calendarPickerView = null;

    // The anonymous listeners hold the fragment, so each listener is removed from its kept view
    // before the view reference is dropped.
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    allGroupClickView.setOnClickListener(null);
    allGroupClickView = null;
    arrowGroupClickView.setOnClickListener(null);
    arrowGroupClickView = null;
    conditionClickView.setOnClickListener(null);
    conditionClickView = null;
    arrowDateClickView.setOnClickListener(null);
    arrowDateClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
