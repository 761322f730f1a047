/*
 * Wraps the views of the activity_allot_product_detail_edit layout: a ScrollView root, two
 * EditText fields, one ImageView and eleven TextViews. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves every child by id and hands them to the private
 * constructor, so a binding exists only when all fourteen views were found. A missing child aborts
 * with a NullPointerException that names its id. A root that is not a ScrollView fails the cast
 * with ClassCastException. The fields are final and public, so callers read them directly without
 * null checks.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityAllotProductDetailEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInPrice;

  @NonNull
  public final TextView tvInShop;

  @NonNull
  public final TextView tvInStock;

  @NonNull
  public final TextView tvOutPrice;

  @NonNull
  public final TextView tvOutShop;

  @NonNull
  public final TextView tvOutStock;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores the views without checking them, because bind has already rejected nulls; being
   * private, this constructor can only be reached through bind.
   */
  private ActivityAllotProductDetailEditBinding(@NonNull ScrollView rootView,
      @NonNull EditText etNum, @NonNull EditText etRemark, @NonNull ImageView ivScan,
      @NonNull TextView tvDate, @NonNull TextView tvInPrice, @NonNull TextView tvInShop,
      @NonNull TextView tvInStock, @NonNull TextView tvOutPrice, @NonNull TextView tvOutShop,
      @NonNull TextView tvOutStock, @NonNull TextView tvPrice, @NonNull TextView tvProduct,
      @NonNull TextView tvSupplier, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etRemark = etRemark;
    this.ivScan = ivScan;
    this.tvDate = tvDate;
    this.tvInPrice = tvInPrice;
    this.tvInShop = tvInShop;
    this.tvInStock = tvInStock;
    this.tvOutPrice = tvOutPrice;
    this.tvOutShop = tvOutShop;
    this.tvOutStock = tvOutStock;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvSupplier = tvSupplier;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllotProductDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotProductDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters here and attaching
    // is done in the branch below.
    View root = inflater.inflate(R.layout.activity_allot_product_detail_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotProductDetailEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and findViewById searches the root and all its descendants. id
      // is overwritten before each lookup, so on exit it names the view that failed. For example,
      // if et_num and et_remark resolve but iv_scan does not, the block exits holding
      // R.id.iv_scan.
      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_in_price;
      TextView tvInPrice = rootView.findViewById(id);
      if (tvInPrice == null) {
        break missingId;
      }

      id = R.id.tv_in_shop;
      TextView tvInShop = rootView.findViewById(id);
      if (tvInShop == null) {
        break missingId;
      }

      id = R.id.tv_in_stock;
      TextView tvInStock = rootView.findViewById(id);
      if (tvInStock == null) {
        break missingId;
      }

      id = R.id.tv_out_price;
      TextView tvOutPrice = rootView.findViewById(id);
      if (tvOutPrice == null) {
        break missingId;
      }

      id = R.id.tv_out_shop;
      TextView tvOutShop = rootView.findViewById(id);
      if (tvOutShop == null) {
        break missingId;
      }

      id = R.id.tv_out_stock;
      TextView tvOutStock = rootView.findViewById(id);
      if (tvOutStock == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's top view is not a ScrollView.
      return new ActivityAllotProductDetailEditBinding((ScrollView) rootView, etNum, etRemark,
          ivScan, tvDate, tvInPrice, tvInShop, tvInStock, tvOutPrice, tvOutShop, tvOutStock,
          tvPrice, tvProduct, tvSupplier, tvUnit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
