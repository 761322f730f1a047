/*
 * Provides typed access to the activity_d_product_record layout under a RelativeLayout root: five
 * EditText fields and seven TextViews. inflate builds the tree and hands the root to bind. bind
 * checks all twelve children in a set order and constructs the holder only when each is present;
 * otherwise it throws with the first missing id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityDProductRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etNum and num are separate views with separate ids, et_num and num, and code must not confuse
   * the editable field with the plain text view.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPackQty;

  @NonNull
  public final EditText etPieceQty;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etProduct;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView packQty;

  @NonNull
  public final TextView pieceQty;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameters run EditTexts first, then TextViews; since EditText subclasses TextView, an
   * EditText passed into a TextView slot would still compile, so the order must match bind
   * exactly.
   */
  private ActivityDProductRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNum, @NonNull EditText etPackQty, @NonNull EditText etPieceQty,
      @NonNull EditText etPrice, @NonNull EditText etProduct,
      @NonNull TextView num, @NonNull TextView packQty, @NonNull TextView pieceQty,
      @NonNull TextView price, @NonNull TextView product, @NonNull TextView tvDelete,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etPackQty = etPackQty;
    this.etPieceQty = etPieceQty;
    this.etPrice = etPrice;
    this.etProduct = etProduct;
    this.num = num;
    this.packQty = packQty;
    this.pieceQty = pieceQty;
    this.price = price;
    this.product = product;
    this.tvDelete = tvDelete;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDProductRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDProductRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own RelativeLayout; attaching is done
    // separately only when requested.
    View root = inflater.inflate(R.layout.activity_d_product_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDProductRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups check the five EditTexts, then the seven TextViews. If tv_unit, the last, is absent,
    // eleven views are found first, then the break sends R.id.tv_unit to getResourceName and the
    // exception names it.
    missingId: {
      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_pack_qty;
      EditText etPackQty = rootView.findViewById(id);
      if (etPackQty == null) {
        break missingId;
      }

      id = R.id.et_piece_qty;
      EditText etPieceQty = rootView.findViewById(id);
      if (etPieceQty == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_product;
      EditText etProduct = rootView.findViewById(id);
      if (etProduct == null) {
        break missingId;
      }

      id = R.id.num;
      // This lookup also accepts an EditText, since it subclasses TextView; only a non-TextView
      // with this id throws ClassCastException.
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.pack_qty;
      TextView packQty = rootView.findViewById(id);
      if (packQty == null) {
        break missingId;
      }

      id = R.id.piece_qty;
      TextView pieceQty = rootView.findViewById(id);
      if (pieceQty == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = rootView.findViewById(id);
      if (product == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout top view; any other root type throws ClassCastException
      // before the holder is built.
      return new ActivityDProductRecordBinding((RelativeLayout) rootView, etNum, etPackQty,
          etPieceQty, etPrice, etProduct, num, packQty, pieceQty, price, product, tvDelete,
          tvUnit);
    }
    // Reached only after a break, so id always holds a value assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
