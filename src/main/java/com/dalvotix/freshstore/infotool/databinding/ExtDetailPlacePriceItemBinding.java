/*
 * Binds the ext_detail_place_price_item layout, whose LinearLayout root holds two TextViews,
 * extNameTv and extPriceUnitTv. Callers create it through inflate, which can optionally add the
 * root to a parent, or through bind on an existing view. bind verifies both ids before the private
 * constructor runs, so no instance exists with a null field.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class ExtDetailPlacePriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extNameTv;

  @NonNull
  public final TextView extPriceUnitTv;

  private ExtDetailPlacePriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView extNameTv, @NonNull TextView extPriceUnitTv) {
    this.rootView = rootView;
    this.extNameTv = extNameTv;
    this.extPriceUnitTv = extPriceUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtDetailPlacePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtDetailPlacePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attachment happens through addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ext_detail_place_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtDetailPlacePriceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ext_name_tv is looked up only inside this root, so the same id used in other layouts does
      // not clash here.
      id = R.id.ext_name_tv;
      TextView extNameTv = rootView.findViewById(id);
      if (extNameTv == null) {
        break missingId;
      }

      // Lookups run in the order name, then price unit. If ext_name_tv is missing, the break
      // happens at once with id still at ext_name_tv, and ext_price_unit_tv is never searched.
      id = R.id.ext_price_unit_tv;
      TextView extPriceUnitTv = rootView.findViewById(id);
      if (extPriceUnitTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown
      // after both lookups succeed.
      return new ExtDetailPlacePriceItemBinding((LinearLayout) rootView, extNameTv, extPriceUnitTv);
    }
    // Only a break reaches here, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
