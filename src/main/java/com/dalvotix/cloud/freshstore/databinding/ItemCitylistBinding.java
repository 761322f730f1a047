/*
 * Wraps the city list row so callers reach its one city name TextView through a field instead of
 * looking it up each time. Both inflate overloads build the view tree and then pass it to bind.
 * bind checks that the child exists and casts the root, so every instance is built through bind.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemCitylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView defaultItemCityNameTv;

  private ItemCitylistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView defaultItemCityNameTv) {
    this.rootView = rootView;
    this.defaultItemCityNameTv = defaultItemCityNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply LayoutParams for the root, but attaching happens
    // in the next step; if attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_citylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitylistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Inside the labeled block, a null lookup skips the constructor and falls through to the
    // exception; id still holds the resource that failed.
    missingId: {
      id = R.id.default_item_city_name_tv;
      TextView defaultItemCityNameTv = (TextView) rootView.findViewById(id);
      if (defaultItemCityNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCitylistBinding((LinearLayout) rootView, defaultItemCityNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
