/*
 * Holds typed references to the views of the price_add_activity layout so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads build the tree and pass its
 * root to bind. bind can also be called on an existing tree, and it either returns a binding with
 * all five views set or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class PriceAddActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView checkPriceTv;

  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final TextView titleTv;

  private PriceAddActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView checkPriceTv, @NonNull RecyclerView priceRv, @NonNull TextView releaseTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.checkPriceTv = checkPriceTv;
    this.priceRv = priceRv;
    this.releaseTv = releaseTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root that bind needs. Passing parent still gives the root the parent's layout
    // parameters. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.price_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceAddActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found, so checks run in a fixed order: if price_rv and title_tv are both missing, only
    // price_rv is reported.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.check_price_tv;
      TextView checkPriceTv = (TextView) rootView.findViewById(id);
      if (checkPriceTv == null) {
        break missingId;
      }

      id = R.id.price_rv;
      RecyclerView priceRv = (RecyclerView) rootView.findViewById(id);
      if (priceRv == null) {
        break missingId;
      }

      id = R.id.release_tv;
      TextView releaseTv = (TextView) rootView.findViewById(id);
      if (releaseTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new PriceAddActivityBinding((LinearLayout) rootView, backIv, checkPriceTv, priceRv,
          releaseTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
