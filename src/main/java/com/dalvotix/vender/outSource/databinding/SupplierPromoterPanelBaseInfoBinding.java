/*
 * Gives typed access to the eleven PanelThemeLayout rows of the supplier_promoter_panel_base_info
 * layout. inflate turns the layout into views and hands the root to bind. bind checks each child
 * ID in turn and either builds the binding through the private constructor or throws, naming the
 * first absent ID. The resulting object only holds references, so the views' state stays in the
 * view tree it came from.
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

public final class SupplierPromoterPanelBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PanelThemeLayout area;

  @NonNull
  public final PanelThemeLayout birthday;

  @NonNull
  public final PanelThemeLayout card;

  @NonNull
  public final PanelThemeLayout contactName;

  @NonNull
  public final PanelThemeLayout contactPhone;

  @NonNull
  public final PanelThemeLayout education;

  @NonNull
  public final PanelThemeLayout marry;

  @NonNull
  public final PanelThemeLayout name;

  @NonNull
  public final PanelThemeLayout panelThemeAddress;

  @NonNull
  public final PanelThemeLayout phone;

  @NonNull
  public final PanelThemeLayout sex;

  /**
   * Argument order matches the field and lookup order in bind. Swapping two same-typed arguments
   * would still compile but would bind fields to the wrong rows.
   */
  private SupplierPromoterPanelBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull PanelThemeLayout area, @NonNull PanelThemeLayout birthday,
      @NonNull PanelThemeLayout card, @NonNull PanelThemeLayout contactName,
      @NonNull PanelThemeLayout contactPhone, @NonNull PanelThemeLayout education,
      @NonNull PanelThemeLayout marry, @NonNull PanelThemeLayout name,
      @NonNull PanelThemeLayout panelThemeAddress, @NonNull PanelThemeLayout phone,
      @NonNull PanelThemeLayout sex) {
    this.rootView = rootView;
    this.area = area;
    this.birthday = birthday;
    this.card = card;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.education = education;
    this.marry = marry;
    this.name = name;
    this.panelThemeAddress = panelThemeAddress;
    this.phone = phone;
    this.sex = sex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, so callers can add it to a container or use it as
    // content.
    return rootView;
  }

  @NonNull
  public static SupplierPromoterPanelBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from its layout_
    // attributes without adding it. The manual addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.supplier_promoter_panel_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelBaseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Field names follow the IDs in camel case, so contact_name becomes contactName. findViewById
    // also checks rootView itself and returns the first match it meets, so a duplicated ID binds
    // only one view.
    missingId: {
      id = R.id.area;
      PanelThemeLayout area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.birthday;
      PanelThemeLayout birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.card;
      PanelThemeLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.contact_name;
      PanelThemeLayout contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      PanelThemeLayout contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.education;
      PanelThemeLayout education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }

      id = R.id.marry;
      PanelThemeLayout marry = rootView.findViewById(id);
      if (marry == null) {
        break missingId;
      }

      id = R.id.name;
      PanelThemeLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.panelThemeAddress;
      PanelThemeLayout panelThemeAddress = rootView.findViewById(id);
      if (panelThemeAddress == null) {
        break missingId;
      }

      id = R.id.phone;
      PanelThemeLayout phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sex;
      PanelThemeLayout sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, which keeps the @NonNull
      // promise on every field.
      return new SupplierPromoterPanelBaseInfoBinding((LinearLayout) rootView, area, birthday, card,
          contactName, contactPhone, education, marry, name, panelThemeAddress, phone, sex);
    }
    // getResourceName gives the package:type/entry form, so a missing sex row is reported by its
    // name with package and type prefix rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
