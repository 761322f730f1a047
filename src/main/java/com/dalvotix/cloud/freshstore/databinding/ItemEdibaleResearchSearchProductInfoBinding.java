/*
 * Binds the item_edibale_research_search_product_info layout, a LinearLayout root with four
 * required children. That set matches the product-info row binding minus its bar-code TextView.
 * inflate produces the tree and delegates to bind, which checks the ids in a fixed order and
 * throws naming the first missing one.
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

public final class ItemEdibaleResearchSearchProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRegion;

  private ItemEdibaleResearchSearchProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull TextView tvNum, @NonNull TextView tvOrder,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvNum = tvNum;
    this.tvOrder = tvOrder;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEdibaleResearchSearchProductInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdibaleResearchSearchProductInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflated item, not parent, reaches bind; a true
    // attachToParent is handled by the addView below.
    View root = inflater.inflate(R.layout.item_edibale_research_search_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdibaleResearchSearchProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and falls to the error path with id still set to the
    // missing view.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = (TextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = (TextView) rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // Runs only when ll, tv_num, tv_order and tv_region were all found; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemEdibaleResearchSearchProductInfoBinding((LinearLayout) rootView, ll, tvNum,
          tvOrder, tvRegion);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
