/*
 * Holds typed references to the views of the product_info_item layout: a LinearLayout root with a
 * product image, a price container, and text views for the code, name, predicted-advice title,
 * purchase price and unit. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each child by id in a fixed order and builds the instance only when all are
 * found, so every public field is non-null once an instance exists. SmartOrderProductInfoBinding
 * reuses this class to bind an included copy of the layout.
 */
package com.dalvotix.freshstore.smartorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.freshstore.smartorder.R;

public final class ProductInfoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YHShapeableImageView ivGoodLogo;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final TextView tvGoodCode;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvPredictAdviceCountTitle;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvUnit;

  private ProductInfoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull YHShapeableImageView ivGoodLogo, @NonNull LinearLayout priceView,
      @NonNull TextView tvGoodCode, @NonNull TextView tvGoodName,
      @NonNull TextView tvPredictAdviceCountTitle, @NonNull TextView tvPurchasePrice,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivGoodLogo = ivGoodLogo;
    this.priceView = priceView;
    this.tvGoodCode = tvGoodCode;
    this.tvGoodName = tvGoodName;
    this.tvPredictAdviceCountTitle = tvPredictAdviceCountTitle;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because, with true, LayoutInflater returns the parent instead of
    // the inflated root, and bind needs the root. Attaching is done by hand below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block leaves it on the first view not
    // found. For example, if ivGoodLogo and priceView resolve but tvGoodCode does not, the
    // exception names R.id.tvGoodCode and the remaining ids are never looked up.
    missingId: {
      id = R.id.ivGoodLogo;
      YHShapeableImageView ivGoodLogo = rootView.findViewById(id);
      if (ivGoodLogo == null) {
        break missingId;
      }

      id = R.id.priceView;
      LinearLayout priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tvGoodCode;
      TextView tvGoodCode = rootView.findViewById(id);
      if (tvGoodCode == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvPredictAdviceCountTitle;
      TextView tvPredictAdviceCountTitle = rootView.findViewById(id);
      if (tvPredictAdviceCountTitle == null) {
        break missingId;
      }

      id = R.id.tvPurchasePrice;
      TextView tvPurchasePrice = rootView.findViewById(id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ProductInfoItemLayoutBinding((LinearLayout) rootView, ivGoodLogo, priceView,
          tvGoodCode, tvGoodName, tvPredictAdviceCountTitle, tvPurchasePrice, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
