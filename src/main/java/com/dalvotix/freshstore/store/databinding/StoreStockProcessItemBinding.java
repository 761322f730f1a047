/*
 * Exposes the eight child views of one item layout as typed fields under a ConstraintLayout root.
 * Both inflate methods inflate the layout without attaching it, add it to the parent when asked,
 * and hand the result to bind. bind finds each child by ID in a fixed order and stops at the first
 * that is absent. Otherwise it calls the private constructor, which only stores the references.
 */
package com.dalvotix.freshstore.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.baseui.view.DashView;
import com.dalvotix.freshstore.store.R;

public final class StoreStockProcessItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCorner;

  /**
   * Bound to refuse_reason, a different ID from tvRefuseReason's tv_refuse_reason, so the two
   * fields hold separate views.
   */
  @NonNull
  public final TextView refuseReason;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvRefuseState;

  /**
   * bind assigns the view with ID view_divider to this type, so a view of another type there
   * throws ClassCastException at that assignment.
   */
  @NonNull
  public final DashView viewDivider;

  private StoreStockProcessItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCorner, @NonNull TextView refuseReason, @NonNull TextView tvDate,
      @NonNull TextView tvPerson, @NonNull TextView tvProcess, @NonNull TextView tvRefuseReason,
      @NonNull TextView tvRefuseState, @NonNull DashView viewDivider) {
    this.rootView = rootView;
    this.imgCorner = imgCorner;
    this.refuseReason = refuseReason;
    this.tvDate = tvDate;
    this.tvPerson = tvPerson;
    this.tvProcess = tvProcess;
    this.tvRefuseReason = tvRefuseReason;
    this.tvRefuseState = tvRefuseState;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreStockProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreStockProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens in the next
    // step, so bind always receives the inflated item root.
    View root = inflater.inflate(R.layout.store_stock_process_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreStockProcessItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found;
    // for example, when only view_divider is absent, all seven earlier lookups succeed and the
    // error names view_divider.
    missingId: {
      id = R.id.img_corner;
      ImageView imgCorner = rootView.findViewById(id);
      if (imgCorner == null) {
        break missingId;
      }

      id = R.id.refuse_reason;
      TextView refuseReason = rootView.findViewById(id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_refuse_state;
      TextView tvRefuseState = rootView.findViewById(id);
      if (tvRefuseState == null) {
        break missingId;
      }

      id = R.id.view_divider;
      DashView viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new StoreStockProcessItemBinding((ConstraintLayout) rootView, imgCorner, refuseReason,
          tvDate, tvPerson, tvProcess, tvRefuseReason, tvRefuseState, viewDivider);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
