/*
 * Binds a LinearLayout-rooted layout to four LinearLayout children found by ID. bind checks
 * ll_allot, ll_out_source, ll_price_tag and ll_scan_home in that order and builds the instance
 * only when all four exist. The inflate overloads inflate the layout and then call bind.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewStoreHomePublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllot;

  @NonNull
  public final LinearLayout llOutSource;

  @NonNull
  public final LinearLayout llPriceTag;

  @NonNull
  public final LinearLayout llScanHome;

  /**
   * Private, so the non-null guarantee of each field rests on bind's checks.
   */
  private ViewStoreHomePublicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllot, @NonNull LinearLayout llOutSource,
      @NonNull LinearLayout llPriceTag, @NonNull LinearLayout llScanHome) {
    this.rootView = rootView;
    this.llAllot = llAllot;
    this.llOutSource = llOutSource;
    this.llPriceTag = llPriceTag;
    this.llScanHome = llScanHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreHomePublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreHomePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent.
    // With attachToParent true, the parent must be non-null for addView.
    final View root = inflater.inflate(R.layout.view_store_home_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreHomePublicBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break keeps id on the view that failed. If ll_price_tag is absent, the
    // message names it and ll_scan_home is never looked up.
    missingId: {
      id = R.id.ll_allot;
      LinearLayout llAllot = (LinearLayout) rootView.findViewById(id);
      if (llAllot == null) {
        break missingId;
      }

      id = R.id.ll_out_source;
      LinearLayout llOutSource = (LinearLayout) rootView.findViewById(id);
      if (llOutSource == null) {
        break missingId;
      }

      id = R.id.ll_price_tag;
      LinearLayout llPriceTag = (LinearLayout) rootView.findViewById(id);
      if (llPriceTag == null) {
        break missingId;
      }

      id = R.id.ll_scan_home;
      LinearLayout llScanHome = (LinearLayout) rootView.findViewById(id);
      if (llScanHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all four lookups have
      // passed.
      return new ViewStoreHomePublicBinding((LinearLayout) rootView, llAllot, llOutSource,
          llPriceTag, llScanHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
