/*
 * Inflates or wraps the activity_pricetag_detail layout and exposes twenty-four views under its
 * LinearLayout root: two Buttons, two ImageButtons, a FrameLayout, a LinearLayout, a ScrollView
 * and seventeen TextViews. Both inflate overloads end in bind, which looks up each view by id in a
 * fixed order. It either builds a binding holding all of them or throws for the first missing one.
 * The private constructor is reached only from bind, and all fields are final.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityPricetagDetailBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot and is not one of the twenty-four looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final FrameLayout flFailure;

  @NonNull
  public final ImageButton ibtnAdd;

  @NonNull
  public final ImageButton ibtnMinus;

  @NonNull
  public final LinearLayout llPriceDirection;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final ScrollView slvSuccess;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPiecesNumber;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSmallEncoding;

  @NonNull
  public final TextView tvSmallName;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView txtEncoding;

  @NonNull
  public final TextView txtPriceDirection;

  @NonNull
  public final TextView txtPrintQuantity;

  @NonNull
  public final TextView txtProductNotExis;

  @NonNull
  public final TextView txtSalesPromotional;

  @NonNull
  public final TextView txtTradeName;

  /**
   * Takes the root and then the twenty-four views in the same alphabetical-by-id order that bind
   * finds them. bind passes them by position, so reordering one list without the other would
   * silently swap views of the same type, such as the TextViews.
   */
  private ActivityPricetagDetailBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull FrameLayout flFailure, @NonNull ImageButton ibtnAdd, @NonNull ImageButton ibtnMinus,
      @NonNull LinearLayout llPriceDirection, @NonNull Button okBtn, @NonNull ScrollView slvSuccess,
      @NonNull TextView tvBarCode, @NonNull TextView tvEndDate, @NonNull TextView tvNowPrice,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPiecesNumber, @NonNull TextView tvProductName,
      @NonNull TextView tvShopName, @NonNull TextView tvSmallEncoding, @NonNull TextView tvSmallName,
      @NonNull TextView tvStandard, @NonNull TextView tvStartDate, @NonNull TextView txtEncoding,
      @NonNull TextView txtPriceDirection, @NonNull TextView txtPrintQuantity,
      @NonNull TextView txtProductNotExis, @NonNull TextView txtSalesPromotional,
      @NonNull TextView txtTradeName) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.flFailure = flFailure;
    this.ibtnAdd = ibtnAdd;
    this.ibtnMinus = ibtnMinus;
    this.llPriceDirection = llPriceDirection;
    this.okBtn = okBtn;
    this.slvSuccess = slvSuccess;
    this.tvBarCode = tvBarCode;
    this.tvEndDate = tvEndDate;
    this.tvNowPrice = tvNowPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPiecesNumber = tvPiecesNumber;
    this.tvProductName = tvProductName;
    this.tvShopName = tvShopName;
    this.tvSmallEncoding = tvSmallEncoding;
    this.tvSmallName = tvSmallName;
    this.tvStandard = tvStandard;
    this.tvStartDate = tvStartDate;
    this.txtEncoding = txtEncoding;
    this.txtPriceDirection = txtPriceDirection;
    this.txtPrintQuantity = txtPrintQuantity;
    this.txtProductNotExis = txtProductNotExis;
    this.txtSalesPromotional = txtSalesPromotional;
    this.txtTradeName = txtTradeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPricetagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPricetagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it only uses the parent for layout params. The
    // explicit addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_pricetag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPricetagDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, skipping the constructor. A
    // full pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.cancel_btn;
      // findViewById searches the root and its descendants and casts to the declared type on
      // assignment. A view with the right id but the wrong class therefore throws
      // ClassCastException instead of taking the missing-view path.
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.fl_failure;
      FrameLayout flFailure = rootView.findViewById(id);
      if (flFailure == null) {
        break missingId;
      }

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

      id = R.id.ll_price_direction;
      LinearLayout llPriceDirection = rootView.findViewById(id);
      if (llPriceDirection == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // bind requires every listed view to be present at once. A layout lacking any single one of
      // them, such as this ScrollView, cannot be bound.
      id = R.id.slv_success;
      ScrollView slvSuccess = rootView.findViewById(id);
      if (slvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_bar_code;
      TextView tvBarCode = rootView.findViewById(id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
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

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_small_encoding;
      TextView tvSmallEncoding = rootView.findViewById(id);
      if (tvSmallEncoding == null) {
        break missingId;
      }

      id = R.id.tv_small_name;
      TextView tvSmallName = rootView.findViewById(id);
      if (tvSmallName == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = rootView.findViewById(id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.txt_encoding;
      TextView txtEncoding = rootView.findViewById(id);
      if (txtEncoding == null) {
        break missingId;
      }

      id = R.id.txt_price_direction;
      TextView txtPriceDirection = rootView.findViewById(id);
      if (txtPriceDirection == null) {
        break missingId;
      }

      id = R.id.txt_print_quantity;
      TextView txtPrintQuantity = rootView.findViewById(id);
      if (txtPrintQuantity == null) {
        break missingId;
      }

      id = R.id.txt_product_not_exis;
      TextView txtProductNotExis = rootView.findViewById(id);
      if (txtProductNotExis == null) {
        break missingId;
      }

      id = R.id.txt_sales_promotional;
      TextView txtSalesPromotional = rootView.findViewById(id);
      if (txtSalesPromotional == null) {
        break missingId;
      }

      // This is the last lookup. If only txt_trade_name is absent, the twenty-three earlier
      // lookups succeed, id ends as R.id.txt_trade_name, and the message ends with
      // :id/txt_trade_name.
      id = R.id.txt_trade_name;
      TextView txtTradeName = rootView.findViewById(id);
      if (txtTradeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass. A tree with every id but a
      // different root type throws ClassCastException here, not the missing-view exception.
      return new ActivityPricetagDetailBinding((LinearLayout) rootView, cancelBtn, flFailure,
          ibtnAdd, ibtnMinus, llPriceDirection, okBtn, slvSuccess, tvBarCode, tvEndDate, tvNowPrice,
          tvOldPrice, tvPiecesNumber, tvProductName, tvShopName, tvSmallEncoding, tvSmallName,
          tvStandard, tvStartDate, txtEncoding, txtPriceDirection, txtPrintQuantity,
          txtProductNotExis, txtSalesPromotional, txtTradeName);
    }
    // The String named missingId does not clash with the block label of the same name, because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
