/*
 * Wraps the follow_right_item layout, a LinearLayout root with five text views, in an object whose
 * fields are resolved once at bind time and never reassigned. Both inflate overloads build the
 * tree from the layout resource and hand it to bind, and bind can also be called directly on a
 * tree that was inflated elsewhere. A missing view id is reported by name through a
 * NullPointerException rather than leaving a field null.
 */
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

public final class FollowRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFpPrice;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMarketUpDown;

  @NonNull
  public final TextView tvPlaceAvg;

  @NonNull
  public final TextView tvPlaceUpDown;

  private FollowRightItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFpPrice,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvMarketUpDown,
      @NonNull TextView tvPlaceAvg, @NonNull TextView tvPlaceUpDown) {
    this.rootView = rootView;
    this.tvFpPrice = tvFpPrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketUpDown = tvMarketUpDown;
    this.tvPlaceAvg = tvPlaceAvg;
    this.tvPlaceUpDown = tvPlaceUpDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null here, so the root keeps the layout parameters written in its own layout file
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false so it supplies layout parameters without
    // adding the view; attaching happens through addView only when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.follow_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowRightItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored in id before its lookup, so on a break id names the view that was missing;
    // with tv_fp_price present and tv_market_price absent, the message names tv_market_price.
    missingId: {
      id = R.id.tv_fp_price;
      TextView tvFpPrice = rootView.findViewById(id);
      if (tvFpPrice == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_market_up_down;
      TextView tvMarketUpDown = rootView.findViewById(id);
      if (tvMarketUpDown == null) {
        break missingId;
      }

      id = R.id.tv_place_avg;
      TextView tvPlaceAvg = rootView.findViewById(id);
      if (tvPlaceAvg == null) {
        break missingId;
      }

      id = R.id.tv_place_up_down;
      TextView tvPlaceUpDown = rootView.findViewById(id);
      if (tvPlaceUpDown == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; every child was found by the
      // time it runs.
      return new FollowRightItemBinding((LinearLayout) rootView, tvFpPrice, tvMarketPrice,
          tvMarketUpDown, tvPlaceAvg, tvPlaceUpDown);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
