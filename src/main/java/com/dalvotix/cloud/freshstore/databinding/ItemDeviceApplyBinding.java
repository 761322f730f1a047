/*
 * Binds a device application row: six TextViews for date, number, person, before and after counts,
 * and status, all under a ConstraintLayout root. inflate builds the tree from its layout resource
 * and delegates to bind. bind finds each child in a fixed order. Construction succeeds only if all
 * six exist; otherwise bind throws a NullPointerException naming the first missing id.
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

import com.dalvotix.cloud.freshstore.R;

public final class ItemDeviceApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final TextView tvApplyPerson;

  @NonNull
  public final TextView tvNumAfter;

  @NonNull
  public final TextView tvNumBefore;

  @NonNull
  public final TextView tvStatus;

  private ItemDeviceApplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvApplyDate,
      @NonNull TextView tvApplyNo, @NonNull TextView tvApplyPerson, @NonNull TextView tvNumAfter,
      @NonNull TextView tvNumBefore, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyNo = tvApplyNo;
    this.tvApplyPerson = tvApplyPerson;
    this.tvNumAfter = tvNumAfter;
    this.tvNumBefore = tvNumBefore;
    this.tvStatus = tvStatus;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use constraint-specific APIs
   * on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_apply, parent, false);
    // When attachToParent is true, parent must be non-null; addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceApplyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Example: if tv_num_after is missing, the date, number and person lookups succeed, id becomes
    // R.id.tv_num_after, and the message reports it while tv_num_before and tv_status are not
    // searched.
    missingId: {
      id = R.id.tv_apply_date;
      TextView tvApplyDate = (TextView) rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      TextView tvApplyNo = (TextView) rootView.findViewById(id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_apply_person;
      TextView tvApplyPerson = (TextView) rootView.findViewById(id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = R.id.tv_num_after;
      TextView tvNumAfter = (TextView) rootView.findViewById(id);
      if (tvNumAfter == null) {
        break missingId;
      }

      id = R.id.tv_num_before;
      TextView tvNumBefore = (TextView) rootView.findViewById(id);
      if (tvNumBefore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The two count views are passed after before in the constructor's order; both are
      // TextViews, so a swap here would compile silently.
      return new ItemDeviceApplyBinding((ConstraintLayout) rootView, tvApplyDate, tvApplyNo,
          tvApplyPerson, tvNumAfter, tvNumBefore, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
