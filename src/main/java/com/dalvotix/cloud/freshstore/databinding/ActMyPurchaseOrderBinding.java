/*
 * Binds the act_my_purchase_order layout: a LinearLayout root with a Button, a CheckedTextView, a
 * RecyclerView and six TextViews. inflate builds the tree from the layout resource, and bind
 * resolves each child by id. The result's public final fields hold those views, for the caller to
 * attach listeners, adapters and text to. All lookups happen once, in bind; afterwards the fields
 * are plain references with no further checks.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActMyPurchaseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button affirm;

  @NonNull
  public final CheckedTextView allSelect;

  @NonNull
  public final TextView allSelectTitle;

  @NonNull
  public final TextView editLogistics;

  @NonNull
  public final TextView productAmountTotal;

  @NonNull
  public final TextView productTotal;

  /**
   * bind casts the view with id rv to the androidx RecyclerView class, so the layout must use that
   * class for it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvVehicle;

  private ActMyPurchaseOrderBinding(@NonNull LinearLayout rootView, @NonNull Button affirm,
      @NonNull CheckedTextView allSelect, @NonNull TextView allSelectTitle,
      @NonNull TextView editLogistics, @NonNull TextView productAmountTotal,
      @NonNull TextView productTotal, @NonNull RecyclerView rv, @NonNull TextView tvLogistics,
      @NonNull TextView tvVehicle) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.allSelect = allSelect;
    this.allSelectTitle = allSelectTitle;
    this.editLogistics = editLogistics;
    this.productAmountTotal = productAmountTotal;
    this.productTotal = productTotal;
    this.rv = rv;
    this.tvLogistics = tvLogistics;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The explicit addView below needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.act_my_purchase_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyPurchaseOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way. It is read after the labeled block exits by break.
    int id;
    missingId: {
      id = R.id.affirm;
      Button affirm = (Button) rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      // The cast to CheckedTextView throws ClassCastException if the layout puts a different view
      // type under all_select. A null result instead breaks out to the error path.
      id = R.id.all_select;
      CheckedTextView allSelect = (CheckedTextView) rootView.findViewById(id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.all_select_title;
      TextView allSelectTitle = (TextView) rootView.findViewById(id);
      if (allSelectTitle == null) {
        break missingId;
      }

      id = R.id.edit_logistics;
      TextView editLogistics = (TextView) rootView.findViewById(id);
      if (editLogistics == null) {
        break missingId;
      }

      id = R.id.product_amount_total;
      TextView productAmountTotal = (TextView) rootView.findViewById(id);
      if (productAmountTotal == null) {
        break missingId;
      }

      id = R.id.product_total;
      TextView productTotal = (TextView) rootView.findViewById(id);
      if (productTotal == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = (TextView) rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = (TextView) rootView.findViewById(id);
      if (tvVehicle == null) {
        break missingId;
      }

      // Built only after all nine children are found, so no field of the returned object is null.
      // The root must be a LinearLayout for the cast to succeed.
      return new ActMyPurchaseOrderBinding((LinearLayout) rootView, affirm, allSelect,
          allSelectTitle, editLogistics, productAmountTotal, productTotal, rv, tvLogistics,
          tvVehicle);
    }
    // Turns the id left from the failed step into a resource name. For example, a layout without
    // tv_vehicle yields a message ending in id/tv_vehicle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
