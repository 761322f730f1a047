/*
 * Binds the supplier_promoter_panel_health_info layout: a LinearLayout root with three
 * PanelThemeLayout fields and two included sub-layouts, each wrapped in its own
 * SupplierPromoterItemPicInfo2Binding. bind looks up each view by id in a fixed order. For the two
 * includes, it finds the included root and hands it to the nested binding's bind, then stores that
 * binding object instead of the raw view. The first lookup here that returns null ends the search
 * with a NullPointerException naming its id.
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

public final class SupplierPromoterPanelHealthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id include1; a caller reaches that sub-layout's children
   * through this object's own fields.
   */
  @NonNull
  public final SupplierPromoterItemPicInfo2Binding include1;

  @NonNull
  public final SupplierPromoterItemPicInfo2Binding include2;

  @NonNull
  public final PanelThemeLayout panelThemeEndDate;

  @NonNull
  public final PanelThemeLayout panelThemeIdCard;

  @NonNull
  public final PanelThemeLayout panelThemeStartDate;

  private SupplierPromoterPanelHealthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SupplierPromoterItemPicInfo2Binding include1,
      @NonNull SupplierPromoterItemPicInfo2Binding include2,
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
  public static SupplierPromoterPanelHealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching is left to addView below, so bind
    // receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.supplier_promoter_panel_health_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelHealthInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any check below lands on the throw after the block, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.include1;
      // Typed as plain View because only the include's root is needed here; it is handed straight
      // to the nested binding's bind.
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      // Binding the include right after its null check means include1 is fully handled before
      // include2 or any PanelThemeLayout is searched.
      SupplierPromoterItemPicInfo2Binding binding_include1 = SupplierPromoterItemPicInfo2Binding.bind(include1);

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      SupplierPromoterItemPicInfo2Binding binding_include2 = SupplierPromoterItemPicInfo2Binding.bind(include2);

      // The three PanelThemeLayout views are searched from rootView, so they can sit at any depth
      // under it, and the first match in search order is taken.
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

      // The cast requires the layout root to be a LinearLayout; the constructor stores the two
      // nested bindings, not their root views.
      return new SupplierPromoterPanelHealthInfoBinding((LinearLayout) rootView, binding_include1,
          binding_include2, panelThemeEndDate, panelThemeIdCard, panelThemeStartDate);
    }
    // id here is the last one assigned before the break, e.g. R.id.panelThemeStartDate if only
    // that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
