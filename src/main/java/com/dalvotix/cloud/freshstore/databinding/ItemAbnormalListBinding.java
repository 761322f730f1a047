/*
 * Wraps the item_abnormal_list layout, binding seven TextViews under a ConstraintLayout root. bind
 * looks them up in order and either returns a binding holding all of them or throws, naming the
 * first missing ID. inflate creates the tree without attaching it unless asked, then hands it to
 * bind.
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

public final class ItemAbnormalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompletePercent;

  @NonNull
  public final TextView tvCreateDay;

  @NonNull
  public final TextView tvCreateWeek;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  private ItemAbnormalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCompletePercent, @NonNull TextView tvCreateDay,
      @NonNull TextView tvCreateWeek, @NonNull TextView tvOrderNo, @NonNull TextView tvProductNum,
      @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCompletePercent = tvCompletePercent;
    this.tvCreateDay = tvCreateDay;
    this.tvCreateWeek = tvCreateWeek;
    this.tvOrderNo = tvOrderNo;
    this.tvProductNum = tvProductNum;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbnormalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the row gets no container layout parameters at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbnormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters; it is attached below only if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_abnormal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbnormalListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so at a break it holds the ID that failed; e.g. with
    // tv_complete_percent through tv_order_no found but tv_product_num absent, id is
    // R.id.tv_product_num.
    missingId: {
      id = R.id.tv_complete_percent;
      TextView tvCompletePercent = rootView.findViewById(id);
      if (tvCompletePercent == null) {
        break missingId;
      }

      id = R.id.tv_create_day;
      TextView tvCreateDay = rootView.findViewById(id);
      if (tvCreateDay == null) {
        break missingId;
      }

      id = R.id.tv_create_week;
      TextView tvCreateWeek = rootView.findViewById(id);
      if (tvCreateWeek == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = rootView.findViewById(id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // All seven views were non-null to reach here, which is what makes the NonNull field
      // annotations hold; the root must still be a ConstraintLayout or this cast throws.
      return new ItemAbnormalListBinding((ConstraintLayout) rootView, tvCompletePercent, tvCreateDay,
          tvCreateWeek, tvOrderNo, tvProductNum, tvStatus, tvType);
    }
    // getResourceName turns the failing ID into a readable entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
