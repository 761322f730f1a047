/*
 * Binds the supplier_promoter_panel_ldht_info_edit layout: a LinearLayout root with two
 * PanelThemeLayout fields for start and end time, three TextViews and a PicRecyclerView. bind
 * resolves each child by id in a fixed order and returns the binding only when all six are found;
 * otherwise it throws with the first missing id's resource name. inflate is the usual entry point,
 * and bind can also be called directly on a tree already inflated from the same layout.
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

public final class SupplierPromoterPanelLdhtInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PanelThemeLayout endTime;

  @NonNull
  public final TextView fileFormat;

  /**
   * Typed as PicRecyclerView, so the view under id recyclerView must be that class or a subclass,
   * because bind's assignment casts the lookup result.
   */
  @NonNull
  public final PicRecyclerView recyclerView;

  @NonNull
  public final PanelThemeLayout startTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from layout id viewNoNull; like every field here, it is non-null once bind has returned.
   */
  @NonNull
  public final TextView viewNoNull;

  private SupplierPromoterPanelLdhtInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull PanelThemeLayout endTime, @NonNull TextView fileFormat,
      @NonNull PicRecyclerView recyclerView, @NonNull PanelThemeLayout startTime,
      @NonNull TextView tvTitle, @NonNull TextView viewNoNull) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.fileFormat = fileFormat;
    this.recyclerView = recyclerView;
    this.startTime = startTime;
    this.tvTitle = tvTitle;
    this.viewNoNull = viewNoNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterPanelLdhtInfoEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelLdhtInfoEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.supplier_promoter_panel_ldht_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelLdhtInfoEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any check below leaves this block for the throw, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.endTime;
      PanelThemeLayout endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fileFormat;
      TextView fileFormat = rootView.findViewById(id);
      if (fileFormat == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts the found view to PicRecyclerView; a different view class under this
      // id throws ClassCastException here instead of breaking out to the missing-id error.
      PicRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startTime;
      PanelThemeLayout startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // Field tvTitle comes from layout id tv_title here, whereas the select-back-person panel
      // reads its tvTitle from id tvTitle.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewNoNull;
      TextView viewNoNull = rootView.findViewById(id);
      if (viewNoNull == null) {
        break missingId;
      }

      return new SupplierPromoterPanelLdhtInfoEditBinding((LinearLayout) rootView, endTime,
          fileFormat, recyclerView, startTime, tvTitle, viewNoNull);
    }
    // Only the first missing id is named; e.g. with both fileFormat and viewNoNull absent, the
    // message names fileFormat because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
