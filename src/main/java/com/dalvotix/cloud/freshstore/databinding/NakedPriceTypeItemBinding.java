/*
 * Holds typed references into the naked_price_type_item layout: a LinearLayout root with
 * layout_right, the line_v view, the price_et EditText and the spec_et and unit_tv TextViews. Both
 * inflate overloads end in bind, which finds the five views in that order. When all exist it
 * constructs the binding; at the first absent one it throws NullPointerException naming that ID.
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

public final class NakedPriceTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final View lineV;

  @NonNull
  public final EditText priceEt;

  /**
   * Declared as TextView, so bind accepts a TextView or any subclass of it, EditText included,
   * under spec_et.
   */
  @NonNull
  public final TextView specEt;

  @NonNull
  public final TextView unitTv;

  private NakedPriceTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRight, @NonNull View lineV, @NonNull EditText priceEt,
      @NonNull TextView specEt, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.layoutRight = layoutRight;
    this.lineV = lineV;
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
  public static NakedPriceTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NakedPriceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is withheld from the inflater, so the result is the layout root. When
    // attachToParent is true, addView on parent follows, and parent must be non-null.
    View root = inflater.inflate(R.layout.naked_price_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NakedPriceTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. Finding layout_right and line_v but not price_et, for
    // example, leaves id as R.id.price_et, which the code after the block turns into a resource
    // name for the message.
    missingId: {
      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(R.id.layout_right);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(R.id.line_v);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.price_et;
      EditText priceEt = rootView.findViewById(R.id.price_et);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.spec_et;
      TextView specEt = rootView.findViewById(R.id.spec_et);
      if (specEt == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(R.id.unit_tv);
      if (unitTv == null) {
        break missingId;
      }

      return new NakedPriceTypeItemBinding((LinearLayout) rootView, layoutRight, lineV, priceEt,
          specEt, unitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
