/*
 * Gives typed access to the sixteen views of the activity_allot_add_product layout, whose root is
 * a ScrollView. The inflate overloads create the tree and delegate to bind, while bind can also
 * wrap a tree the caller already has. bind searches the tree for each id in field order and stops
 * with a NullPointerException on the first id that has no view. It builds an instance only when
 * every lookup succeeds, so no public field is ever null. Callers then read and write the views
 * through these fields, and getRoot returns the ScrollView for display.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityAllotAddProductBinding implements ViewBinding {
  /**
   * Held as ScrollView because bind casts the supplied root to that type; a root of another class
   * fails with ClassCastException before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llInfo;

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

  /**
   * Typed EditText even though its name starts with tv, so the quantity can be typed in and is not
   * only shown.
   */
  @NonNull
  public final EditText tvQty;

  /**
   * Also an EditText despite the tv prefix, so the remark is editable text.
   */
  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, after every argument has been found, which keeps each field non-null.
   */
  private ActivityAllotAddProductBinding(@NonNull ScrollView rootView, @NonNull ImageView ivScan,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llInfo, @NonNull TextView tvDate,
      @NonNull TextView tvInPrice, @NonNull TextView tvInShop, @NonNull TextView tvInStock,
      @NonNull TextView tvOutPrice, @NonNull TextView tvOutShop, @NonNull TextView tvOutStock,
      @NonNull TextView tvPrice, @NonNull TextView tvProduct, @NonNull EditText tvQty,
      @NonNull EditText tvRemark, @NonNull TextView tvSupplier, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.llEdit = llEdit;
    this.llInfo = llInfo;
    this.tvDate = tvDate;
    this.tvInPrice = tvInPrice;
    this.tvInShop = tvInShop;
    this.tvInStock = tvInStock;
    this.tvOutPrice = tvOutPrice;
    this.tvOutShop = tvOutShop;
    this.tvOutStock = tvOutStock;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvQty = tvQty;
    this.tvRemark = tvRemark;
    this.tvSupplier = tvSupplier;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllotAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView yourself gives the same result as
    // attaching, but the method keeps the view in hand for bind; a true flag with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_allot_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotAddProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, so when a search returns null the break carries
    // that id out of the block; for a tree that has iv_scan through tv_price but lacks tv_product,
    // the error names tv_product.
    missingId: {
      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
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

      id = R.id.tv_qty;
      EditText tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      EditText tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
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

      // Reached only after all sixteen lookups succeed; the values are passed in the order the
      // constructor declares them.
      return new ActivityAllotAddProductBinding((ScrollView) rootView, ivScan, llEdit, llInfo,
          tvDate, tvInPrice, tvInShop, tvInStock, tvOutPrice, tvOutShop, tvOutStock, tvPrice,
          tvProduct, tvQty, tvRemark, tvSupplier, tvUnit);
    }
    // Converts the id into its readable resource name for the message; the exception type is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
