/*
 * Wraps the apply_goods_item layout, exposing its LinearLayout root and five TextViews as final
 * fields. inflate produces the tree and bind checks it. bind looks up each ID in order and builds
 * the binding only when all five are present; otherwise it throws with the name of the first
 * missing ID. Callers keep the binding and read the TextViews from its fields instead of searching
 * again.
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

public final class ApplyGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adPayTv;

  @NonNull
  public final TextView goodTotalTv;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  /**
   * Private; bind calls it only after all five lookups succeed, so no field is ever null.
   */
  private ApplyGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView adPayTv,
      @NonNull TextView goodTotalTv, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull TextView goodsPrice) {
    this.rootView = rootView;
    this.adPayTv = adPayTv;
    this.goodTotalTv = goodTotalTv;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the item root's layout_ attributes are ignored; inside a RecyclerView
    // adapter, the three-argument form with the parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attaching is done below so that bind still
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.apply_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // The first null ends the chain, so views listed after a missing one are never searched for.
      id = R.id.ad_pay_tv;
      TextView adPayTv = rootView.findViewById(id);
      if (adPayTv == null) {
        break missingId;
      }

      id = R.id.good_total_tv;
      TextView goodTotalTv = rootView.findViewById(id);
      if (goodTotalTv == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      // Requires a LinearLayout at the layout root; any other root throws ClassCastException
      // instead of the missing-view exception.
      return new ApplyGoodsItemBinding((LinearLayout) rootView, adPayTv, goodTotalTv, goodsName,
          goodsNum, goodsPrice);
    }
    // For example, if ad_pay_tv is found but good_total_tv is not, id is R.id.good_total_tv and
    // the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
