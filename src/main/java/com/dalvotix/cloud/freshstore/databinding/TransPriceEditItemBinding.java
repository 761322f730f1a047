/*
 * Binds the trans_price_edit_item layout: a LinearLayout row with a name label, a price EditText
 * and a unit label. inflate builds the row and hands it to bind, which finds the three views by
 * ID, in that order. It either returns a binding holding them or throws a NullPointerException
 * naming the first view it could not find.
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

public final class TransPriceEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final TextView unitTv;

  private TransPriceEditItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull EditText priceEt, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.priceEt = priceEt;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransPriceEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransPriceEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, because the row is added to it by hand.
    View root = inflater.inflate(R.layout.trans_price_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransPriceEditItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // id is set before each search so that a break leaves it naming the missing view. If name_tv
    // is found but price_et is not, the message names price_et, and unit_tv is never looked up.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_et;
      EditText priceEt = rootView.findViewById(id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's root element to be one, or
      // ClassCastException is thrown after the lookups succeed.
      return new TransPriceEditItemBinding((LinearLayout) rootView, nameTv, priceEt, unitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
