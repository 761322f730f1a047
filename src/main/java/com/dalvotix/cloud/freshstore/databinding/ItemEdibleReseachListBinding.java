/*
 * Gives typed access to the six TextViews of the item_edible_reseach_list layout under a
 * LinearLayout root. A caller either inflates the layout or binds an existing view. bind checks
 * each id in order and throws on the first absent one with its resource name. Otherwise it builds
 * a binding whose fields never change.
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

public final class ItemEdibleReseachListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Private; only bind calls it, after confirming every argument is non-null.
   */
  private ItemEdibleReseachListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreatetime, @NonNull TextView tvDate, @NonNull TextView tvNum,
      @NonNull TextView tvOrderNo, @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCreatetime = tvCreatetime;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEdibleReseachListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdibleReseachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root that bind expects; the
    // caller's attachToParent flag is applied separately.
    View root = inflater.inflate(R.layout.item_edible_reseach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdibleReseachListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order below, so if both tv_createtime and tv_type are missing, only
      // tv_createtime, checked first, is reported.
      id = R.id.tv_createtime;
      TextView tvCreatetime = (TextView) rootView.findViewById(id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all six TextViews were found; the root is cast to LinearLayout for the
      // rootView field.
      return new ItemEdibleReseachListBinding((LinearLayout) rootView, tvCreatetime, tvDate, tvNum,
          tvOrderNo, tvStatus, tvType);
    }
    // Names the missing view by resource name, then throws so that no partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
