/*
 * Binds a layout made of an ImageView, a TextView and a LinearLayout that is the layout's root.
 * inflate builds the views, and bind finds the two children by id. The root is reused as the
 * storeBtView field, so only two lookups can fail.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewTradeStoreShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id in bind; a missing one aborts binding.
   */
  @NonNull
  public final ImageView deployBtView;

  @NonNull
  public final LinearLayout storeBtView;

  @NonNull
  public final TextView storeInfoView;

  private ViewTradeStoreShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView deployBtView,
      @NonNull LinearLayout storeBtView, @NonNull TextView storeInfoView) {
    this.rootView = rootView;
    this.deployBtView = deployBtView;
    this.storeBtView = storeBtView;
    this.storeInfoView = storeInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeStoreShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTradeStoreShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_trade_store_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTradeStoreShowBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.deployBtView;
      ImageView deployBtView = rootView.findViewById(id);
      if (deployBtView == null) {
        break missingId;
      }

      // The row is the root itself, cast rather than searched, so it needs no null check and does
      // not change id. storeBtView and getRoot() return the same object.
      LinearLayout storeBtView = (LinearLayout) rootView;

      id = R.id.storeInfoView;
      // If this lookup fails, id was reassigned just above, so the error names storeInfoView
      // rather than deployBtView.
      TextView storeInfoView = rootView.findViewById(id);
      if (storeInfoView == null) {
        break missingId;
      }

      return new ViewTradeStoreShowBinding((LinearLayout) rootView, deployBtView, storeBtView,
          storeInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
