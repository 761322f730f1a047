/*
 * Binds the naked_price_activity layout, whose root is a FrameLayout holding add_tv, price_rv and
 * title_tv. The inflate overloads build the tree and delegate to bind. bind finds those three
 * views in that order and returns a binding holding them plus the root, or throws naming the first
 * missing ID.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class NakedPriceActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final TextView titleTv;

  private NakedPriceActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView addTv,
      @NonNull RecyclerView priceRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.priceRv = priceRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NakedPriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NakedPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.naked_price_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NakedPriceActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(R.id.add_tv);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.price_rv;
      RecyclerView priceRv = rootView.findViewById(R.id.price_rv);
      if (priceRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      // title_tv is also an ID in modular_look_picture. Each binding searches only below its own
      // root, so the shared name does not mix up the two layouts.
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new NakedPriceActivityBinding((FrameLayout) rootView, addTv, priceRv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
