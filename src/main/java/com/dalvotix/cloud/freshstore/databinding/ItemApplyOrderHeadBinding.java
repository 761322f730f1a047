/*
 * Holds typed references to the item_apply_order_head layout: a LinearLayout root and six
 * TextViews. inflate builds the tree and delegates to bind. bind casts the root, then finds each
 * TextView by id in order and throws, naming the first id that is absent. The root is stored in
 * two fields, rootView behind getRoot and the public rootActView, and both refer to one object.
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

public final class ItemApplyOrderHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootActView;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderid;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvSumWeight;

  private ItemApplyOrderHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootActView, @NonNull TextView tvCreatetime,
      @NonNull TextView tvDesc, @NonNull TextView tvOrderid, @NonNull TextView tvReason,
      @NonNull TextView tvSumPrice, @NonNull TextView tvSumWeight) {
    this.rootView = rootView;
    this.rootActView = rootActView;
    this.tvCreatetime = tvCreatetime;
    this.tvDesc = tvDesc;
    this.tvOrderid = tvOrderid;
    this.tvReason = tvReason;
    this.tvSumPrice = tvSumPrice;
    this.tvSumWeight = tvSumWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the root when attachToParent is
    // true, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_order_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyOrderHeadBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // if every TextView is present. This step sets no id and never breaks out of the block.
      LinearLayout rootActView = (LinearLayout) rootView;

      id = R.id.tv_createtime;
      TextView tvCreatetime = rootView.findViewById(id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_orderid;
      TextView tvOrderid = rootView.findViewById(id);
      if (tvOrderid == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      TextView tvSumPrice = rootView.findViewById(id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tv_sum_weight;
      TextView tvSumWeight = rootView.findViewById(id);
      if (tvSumWeight == null) {
        break missingId;
      }

      return new ItemApplyOrderHeadBinding(rootActView, rootActView, tvCreatetime, tvDesc,
          tvOrderid, tvReason, tvSumPrice, tvSumWeight);
    }
    // Example: if tv_reason is absent, three lookups have passed and id holds R.id.tv_reason.
    // Neither tv_sum_price nor tv_sum_weight is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
