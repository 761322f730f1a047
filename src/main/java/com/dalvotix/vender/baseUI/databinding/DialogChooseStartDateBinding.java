/*
 * Typed holder for dialog_choose_start_date: a LinearLayout root with cancel and confirm buttons,
 * a title, a timepicker container and six WheelViews named year, month, day, hour, min and second.
 * bind resolves all ten children by id and either returns a fully populated binding or throws,
 * naming the missing view. The inflate overloads only inflate the layout and delegate to bind.
 */
package com.dalvotix.vender.baseUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.dalvotix.vender.baseUI.R;

public final class DialogChooseStartDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final QMUIAlphaTextView tvCancel;

  @NonNull
  public final TextView tvChooseTicketType;

  @NonNull
  public final QMUIAlphaTextView tvConfirm;

  @NonNull
  public final WheelView year;

  private DialogChooseStartDateBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull QMUIAlphaTextView tvCancel, @NonNull TextView tvChooseTicketType,
      @NonNull QMUIAlphaTextView tvConfirm, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvChooseTicketType = tvChooseTicketType;
    this.tvConfirm = tvConfirm;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseStartDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, so the root's layout attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below instead of being passed to the inflater, so bind gets the
    // layout root and not the parent; parent must be non-null if it is true.
    View root = inflater.inflate(R.layout.dialog_choose_start_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseStartDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in a fixed order, day first and year last, and id is updated before each
    // one, so after a break it holds the first failure. Example: if min and year are both absent,
    // the block stops at min, the third check, and year is never searched.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      QMUIAlphaTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_ticket_type;
      TextView tvChooseTicketType = rootView.findViewById(id);
      if (tvChooseTicketType == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      QMUIAlphaTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast needs the layout root to be a
      // LinearLayout.
      return new DialogChooseStartDateBinding((LinearLayout) rootView, day, hour, min, month,
          second, timepicker, tvCancel, tvChooseTicketType, tvConfirm, year);
    }
    // The failure is raised as a NullPointerException that carries the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
