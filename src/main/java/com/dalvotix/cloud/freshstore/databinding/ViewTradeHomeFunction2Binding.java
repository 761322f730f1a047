/*
 * Binds a layout made of five clickable LinearLayout rows and gives callers one final field per
 * row, so they need no repeated lookups. Either inflate overload builds the views and passes the
 * root to bind. bind resolves each child by id and calls the private constructor. bind can also
 * wrap a view tree inflated elsewhere. The fields are set once, so the binding stays tied to that
 * one tree.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewTradeHomeFunction2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtnPurchase;

  @NonNull
  public final LinearLayout llBtnReport;

  @NonNull
  public final LinearLayout llBtnTerritory;

  @NonNull
  public final LinearLayout typeCreateFarmer;

  @NonNull
  public final LinearLayout typePurchase;

  private ViewTradeHomeFunction2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnPurchase, @NonNull LinearLayout llBtnReport,
      @NonNull LinearLayout llBtnTerritory, @NonNull LinearLayout typeCreateFarmer,
      @NonNull LinearLayout typePurchase) {
    this.rootView = rootView;
    this.llBtnPurchase = llBtnPurchase;
    this.llBtnReport = llBtnReport;
    this.llBtnTerritory = llBtnTerritory;
    this.typeCreateFarmer = typeCreateFarmer;
    this.typePurchase = typePurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeHomeFunction2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTradeHomeFunction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_trade_home_function_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTradeHomeFunction2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves its id for the error message.
    int id;
    // A break skips the return and falls through to the error lines, with id still holding the
    // failed lookup. For example, if ll_btn_report is absent, ll_btn_territory and the later ids
    // are never searched, and the message names ll_btn_report.
    missingId: {
      id = R.id.ll_btn_purchase;
      LinearLayout llBtnPurchase = rootView.findViewById(id);
      if (llBtnPurchase == null) {
        break missingId;
      }

      id = R.id.ll_btn_report;
      LinearLayout llBtnReport = rootView.findViewById(id);
      if (llBtnReport == null) {
        break missingId;
      }

      id = R.id.ll_btn_territory;
      LinearLayout llBtnTerritory = rootView.findViewById(id);
      if (llBtnTerritory == null) {
        break missingId;
      }

      id = R.id.typeCreateFarmer;
      LinearLayout typeCreateFarmer = rootView.findViewById(id);
      if (typeCreateFarmer == null) {
        break missingId;
      }

      id = R.id.typePurchase;
      LinearLayout typePurchase = rootView.findViewById(id);
      if (typePurchase == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ViewTradeHomeFunction2Binding((LinearLayout) rootView, llBtnPurchase, llBtnReport,
          llBtnTerritory, typeCreateFarmer, typePurchase);
    }
    // getResourceName turns the int id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
