/*
 * Gives typed access to the naked_price_item layout: a LinearLayout root with layout_right, two
 * EditTexts (price_et and spec_et) and unit_tv. Inflation goes through bind, which looks up the
 * four views in that order. It either builds the binding or throws a NullPointerException whose
 * message names the first ID it could not find.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class NakedPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final EditText priceEt;

  /**
   * Typed as EditText here, while naked_price_type_item binds spec_et as a TextView; the same ID
   * name is resolved independently within each layout.
   */
  @NonNull
  public final EditText specEt;

  @NonNull
  public final TextView unitTv;

  private NakedPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRight, @NonNull EditText priceEt, @NonNull EditText specEt,
      @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.layoutRight = layoutRight;
    this.priceEt = priceEt;
    this.specEt = specEt;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NakedPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NakedPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflater returns this layout's root for bind to
    // search. A requested attach is done afterwards with addView.
    View root = inflater.inflate(R.layout.naked_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NakedPriceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(R.id.layout_right);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.price_et;
      EditText priceEt = rootView.findViewById(R.id.price_et);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.spec_et;
      EditText specEt = rootView.findViewById(R.id.spec_et);
      if (specEt == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(R.id.unit_tv);
      // A missing unit_tv means the three earlier lookups succeeded, since the lookups stop at the
      // first miss.
      if (unitTv == null) {
        break missingId;
      }

      return new NakedPriceItemBinding((LinearLayout) rootView, layoutRight, priceEt, specEt,
          unitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
