/*
 * Gives typed access to the default_item_city layout: a root LinearLayout holding one TextView.
 * The inflate overloads create the tree and pass it to bind, which finds the TextView and builds
 * the holder, or throws if it is missing.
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

public final class DefaultItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView defaultItemCityNameTv;

  private DefaultItemCityBinding(@NonNull LinearLayout rootView,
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
  public static DefaultItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.default_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultItemCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so any failed lookup is reported under this ID.
      id = R.id.default_item_city_name_tv;
      TextView defaultItemCityNameTv = rootView.findViewById(id);
      if (defaultItemCityNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DefaultItemCityBinding((LinearLayout) rootView, defaultItemCityNameTv);
    }
    // getResourceName gives the readable name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
