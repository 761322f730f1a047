/*
 * Binds an application list row: seven TextViews for description, ids, times, title and supplier
 * name, plus the item layout. The item layout is not a separate child but the LinearLayout root
 * itself, so the binding holds that view twice, as rootView and as applyItemLl. inflate builds the
 * tree and delegates to bind. bind fails with the first missing child id.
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

public final class ItemDApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyDescTv;

  @NonNull
  public final TextView applyIdTv;

  /**
   * This field refers to the same object as rootView, because bind takes it from the root instead
   * of searching for it.
   */
  @NonNull
  public final LinearLayout applyItemLl;

  @NonNull
  public final TextView applyOrderIdTv;

  @NonNull
  public final TextView orderCreateTimeTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTitleTv;

  @NonNull
  public final TextView supperNameTv;

  private ItemDApplyListBinding(@NonNull LinearLayout rootView, @NonNull TextView applyDescTv,
      @NonNull TextView applyIdTv, @NonNull LinearLayout applyItemLl,
      @NonNull TextView applyOrderIdTv, @NonNull TextView orderCreateTimeTv,
      @NonNull TextView orderTimeTv, @NonNull TextView orderTitleTv,
      @NonNull TextView supperNameTv) {
    this.rootView = rootView;
    this.applyDescTv = applyDescTv;
    this.applyIdTv = applyIdTv;
    this.applyItemLl = applyItemLl;
    this.applyOrderIdTv = applyOrderIdTv;
    this.orderCreateTimeTv = orderCreateTimeTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTitleTv = orderTitleTv;
    this.supperNameTv = supperNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Only the layout resource is inflated; with no parent, the root gets no parent LayoutParams
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_d_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDApplyListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The six findViewById lookups each set id first, so the thrown message always names the view
    // whose lookup returned null.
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

      // No lookup or null check is needed, because the root cannot be missing; id keeps
      // R.id.apply_id_tv until the next lookup reassigns it.
      LinearLayout applyItemLl = (LinearLayout) rootView;

      id = R.id.apply_order_id_tv;
      TextView applyOrderIdTv = (TextView) rootView.findViewById(id);
      if (applyOrderIdTv == null) {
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

      id = R.id.supper_name_tv;
      TextView supperNameTv = (TextView) rootView.findViewById(id);
      if (supperNameTv == null) {
        break missingId;
      }

      // rootView appears twice: once as the root and once as applyItemLl. Both uses require the
      // root to be a LinearLayout.
      return new ItemDApplyListBinding((LinearLayout) rootView, applyDescTv, applyIdTv, applyItemLl,
          applyOrderIdTv, orderCreateTimeTv, orderTimeTv, orderTitleTv, supperNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
