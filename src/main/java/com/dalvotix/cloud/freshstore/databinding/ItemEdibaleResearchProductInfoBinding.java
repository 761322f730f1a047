/*
 * Holds typed references into the item_edibale_research_product_info layout: a LinearLayout root,
 * one nested LinearLayout and four TextViews. Both inflate methods end in bind. bind resolves the
 * five ids in order, stops at the first missing one and throws with its name; a complete set goes
 * to the private constructor.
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

public final class ItemEdibaleResearchProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRegion;

  private ItemEdibaleResearchProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull TextView tvBarCode, @NonNull TextView tvNum,
      @NonNull TextView tvOrder, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvBarCode = tvBarCode;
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
  public static ItemEdibaleResearchProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdibaleResearchProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root for bind; attachment, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edibale_research_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdibaleResearchProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing id ready for the error message
    // below.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_bar_code;
      TextView tvBarCode = (TextView) rootView.findViewById(id);
      if (tvBarCode == null) {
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

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after all children were found.
      return new ItemEdibaleResearchProductInfoBinding((LinearLayout) rootView, ll, tvBarCode,
          tvNum, tvOrder, tvRegion);
    }
    // Reaching this line means at least one required view was absent; only the first one checked
    // in order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
