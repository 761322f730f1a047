/*
 * Binds the row layout zero_car_item to typed fields. inflate builds the view and calls bind,
 * which looks up four child ids in turn and reports the first missing one by resource name in a
 * NullPointerException. The root itself is never looked up. The root LinearLayout is stored twice:
 * as the private rootView returned by getRoot, and as the public zeroCarLl.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ZeroCarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout longEditLl;

  /**
   * Same object as rootView, because bind sets both from the root, so it needs no id of its own in
   * the search.
   */
  @NonNull
  public final LinearLayout zeroCarLl;

  @NonNull
  public final TextView zeroCartUnitTv;

  @NonNull
  public final CheckedTextView zeroCheckCtv;

  @NonNull
  public final EditText zeroPriceEt;

  private ZeroCarItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout longEditLl,
      @NonNull LinearLayout zeroCarLl, @NonNull TextView zeroCartUnitTv,
      @NonNull CheckedTextView zeroCheckCtv, @NonNull EditText zeroPriceEt) {
    this.rootView = rootView;
    this.longEditLl = longEditLl;
    this.zeroCarLl = zeroCarLl;
    this.zeroCartUnitTv = zeroCartUnitTv;
    this.zeroCheckCtv = zeroCheckCtv;
    this.zeroPriceEt = zeroPriceEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params. Attaching, when asked for, happens by
    // hand so that bind receives the row view rather than the parent. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.zero_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroCarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.long_edit_ll;
      LinearLayout longEditLl = rootView.findViewById(id);
      if (longEditLl == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot fail on a missing id. A root
      // that is not a LinearLayout throws a ClassCastException here instead.
      LinearLayout zeroCarLl = (LinearLayout) rootView;

      id = R.id.zero_cart_unit_tv;
      TextView zeroCartUnitTv = rootView.findViewById(id);
      if (zeroCartUnitTv == null) {
        break missingId;
      }

      id = R.id.zero_check_ctv;
      CheckedTextView zeroCheckCtv = rootView.findViewById(id);
      if (zeroCheckCtv == null) {
        break missingId;
      }

      id = R.id.zero_price_et;
      EditText zeroPriceEt = rootView.findViewById(id);
      if (zeroPriceEt == null) {
        break missingId;
      }

      return new ZeroCarItemBinding((LinearLayout) rootView, longEditLl, zeroCarLl, zeroCartUnitTv,
          zeroCheckCtv, zeroPriceEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
