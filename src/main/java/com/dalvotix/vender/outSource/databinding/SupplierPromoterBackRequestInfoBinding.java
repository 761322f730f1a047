/*
 * Gives direct references to the views of the supplier_promoter_back_request_info layout so
 * callers need no lookups of their own. Both inflate methods build the view tree and pass its root
 * to bind. bind looks up each child ID in a fixed order and throws at the first one it cannot
 * find. If all are found, bind hands them to the private constructor, and the object never changes
 * after that.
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
import com.dalvotix.vender.outSource.widget.PicRecyclerView;

public final class SupplierPromoterBackRequestInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PanelThemeLayout backDateLayout;

  @NonNull
  public final PanelThemeLayout backDesLayout;

  @NonNull
  public final PanelThemeLayout backPersonLayout;

  @NonNull
  public final PanelThemeLayout backPhoneLayout;

  @NonNull
  public final PanelThemeLayout backReasonLayout;

  @NonNull
  public final PanelThemeLayout blackLayout;

  @NonNull
  public final PanelThemeLayout blackReasonLayout;

  @NonNull
  public final PanelThemeLayout groupLayout;

  @NonNull
  public final PicRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each of the ten views has been found.
   */
  private SupplierPromoterBackRequestInfoBinding(@NonNull LinearLayout rootView,
      @NonNull PanelThemeLayout backDateLayout, @NonNull PanelThemeLayout backDesLayout,
      @NonNull PanelThemeLayout backPersonLayout, @NonNull PanelThemeLayout backPhoneLayout,
      @NonNull PanelThemeLayout backReasonLayout, @NonNull PanelThemeLayout blackLayout,
      @NonNull PanelThemeLayout blackReasonLayout, @NonNull PanelThemeLayout groupLayout,
      @NonNull PicRecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backDateLayout = backDateLayout;
    this.backDesLayout = backDesLayout;
    this.backPersonLayout = backPersonLayout;
    this.backPhoneLayout = backPhoneLayout;
    this.backReasonLayout = backReasonLayout;
    this.blackLayout = blackLayout;
    this.blackReasonLayout = blackReasonLayout;
    this.groupLayout = groupLayout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as LinearLayout rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterBackRequestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes from XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterBackRequestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search and cast the wrong view. Passing parent still
    // lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.supplier_promoter_back_request_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterBackRequestInfoBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break out of the labeled block it holds the ID of
    // the first view not found.
    int id;
    missingId: {
      // Example: if backDateLayout is found but backDesLayout is not, the break happens with id
      // equal to R.id.backDesLayout, and the later views are never looked up.
      id = R.id.backDateLayout;
      PanelThemeLayout backDateLayout = rootView.findViewById(id);
      if (backDateLayout == null) {
        break missingId;
      }

      id = R.id.backDesLayout;
      PanelThemeLayout backDesLayout = rootView.findViewById(id);
      if (backDesLayout == null) {
        break missingId;
      }

      id = R.id.backPersonLayout;
      PanelThemeLayout backPersonLayout = rootView.findViewById(id);
      if (backPersonLayout == null) {
        break missingId;
      }

      id = R.id.backPhoneLayout;
      PanelThemeLayout backPhoneLayout = rootView.findViewById(id);
      if (backPhoneLayout == null) {
        break missingId;
      }

      id = R.id.backReasonLayout;
      PanelThemeLayout backReasonLayout = rootView.findViewById(id);
      if (backReasonLayout == null) {
        break missingId;
      }

      id = R.id.blackLayout;
      PanelThemeLayout blackLayout = rootView.findViewById(id);
      if (blackLayout == null) {
        break missingId;
      }

      id = R.id.blackReasonLayout;
      PanelThemeLayout blackReasonLayout = rootView.findViewById(id);
      if (blackReasonLayout == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      PanelThemeLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      PicRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the root itself to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new SupplierPromoterBackRequestInfoBinding((LinearLayout) rootView, backDateLayout,
          backDesLayout, backPersonLayout, backPhoneLayout, backReasonLayout, blackLayout,
          blackReasonLayout, groupLayout, recyclerView, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
