/*
 * Binds the ext_detail_view layout: a LinearLayout root with two LinearLayouts, longExtLl and
 * shortExtLl, two RecyclerViews, ortherExtRv and placeExtRv, and two TextViews, placeNumberTv and
 * priceUnitTv. Both inflate overloads end in bind. bind resolves all six children and hands them
 * to the private constructor, or throws naming the first missing one. The binding only stores
 * references; adapters and layout managers for the RecyclerViews are not set up here.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class ExtDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout longExtLl;

  @NonNull
  public final RecyclerView ortherExtRv;

  @NonNull
  public final RecyclerView placeExtRv;

  @NonNull
  public final TextView placeNumberTv;

  @NonNull
  public final TextView priceUnitTv;

  @NonNull
  public final LinearLayout shortExtLl;

  private ExtDetailViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout longExtLl,
      @NonNull RecyclerView ortherExtRv, @NonNull RecyclerView placeExtRv,
      @NonNull TextView placeNumberTv, @NonNull TextView priceUnitTv,
      @NonNull LinearLayout shortExtLl) {
    this.rootView = rootView;
    this.longExtLl = longExtLl;
    this.ortherExtRv = ortherExtRv;
    this.placeExtRv = placeExtRv;
    this.placeNumberTv = placeNumberTv;
    this.priceUnitTv = priceUnitTv;
    this.shortExtLl = shortExtLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs how the root's layout attributes are read; it is added to the parent
    // below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ext_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order, and each first assigns id, so a break leaves id at the
    // failing view. For example, with long_ext_ll, orther_ext_rv and place_ext_rv present but
    // place_number_tv missing, the exception names place_number_tv, and price_unit_tv and
    // short_ext_ll are never searched.
    missingId: {
      id = R.id.long_ext_ll;
      LinearLayout longExtLl = rootView.findViewById(id);
      if (longExtLl == null) {
        break missingId;
      }

      id = R.id.orther_ext_rv;
      // The generic findViewById casts to the declared type, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of reaching the null check.
      RecyclerView ortherExtRv = rootView.findViewById(id);
      if (ortherExtRv == null) {
        break missingId;
      }

      id = R.id.place_ext_rv;
      RecyclerView placeExtRv = rootView.findViewById(id);
      if (placeExtRv == null) {
        break missingId;
      }

      id = R.id.place_number_tv;
      TextView placeNumberTv = rootView.findViewById(id);
      if (placeNumberTv == null) {
        break missingId;
      }

      id = R.id.price_unit_tv;
      TextView priceUnitTv = rootView.findViewById(id);
      if (priceUnitTv == null) {
        break missingId;
      }

      id = R.id.short_ext_ll;
      LinearLayout shortExtLl = rootView.findViewById(id);
      if (shortExtLl == null) {
        break missingId;
      }

      // All six references are non-null at this point, and the root cast requires a LinearLayout.
      return new ExtDetailViewBinding((LinearLayout) rootView, longExtLl, ortherExtRv, placeExtRv,
          placeNumberTv, priceUnitTv, shortExtLl);
    }
    // Reached only through a break, so id holds the id of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
