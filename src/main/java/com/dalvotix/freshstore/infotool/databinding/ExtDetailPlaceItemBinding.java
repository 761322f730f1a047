/*
 * Binds the ext_detail_place_item layout, exposing its root LinearLayout, a nested LinearLayout
 * placeDetailPrice and a TextView placeNameTv. inflate builds the view tree and, only when asked,
 * adds it to a parent before passing the root to bind. bind checks both children in turn and
 * throws a NullPointerException naming the first missing id, so a returned binding always has
 * every field set.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class ExtDetailPlaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout placeDetailPrice;

  @NonNull
  public final TextView placeNameTv;

  private ExtDetailPlaceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout placeDetailPrice, @NonNull TextView placeNameTv) {
    this.rootView = rootView;
    this.placeDetailPrice = placeDetailPrice;
    this.placeNameTv = placeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtDetailPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the root is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtDetailPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root's layout attributes be read against that parent
    // without adding it. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ext_detail_place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtDetailPlaceItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the view being searched. If place_detail_price is present but
    // place_name_tv is missing, the break leaves id at place_name_tv, and the message below names
    // that resource.
    missingId: {
      id = R.id.place_detail_price;
      LinearLayout placeDetailPrice = rootView.findViewById(id);
      if (placeDetailPrice == null) {
        break missingId;
      }

      id = R.id.place_name_tv;
      TextView placeNameTv = rootView.findViewById(id);
      if (placeNameTv == null) {
        break missingId;
      }

      // Both children came from findViewById, which searches the whole subtree, so they need not
      // be direct children of the root.
      return new ExtDetailPlaceItemBinding((LinearLayout) rootView, placeDetailPrice, placeNameTv);
    }
    // Runs only after a break, turning the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
