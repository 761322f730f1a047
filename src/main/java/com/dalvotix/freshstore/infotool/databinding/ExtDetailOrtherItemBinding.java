/*
 * Binds the ext_detail_orther_item layout: a LinearLayout root holding the LinearLayout
 * extDetailPriceLl and three TextViews, extDetailPriceTv, extLookMoreTv and extNameTv. Both
 * inflate overloads funnel into bind. bind resolves the four children by id in a fixed order and
 * either returns a fully populated binding or throws, naming the first id it could not find.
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

public final class ExtDetailOrtherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout extDetailPriceLl;

  @NonNull
  public final TextView extDetailPriceTv;

  @NonNull
  public final TextView extLookMoreTv;

  @NonNull
  public final TextView extNameTv;

  private ExtDetailOrtherItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout extDetailPriceLl, @NonNull TextView extDetailPriceTv,
      @NonNull TextView extLookMoreTv, @NonNull TextView extNameTv) {
    this.rootView = rootView;
    this.extDetailPriceLl = extDetailPriceLl;
    this.extDetailPriceTv = extDetailPriceTv;
    this.extLookMoreTv = extLookMoreTv;
    this.extNameTv = extNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtDetailOrtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtDetailOrtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional addView below does, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ext_detail_orther_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtDetailOrtherItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: price row, price text, look-more text, name text. The first null
    // breaks out with id still holding that view's id. Only one missing view is ever reported,
    // even if several are absent, because later lookups are never run.
    missingId: {
      id = R.id.ext_detail_price_ll;
      LinearLayout extDetailPriceLl = rootView.findViewById(id);
      if (extDetailPriceLl == null) {
        break missingId;
      }

      id = R.id.ext_detail_price_tv;
      TextView extDetailPriceTv = rootView.findViewById(id);
      if (extDetailPriceTv == null) {
        break missingId;
      }

      id = R.id.ext_look_more_tv;
      TextView extLookMoreTv = rootView.findViewById(id);
      if (extLookMoreTv == null) {
        break missingId;
      }

      id = R.id.ext_name_tv;
      TextView extNameTv = rootView.findViewById(id);
      if (extNameTv == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayout throws
      // ClassCastException even when all four children exist.
      return new ExtDetailOrtherItemBinding((LinearLayout) rootView, extDetailPriceLl,
          extDetailPriceTv, extLookMoreTv, extNameTv);
    }
    // Control reaches this line only through a break, so id always holds the id of the failing
    // lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
