/*
 * Holds typed references to the views of the chart_view layout: a LineChart, product name and
 * price labels, the radiogroup container with four rb text views, two RelativeLayouts, and left
 * and right y-axis unit labels. Both inflate overloads end in bind, and callers holding an
 * already-inflated root can call bind directly. bind looks up each child by id in a fixed order
 * and throws on the first one absent, so a binding can only be built when every reference is
 * non-null. getRoot hands back the root LinearLayout for placing in a window or parent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.chart_3_0_1v.charts.LineChart;
import com.dalvotix.cloud.freshstore.R;

public final class ChartViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChildChart;

  @NonNull
  public final LineChart newLineChart;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final LinearLayout radiogroup;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final TextView rb3;

  @NonNull
  public final TextView rb4;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlUnit;

  @NonNull
  public final TextView yLeftUnit;

  @NonNull
  public final TextView yRightUnit;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ChartViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChildChart,
      @NonNull LineChart newLineChart, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull LinearLayout radiogroup, @NonNull TextView rb1,
      @NonNull TextView rb2, @NonNull TextView rb3, @NonNull TextView rb4,
      @NonNull RelativeLayout rlProduct, @NonNull RelativeLayout rlUnit,
      @NonNull TextView yLeftUnit, @NonNull TextView yRightUnit) {
    this.rootView = rootView;
    this.llChildChart = llChildChart;
    this.newLineChart = newLineChart;
    this.productName = productName;
    this.productPrice = productPrice;
    this.radiogroup = radiogroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rlProduct = rlProduct;
    this.rlUnit = rlUnit;
    this.yLeftUnit = yLeftUnit;
    this.yRightUnit = yRightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but attach
    // is always false here; the addView below does any attaching, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.chart_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed check breaks out of this labeled block straight to the throw below, with id still
    // holding the failing id. Because the checks run in this order, only the first absent view is
    // reported: if rb2 and rb3 are both absent, the message names rb2 and rb3 is never looked up.
    missingId: {
      id = R.id.ll_child_chart;
      // findViewById also matches rootView itself. If the view with this id has an incompatible
      // class, the assignment throws ClassCastException instead of reaching the null check.
      LinearLayout llChildChart = rootView.findViewById(R.id.ll_child_chart);
      if (llChildChart == null) {
        break missingId;
      }

      id = R.id.new_lineChart;
      LineChart newLineChart = rootView.findViewById(R.id.new_lineChart);
      if (newLineChart == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(R.id.product_name);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = rootView.findViewById(R.id.product_price);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      LinearLayout radiogroup = rootView.findViewById(R.id.radiogroup);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      TextView rb1 = rootView.findViewById(R.id.rb1);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      TextView rb2 = rootView.findViewById(R.id.rb2);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      TextView rb3 = rootView.findViewById(R.id.rb3);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      TextView rb4 = rootView.findViewById(R.id.rb4);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = rootView.findViewById(R.id.rl_product);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.rl_unit;
      RelativeLayout rlUnit = rootView.findViewById(R.id.rl_unit);
      if (rlUnit == null) {
        break missingId;
      }

      id = R.id.y_left_unit;
      TextView yLeftUnit = rootView.findViewById(R.id.y_left_unit);
      if (yLeftUnit == null) {
        break missingId;
      }

      id = R.id.y_right_unit;
      TextView yRightUnit = rootView.findViewById(R.id.y_right_unit);
      if (yRightUnit == null) {
        break missingId;
      }

      // The root is cast only after all 13 lookups pass, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ChartViewBinding((LinearLayout) rootView, llChildChart, newLineChart, productName,
          productPrice, radiogroup, rb1, rb2, rb3, rb4, rlProduct, rlUnit, yLeftUnit, yRightUnit);
    }
    // This line is reached only through a break, so id is always set; getResourceName turns it
    // into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
