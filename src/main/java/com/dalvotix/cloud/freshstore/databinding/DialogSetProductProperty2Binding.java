/*
 * Binds the dialog_set_product_property2 layout, a FrameLayout root with seventeen public view
 * fields: a Button, several TextViews, a RecyclerView, a TagFlowLayout, two ItemComboBox widgets
 * and several containers. inflate builds the tree and passes it to bind, which finds each child by
 * id in a fixed order and throws on the first one missing. One field, frameLayout, is not looked
 * up at all but is the root itself, so it and getRoot refer to the same object. Callers get fixed
 * public references, and no further lookups are made.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.TagFlowLayout;
import com.dalvotix.cloud.freshstore.widget.ItemComboBox;

public final class DialogSetProductProperty2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final ConstraintLayout constraintLogistics;

  @NonNull
  public final TagFlowLayout flowLayout;

  /**
   * This is the same object as rootView: bind assigns the root here instead of searching for a
   * child, so no child FrameLayout with a matching id is involved.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View keyboard;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAddCart;

  @NonNull
  public final LinearLayout llVehicle;

  @NonNull
  public final TextView logistics;

  @NonNull
  public final ItemComboBox logisticsModel;

  @NonNull
  public final ItemComboBox motorcycleType;

  @NonNull
  public final RecyclerView rvProductProperty;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGotoCart;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it looked
   * up.
   */
  private DialogSetProductProperty2Binding(@NonNull FrameLayout rootView,
      @NonNull Button btnAddCart, @NonNull ConstraintLayout constraintLogistics,
      @NonNull TagFlowLayout flowLayout, @NonNull FrameLayout frameLayout, @NonNull View keyboard,
      @NonNull LinearLayout ll, @NonNull LinearLayout llAddCart, @NonNull LinearLayout llVehicle,
      @NonNull TextView logistics, @NonNull ItemComboBox logisticsModel,
      @NonNull ItemComboBox motorcycleType, @NonNull RecyclerView rvProductProperty,
      @NonNull TextView tvAdd, @NonNull TextView tvGotoCart, @NonNull TextView tvLogistics,
      @NonNull TextView tvReport, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.constraintLogistics = constraintLogistics;
    this.flowLayout = flowLayout;
    this.frameLayout = frameLayout;
    this.keyboard = keyboard;
    this.ll = ll;
    this.llAddCart = llAddCart;
    this.llVehicle = llVehicle;
    this.logistics = logistics;
    this.logisticsModel = logisticsModel;
    this.motorcycleType = motorcycleType;
    this.rvProductProperty = rvProductProperty;
    this.tvAdd = tvAdd;
    this.tvGotoCart = tvGotoCart;
    this.tvLogistics = tvLogistics;
    this.tvReport = tvReport;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetProductProperty2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetProductProperty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to create layout params; attaching is done in the
    // next step.
    View root = inflater.inflate(R.layout.dialog_set_product_property2, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetProductProperty2Binding bind(@NonNull View rootView) {
    // The first id whose view is not found is reported in the exception.
    int id;
    // Each lookup writes its id to id before searching, so the break carries the id of the first
    // view not found, and later ids are never checked.
    missingId: {
      id = R.id.btn_add_cart;
      Button btnAddCart = rootView.findViewById(id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.constraint_logistics;
      ConstraintLayout constraintLogistics = rootView.findViewById(id);
      if (constraintLogistics == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      // This cast runs only after the first three lookups succeed. A root of another type then
      // fails here with ClassCastException, while an earlier missing id is still reported as
      // NullPointerException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.keyboard;
      View keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_add_cart;
      LinearLayout llAddCart = rootView.findViewById(id);
      if (llAddCart == null) {
        break missingId;
      }

      id = R.id.ll_vehicle;
      LinearLayout llVehicle = rootView.findViewById(id);
      if (llVehicle == null) {
        break missingId;
      }

      id = R.id.logistics;
      TextView logistics = rootView.findViewById(id);
      if (logistics == null) {
        break missingId;
      }

      id = R.id.logistics_model;
      // findViewById is generic, so an id that names a view of another class is caught here only
      // as a ClassCastException from the implicit cast, not by the null check.
      ItemComboBox logisticsModel = rootView.findViewById(id);
      if (logisticsModel == null) {
        break missingId;
      }

      id = R.id.motorcycle_type;
      ItemComboBox motorcycleType = rootView.findViewById(id);
      if (motorcycleType == null) {
        break missingId;
      }

      id = R.id.rv_product_property;
      RecyclerView rvProductProperty = rootView.findViewById(id);
      if (rvProductProperty == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_goto_cart;
      TextView tvGotoCart = rootView.findViewById(id);
      if (tvGotoCart == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The root is cast again here for rootView; this cannot fail, because the same cast already
      // succeeded for frameLayout.
      return new DialogSetProductProperty2Binding((FrameLayout) rootView, btnAddCart,
          constraintLogistics, flowLayout, frameLayout, keyboard, ll, llAddCart, llVehicle, logistics,
          logisticsModel, motorcycleType, rvProductProperty, tvAdd, tvGotoCart, tvLogistics,
          tvReport, tvTotalAmount);
    }
    // The resource name includes the package and type, so a missing tv_total_amount is reported as
    // "<package>:id/tv_total_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
