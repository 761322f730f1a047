/*
 * Binds the supplier_promoter_panel_idcard_info layout, whose LinearLayout root holds two included
 * sub-layouts and three PanelThemeLayout fields. inflate builds the tree, and bind resolves each
 * id in turn. Each include's root is wrapped in a SupplierPromoterItemPicInfo1Binding by calling
 * that class's bind, while the PanelThemeLayouts are stored directly. The shape matches the
 * health-info panel binding but uses the PicInfo1 item binding for both includes; a lookup that
 * returns null stops the search and throws with that id's name.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.PanelThemeLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterPanelIdcardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view with id include1; a caller reaches that sub-layout's children through this
   * object instead of through findViewById.
   */
  @NonNull
  public final SupplierPromoterItemPicInfo1Binding include1;

  @NonNull
  public final SupplierPromoterItemPicInfo1Binding include2;

  @NonNull
  public final PanelThemeLayout panelThemeEndDate;

  @NonNull
  public final PanelThemeLayout panelThemeIdCard;

  @NonNull
  public final PanelThemeLayout panelThemeStartDate;

  private SupplierPromoterPanelIdcardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SupplierPromoterItemPicInfo1Binding include1,
      @NonNull SupplierPromoterItemPicInfo1Binding include2,
      @NonNull PanelThemeLayout panelThemeEndDate, @NonNull PanelThemeLayout panelThemeIdCard,
      @NonNull PanelThemeLayout panelThemeStartDate) {
    this.rootView = rootView;
    this.include1 = include1;
    this.include2 = include2;
    this.panelThemeEndDate = panelThemeEndDate;
    this.panelThemeIdCard = panelThemeIdCard;
    this.panelThemeStartDate = panelThemeStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterPanelIdcardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelIdcardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the inflater returns this layout's root for bind; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.supplier_promoter_panel_idcard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelIdcardInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any check below leaves this block with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.include1;
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      // The include's root is bound at once, so this nested binding is built before
      // panelThemeEndDate and the remaining views are searched.
      SupplierPromoterItemPicInfo1Binding binding_include1 = SupplierPromoterItemPicInfo1Binding.bind(include1);

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      SupplierPromoterItemPicInfo1Binding binding_include2 = SupplierPromoterItemPicInfo1Binding.bind(include2);

      // Lookups go from end date to id card to start date, so when several of these are absent,
      // the end date is the one reported.
      id = R.id.panelThemeEndDate;
      PanelThemeLayout panelThemeEndDate = rootView.findViewById(id);
      if (panelThemeEndDate == null) {
        break missingId;
      }

      id = R.id.panelThemeIdCard;
      PanelThemeLayout panelThemeIdCard = rootView.findViewById(id);
      if (panelThemeIdCard == null) {
        break missingId;
      }

      id = R.id.panelThemeStartDate;
      PanelThemeLayout panelThemeStartDate = rootView.findViewById(id);
      if (panelThemeStartDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the nested bindings are passed in where include
      // views would otherwise go.
      return new SupplierPromoterPanelIdcardInfoBinding((LinearLayout) rootView, binding_include1,
          binding_include2, panelThemeEndDate, panelThemeIdCard, panelThemeStartDate);
    }
    // id still holds the failed lookup here; e.g. if panelThemeIdCard alone were absent, the
    // message would end in id/panelThemeIdCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
