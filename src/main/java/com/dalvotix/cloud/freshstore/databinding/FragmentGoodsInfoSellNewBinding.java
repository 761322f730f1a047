/*
 * Binds the goods-info sales layout and keeps a chart container and a recycler as final fields
 * beside the LinearLayout root. Both inflate overloads route the new root into bind. bind looks up
 * ll_chart and then recyclerview, and throws on the first one missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Binding for R.layout.fragment_goods_info_sell_new
 */
@SuppressWarnings("all")
public final class FragmentGoodsInfoSellNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentGoodsInfoSellNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChart, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.llChart = llChart;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsInfoSellNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent is attached and no container layout params are
    // built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsInfoSellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards with addView leaves root as the layout's own top view for bind to cast.
    // Letting the inflater attach would return the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goods_info_sell_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsInfoSellNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id on the missing view. If ll_chart is found but
    // recyclerview is not, the exception names R.id.recyclerview. If ll_chart itself is missing,
    // recyclerview is never looked up.
    missingId: {
      id = R.id.ll_chart;
      LinearLayout llChart = rootView.findViewById(R.id.ll_chart);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      // Both children are non-null here. The cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new FragmentGoodsInfoSellNewBinding((LinearLayout) rootView, llChart, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
