/*
 * Binds a layout of six clickable LinearLayout entries to final fields. It follows the same path
 * as the other bindings: an inflate overload builds the views from the layout resource, and bind
 * looks up each child by id before the private constructor stores them. A failed lookup stops
 * binding and throws, so a returned instance always has all six fields non-null.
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

public final class ViewTradeHomeFunction3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout estimateBtView;

  @NonNull
  public final LinearLayout feedbackBtView;

  @NonNull
  public final LinearLayout llBtnPurchase;

  @NonNull
  public final LinearLayout llBtnService;

  @NonNull
  public final LinearLayout noticeBtView;

  @NonNull
  public final LinearLayout priceBtView;

  private ViewTradeHomeFunction3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout estimateBtView, @NonNull LinearLayout feedbackBtView,
      @NonNull LinearLayout llBtnPurchase, @NonNull LinearLayout llBtnService,
      @NonNull LinearLayout noticeBtView, @NonNull LinearLayout priceBtView) {
    this.rootView = rootView;
    this.estimateBtView = estimateBtView;
    this.feedbackBtView = feedbackBtView;
    this.llBtnPurchase = llBtnPurchase;
    this.llBtnService = llBtnService;
    this.noticeBtView = noticeBtView;
    this.priceBtView = priceBtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeHomeFunction3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that does not attach. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTradeHomeFunction3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the root View is
    // returned rather than the parent. That lets bind work on the root and its children only.
    View root = inflater.inflate(R.layout.view_trade_home_function3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTradeHomeFunction3Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves its id for the error message.
    int id;
    // Lookups run in the constructor's parameter order, which decides which id the error names
    // when several are missing. For example, if both estimateBtView and priceBtView are absent,
    // the message names estimateBtView, because the first break happens there.
    missingId: {
      id = R.id.estimateBtView;
      LinearLayout estimateBtView = rootView.findViewById(id);
      if (estimateBtView == null) {
        break missingId;
      }

      id = R.id.feedbackBtView;
      LinearLayout feedbackBtView = rootView.findViewById(id);
      if (feedbackBtView == null) {
        break missingId;
      }

      id = R.id.ll_btn_purchase;
      LinearLayout llBtnPurchase = rootView.findViewById(id);
      if (llBtnPurchase == null) {
        break missingId;
      }

      id = R.id.ll_btn_service;
      LinearLayout llBtnService = rootView.findViewById(id);
      if (llBtnService == null) {
        break missingId;
      }

      id = R.id.noticeBtView;
      LinearLayout noticeBtView = rootView.findViewById(id);
      if (noticeBtView == null) {
        break missingId;
      }

      id = R.id.priceBtView;
      LinearLayout priceBtView = rootView.findViewById(id);
      if (priceBtView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException even after every child was found.
      return new ViewTradeHomeFunction3Binding((LinearLayout) rootView, estimateBtView,
          feedbackBtView, llBtnPurchase, llBtnService, noticeBtView, priceBtView);
    }
    // A NotFoundException can come from here instead if id is not a resource known to these
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
