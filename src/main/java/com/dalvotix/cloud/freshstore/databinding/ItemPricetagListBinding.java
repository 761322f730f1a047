/*
 * Binds item_pricetag_list to typed fields: a FrameLayout root with buttons, nested LinearLayouts
 * and TextViews below it. Both inflate overloads end in bind, which casts the root and then looks
 * up each child by id, in the same order as the fields, before calling the private constructor.
 * Any absent child makes bind throw a NullPointerException naming the first one missing, so
 * callers never see a binding with a null field.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * A view binding for the item_pricetag_list.xml.
 */
public final class ItemPricetagListBinding implements ViewBinding {
  /**
   * Returned by getRoot; flPricetag refers to this same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not searched for: bind casts the root view into this field, so it always equals rootView.
   */
  @NonNull
  public final FrameLayout flPricetag;

  @NonNull
  public final ImageButton ibtnAdd;

  @NonNull
  public final ImageButton ibtnMinus;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout llTagItem;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPiecesNumber;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTradename;

  @NonNull
  public final TextView txtPrintQuantity;

  /**
   * Private, so every instance comes from bind after all lookups have passed.
   */
  private ItemPricetagListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPricetag,
      @NonNull ImageButton ibtnAdd, @NonNull ImageButton ibtnMinus,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout llTagItem,
      @NonNull TextView tvNowPrice, @NonNull TextView tvOldPrice, @NonNull TextView tvPiecesNumber,
      @NonNull TextView tvStandard, @NonNull TextView tvTradename,
      @NonNull TextView txtPrintQuantity) {
    this.rootView = rootView;
    this.flPricetag = flPricetag;
    this.ibtnAdd = ibtnAdd;
    this.ibtnMinus = ibtnMinus;
    this.layoutRight = layoutRight;
    this.llTagItem = llTagItem;
    this.tvNowPrice = tvNowPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPiecesNumber = tvPiecesNumber;
    this.tvStandard = tvStandard;
    this.tvTradename = tvTradename;
    this.txtPrintQuantity = txtPrintQuantity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPricetagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricetagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is turned off so that inflate returns the
    // layout root; attaching happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pricetag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricetagListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each search, id is set to the id being looked up, so a break reports the first
    // failure. For example, if only txt_print_quantity is absent, every earlier lookup succeeds
    // and id ends as R.id.txt_print_quantity.
    missingId: {
      // This cast happens before id is ever assigned, so a non-FrameLayout root throws
      // ClassCastException rather than the missing-view exception.
      FrameLayout flPricetag = (FrameLayout) rootView;

      id = R.id.ibtn_add;
      ImageButton ibtnAdd = rootView.findViewById(id);
      if (ibtnAdd == null) {
        break missingId;
      }

      id = R.id.ibtn_minus;
      ImageButton ibtnMinus = rootView.findViewById(id);
      if (ibtnMinus == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.ll_tag_item;
      LinearLayout llTagItem = rootView.findViewById(id);
      if (llTagItem == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_pieces_number;
      TextView tvPiecesNumber = rootView.findViewById(id);
      if (tvPiecesNumber == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = rootView.findViewById(id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_tradename;
      TextView tvTradename = rootView.findViewById(id);
      if (tvTradename == null) {
        break missingId;
      }

      id = R.id.txt_print_quantity;
      TextView txtPrintQuantity = rootView.findViewById(id);
      if (txtPrintQuantity == null) {
        break missingId;
      }

      // All lookups have passed. The root is cast again for rootView, which gives the same object
      // as flPricetag.
      return new ItemPricetagListBinding((FrameLayout) rootView, flPricetag, ibtnAdd, ibtnMinus,
          layoutRight, llTagItem, tvNowPrice, tvOldPrice, tvPiecesNumber, tvStandard, tvTradename,
          txtPrintQuantity);
    }
    // getResourceName turns the id left by the break into a full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
