/*
 * Binds the views of the adavance_list_item layout to final fields. bind looks up six child views
 * by id in order and fails on the first one absent. The root itself is not looked up but reused as
 * applyItemLl, so getRoot and applyItemLl return the same LinearLayout.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class AdavanceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyDescTv;

  @NonNull
  public final TextView applyIdTv;

  /**
   * Refers to the same object as the private root field, not to a separate child view.
   */
  @NonNull
  public final LinearLayout applyItemLl;

  @NonNull
  public final TextView failTypeTv;

  @NonNull
  public final TextView farmerNameTv;

  @NonNull
  public final TextView orderCreateTimeTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView supperNameTv;

  private AdavanceListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView applyDescTv,
      @NonNull TextView applyIdTv, @NonNull LinearLayout applyItemLl,
      @NonNull TextView failTypeTv, @NonNull TextView farmerNameTv,
      @NonNull TextView orderCreateTimeTv, @NonNull TextView orderTimeTv,
      @NonNull TextView supperNameTv) {
    this.rootView = rootView;
    this.applyDescTv = applyDescTv;
    this.applyIdTv = applyIdTv;
    this.applyItemLl = applyItemLl;
    this.failTypeTv = failTypeTv;
    this.farmerNameTv = farmerNameTv;
    this.orderCreateTimeTv = orderCreateTimeTv;
    this.orderTimeTv = orderTimeTv;
    this.supperNameTv = supperNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdavanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdavanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is done by addView
    // below, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.adavance_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdavanceListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the resource id of the view being looked up. Whichever lookup returns null,
    // the code after the block reports exactly that id.
    missingId: {
      id = R.id.apply_desc_tv;
      TextView applyDescTv = rootView.findViewById(R.id.apply_desc_tv);
      if (applyDescTv == null) {
        break missingId;
      }

      id = R.id.apply_id_tv;
      TextView applyIdTv = rootView.findViewById(R.id.apply_id_tv);
      if (applyIdTv == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root is used directly. id is not
      // updated, so a root that is not a LinearLayout fails with ClassCastException instead of the
      // missing-view message. For example, once apply_desc_tv and apply_id_tv are found, this step
      // cannot break, and the next id that can be reported is fail_type_tv.
      LinearLayout applyItemLl = (LinearLayout) rootView;

      id = R.id.fail_type_tv;
      TextView failTypeTv = rootView.findViewById(R.id.fail_type_tv);
      if (failTypeTv == null) {
        break missingId;
      }

      id = R.id.farmer_name_tv;
      TextView farmerNameTv = rootView.findViewById(R.id.farmer_name_tv);
      if (farmerNameTv == null) {
        break missingId;
      }

      id = R.id.order_create_time_tv;
      TextView orderCreateTimeTv = rootView.findViewById(R.id.order_create_time_tv);
      if (orderCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = rootView.findViewById(R.id.order_time_tv);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.supper_name_tv;
      TextView supperNameTv = rootView.findViewById(R.id.supper_name_tv);
      if (supperNameTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again for the root field, giving the same reference
      // already stored in applyItemLl.
      return new AdavanceListItemBinding((LinearLayout) rootView, applyDescTv, applyIdTv,
          applyItemLl, failTypeTv, farmerNameTv, orderCreateTimeTv, orderTimeTv, supperNameTv);
    }
    // Only a break reaches this point. getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
