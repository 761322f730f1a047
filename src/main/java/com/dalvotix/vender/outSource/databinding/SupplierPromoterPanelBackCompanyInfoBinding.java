/*
 * Binds the supplier_promoter_panel_back_company_info layout to typed references. inflate creates
 * the view tree, bind resolves seven PanelThemeLayout children by ID in a fixed order, and the
 * private constructor keeps them in final fields together with the LinearLayout root. Code that
 * inflates this layout, or already holds it, can hand its root to bind and then use the fields
 * directly.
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

public final class SupplierPromoterPanelBackCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PanelThemeLayout commoditieName;

  @NonNull
  public final PanelThemeLayout group;

  @NonNull
  public final PanelThemeLayout name;

  @NonNull
  public final PanelThemeLayout part;

  @NonNull
  public final PanelThemeLayout phone;

  @NonNull
  public final PanelThemeLayout shop;

  @NonNull
  public final PanelThemeLayout type;

  /**
   * Reached only from bind after every lookup has succeeded, so none of the seven fields is ever
   * null.
   */
  private SupplierPromoterPanelBackCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull PanelThemeLayout commoditieName, @NonNull PanelThemeLayout group,
      @NonNull PanelThemeLayout name, @NonNull PanelThemeLayout part,
      @NonNull PanelThemeLayout phone, @NonNull PanelThemeLayout shop,
      @NonNull PanelThemeLayout type) {
    this.rootView = rootView;
    this.commoditieName = commoditieName;
    this.group = group;
    this.name = name;
    this.part = part;
    this.phone = phone;
    this.shop = shop;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterPanelBackCompanyInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce params for, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelBackCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supplier_promoter_panel_back_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelBackCompanyInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order and the first null result stops the search. For example, with
    // commoditieName, group and name present but part absent, id is left at the part ID, and
    // phone, shop and type are never looked up.
    missingId: {
      id = R.id.commoditieName;
      PanelThemeLayout commoditieName = rootView.findViewById(id);
      if (commoditieName == null) {
        break missingId;
      }

      id = R.id.group;
      PanelThemeLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.name;
      PanelThemeLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.part;
      PanelThemeLayout part = rootView.findViewById(id);
      if (part == null) {
        break missingId;
      }

      id = R.id.phone;
      PanelThemeLayout phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.shop;
      PanelThemeLayout shop = rootView.findViewById(id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.type;
      PanelThemeLayout type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. It runs only after all seven
      // children are found, so a wrong root type shows up as a ClassCastException rather than the
      // missing-ID message.
      return new SupplierPromoterPanelBackCompanyInfoBinding((LinearLayout) rootView, commoditieName,
          group, name, part, phone, shop, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
