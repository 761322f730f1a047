/*
 * Binds the supplier_promoter_panel_detail_status layout, whose LinearLayout root is also exposed
 * as llStatus, together with two TextViews. inflate creates the tree and passes it to bind, which
 * finds both TextViews by id or throws with the resource name of the first one missing.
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

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterPanelDetailStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind makes no separate lookup for it.
   */
  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDetail;

  private SupplierPromoterPanelDetailStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStatus, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusDetail) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.tvStatus = tvStatus;
    this.tvStatusDetail = tvStatusDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterPanelDetailStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelDetailStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false so that bind receives this layout's root; parent, when
    // given, only supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.supplier_promoter_panel_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelDetailStatusBinding bind(@NonNull View rootView) {
    // The root itself is the llStatus view, so it is cast instead of searched for; a root that is
    // not a LinearLayout throws ClassCastException before any lookup runs.
    LinearLayout llStatus = (LinearLayout) rootView;

    // Holds the id currently being looked up, so that the throw after the block can name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDetail;
      TextView tvStatusDetail = rootView.findViewById(id);
      if (tvStatusDetail == null) {
        break missingId;
      }

      return new SupplierPromoterPanelDetailStatusBinding((LinearLayout) rootView, llStatus,
          tvStatus, tvStatusDetail);
    }
    // Reached only through a break, with id set to tvStatus or tvStatusDetail, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
