/*
 * Binds the supplier_promoter_panel_user_info layout, whose LinearLayout root contains one
 * included sub-layout under the id include1. bind finds that included view and passes it to
 * SupplierPromoterItemPicInfo1Binding.bind, so the nested binding's fields are reached through
 * include1. The outer holder is built only after the nested binding has been obtained.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterPanelUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SupplierPromoterItemPicInfo1Binding include1;

  private SupplierPromoterPanelUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SupplierPromoterItemPicInfo1Binding include1) {
    this.rootView = rootView;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterPanelUserInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelUserInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supplier_promoter_panel_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The found view is kept as a plain View because it is the root of the included layout, not
      // a widget used directly. id is set only on the failure path, since only that path reads it.
      View include1 = rootView.findViewById(R.id.include1);
      if (include1 == null) {
        id = R.id.include1;
        break missingId;
      }
      // The nested bind receives the included root, so its own lookups search only inside that
      // sub-tree.
      SupplierPromoterItemPicInfo1Binding binding_include1 = SupplierPromoterItemPicInfo1Binding.bind(include1);

      return new SupplierPromoterPanelUserInfoBinding((LinearLayout) rootView, binding_include1);
    }
    // With a single lookup, a missing include1 is the only case that reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
