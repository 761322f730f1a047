/*
 * Binds the supplier_promoter_panel_select_back_person layout, which holds a LinearLayout root,
 * two PanelThemeLayout fields and a title TextView. inflate creates the tree, and bind finds name,
 * shop and tvTitle by id, building the binding or throwing with the resource name of the first one
 * not found.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.PanelThemeLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterPanelSelectBackPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PanelThemeLayout name;

  @NonNull
  public final PanelThemeLayout shop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private SupplierPromoterPanelSelectBackPersonBinding(@NonNull LinearLayout rootView,
      @NonNull PanelThemeLayout name, @NonNull PanelThemeLayout shop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.name = name;
    this.shop = shop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterPanelSelectBackPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelSelectBackPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false so that bind gets this layout's root; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.supplier_promoter_panel_select_back_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelSelectBackPersonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any check below leads to the throw after the block, with id holding the failed
    // lookup.
    missingId: {
      id = R.id.name;
      PanelThemeLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shop;
      PanelThemeLayout shop = rootView.findViewById(id);
      if (shop == null) {
        break missingId;
      }

      // Looks up id tvTitle, not tv_title as the exit-message panel does, so the layout must use
      // this exact id.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new SupplierPromoterPanelSelectBackPersonBinding((LinearLayout) rootView, name, shop,
          tvTitle);
    }
    // Reached with id set to the failing lookup, e.g. R.id.shop when name was found but shop was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
