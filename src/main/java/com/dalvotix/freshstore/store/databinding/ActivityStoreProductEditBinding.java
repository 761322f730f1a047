/*
 * Binds the activity_store_product_edit layout: a RelativeLayout root with an ActionBarLayout, two
 * EditTexts, a nested RelativeLayout, many TextViews and six views typed as plain View. inflate
 * creates the tree and passes the root to bind. bind looks up all twenty-four ids in a fixed order
 * and builds a binding only when every one is present. The first missing id turns into a
 * NullPointerException naming that id, and getRoot returns the bound RelativeLayout.
 */
package com.dalvotix.freshstore.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.freshstore.store.R;

public final class ActivityStoreProductEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  /**
   * etNote and etStockNumNew are the only EditText fields, so they are the only views typed here
   * for editing; the rest are typed as TextView or plain View.
   */
  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etStockNumNew;

  @NonNull
  public final TextView modifyAmount;

  @NonNull
  public final TextView modifyNote;

  @NonNull
  public final TextView modifyNum;

  @NonNull
  public final TextView modifyReason;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceSign;

  @NonNull
  public final TextView productCodeAndName;

  /**
   * A RelativeLayout found by id inside the root; it is a separate object from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlModifyReason;

  @NonNull
  public final TextView stockNum;

  @NonNull
  public final TextView stockNumNew;

  @NonNull
  public final TextView tvModifyAmount;

  @NonNull
  public final TextView tvModifyNum;

  @NonNull
  public final TextView tvModifyReason;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockNumOld;

  /**
   * This field and the five after it are typed as plain View, so the layout may use any view class
   * for these ids.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLineWide;

  /**
   * Private; bind calls it only once all twenty-four lookups are non-null, so no public field can
   * hold null.
   */
  private ActivityStoreProductEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull EditText etNote,
      @NonNull EditText etStockNumNew, @NonNull TextView modifyAmount, @NonNull TextView modifyNote,
      @NonNull TextView modifyNum, @NonNull TextView modifyReason, @NonNull TextView price,
      @NonNull TextView priceSign, @NonNull TextView productCodeAndName,
      @NonNull RelativeLayout rlModifyReason, @NonNull TextView stockNum,
      @NonNull TextView stockNumNew, @NonNull TextView tvModifyAmount,
      @NonNull TextView tvModifyNum, @NonNull TextView tvModifyReason, @NonNull TextView tvPrice,
      @NonNull TextView tvStockNumOld, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4, @NonNull View viewLine5,
      @NonNull View viewLineWide) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.etNote = etNote;
    this.etStockNumNew = etStockNumNew;
    this.modifyAmount = modifyAmount;
    this.modifyNote = modifyNote;
    this.modifyNum = modifyNum;
    this.modifyReason = modifyReason;
    this.price = price;
    this.priceSign = priceSign;
    this.productCodeAndName = productCodeAndName;
    this.rlModifyReason = rlModifyReason;
    this.stockNum = stockNum;
    this.stockNumNew = stockNumNew;
    this.tvModifyAmount = tvModifyAmount;
    this.tvModifyNum = tvModifyNum;
    this.tvModifyReason = tvModifyReason;
    this.tvPrice = tvPrice;
    this.tvStockNumOld = tvStockNumOld;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLineWide = viewLineWide;
  }

  /**
   * Returns the RelativeLayout passed to bind, unchanged on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's root, not parent; the parent argument
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_store_product_edit, parent, false);
    // Attaching happens here, which requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout and must contain every listed id among itself and its
   * descendants.
   */
  @NonNull
  public static ActivityStoreProductEditBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in this fixed order, and the first null one breaks out with id still set. For
    // example, if view_line_3 is absent, the twenty lookups before it succeed, id stays
    // R.id.view_line_3, and view_line_4, view_line_5 and view_line_wide are never searched.
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_stock_num_new;
      EditText etStockNumNew = rootView.findViewById(id);
      if (etStockNumNew == null) {
        break missingId;
      }

      id = R.id.modify_amount;
      TextView modifyAmount = rootView.findViewById(id);
      if (modifyAmount == null) {
        break missingId;
      }

      id = R.id.modify_note;
      TextView modifyNote = rootView.findViewById(id);
      if (modifyNote == null) {
        break missingId;
      }

      id = R.id.modify_num;
      TextView modifyNum = rootView.findViewById(id);
      if (modifyNum == null) {
        break missingId;
      }

      id = R.id.modify_reason;
      TextView modifyReason = rootView.findViewById(id);
      if (modifyReason == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_sign;
      TextView priceSign = rootView.findViewById(id);
      if (priceSign == null) {
        break missingId;
      }

      // This id is camel case, unlike most ids here, and the lookup uses R.id.productCodeAndName
      // exactly as spelled.
      id = R.id.productCodeAndName;
      TextView productCodeAndName = rootView.findViewById(id);
      if (productCodeAndName == null) {
        break missingId;
      }

      id = R.id.rl_modify_reason;
      RelativeLayout rlModifyReason = rootView.findViewById(id);
      if (rlModifyReason == null) {
        break missingId;
      }

      id = R.id.stock_num;
      TextView stockNum = rootView.findViewById(id);
      if (stockNum == null) {
        break missingId;
      }

      id = R.id.stock_num_new;
      TextView stockNumNew = rootView.findViewById(id);
      if (stockNumNew == null) {
        break missingId;
      }

      id = R.id.tv_modify_amount;
      TextView tvModifyAmount = rootView.findViewById(id);
      if (tvModifyAmount == null) {
        break missingId;
      }

      id = R.id.tv_modify_num;
      TextView tvModifyNum = rootView.findViewById(id);
      if (tvModifyNum == null) {
        break missingId;
      }

      id = R.id.tv_modify_reason;
      TextView tvModifyReason = rootView.findViewById(id);
      if (tvModifyReason == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_num_old;
      TextView tvStockNumOld = rootView.findViewById(id);
      if (tvStockNumOld == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The id view_line_2 maps to the field viewLine2; the same holds for the 3, 4 and 5 ids
      // below.
      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line_5;
      View viewLine5 = rootView.findViewById(id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line_wide;
      View viewLineWide = rootView.findViewById(id);
      if (viewLineWide == null) {
        break missingId;
      }

      // Reached only when all twenty-four views were found; a root of another class fails at this
      // cast.
      return new ActivityStoreProductEditBinding((RelativeLayout) rootView, actionBarLayout, etNote,
          etStockNumNew, modifyAmount, modifyNote, modifyNum, modifyReason, price, priceSign,
          productCodeAndName, rlModifyReason, stockNum, stockNumNew, tvModifyAmount, tvModifyNum,
          tvModifyReason, tvPrice, tvStockNumOld, viewLine, viewLine2, viewLine3, viewLine4,
          viewLine5, viewLineWide);
    }
    // Turns the first missing id into its full resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
