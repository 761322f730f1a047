/*
 * Binds a deal record row under a ConstraintLayout root: a RelativeLayout content holder,
 * TextViews for date, group, person and reason, and a DashView divider from the app's feedback
 * view package. Both inflate paths lead to bind. bind resolves each child with a cast to its field
 * type and stops at the first missing id. Each found child must match its declared class, or the
 * cast fails.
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

public final class ItemDealRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReason;

  /**
   * A DashView is the app's own view class; bind casts the view under view_divider to it, so the
   * layout must use that class or a subclass for this id.
   */
  @NonNull
  public final DashView viewDivider;

  private ItemDealRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvDate, @NonNull TextView tvGroup,
      @NonNull TextView tvPerson, @NonNull TextView tvReason, @NonNull DashView viewDivider) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvDate = tvDate;
    this.tvGroup = tvGroup;
    this.tvPerson = tvPerson;
    this.tvReason = tvReason;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; the parent, if any, only shapes the LayoutParams
    // until the flag check below.
    View root = inflater.inflate(R.layout.item_deal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Lookups run in field order from rl_content to view_divider. For example, if only tv_person
    // is missing, the date and group are found, id becomes R.id.tv_person, and the divider is
    // never looked up.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = (TextView) rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = (TextView) rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // This is the only cast to a class outside the Android and AndroidX packages, so renaming or
      // moving DashView affects both this line and the field type.
      DashView viewDivider = (DashView) rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // All six children are present here; the root must be a ConstraintLayout, or this cast
      // throws.
      return new ItemDealRecordBinding((ConstraintLayout) rootView, rlContent, tvDate, tvGroup,
          tvPerson, tvReason, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
