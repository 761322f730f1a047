/*
 * Binds the item_allot_detail layout, a LinearLayout root with one nested LinearLayout (ll_update)
 * and ten TextViews, into final fields that callers use without further lookups. Both inflate
 * overloads end in bind, which runs eleven findViewById lookups in a fixed order. The instance is
 * built only when all eleven succeed. The first missing id stops the sequence, and its resource
 * name goes into a NullPointerException, so a constructed binding never holds a null child.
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

public final class ItemAllotDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvShQty;

  @NonNull
  public final TextView tvSqQty;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Arguments are stored as given. bind is the only caller of this private constructor, so each
   * view has already passed its null check.
   */
  private ItemAllotDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUpdate,
      @NonNull TextView tvCheck, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvLook, @NonNull TextView tvPrice, @NonNull TextView tvProduct,
      @NonNull TextView tvShQty, @NonNull TextView tvSqQty, @NonNull TextView tvSupplier,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.llUpdate = llUpdate;
    this.tvCheck = tvCheck;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvLook = tvLook;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvShQty = tvShQty;
    this.tvSqQty = tvSqQty;
    this.tvSupplier = tvSupplier;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root itself rather than the
    // parent. When attaching is asked for, it happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_allot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllotDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing view.
    int id;
    // Lookups run in declaration order. Each failure breaks out of this block to the code below,
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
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

      id = R.id.tv_sh_qty;
      TextView tvShQty = rootView.findViewById(id);
      if (tvShQty == null) {
        break missingId;
      }

      id = R.id.tv_sq_qty;
      TextView tvSqQty = rootView.findViewById(id);
      if (tvSqQty == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new ItemAllotDetailBinding((LinearLayout) rootView, llUpdate, tvCheck, tvDate,
          tvDelete, tvLook, tvPrice, tvProduct, tvShQty, tvSqQty, tvSupplier, tvUpdate);
    }
    // Example: with tv_date missing, ll_update and tv_check have been found, id equals
    // R.id.tv_date, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
