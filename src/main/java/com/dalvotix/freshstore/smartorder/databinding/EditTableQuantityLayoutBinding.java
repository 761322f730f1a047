/*
 * Binds the edit_table_quantity_layout hierarchy, exposing sixteen public fields: EditTexts,
 * Buttons, TextViews, a RecyclerView, a FrameLayout, an ImageView, the root itself a second time
 * as tableQuantityRootView, and a nested ProductInfoItemLayoutBinding for the tableTop view.
 * inflate creates the views and passes the root to bind, which checks each id in order and throws
 * a NullPointerException naming the first absent one. Unlike the flat lookups, tableTop is found
 * as a plain View and then handed to the nested binding's own bind, so its children are resolved
 * by that class.
 */
package com.dalvotix.freshstore.smartorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.smartorder.R;

public final class EditTableQuantityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText actualPurchaseCountTv;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeTableQuantity;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText etPalletsNumber;

  @NonNull
  public final EditText etRealInventory;

  @NonNull
  public final RecyclerView packageRv;

  @NonNull
  public final TextView predictCountTableTv;

  @NonNull
  public final EditText remarksEdit;

  @NonNull
  public final Button stepAddBtn;

  @NonNull
  public final Button stepMinusBtn;

  /**
   * Refers to the same object as rootView, exposed publicly under another name.
   */
  @NonNull
  public final LinearLayout tableQuantityRootView;

  /**
   * A nested binding rather than a view; its own fields reach the children of the tableTop view.
   */
  @NonNull
  public final ProductInfoItemLayoutBinding tableTop;

  @NonNull
  public final TextView tvRealtimeInventory;

  @NonNull
  public final TextView tvTotalPrice;

  private EditTableQuantityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText actualPurchaseCountTv, @NonNull FrameLayout bottomLayout,
      @NonNull TextView cancelBtn, @NonNull ImageView closeTableQuantity,
      @NonNull TextView confirmBtn, @NonNull EditText etPalletsNumber,
      @NonNull EditText etRealInventory, @NonNull RecyclerView packageRv,
      @NonNull TextView predictCountTableTv, @NonNull EditText remarksEdit,
      @NonNull Button stepAddBtn, @NonNull Button stepMinusBtn,
      @NonNull LinearLayout tableQuantityRootView, @NonNull ProductInfoItemLayoutBinding tableTop,
      @NonNull TextView tvRealtimeInventory, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.actualPurchaseCountTv = actualPurchaseCountTv;
    this.bottomLayout = bottomLayout;
    this.cancelBtn = cancelBtn;
    this.closeTableQuantity = closeTableQuantity;
    this.confirmBtn = confirmBtn;
    this.etPalletsNumber = etPalletsNumber;
    this.etRealInventory = etRealInventory;
    this.packageRv = packageRv;
    this.predictCountTableTv = predictCountTableTv;
    this.remarksEdit = remarksEdit;
    this.stepAddBtn = stepAddBtn;
    this.stepMinusBtn = stepMinusBtn;
    this.tableQuantityRootView = tableQuantityRootView;
    this.tableTop = tableTop;
    this.tvRealtimeInventory = tvRealtimeInventory;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTableQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTableQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that the parent, when given, only supplies layout
    // parameters during inflation; attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.edit_table_quantity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTableQuantityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Views are looked up in the same order the fields are declared; the first null stops the
      // search, so later views are never checked in that call.
      id = R.id.actualPurchaseCountTv;
      EditText actualPurchaseCountTv = rootView.findViewById(id);
      if (actualPurchaseCountTv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closeTableQuantity;
      ImageView closeTableQuantity = rootView.findViewById(id);
      if (closeTableQuantity == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.etPalletsNumber;
      EditText etPalletsNumber = rootView.findViewById(id);
      if (etPalletsNumber == null) {
        break missingId;
      }

      id = R.id.etRealInventory;
      EditText etRealInventory = rootView.findViewById(id);
      if (etRealInventory == null) {
        break missingId;
      }

      id = R.id.packageRv;
      RecyclerView packageRv = rootView.findViewById(id);
      if (packageRv == null) {
        break missingId;
      }

      id = R.id.predictCountTableTv;
      TextView predictCountTableTv = rootView.findViewById(id);
      if (predictCountTableTv == null) {
        break missingId;
      }

      id = R.id.remarksEdit;
      EditText remarksEdit = rootView.findViewById(id);
      if (remarksEdit == null) {
        break missingId;
      }

      id = R.id.stepAddBtn;
      Button stepAddBtn = rootView.findViewById(id);
      if (stepAddBtn == null) {
        break missingId;
      }

      id = R.id.stepMinusBtn;
      Button stepMinusBtn = rootView.findViewById(id);
      if (stepMinusBtn == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root itself, so id is left unchanged here;
      // the cast throws ClassCastException before any later lookup if the root is not a
      // LinearLayout.
      LinearLayout tableQuantityRootView = (LinearLayout) rootView;

      id = R.id.tableTop;
      // Looked up as a plain View, since only the nested binding knows the inner views of
      // tableTop.
      View tableTop = rootView.findViewById(id);
      if (tableTop == null) {
        break missingId;
      }
      // Delegates to ProductInfoItemLayoutBinding.bind with the tableTop view as that binding's
      // root, so the nested lookups search only inside tableTop.
      ProductInfoItemLayoutBinding binding_tableTop = ProductInfoItemLayoutBinding.bind(tableTop);

      id = R.id.tvRealtimeInventory;
      TextView tvRealtimeInventory = rootView.findViewById(id);
      if (tvRealtimeInventory == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; rootView is cast again here and passed
      // both as the private root and as tableQuantityRootView.
      return new EditTableQuantityLayoutBinding((LinearLayout) rootView, actualPurchaseCountTv,
          bottomLayout, cancelBtn, closeTableQuantity, confirmBtn, etPalletsNumber, etRealInventory,
          packageRv, predictCountTableTv, remarksEdit, stepAddBtn, stepMinusBtn,
          tableQuantityRootView, binding_tableTop, tvRealtimeInventory, tvTotalPrice);
    }
    // Resolves the id held at the moment of the break, such as R.id.tvTotalPrice when only the
    // last view is absent, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
