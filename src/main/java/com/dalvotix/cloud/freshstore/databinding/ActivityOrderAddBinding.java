/*
 * Binds the views of the order-add layout so callers reach them as typed fields instead of calling
 * findViewById. The layout is inflated with `inflate`, or an existing view tree is passed to
 * `bind`. `bind` looks up each of the 25 child views by id, in a fixed order, under the given
 * root. It builds the binding only when every lookup succeeds, so each public field is non-null.
 * If any id is absent, it stops at the first missing one and throws a NullPointerException that
 * names that view's resource.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Holds one reference per id-bearing view in the layout, plus the root. Every field is final and
 * is set once by the private constructor, which only `bind` calls, so an instance never has a null
 * view.
 */
public final class ActivityOrderAddBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; its static type is RelativeLayout because
   * `bind` casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddContinue;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etCost;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etNumberPiece;

  @NonNull
  public final EditText etNumberPiecePart;

  @NonNull
  public final EditText etPercent;

  @NonNull
  public final EditText etPriceEnter;

  @NonNull
  public final EditText etReceiptPlace;

  @NonNull
  public final LinearLayout llGoodsName;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llReceivingAddress;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final RecyclerView recyclerViewOption;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberPiece;

  @NonNull
  public final TextView tvNumberPiecePart;

  @NonNull
  public final TextView tvPercentName;

  @NonNull
  public final TextView tvPriceEnter;

  @NonNull
  public final TextView tvReceivingAddress;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvSupplierName;

  /**
   * Only stores its arguments; the null checks happen in `bind` before this is reached.
   */
  private ActivityOrderAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAddContinue,
      @NonNull TextView btnSave, @NonNull EditText etCost, @NonNull EditText etGoodsName,
      @NonNull EditText etNumber, @NonNull EditText etNumberPiece,
      @NonNull EditText etNumberPiecePart, @NonNull EditText etPercent,
      @NonNull EditText etPriceEnter, @NonNull EditText etReceiptPlace,
      @NonNull LinearLayout llGoodsName, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout llReceivingAddress, @NonNull LinearLayout llSupplier,
      @NonNull RecyclerView recyclerViewOption, @NonNull TextView tvCost,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNumber, @NonNull TextView tvNumberPiece,
      @NonNull TextView tvNumberPiecePart, @NonNull TextView tvPercentName,
      @NonNull TextView tvPriceEnter, @NonNull TextView tvReceivingAddress,
      @NonNull TextView tvSupplier, @NonNull TextView tvSupplierName) {
    this.rootView = rootView;
    this.btnAddContinue = btnAddContinue;
    this.btnSave = btnSave;
    this.etCost = etCost;
    this.etGoodsName = etGoodsName;
    this.etNumber = etNumber;
    this.etNumberPiece = etNumberPiece;
    this.etNumberPiecePart = etNumberPiecePart;
    this.etPercent = etPercent;
    this.etPriceEnter = etPriceEnter;
    this.etReceiptPlace = etReceiptPlace;
    this.llGoodsName = llGoodsName;
    this.llOptions = llOptions;
    this.llReceivingAddress = llReceivingAddress;
    this.llSupplier = llSupplier;
    this.recyclerViewOption = recyclerViewOption;
    this.tvCost = tvCost;
    this.tvGoodsName = tvGoodsName;
    this.tvNumber = tvNumber;
    this.tvNumberPiece = tvNumberPiece;
    this.tvNumberPiecePart = tvNumberPiecePart;
    this.tvPercentName = tvPercentName;
    this.tvPriceEnter = tvPriceEnter;
    this.tvReceivingAddress = tvReceivingAddress;
    this.tvSupplier = tvSupplier;
    this.tvSupplierName = tvSupplierName;
  }

  /**
   * Returns the same RelativeLayout that `bind` received, so a caller can pass it to
   * setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching, which suits an activity that
   * calls setContentView(getRoot()) itself.
   */
  @NonNull
  public static ActivityOrderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. With attachToParent true, parent must be non-null, or
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityOrderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params for the
    // root from the parent's type without adding it yet. It also makes inflate return the new root
    // rather than the parent, which `bind` needs.
    View root = inflater.inflate(R.layout.activity_order_add, parent, false);
    // The view is attached by hand only after inflating, so `bind` always receives the inflated
    // root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view the layout lacks surfaces here as the NullPointerException from `bind`.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all of these ids. findViewById
   * searches the root and its descendants, so nesting depth does not matter.
   */
  @NonNull
  public static ActivityOrderAddBinding bind(@NonNull View rootView) {
    // Always holds the id tried most recently, so after a break it is exactly the view that was
    // not found.
    int id;
    // Leaving this labeled block by `break` skips the constructor call and falls through to the
    // throw below. Success leaves it only through the `return`.
    missingId: {
      id = R.id.btn_add_continue;
      TextView btnAddContinue = rootView.findViewById(id);
      // Lookups run in declaration order, so if several views are missing the error names only the
      // first; here that would be btn_add_continue.
      if (btnAddContinue == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_cost;
      EditText etCost = rootView.findViewById(id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      EditText etGoodsName = rootView.findViewById(id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_number_piece;
      EditText etNumberPiece = rootView.findViewById(id);
      if (etNumberPiece == null) {
        break missingId;
      }

      id = R.id.et_number_piece_part;
      EditText etNumberPiecePart = rootView.findViewById(id);
      if (etNumberPiecePart == null) {
        break missingId;
      }

      id = R.id.et_percent;
      EditText etPercent = rootView.findViewById(id);
      if (etPercent == null) {
        break missingId;
      }

      id = R.id.et_price_enter;
      EditText etPriceEnter = rootView.findViewById(id);
      if (etPriceEnter == null) {
        break missingId;
      }

      id = R.id.et_receipt_place;
      EditText etReceiptPlace = rootView.findViewById(id);
      if (etReceiptPlace == null) {
        break missingId;
      }

      id = R.id.ll_goods_name;
      LinearLayout llGoodsName = rootView.findViewById(id);
      if (llGoodsName == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ll_receiving_address;
      LinearLayout llReceivingAddress = rootView.findViewById(id);
      if (llReceivingAddress == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = rootView.findViewById(id);
      if (llSupplier == null) {
        break missingId;
      }

      // This id keeps its camel-case part, so it is R.id.recyclerView_option and not a snake_case
      // name like its neighbours.
      id = R.id.recyclerView_option;
      RecyclerView recyclerViewOption = rootView.findViewById(id);
      if (recyclerViewOption == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_piece;
      TextView tvNumberPiece = rootView.findViewById(id);
      if (tvNumberPiece == null) {
        break missingId;
      }

      id = R.id.tv_number_piece_part;
      TextView tvNumberPiecePart = rootView.findViewById(id);
      if (tvNumberPiecePart == null) {
        break missingId;
      }

      id = R.id.tv_percent_name;
      TextView tvPercentName = rootView.findViewById(id);
      if (tvPercentName == null) {
        break missingId;
      }

      id = R.id.tv_price_enter;
      TextView tvPriceEnter = rootView.findViewById(id);
      if (tvPriceEnter == null) {
        break missingId;
      }

      id = R.id.tv_receiving_address;
      TextView tvReceivingAddress = rootView.findViewById(id);
      if (tvReceivingAddress == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = rootView.findViewById(id);
      if (tvSupplierName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ActivityOrderAddBinding((RelativeLayout) rootView, btnAddContinue, btnSave, etCost,
          etGoodsName, etNumber, etNumberPiece, etNumberPiecePart, etPercent, etPriceEnter,
          etReceiptPlace, llGoodsName, llOptions, llReceivingAddress, llSupplier, recyclerViewOption,
          tvCost, tvGoodsName, tvNumber, tvNumberPiece, tvNumberPiecePart, tvPercentName,
          tvPriceEnter, tvReceivingAddress, tvSupplier, tvSupplierName);
    }
    // Turns the numeric id into its resource name so the message names the missing view, e.g.
    // "Missing required view with ID: com.dalvotix.cloud.freshstore:id/et_cost".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if et_cost is absent, id is R.id.et_cost when the break happens, so the message
    // ends with that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
