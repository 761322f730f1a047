/*
 * Holds the three TextViews of the item_market_child layout alongside its LinearLayout root. The
 * inflate overloads build the view tree and bind locates each TextView by ID, so a binding object
 * exists only once all three were found. A missing one raises NullPointerException carrying the
 * resource name of that ID.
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

public final class ItemMarketChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMarketUpDown;

  private ItemMarketChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMarket,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvMarketUpDown) {
    this.rootView = rootView;
    this.tvMarket = tvMarket;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketUpDown = tvMarketUpDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_child, parent, false);
    if (attachToParent) {
      // Callers setting attachToParent must give a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that, on a break, the code after the block can
      // report exactly which child was absent.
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

      return new ItemMarketChildBinding((LinearLayout) rootView, tvMarket, tvMarketPrice,
          tvMarketUpDown);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
