/*
 * Binds the supplier_promoter_dialog_process_layout layout, a FrameLayout root whose only bound
 * child is an included layout. Instead of keeping that child as a raw View, bind passes it to
 * SupplierPromoterIncludeProcessLayoutBinding.bind and stores the nested binding as include1.
 * Callers therefore reach the included views through a second binding object.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterDialogProcessLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SupplierPromoterIncludeProcessLayoutBinding include1;

  private SupplierPromoterDialogProcessLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SupplierPromoterIncludeProcessLayoutBinding include1) {
    this.rootView = rootView;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterDialogProcessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterDialogProcessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind gets the FrameLayout root, not the parent. The
    // parent is still used for LayoutParams.
    View root = inflater.inflate(R.layout.supplier_promoter_dialog_process_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterDialogProcessLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the include's root is checked here. Anything that goes wrong inside the nested bind
      // call below propagates out of this method unchanged, since nothing catches it.
      id = R.id.include1;
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      SupplierPromoterIncludeProcessLayoutBinding binding_include1 = SupplierPromoterIncludeProcessLayoutBinding.bind(include1);

      // The cast requires a FrameLayout root.
      return new SupplierPromoterDialogProcessLayoutBinding((FrameLayout) rootView, binding_include1);
    }
    // Reached only when the include1 view itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
