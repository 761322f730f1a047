/*
 * Binds the supplier_promoter_panel_company_info layout to twelve PanelThemeLayout fields under a
 * LinearLayout root. inflate produces the view tree and always ends in bind, which searches the
 * children in declaration order and builds the binding only when all twelve exist; otherwise it
 * throws with the first absent ID. Callers then reach each row through the public final fields and
 * reach the container through getRoot.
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

public final class SupplierPromoterPanelCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PanelThemeLayout baoxian;

  @NonNull
  public final PanelThemeLayout commoditieName;

  @NonNull
  public final PanelThemeLayout group;

  @NonNull
  public final PanelThemeLayout hetong;

  @NonNull
  public final PanelThemeLayout name;

  @NonNull
  public final PanelThemeLayout name2;

  @NonNull
  public final PanelThemeLayout part;

  @NonNull
  public final PanelThemeLayout phone;

  @NonNull
  public final PanelThemeLayout phone2;

  @NonNull
  public final PanelThemeLayout phoneFixed;

  @NonNull
  public final PanelThemeLayout shop;

  @NonNull
  public final PanelThemeLayout type;

  /**
   * Private, and its twelve arguments follow the lookup order in bind. Since all of them share one
   * type, the compiler cannot catch two swapped arguments.
   */
  private SupplierPromoterPanelCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull PanelThemeLayout baoxian, @NonNull PanelThemeLayout commoditieName,
      @NonNull PanelThemeLayout group, @NonNull PanelThemeLayout hetong,
      @NonNull PanelThemeLayout name, @NonNull PanelThemeLayout name2,
      @NonNull PanelThemeLayout part, @NonNull PanelThemeLayout phone,
      @NonNull PanelThemeLayout phone2, @NonNull PanelThemeLayout phoneFixed,
      @NonNull PanelThemeLayout shop, @NonNull PanelThemeLayout type) {
    this.rootView = rootView;
    this.baoxian = baoxian;
    this.commoditieName = commoditieName;
    this.group = group;
    this.hetong = hetong;
    this.name = name;
    this.name2 = name2;
    this.part = part;
    this.phone = phone;
    this.phone2 = phone2;
    this.phoneFixed = phoneFixed;
    this.shop = shop;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterPanelCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.supplier_promoter_panel_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelCompanyInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks to the shared throw below with id still on that view. For example, if
    // only phone2 is missing, the eight earlier rows are found, id holds the phone2 ID, and
    // phone_fixed, shop and type are skipped.
    missingId: {
      id = R.id.baoxian;
      PanelThemeLayout baoxian = rootView.findViewById(id);
      if (baoxian == null) {
        break missingId;
      }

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

      id = R.id.hetong;
      PanelThemeLayout hetong = rootView.findViewById(id);
      if (hetong == null) {
        break missingId;
      }

      id = R.id.name;
      PanelThemeLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name2;
      PanelThemeLayout name2 = rootView.findViewById(id);
      if (name2 == null) {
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

      id = R.id.phone2;
      PanelThemeLayout phone2 = rootView.findViewById(id);
      if (phone2 == null) {
        break missingId;
      }

      // The ID phone_fixed becomes the camel-case field phoneFixed. findViewById searches rootView
      // and its descendants, so the row may sit at any depth.
      id = R.id.phone_fixed;
      PanelThemeLayout phoneFixed = rootView.findViewById(id);
      if (phoneFixed == null) {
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

      // The cast to LinearLayout runs only after all lookups succeed, so a different root type
      // throws ClassCastException instead of the missing-ID error.
      return new SupplierPromoterPanelCompanyInfoBinding((LinearLayout) rootView, baoxian,
          commoditieName, group, hetong, name, name2, part, phone, phone2, phoneFixed, shop, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
