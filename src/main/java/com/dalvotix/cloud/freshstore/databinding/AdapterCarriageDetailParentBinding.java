/*
 * Holds typed references to the views of the carriage detail parent layout: a RelativeLayout root
 * with a plain divider view, a top LinearLayout, a RecyclerView and five TextViews. Both inflate
 * overloads end in bind. bind looks up each child once by id and passes them all to the private
 * constructor, so a caller gets either a fully populated object or an exception. Every field is
 * final and set only at construction, so a binding stays tied to the one view tree it was built
 * from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class AdapterCarriageDetailParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTrackingCode;

  private AdapterCarriageDetailParentBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCreator, @NonNull TextView tvDriver, @NonNull TextView tvPhone,
      @NonNull TextView tvTotalCost, @NonNull TextView tvTrackingCode) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvCreator = tvCreator;
    this.tvDriver = tvDriver;
    this.tvPhone = tvPhone;
    this.tvTotalCost = tvTotalCost;
    this.tvTrackingCode = tvTrackingCode;
  }

  /**
   * Returns the RelativeLayout that bind cast and stored, typed narrower than View so callers need
   * no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root from its XML layout_
   * attributes.
   */
  @NonNull
  public static AdapterCarriageDetailParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarriageDetailParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs; parent is still passed so the inflater can create layout params for it. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_carriage_detail_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarriageDetailParentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id naming the first view that was not found; lookups run in this order and stop at
    // the first miss.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = (TextView) rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = (TextView) rootView.findViewById(id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = (TextView) rootView.findViewById(id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_tracking_code;
      TextView tvTrackingCode = (TextView) rootView.findViewById(id);
      if (tvTrackingCode == null) {
        break missingId;
      }

      // The root is cast only after all eight children were found, so a root of another type
      // throws ClassCastException here rather than the missing-view exception.
      return new AdapterCarriageDetailParentBinding((RelativeLayout) rootView, bottomLine, llTop,
          recyclerView, tvCreator, tvDriver, tvPhone, tvTotalCost, tvTrackingCode);
    }
    // Turns the numeric id into its full resource name, of the form package:id/tv_driver when
    // tv_driver is the view that was absent, so the message names the view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
