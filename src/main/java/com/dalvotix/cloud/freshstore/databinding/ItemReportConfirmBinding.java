/*
 * Wraps the item_report_confirm layout so callers reach its views through fields instead of
 * calling findViewById themselves. inflate builds the view tree and hands the root to bind. bind
 * looks up seven child views by ID and stores them, with the root, in final fields. bind also
 * works on a view inflated elsewhere, as long as that view is a ConstraintLayout that contains
 * every required ID.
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

public final class ItemReportConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to build an instance, and every field is set to a view that
   * was found.
   */
  private ItemReportConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvFreight, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductInfo, @NonNull TextView tvProductName,
      @NonNull TextView tvRemark, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.line = line;
    this.tvFreight = tvFreight;
    this.tvProductCount = tvProductCount;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvRemark = tvRemark;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching is done by hand below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_report_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportConfirmBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after any break it names the first required view that was not
    // found.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = rootView.findViewById(id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_info;
      TextView tvProductInfo = rootView.findViewById(id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all seven children were found.
      return new ItemReportConfirmBinding((ConstraintLayout) rootView, line, tvFreight,
          tvProductCount, tvProductInfo, tvProductName, tvRemark, tvTotal);
    }
    // Example: if line is found but tv_freight is not, the block breaks with id set to
    // R.id.tv_freight. The message then ends with that resource's name, of the form
    // package:id/tv_freight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
