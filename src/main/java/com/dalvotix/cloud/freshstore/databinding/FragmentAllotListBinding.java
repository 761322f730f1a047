/*
 * Binds the fragment_allot_list layout, a LinearLayout root containing a CalendarPickerView from
 * the savvi range date picker inside a ConstraintLayout, two RecyclerViews, a SmartRefreshLayout,
 * two image views and several text views. Both inflate overloads inflate the layout and pass the
 * tree to bind, which resolves all fourteen children in a fixed order before any binding exists.
 * Since every field is final and checked non-null, a returned binding always has each view
 * present; a missing one instead surfaces as a NullPointerException naming its id. The binding
 * only holds references, so wiring the calendar, the lists and the cancel and confirm text views
 * is done by whoever uses it.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.savvi.rangedatepicker.CalendarPickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public final class FragmentAllotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Range date picker from the savvi library; bind locates it but does not initialize its date
   * range, which the code holding the binding must do before use.
   */
  @NonNull
  public final CalendarPickerView calendarView;

  /**
   * ConstraintLayout found by id constraint_calendar; bind only locates it and sets no visibility
   * for it or its children.
   */
  @NonNull
  public final ConstraintLayout constraintCalendar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView ivArrowDate;

  @NonNull
  public final ImageView ivArrowGroup;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Two RecyclerViews are held, rv and rvCondition, each looked up by its own id, so neither
   * aliases the other.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final TextView tvAllGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumRecord;

  /**
   * Every view reaches this constructor only after its lookup in bind succeeded, so none of the
   * fields can be null.
   */
  private FragmentAllotListBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarPickerView calendarView, @NonNull ConstraintLayout constraintCalendar,
      @NonNull TextView emptyView, @NonNull ImageView ivArrowDate, @NonNull ImageView ivArrowGroup,
      @NonNull LinearLayout llCondition, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvCondition, @NonNull TextView tvAllGroup,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDate,
      @NonNull TextView tvNumRecord) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.constraintCalendar = constraintCalendar;
    this.emptyView = emptyView;
    this.ivArrowDate = ivArrowDate;
    this.ivArrowGroup = ivArrowGroup;
    this.llCondition = llCondition;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvCondition = rvCondition;
    this.tvAllGroup = tvAllGroup;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvNumRecord = tvNumRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by delegating to the full overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false; the explicit addView below
    // attaches only on request, and a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_allot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllotListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fourteen lookups first stores its id and breaks out on null, so the error always
    // names the earliest missing view in this order; for example, with empty_view and tv_date both
    // absent, empty_view is reported and tv_date is never looked up.
    missingId: {
      id = R.id.calendar_view;
      CalendarPickerView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.constraint_calendar;
      ConstraintLayout constraintCalendar = rootView.findViewById(id);
      if (constraintCalendar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_date;
      ImageView ivArrowDate = rootView.findViewById(id);
      if (ivArrowDate == null) {
        break missingId;
      }

      id = R.id.iv_arrow_group;
      ImageView ivArrowGroup = rootView.findViewById(id);
      if (ivArrowGroup == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = rootView.findViewById(id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_condition;
      RecyclerView rvCondition = rootView.findViewById(id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.tv_all_group;
      TextView tvAllGroup = rootView.findViewById(id);
      if (tvAllGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Last lookup in the chain; reaching the return below means all fourteen views were found.
      id = R.id.tv_num_record;
      TextView tvNumRecord = rootView.findViewById(id);
      if (tvNumRecord == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even though
      // every child lookup already succeeded.
      return new FragmentAllotListBinding((LinearLayout) rootView, calendarView, constraintCalendar,
          emptyView, ivArrowDate, ivArrowGroup, llCondition, refreshLayout, rv, rvCondition,
          tvAllGroup, tvCancel, tvConfirm, tvDate, tvNumRecord);
    }
    // Reached only through a break from the block above; getResourceName gives the
    // package-qualified name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
