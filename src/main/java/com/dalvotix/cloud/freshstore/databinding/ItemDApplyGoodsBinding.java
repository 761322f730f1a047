/*
 * Binds a goods line of an application: TextViews for amount, name, number, pack, piece and price,
 * plus a receive number LinearLayout and a receive number TextView. Either inflate overload
 * creates the tree and delegates to bind. bind checks the eight children in a fixed order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class ItemDApplyGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsAmount;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPack;

  @NonNull
  public final TextView goodsPiece;

  @NonNull
  public final TextView goodsPrice;

  /**
   * This is the only child field typed as a layout rather than a TextView. bind casts the view
   * under ll_receive_num to LinearLayout, so any other widget type under that id throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llReceiveNum;

  @NonNull
  public final TextView receiveNum;

  private ItemDApplyGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsAmount,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsPack,
      @NonNull TextView goodsPiece, @NonNull TextView goodsPrice,
      @NonNull LinearLayout llReceiveNum, @NonNull TextView receiveNum) {
    this.rootView = rootView;
    this.goodsAmount = goodsAmount;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPack = goodsPack;
    this.goodsPiece = goodsPiece;
    this.goodsPrice = goodsPrice;
    this.llReceiveNum = llReceiveNum;
    this.receiveNum = receiveNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDApplyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller owns the detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDApplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_d_apply_goods, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDApplyGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Example: if goods_pack is missing, the amount, name and number lookups succeed, id becomes
    // R.id.goods_pack, the null check breaks, and the message carries that resource's full name.
    // The piece, price and receive views are never looked up.
    missingId: {
      id = R.id.goods_amount;
      TextView goodsAmount = (TextView) rootView.findViewById(id);
      if (goodsAmount == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = (TextView) rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = (TextView) rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_pack;
      TextView goodsPack = (TextView) rootView.findViewById(id);
      if (goodsPack == null) {
        break missingId;
      }

      id = R.id.goods_piece;
      TextView goodsPiece = (TextView) rootView.findViewById(id);
      if (goodsPiece == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = (TextView) rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.ll_receive_num;
      // Unlike the TextView lookups around it, this one casts to LinearLayout and must match the
      // layout's element type.
      LinearLayout llReceiveNum = (LinearLayout) rootView.findViewById(id);
      if (llReceiveNum == null) {
        break missingId;
      }

      id = R.id.receive_num;
      TextView receiveNum = (TextView) rootView.findViewById(id);
      if (receiveNum == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor's parameters; swapping two
      // TextViews would compile but bind the wrong views.
      return new ItemDApplyGoodsBinding((LinearLayout) rootView, goodsAmount, goodsName, goodsNum,
          goodsPack, goodsPiece, goodsPrice, llReceiveNum, receiveNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
