/*
 * Binds a search screen layout under a LinearLayout root: a title bar, an EditTextWithDelete
 * search field, a cancel text, a result list with an empty-state text, a reminder text, a report
 * ConstraintLayout, four further texts and three plain View lines. inflate creates the tree and
 * hands it to bind; bind searches fourteen ids in field order and builds the binding only once
 * every one resolves, otherwise it throws naming the first absent id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public final class ActivityTSearchFakeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, not a separate child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintReport;

  @NonNull
  public final TextView emptyView;

  /**
   * A project widget; the cast in bind fails with ClassCastException if the id belongs to another
   * view type.
   */
  @NonNull
  public final EditTextWithDelete etSearch;

  @NonNull
  public final View line;

  @NonNull
  public final View lineL;

  @NonNull
  public final View lineR;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView remind;

  @NonNull
  public final LinearLayout searchTitlebar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrderLocation;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProvenance;

  @NonNull
  public final TextView tvWarehouseDc;

  private ActivityTSearchFakeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintReport, @NonNull TextView emptyView,
      @NonNull EditTextWithDelete etSearch, @NonNull View line, @NonNull View lineL,
      @NonNull View lineR, @NonNull RecyclerView recyclerview, @NonNull TextView remind,
      @NonNull LinearLayout searchTitlebar, @NonNull TextView tvCancel,
      @NonNull TextView tvOrderLocation, @NonNull TextView tvProduct, @NonNull TextView tvProvenance,
      @NonNull TextView tvWarehouseDc) {
    this.rootView = rootView;
    this.constraintReport = constraintReport;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.line = line;
    this.lineL = lineL;
    this.lineR = lineR;
    this.recyclerview = recyclerview;
    this.remind = remind;
    this.searchTitlebar = searchTitlebar;
    this.tvCancel = tvCancel;
    this.tvOrderLocation = tvOrderLocation;
    this.tvProduct = tvProduct;
    this.tvProvenance = tvProvenance;
    this.tvWarehouseDc = tvWarehouseDc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTSearchFakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTSearchFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_t_search_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTSearchFakeBinding bind(@NonNull View rootView) {
    int id;
    // All fourteen lookups share one exit: a break skips construction and leaves id on the failing
    // lookup, e.g. if line_l is missing the message names line_l even though line and the earlier
    // views were found.
    missingId: {
      id = R.id.constraint_report;
      ConstraintLayout constraintReport = (ConstraintLayout) rootView.findViewById(id);
      if (constraintReport == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditTextWithDelete etSearch = (EditTextWithDelete) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, so any view type under line satisfies the lookup; only absence fails.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_l;
      View lineL = rootView.findViewById(id);
      if (lineL == null) {
        break missingId;
      }

      id = R.id.line_r;
      View lineR = rootView.findViewById(id);
      if (lineR == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The cast ties the id to a RecyclerView; a different widget under recyclerview throws
      // ClassCastException rather than the missing-view error.
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.remind;
      TextView remind = (TextView) rootView.findViewById(id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.search_titlebar;
      LinearLayout searchTitlebar = (LinearLayout) rootView.findViewById(id);
      if (searchTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_location;
      TextView tvOrderLocation = (TextView) rootView.findViewById(id);
      if (tvOrderLocation == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = (TextView) rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_provenance;
      TextView tvProvenance = (TextView) rootView.findViewById(id);
      if (tvProvenance == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_dc;
      TextView tvWarehouseDc = (TextView) rootView.findViewById(id);
      if (tvWarehouseDc == null) {
        break missingId;
      }

      // Constructed only after every field resolved, so the instance holds no nulls; the root must
      // be a LinearLayout for this cast.
      return new ActivityTSearchFakeBinding((LinearLayout) rootView, constraintReport, emptyView,
          etSearch, line, lineL, lineR, recyclerview, remind, searchTitlebar, tvCancel,
          tvOrderLocation, tvProduct, tvProvenance, tvWarehouseDc);
    }
    // getResourceName gives a package:type/entry string, making the failing view identifiable in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
