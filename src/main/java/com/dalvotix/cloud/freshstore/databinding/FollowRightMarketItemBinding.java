/*
 * Binds the follow_right_market_item layout, a LinearLayout root holding three nested
 * LinearLayouts, a RecyclerView and eight text views, to final typed fields. Both inflate
 * overloads inflate the layout and delegate to bind, which resolves each child by id in a fixed
 * order and stops at the first one absent. The root itself is exposed twice, through getRoot and
 * through llMarketAll, so both refer to the same object. Fields are set once in the private
 * constructor, so a binding stays tied to the single view tree it was built from.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class FollowRightMarketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMarket;

  /**
   * Holds the root view itself rather than a child; bind assigns it from rootView with no lookup,
   * so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout llMarketAll;

  @NonNull
  public final LinearLayout llWholeMarket;

  /**
   * A RecyclerView child of this layout; bind only finds it, so an adapter and layout manager, if
   * any, must be set by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvFpPrice;

  @NonNull
  public final TextView tvFpPriceFactory;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMarketUpDown;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceAvg;

  @NonNull
  public final TextView tvPlaceUpDown;

  private FollowRightMarketItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMarket, @NonNull LinearLayout llMarketAll,
      @NonNull LinearLayout llWholeMarket, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvFpPrice, @NonNull TextView tvFpPriceFactory, @NonNull TextView tvMarket,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvMarketUpDown, @NonNull TextView tvPlace,
      @NonNull TextView tvPlaceAvg, @NonNull TextView tvPlaceUpDown) {
    this.rootView = rootView;
    this.llMarket = llMarket;
    this.llMarketAll = llMarketAll;
    this.llWholeMarket = llWholeMarket;
    this.rvDetail = rvDetail;
    this.tvFpPrice = tvFpPrice;
    this.tvFpPriceFactory = tvFpPriceFactory;
    this.tvMarket = tvMarket;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketUpDown = tvMarketUpDown;
    this.tvPlace = tvPlace;
    this.tvPlaceAvg = tvPlaceAvg;
    this.tvPlaceUpDown = tvPlaceUpDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowRightMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowRightMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only provides layout parameters; the addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.follow_right_market_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowRightMarketItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups proceed in declaration order, and a null result breaks out of this block with id
    // left at the failing resource id, so at most one missing view is ever reported.
    missingId: {
      id = R.id.ll_market;
      LinearLayout llMarket = rootView.findViewById(id);
      if (llMarket == null) {
        break missingId;
      }

      // The root's own id is used for this field, so it is taken by casting rootView; a
      // non-LinearLayout root throws ClassCastException here, before the later ids are checked.
      LinearLayout llMarketAll = (LinearLayout) rootView;

      id = R.id.ll_whole_market;
      LinearLayout llWholeMarket = rootView.findViewById(id);
      if (llWholeMarket == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_fp_price;
      TextView tvFpPrice = rootView.findViewById(id);
      if (tvFpPrice == null) {
        break missingId;
      }

      id = R.id.tv_fp_price_factory;
      TextView tvFpPriceFactory = rootView.findViewById(id);
      if (tvFpPriceFactory == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = rootView.findViewById(id);
      if (tvMarket == null) {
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

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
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

      // rootView is passed twice, once as the root and once as llMarketAll, so getRoot() and
      // llMarketAll return the same view.
      return new FollowRightMarketItemBinding((LinearLayout) rootView, llMarket, llMarketAll,
          llWholeMarket, rvDetail, tvFpPrice, tvFpPriceFactory, tvMarket, tvMarketPrice,
          tvMarketUpDown, tvPlace, tvPlaceAvg, tvPlaceUpDown);
    }
    // Only reached through a break, when id holds the first id whose lookup returned null; its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
