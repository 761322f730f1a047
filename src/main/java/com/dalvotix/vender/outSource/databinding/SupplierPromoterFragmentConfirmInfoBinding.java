/*
 * Binds the supplier_promoter_fragment_confirm_info layout under a RelativeLayout root. It holds a
 * LinearLayout, three PanelThemeLayouts and two TextViews. inflate builds the tree detached, adds
 * it to a parent if asked, and passes the root to bind. bind resolves the six IDs in declared
 * order and fills the final fields through the private constructor. If any ID is missing, it
 * throws a NullPointerException naming the first absent ID.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.PanelThemeLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterFragmentConfirmInfoBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as RelativeLayout so callers avoid a cast from View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PanelThemeLayout panelThemeCompany;

  @NonNull
  public final PanelThemeLayout panelThemeStore;

  @NonNull
  public final PanelThemeLayout panelThemeUser;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private SupplierPromoterFragmentConfirmInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull PanelThemeLayout panelThemeCompany,
      @NonNull PanelThemeLayout panelThemeStore, @NonNull PanelThemeLayout panelThemeUser,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.panelThemeCompany = panelThemeCompany;
    this.panelThemeStore = panelThemeStore;
    this.panelThemeUser = panelThemeUser;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterFragmentConfirmInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no parent-derived LayoutParams; the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterFragmentConfirmInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root; true would return
    // parent and break the cast in bind.
    View root = inflater.inflate(R.layout.supplier_promoter_fragment_confirm_info, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterFragmentConfirmInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Example: with llBottom and panelThemeCompany present but
    // panelThemeStore absent, the break leaves id equal to R.id.panelThemeStore. panelThemeUser,
    // tv1 and tv2 are then never looked up.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.panelThemeCompany;
      PanelThemeLayout panelThemeCompany = rootView.findViewById(id);
      if (panelThemeCompany == null) {
        break missingId;
      }

      id = R.id.panelThemeStore;
      PanelThemeLayout panelThemeStore = rootView.findViewById(id);
      if (panelThemeStore == null) {
        break missingId;
      }

      id = R.id.panelThemeUser;
      PanelThemeLayout panelThemeUser = rootView.findViewById(id);
      if (panelThemeUser == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // All six views are non-null here. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new SupplierPromoterFragmentConfirmInfoBinding((RelativeLayout) rootView, llBottom,
          panelThemeCompany, panelThemeStore, panelThemeUser, tv1, tv2);
    }
    // Converts the integer ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
