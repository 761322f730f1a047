/*
 * Binds the view_goods_list_screen layout into one object that holds its root plus a checkbox, two
 * button rows with their labels, and a sort row, all as typed fields. Inflation goes through bind,
 * which checks five child IDs in a fixed order and then reuses the root as the sixth field. The
 * first lookup that returns null stops the chain, and that ID is reported by resource name.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewGoodsListScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final LinearLayout filterTypeBtView;

  @NonNull
  public final TextView filterTypeView;

  @NonNull
  public final LinearLayout frequencyTypeBtView;

  @NonNull
  public final TextView frequencyTypeView;

  @NonNull
  public final LinearLayout sortTypeBtLayout;

  private ViewGoodsListScreenBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull LinearLayout filterTypeBtView,
      @NonNull TextView filterTypeView, @NonNull LinearLayout frequencyTypeBtView,
      @NonNull TextView frequencyTypeView, @NonNull LinearLayout sortTypeBtLayout) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.filterTypeBtView = filterTypeBtView;
    this.filterTypeView = filterTypeView;
    this.frequencyTypeBtView = frequencyTypeBtView;
    this.frequencyTypeView = frequencyTypeView;
    this.sortTypeBtLayout = sortTypeBtLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsListScreenBinding bind(@NonNull View rootView) {
    // The ID is stored here before each lookup, so when a lookup fails this still holds the
    // failing ID for the message below. For example, a layout that has checkbox_select and
    // filterTypeBtView but lacks filterTypeView reports filterTypeView.
    int id;
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = rootView.findViewById(id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.filterTypeBtView;
      LinearLayout filterTypeBtView = rootView.findViewById(id);
      if (filterTypeBtView == null) {
        break missingId;
      }

      id = R.id.filterTypeView;
      TextView filterTypeView = rootView.findViewById(id);
      if (filterTypeView == null) {
        break missingId;
      }

      id = R.id.frequencyTypeBtView;
      LinearLayout frequencyTypeBtView = rootView.findViewById(id);
      if (frequencyTypeBtView == null) {
        break missingId;
      }

      id = R.id.frequencyTypeView;
      TextView frequencyTypeView = rootView.findViewById(id);
      if (frequencyTypeView == null) {
        break missingId;
      }

      // sortTypeBtLayout is not looked up; it is the root view cast again, so it and getRoot
      // return the same object.
      LinearLayout sortTypeBtLayout = (LinearLayout) rootView;

      return new ViewGoodsListScreenBinding((LinearLayout) rootView, checkboxSelect,
          filterTypeBtView, filterTypeView, frequencyTypeBtView, frequencyTypeView,
          sortTypeBtLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through break, when some required view was not found; getResourceName gives the
    // readable package:type/entry form of the ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
