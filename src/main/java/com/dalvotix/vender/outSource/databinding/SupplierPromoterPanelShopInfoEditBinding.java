/*
 * Holds the views of the supplier_promoter_panel_shop_info_edit layout. inflate creates the view
 * tree, and bind looks up four PanelThemeLayout children named group, part, shop and type and
 * stores them with the LinearLayout root. The field set and lookup order match the shop info
 * binding, but the layout resource differs, so each class works only with its own layout.
 * Construction succeeds only when every lookup returns a view.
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

public final class SupplierPromoterPanelShopInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PanelThemeLayout group;

  @NonNull
  public final PanelThemeLayout part;

  @NonNull
  public final PanelThemeLayout shop;

  @NonNull
  public final PanelThemeLayout type;

  /**
   * Reached only from bind after all four lookups succeed, so no field is null.
   */
  private SupplierPromoterPanelShopInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull PanelThemeLayout group, @NonNull PanelThemeLayout part,
      @NonNull PanelThemeLayout shop, @NonNull PanelThemeLayout type) {
    this.rootView = rootView;
    this.group = group;
    this.part = part;
    this.shop = shop;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, which is the view a caller places in a
    // container or window.
    return rootView;
  }

  @NonNull
  public static SupplierPromoterPanelShopInfoEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelShopInfoEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation while attachToRoot stays false, so the
    // returned View is the layout's own root and bind can search its children.
    View root = inflater.inflate(R.layout.supplier_promoter_panel_shop_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelShopInfoEditBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it names the first missing view in the
    // order group, part, shop, type. Ids after the first missing one are not checked.
    missingId: {
      id = R.id.group;
      PanelThemeLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.part;
      PanelThemeLayout part = rootView.findViewById(id);
      if (part == null) {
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

      return new SupplierPromoterPanelShopInfoEditBinding((LinearLayout) rootView, group, part,
          shop, type);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
