/*
 * Binds the supplier_promoter_item_text_16_bool layout, a LinearLayout root with one TextView
 * found under radio1. inflate creates the tree and passes it to bind.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemText16BoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView radio1;

  private SupplierPromoterItemText16BoolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView radio1) {
    this.rootView = rootView;
    this.radio1 = radio1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterItemText16BoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterItemText16BoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. addView then attaches the root once, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.supplier_promoter_item_text_16_bool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterItemText16BoolBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block used by the multi-view
    // bindings. The field is a TextView even though the id is radio1.
    int id = R.id.radio1;
    TextView radio1 = rootView.findViewById(id);
    if (radio1 == null) {
      // The message gives the full resource name of radio1.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new SupplierPromoterItemText16BoolBinding((LinearLayout) rootView, radio1);
  }
}
