/*
 * Binds the dialog_area_province_city layout and exposes seven children, including two
 * RecyclerViews, as typed non-null fields on an object rooted at a LinearLayout. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the children in the order
 * they are declared. It calls the private constructor only when all seven are present, and
 * otherwise throws naming the first one that is missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class DialogAreaProvinceCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaBtView;

  @NonNull
  public final TextView areaNameView;

  @NonNull
  public final RecyclerView areaRecyclerView;

  @NonNull
  public final TextView cityNameView;

  @NonNull
  public final LinearLayout confirmBtView;

  @NonNull
  public final TextView provinceNameView;

  @NonNull
  public final RecyclerView provinceRecyclerView;

  private DialogAreaProvinceCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaBtView, @NonNull TextView areaNameView,
      @NonNull RecyclerView areaRecyclerView, @NonNull TextView cityNameView,
      @NonNull LinearLayout confirmBtView, @NonNull TextView provinceNameView,
      @NonNull RecyclerView provinceRecyclerView) {
    this.rootView = rootView;
    this.areaBtView = areaBtView;
    this.areaNameView = areaNameView;
    this.areaRecyclerView = areaRecyclerView;
    this.cityNameView = cityNameView;
    this.confirmBtView = confirmBtView;
    this.provinceNameView = provinceNameView;
    this.provinceRecyclerView = provinceRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root receives no container-based layout
   * params.
   */
  @NonNull
  public static DialogAreaProvinceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's type, and
    // attaching is left to addView. That call dereferences parent, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_area_province_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaProvinceCityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Any null lookup breaks out of this block, skipping the remaining lookups and the
    // constructor. For example, if cityNameView were absent, areaBtView, areaNameView and
    // areaRecyclerView resolve, id stays at R.id.cityNameView, and the exception names that id.
    missingId: {
      id = R.id.areaBtView;
      LinearLayout areaBtView = rootView.findViewById(id);
      if (areaBtView == null) {
        break missingId;
      }

      id = R.id.areaNameView;
      TextView areaNameView = rootView.findViewById(id);
      if (areaNameView == null) {
        break missingId;
      }

      id = R.id.areaRecyclerView;
      RecyclerView areaRecyclerView = rootView.findViewById(id);
      if (areaRecyclerView == null) {
        break missingId;
      }

      id = R.id.cityNameView;
      TextView cityNameView = rootView.findViewById(id);
      if (cityNameView == null) {
        break missingId;
      }

      id = R.id.confirmBtView;
      LinearLayout confirmBtView = rootView.findViewById(id);
      if (confirmBtView == null) {
        break missingId;
      }

      id = R.id.provinceNameView;
      TextView provinceNameView = rootView.findViewById(id);
      if (provinceNameView == null) {
        break missingId;
      }

      id = R.id.provinceRecyclerView;
      RecyclerView provinceRecyclerView = rootView.findViewById(id);
      if (provinceRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-LinearLayout top element fails
      // here with a ClassCastException.
      return new DialogAreaProvinceCityBinding((LinearLayout) rootView, areaBtView, areaNameView,
          areaRecyclerView, cityNameView, confirmBtView, provinceNameView, provinceRecyclerView);
    }
    // getResourceName maps the int id back to its package-qualified name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
