/*
 * Binds the frament_product_details_layout resource, whose root is a ScrollView, to eleven
 * TextView fields. inflate builds the tree and passes it to bind, which resolves each TextView by
 * id in a fixed sequence and then constructs the binding. Because every field is a TextView,
 * callers can set text on any of them directly. A missing id stops bind with a
 * NullPointerException that names it, so a partly filled binding is never returned.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class FramentProductDetailsLayoutBinding implements ViewBinding {
  /**
   * Root ScrollView, private and returned by getRoot with its concrete type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView belongsCategoryTxt;

  @NonNull
  public final TextView brandTxt;

  @NonNull
  public final TextView businessPracticeTxt;

  @NonNull
  public final TextView commodityCodeTxt;

  @NonNull
  public final TextView grossProfitRateTxt;

  @NonNull
  public final TextView logisticsPatternTxt;

  @NonNull
  public final TextView minimumQuantitativeTxt;

  @NonNull
  public final TextView modeDistributionTxt;

  @NonNull
  public final TextView orderingCycleTxt;

  @NonNull
  public final TextView supplierNameTxt;

  @NonNull
  public final TextView useNumberTxt;

  /**
   * Private; bind is the only caller, and it passes the already cast root plus eleven non-null
   * TextViews in declaration order.
   */
  private FramentProductDetailsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView belongsCategoryTxt, @NonNull TextView brandTxt,
      @NonNull TextView businessPracticeTxt, @NonNull TextView commodityCodeTxt,
      @NonNull TextView grossProfitRateTxt, @NonNull TextView logisticsPatternTxt,
      @NonNull TextView minimumQuantitativeTxt, @NonNull TextView modeDistributionTxt,
      @NonNull TextView orderingCycleTxt, @NonNull TextView supplierNameTxt,
      @NonNull TextView useNumberTxt) {
    this.rootView = rootView;
    this.belongsCategoryTxt = belongsCategoryTxt;
    this.brandTxt = brandTxt;
    this.businessPracticeTxt = businessPracticeTxt;
    this.commodityCodeTxt = commodityCodeTxt;
    this.grossProfitRateTxt = grossProfitRateTxt;
    this.logisticsPatternTxt = logisticsPatternTxt;
    this.minimumQuantitativeTxt = minimumQuantitativeTxt;
    this.modeDistributionTxt = modeDistributionTxt;
    this.orderingCycleTxt = orderingCycleTxt;
    this.supplierNameTxt = supplierNameTxt;
    this.useNumberTxt = useNumberTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.frament_product_details_layout must match the layout file's name as spelled; the
    // parent, when given, only supplies layout params because attach is false.
    View root = inflater.inflate(R.layout.frament_product_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentProductDetailsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Each TextView is looked up from the root, which searches the whole tree, so these views
      // may sit at any depth under the ScrollView.
      id = R.id.belongs_category_txt;
      TextView belongsCategoryTxt = rootView.findViewById(id);
      if (belongsCategoryTxt == null) {
        break missingId;
      }

      id = R.id.brand_txt;
      TextView brandTxt = rootView.findViewById(id);
      if (brandTxt == null) {
        break missingId;
      }

      id = R.id.business_practice_txt;
      TextView businessPracticeTxt = rootView.findViewById(id);
      if (businessPracticeTxt == null) {
        break missingId;
      }

      id = R.id.commodity_code_txt;
      TextView commodityCodeTxt = rootView.findViewById(id);
      if (commodityCodeTxt == null) {
        break missingId;
      }

      id = R.id.gross_profit_rate_txt;
      TextView grossProfitRateTxt = rootView.findViewById(id);
      if (grossProfitRateTxt == null) {
        break missingId;
      }

      id = R.id.logistics_pattern_txt;
      TextView logisticsPatternTxt = rootView.findViewById(id);
      if (logisticsPatternTxt == null) {
        break missingId;
      }

      id = R.id.minimum_quantitative_txt;
      TextView minimumQuantitativeTxt = rootView.findViewById(id);
      if (minimumQuantitativeTxt == null) {
        break missingId;
      }

      id = R.id.mode_distribution_txt;
      TextView modeDistributionTxt = rootView.findViewById(id);
      if (modeDistributionTxt == null) {
        break missingId;
      }

      id = R.id.ordering_cycle_txt;
      TextView orderingCycleTxt = rootView.findViewById(id);
      if (orderingCycleTxt == null) {
        break missingId;
      }

      id = R.id.supplier_name_txt;
      TextView supplierNameTxt = rootView.findViewById(id);
      if (supplierNameTxt == null) {
        break missingId;
      }

      // Last of the eleven checks; if only use_number_txt is absent, the ten earlier lookups
      // succeed and the message names use_number_txt.
      id = R.id.use_number_txt;
      TextView useNumberTxt = rootView.findViewById(id);
      if (useNumberTxt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ScrollView, even after all
      // eleven lookups passed.
      return new FramentProductDetailsLayoutBinding((ScrollView) rootView, belongsCategoryTxt,
          brandTxt, businessPracticeTxt, commodityCodeTxt, grossProfitRateTxt, logisticsPatternTxt,
          minimumQuantitativeTxt, modeDistributionTxt, orderingCycleTxt, supplierNameTxt,
          useNumberTxt);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
