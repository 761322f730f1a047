/*
 * Holds the five TextViews of the supplier_promoter_dialog_idcard_modify layout under a
 * LinearLayout root. inflate creates the tree without attaching it and passes the root to bind.
 * bind then resolves tv1, tvCancel, tvCertNoNew, tvCertNoOld and tvOk in that order. The fields
 * are final and set once by the private constructor, so a binding keeps pointing at the same views
 * for its whole life.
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

public final class SupplierPromoterDialogIdcardModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCertNoNew;

  @NonNull
  public final TextView tvCertNoOld;

  @NonNull
  public final TextView tvOk;

  /**
   * Reached only from bind, so none of these arguments is null when stored.
   */
  private SupplierPromoterDialogIdcardModifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tvCancel, @NonNull TextView tvCertNoNew,
      @NonNull TextView tvCertNoOld, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvCertNoNew = tvCertNoNew;
    this.tvCertNoOld = tvCertNoOld;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterDialogIdcardModifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterDialogIdcardModifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, the inflater would return the parent instead, so the root is
    // inflated detached and attached by hand just below.
    View root = inflater.inflate(R.layout.supplier_promoter_dialog_idcard_modify, parent, false);
    // A true attachToParent with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterDialogIdcardModifyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById. The break leaves the block with the last ID tried,
    // which is the first one absent. For example, if tvCertNoNew is missing, tvCertNoOld and tvOk
    // are never searched.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCertNoNew;
      TextView tvCertNoNew = rootView.findViewById(id);
      if (tvCertNoNew == null) {
        break missingId;
      }

      id = R.id.tvCertNoOld;
      TextView tvCertNoOld = rootView.findViewById(id);
      if (tvCertNoOld == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException instead of
      // the missing-view error.
      return new SupplierPromoterDialogIdcardModifyBinding((LinearLayout) rootView, tv1, tvCancel,
          tvCertNoNew, tvCertNoOld, tvOk);
    }
    // The full resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
