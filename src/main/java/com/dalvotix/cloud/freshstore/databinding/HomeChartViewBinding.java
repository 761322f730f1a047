/*
 * Binds the views of the home_chart_view layout to typed fields. Unlike the other bindings here,
 * inflate adds the layout's contents straight into the caller's parent and then binds that parent,
 * so getRoot returns the parent rather than a newly inflated view. bind looks up nine IDs in a
 * fixed order and either returns a binding holding every view or throws, naming the first ID it
 * could not find.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotix.cloud.freshstore.R;

import java.util.Objects;

public final class HomeChartViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout chartContent;

  @NonNull
  public final FrameLayout flHomeChart;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView tvPageText;

  @NonNull
  public final ViewPager viewPager;

  private HomeChartViewBinding(@NonNull View rootView, @NonNull FrameLayout chartContent,
      @NonNull FrameLayout flHomeChart, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull TextView tvPageText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.chartContent = chartContent;
    this.flHomeChart = flHomeChart;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.radiogroup = radiogroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.tvPageText = tvPageText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout goes straight into parent and parent then becomes the root;
    // a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.home_chart_view, parent);
    // Binding the parent works because findViewById searches the parent and all its descendants,
    // including the views just added.
    return bind(parent);
  }

  @NonNull
  public static HomeChartViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being looked up whenever a break fires, so the code after the block knows
    // which view was absent; e.g. if chart_content and fl_home_chart are found but iv_left is not,
    // id is R.id.iv_left.
    missingId: {
      id = R.id.chart_content;
      FrameLayout chartContent = rootView.findViewById(id);
      if (chartContent == null) {
        break missingId;
      }

      id = R.id.fl_home_chart;
      FrameLayout flHomeChart = rootView.findViewById(id);
      if (flHomeChart == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.tv_page_text;
      TextView tvPageText = rootView.findViewById(id);
      if (tvPageText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeChartViewBinding(rootView, chartContent, flHomeChart, ivLeft, ivRight,
          radiogroup, rb1, rb2, tvPageText, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
