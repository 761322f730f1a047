/*
 * Holds typed references to the views of the apply_list_item layout so callers can reach them
 * without repeated lookups. Callers get an instance from one of the inflate methods, which inflate
 * the layout and pass its root to bind. They can also call bind directly on a root inflated
 * elsewhere. bind resolves each required child by ID in a fixed order and builds the binding only
 * when every one is found; otherwise it throws with the name of the first missing ID. The root
 * also serves as applyItemLl, so getRoot and applyItemLl return the same LinearLayout.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ApplyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyDescTv;

  @NonNull
  public final TextView applyIdTv;

  /**
   * Same object as rootView: bind takes it from the root rather than from a child lookup by ID.
   */
  @NonNull
  public final LinearLayout applyItemLl;

  @NonNull
  public final TextView applyOrderIdTv;

  @NonNull
  public final CheckedTextView checkApplyCtv;

  @NonNull
  public final LinearLayout checkApplyLl;

  @NonNull
  public final TextView failTypeTv;

  @NonNull
  public final TextView farmerNameTv;

  @NonNull
  public final TextView orderCreateTimeTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTitleTv;

  @NonNull
  public final TextView remedyTypeTv;

  @NonNull
  public final TextView supperNameTv;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is null.
   */
  private ApplyListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView applyDescTv,
      @NonNull TextView applyIdTv, @NonNull LinearLayout applyItemLl,
      @NonNull TextView applyOrderIdTv, @NonNull CheckedTextView checkApplyCtv,
      @NonNull LinearLayout checkApplyLl, @NonNull TextView failTypeTv,
      @NonNull TextView farmerNameTv, @NonNull TextView orderCreateTimeTv,
      @NonNull TextView orderTimeTv, @NonNull TextView orderTitleTv,
      @NonNull TextView remedyTypeTv, @NonNull TextView supperNameTv) {
    this.rootView = rootView;
    this.applyDescTv = applyDescTv;
    this.applyIdTv = applyIdTv;
    this.applyItemLl = applyItemLl;
    this.applyOrderIdTv = applyOrderIdTv;
    this.checkApplyCtv = checkApplyCtv;
    this.checkApplyLl = checkApplyLl;
    this.failTypeTv = failTypeTv;
    this.farmerNameTv = farmerNameTv;
    this.orderCreateTimeTv = orderCreateTimeTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTitleTv = orderTitleTv;
    this.remedyTypeTv = remedyTypeTv;
    this.supperNameTv = supperNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false because inflate with true would return the
    // parent instead of the layout root, and bind needs the root. The root is then added to parent
    // by hand, so a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.apply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // The error below therefore names the first missing view in the order checked.
    missingId: {
      id = R.id.apply_desc_tv;
      TextView applyDescTv = (TextView) rootView.findViewById(id);
      if (applyDescTv == null) {
        break missingId;
      }

      id = R.id.apply_id_tv;
      TextView applyIdTv = (TextView) rootView.findViewById(id);
      if (applyIdTv == null) {
        break missingId;
      }

      // Cast, not lookup: the root must be a LinearLayout, or this throws ClassCastException after
      // the first two views have already been found.
      LinearLayout applyItemLl = (LinearLayout) rootView;

      id = R.id.apply_order_id_tv;
      TextView applyOrderIdTv = (TextView) rootView.findViewById(id);
      if (applyOrderIdTv == null) {
        break missingId;
      }

      id = R.id.check_apply_ctv;
      CheckedTextView checkApplyCtv = (CheckedTextView) rootView.findViewById(id);
      if (checkApplyCtv == null) {
        break missingId;
      }

      id = R.id.check_apply_ll;
      LinearLayout checkApplyLl = (LinearLayout) rootView.findViewById(id);
      if (checkApplyLl == null) {
        break missingId;
      }

      id = R.id.fail_type_tv;
      TextView failTypeTv = (TextView) rootView.findViewById(id);
      if (failTypeTv == null) {
        break missingId;
      }

      id = R.id.farmer_name_tv;
      TextView farmerNameTv = (TextView) rootView.findViewById(id);
      if (farmerNameTv == null) {
        break missingId;
      }

      id = R.id.order_create_time_tv;
      TextView orderCreateTimeTv = (TextView) rootView.findViewById(id);
      if (orderCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = (TextView) rootView.findViewById(id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.order_title_tv;
      TextView orderTitleTv = (TextView) rootView.findViewById(id);
      if (orderTitleTv == null) {
        break missingId;
      }

      id = R.id.remedy_type_tv;
      TextView remedyTypeTv = (TextView) rootView.findViewById(id);
      if (remedyTypeTv == null) {
        break missingId;
      }

      id = R.id.supper_name_tv;
      TextView supperNameTv = (TextView) rootView.findViewById(id);
      if (supperNameTv == null) {
        break missingId;
      }

      return new ApplyListItemBinding((LinearLayout) rootView, applyDescTv, applyIdTv, applyItemLl,
          applyOrderIdTv, checkApplyCtv, checkApplyLl, failTypeTv, farmerNameTv,
          orderCreateTimeTv, orderTimeTv, orderTitleTv, remedyTypeTv, supperNameTv);
    }
    // Example: if apply_desc_tv is found but apply_id_tv is not, id is R.id.apply_id_tv and the
    // message ends with its full resource name, of the form package:id/apply_id_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
