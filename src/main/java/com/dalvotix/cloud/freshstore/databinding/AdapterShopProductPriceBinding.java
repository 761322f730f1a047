package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class AdapterShopProductPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView priceView;

  /**
   * Same object as rootView_ and getRoot(), because bind passes the one cast root for both
   * parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private AdapterShopProductPriceBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView priceView, @NonNull LinearLayout rootView, @NonNull TextView timeView,
      @NonNull TextView titleView) {
    this.rootView_ = rootView_;
    this.priceView = priceView;
    this.rootView = rootView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterShopProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; attaching, if requested,
    // follows and throws NullPointerException with a null parent.
    View root = inflater.inflate(R.layout.adapter_shop_product_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopProductPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.priceView;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-LinearLayout root throws ClassCastException after
      // priceView is found but before timeView is searched.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.timeView;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new AdapterShopProductPriceBinding((LinearLayout) rootView, priceView, rootView2,
          timeView, titleView);
    }
    // Reports the ID of the failed lookup; e.g. if timeView is absent, id still holds
    // R.id.timeView and titleView was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
