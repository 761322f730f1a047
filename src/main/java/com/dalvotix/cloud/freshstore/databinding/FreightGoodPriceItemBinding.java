/*
 * Binds the freight_good_price_item layout, exposing its LinearLayout root and four TextViews as
 * final fields. inflate inflates the tree, optionally attaches it, then calls bind. bind resolves
 * moto_type_tv, price_tv, spec_tv and trans_price_tv in that order, and returns a binding only
 * when all four are present.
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

public final class FreightGoodPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView motoTypeTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView transPriceTv;

  private FreightGoodPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView motoTypeTv, @NonNull TextView priceTv, @NonNull TextView specTv,
      @NonNull TextView transPriceTv) {
    this.rootView = rootView;
    this.motoTypeTv = motoTypeTv;
    this.priceTv = priceTv;
    this.specTv = specTv;
    this.transPriceTv = transPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightGoodPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload has no parent, so the root is inflated detached, with no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightGoodPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freight_good_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightGoodPriceItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared throw below, and id is overwritten before each
    // search. So if price_tv is missing while moto_type_tv was found, the exception names price_tv
    // and the remaining two ids are never looked up.
    missingId: {
      id = R.id.moto_type_tv;
      TextView motoTypeTv = rootView.findViewById(id);
      if (motoTypeTv == null) {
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

      id = R.id.trans_price_tv;
      TextView transPriceTv = rootView.findViewById(id);
      if (transPriceTv == null) {
        break missingId;
      }

      return new FreightGoodPriceItemBinding((LinearLayout) rootView, motoTypeTv, priceTv, specTv,
          transPriceTv);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/price_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
