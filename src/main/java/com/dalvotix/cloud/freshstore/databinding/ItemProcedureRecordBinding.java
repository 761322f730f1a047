/*
 * Binds item_procedure_record to typed fields: a ConstraintLayout root with a RelativeLayout,
 * several TextViews and a DashView divider among its descendants. Both inflate overloads end in
 * bind, which searches for each child by id in field order and builds the binding only once all of
 * them are found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.feedback.view.DashView;

/**
 * A view binding for the item_procedure_record.xml.
 */
public final class ItemProcedureRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot and reached only through the cast in bind; no other field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final DashView viewDivider;

  private ItemProcedureRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvDate, @NonNull TextView tvEvent,
      @NonNull TextView tvPerson, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull DashView viewDivider) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvDate = tvDate;
    this.tvEvent = tvEvent;
    this.tvPerson = tvPerson;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcedureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcedureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is turned off so that inflate returns the
    // layout root; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.item_procedure_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcedureRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup records its id first, so a break leaves id naming the first failed view. For
    // example, if tv_reason is absent, id holds R.id.tv_reason and the tv_status and view_divider
    // lookups never run.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // findViewById is generic, so assigning to a DashView casts the result; a view with this id
      // but another type throws ClassCastException here.
      DashView viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout, even
      // after every child was found.
      return new ItemProcedureRecordBinding((ConstraintLayout) rootView, rlContent, tvDate, tvEvent,
          tvPerson, tvReason, tvStatus, viewDivider);
    }
    // getResourceName converts the id left by the break into its full resource name, so the
    // message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
