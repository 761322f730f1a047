/*
 * Wraps the supplier_promoter_item_request_order layout, whose root is a LinearLayout, in an
 * object with fields for its nine child views: seven TextViews, an ImageView and a nested
 * LinearLayout. inflate builds the tree with an optional parent and passes it to bind, which also
 * serves callers holding an already inflated view. bind resolves the nine ids one after another
 * and calls the private constructor only when every lookup succeeded, so each public field is
 * non-null for the life of the binding.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemRequestOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout imgCaogao;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView storeInfo;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private SupplierPromoterItemRequestOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copy, @NonNull TextView createTime, @NonNull ImageView imgArrow,
      @NonNull LinearLayout imgCaogao, @NonNull TextView orderNumber, @NonNull TextView storeInfo,
      @NonNull TextView tvContext, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.copy = copy;
    this.createTime = createTime;
    this.imgArrow = imgArrow;
    this.imgCaogao = imgCaogao;
    this.orderNumber = orderNumber;
    this.storeInfo = storeInfo;
    this.tvContext = tvContext;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterItemRequestOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attaching; the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterItemRequestOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced to false, so the inflater only uses the parent for layout params. The
    // explicit addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.supplier_promoter_item_request_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterItemRequestOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // There are nine lookups in field order, copy through tvStatus. The first id that findViewById
    // cannot find, searching the root and its descendants, is the one reported.
    missingId: {
      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgCaogao;
      LinearLayout imgCaogao = rootView.findViewById(id);
      if (imgCaogao == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.storeInfo;
      TextView storeInfo = rootView.findViewById(id);
      if (storeInfo == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      // Here the id is tv_name, though the field is tvName.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException.
      return new SupplierPromoterItemRequestOrderBinding((LinearLayout) rootView, copy, createTime,
          imgArrow, imgCaogao, orderNumber, storeInfo, tvContext, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
