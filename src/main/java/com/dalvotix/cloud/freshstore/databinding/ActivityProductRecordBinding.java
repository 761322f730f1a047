/*
 * Wraps an inflated product record layout with a RelativeLayout root and exposes eight of its
 * views, three EditTexts and five TextViews, as public final fields. inflate builds the tree and
 * passes it to bind. bind looks the views up in a fixed order, throws at the first one missing,
 * and otherwise hands them all to the private constructor.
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

public final class ActivityProductRecordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etProduct;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvUnit;

  private ActivityProductRecordBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNum,
      @NonNull EditText etPrice, @NonNull EditText etProduct, @NonNull TextView num,
      @NonNull TextView price, @NonNull TextView product, @NonNull TextView tvDelete,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.etProduct = etProduct;
    this.num = num;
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

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityProductRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside the inflater; it is done by hand below, so bind receives the
    // same root either way.
    View root = inflater.inflate(R.layout.activity_product_record, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order decides what is reported: if et_num and tv_unit are both absent, the exception
      // names et_num and tv_unit is never looked up.
      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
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
      TextView num = rootView.findViewById(id);
      if (num == null) {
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

      // Reached only after all eight views were found; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ActivityProductRecordBinding((RelativeLayout) rootView, etNum, etPrice, etProduct,
          num, price, product, tvDelete, tvUnit);
    }
    // id still holds the lookup that broke out of the block, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
