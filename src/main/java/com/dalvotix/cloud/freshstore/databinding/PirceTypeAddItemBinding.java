/*
 * Binds pirce_type_add_item, exposing a RelativeLayout, an inner LinearLayout and three TextViews
 * under a LinearLayout root. Inflation funnels into bind, which resolves the five children in a
 * fixed order and throws on the first absent one. Any returned binding therefore has all fields
 * set.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class PirceTypeAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkPriceRl;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so instances only come from bind after all five lookups succeed.
   */
  private PirceTypeAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkPriceRl, @NonNull LinearLayout layoutRight,
      @NonNull TextView priceTv, @NonNull TextView specTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.checkPriceRl = checkPriceRl;
    this.layoutRight = layoutRight;
    this.priceTv = priceTv;
    this.specTv = specTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PirceTypeAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PirceTypeAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is this layout's root. parent, when
    // given, only shapes its LayoutParams, and addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.pirce_type_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PirceTypeAddItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // With, say, check_price_rl and layout_right present but price_tv absent, the third lookup
    // returns null, id still holds price_tv, and the message below names it.
    missingId: {
      id = R.id.check_price_rl;
      RelativeLayout checkPriceRl = rootView.findViewById(id);
      if (checkPriceRl == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.spec_tv;
      TextView specTv = rootView.findViewById(id);
      if (specTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new PirceTypeAddItemBinding((LinearLayout) rootView, checkPriceRl, layoutRight,
          priceTv, specTv, typeTv);
    }
    // getResourceName yields a package:id/name string; it throws Resources.NotFoundException
    // instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
