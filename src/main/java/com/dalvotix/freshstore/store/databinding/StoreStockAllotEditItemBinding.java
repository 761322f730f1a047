/*
 * Binds the store_stock_allot_edit_item layout, four TextViews and three ImageViews under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up seven ids in order and throws a NullPointerException naming the first absent one, so
 * the private constructor receives only non-null views.
 */
package com.dalvotix.freshstore.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.store.R;

public final class StoreStockAllotEditItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass with this id, an EditText included, satisfies
   * the lookup.
   */
  @NonNull
  public final TextView etPrice;

  @NonNull
  public final TextView etProductName;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvModifyAmount;

  @NonNull
  public final TextView tvModifyCount;

  /**
   * Argument order matters here: four parameters are TextViews and three are ImageViews, so a
   * swapped pair would compile and bind the wrong view.
   */
  private StoreStockAllotEditItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView etPrice,
      @NonNull TextView etProductName, @NonNull ImageView imgEdit, @NonNull ImageView imgMore,
      @NonNull ImageView imgSelected, @NonNull TextView tvModifyAmount,
      @NonNull TextView tvModifyCount) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etProductName = etProductName;
    this.imgEdit = imgEdit;
    this.imgMore = imgMore;
    this.imgSelected = imgSelected;
    this.tvModifyAmount = tvModifyAmount;
    this.tvModifyCount = tvModifyCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreStockAllotEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreStockAllotEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the attachToParent branch does, and it requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.store_stock_allot_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreStockAllotEditItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name the resource.
    int id;
    // Setting id right before each lookup keeps it pointing at the view being searched, and that
    // id is what the error path after the block reports.
    missingId: {
      id = R.id.et_price;
      TextView etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_product_name;
      TextView etProductName = rootView.findViewById(id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      // findViewById also matches rootView itself and searches every depth below it.
      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tv_modify_amount;
      TextView tvModifyAmount = rootView.findViewById(id);
      if (tvModifyAmount == null) {
        break missingId;
      }

      id = R.id.tv_modify_count;
      TextView tvModifyCount = rootView.findViewById(id);
      if (tvModifyCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException here.
      return new StoreStockAllotEditItemBinding((RelativeLayout) rootView, etPrice, etProductName,
          imgEdit, imgMore, imgSelected, tvModifyAmount, tvModifyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced; its message is
    // the fixed prefix followed by the package:type/entry name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
