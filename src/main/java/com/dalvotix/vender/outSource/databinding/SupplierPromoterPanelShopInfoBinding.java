/*
 * Binds the views of the supplier_promoter_panel_shop_info layout. inflate builds the view tree
 * and hands its root to bind, which looks up four PanelThemeLayout children by id. bind wraps
 * them, together with the LinearLayout root, in a holder whose fields never change. Callers then
 * reach the child views through the public final fields instead of calling findViewById again. A
 * layout missing any of the four ids makes bind throw rather than return a partly filled holder.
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

public final class SupplierPromoterPanelShopInfoBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private SupplierPromoterPanelShopInfoBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static SupplierPromoterPanelShopInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelShopInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. inflate then
    // returns the layout's own root rather than the parent, which is what bind needs, and
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.supplier_promoter_panel_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelShopInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id holding
    // the id that was not found. For example, if group and part are found but shop is not, id is
    // R.id.shop when the block is left.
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

      return new SupplierPromoterPanelShopInfoBinding((LinearLayout) rootView, group, part, shop,
          type);
    }
    // Turns the failing numeric id into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
