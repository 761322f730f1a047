/*
 * Gives typed access to the nine named children of the territory_item_detail_unify_price layout,
 * whose root is a LinearLayout. Three of the children are RelativeLayout containers and six are
 * TextViews. inflate produces the view tree and hands it to bind. bind resolves each id with
 * findViewById and builds the immutable holder only when all nine are found.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class TerritoryItemDetailUnifyPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the fl prefix, this field is a RelativeLayout, which matches the lookup in bind.
   */
  @NonNull
  public final RelativeLayout flProductName;

  @NonNull
  public final RelativeLayout rlCost;

  @NonNull
  public final RelativeLayout rlSpec;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitleCost;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleSpec;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private TerritoryItemDetailUnifyPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flProductName, @NonNull RelativeLayout rlCost,
      @NonNull RelativeLayout rlSpec, @NonNull TextView tvCost, @NonNull TextView tvName,
      @NonNull TextView tvSpec, @NonNull TextView tvTitleCost, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitleSpec) {
    this.rootView = rootView;
    this.flProductName = flProductName;
    this.rlCost = rlCost;
    this.rlSpec = rlSpec;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvSpec = tvSpec;
    this.tvTitleCost = tvTitleCost;
    this.tvTitleName = tvTitleName;
    this.tvTitleSpec = tvTitleSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryItemDetailUnifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryItemDetailUnifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the return value as the layout root, which bind then expects
    // to be a LinearLayout.
    View root = inflater.inflate(R.layout.territory_item_detail_unify_price, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryItemDetailUnifyPriceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.flProductName;
      // findViewById also matches the root itself and any nested descendant, so these ids need not
      // belong to direct children.
      RelativeLayout flProductName = rootView.findViewById(id);
      if (flProductName == null) {
        break missingId;
      }

      id = R.id.rlCost;
      RelativeLayout rlCost = rootView.findViewById(id);
      if (rlCost == null) {
        break missingId;
      }

      id = R.id.rlSpec;
      RelativeLayout rlSpec = rootView.findViewById(id);
      if (rlSpec == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvTitleCost;
      TextView tvTitleCost = rootView.findViewById(id);
      if (tvTitleCost == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTitleSpec;
      TextView tvTitleSpec = rootView.findViewById(id);
      if (tvTitleSpec == null) {
        break missingId;
      }

      // All nine lookups have passed in order; a failure at any earlier step jumps past this
      // return to the error path.
      return new TerritoryItemDetailUnifyPriceBinding((LinearLayout) rootView, flProductName, rlCost,
          rlSpec, tvCost, tvName, tvSpec, tvTitleCost, tvTitleName, tvTitleSpec);
    }
    // Only the first missing id is reported. If rlCost and tvCost were both absent, the message
    // would name rlCost, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
