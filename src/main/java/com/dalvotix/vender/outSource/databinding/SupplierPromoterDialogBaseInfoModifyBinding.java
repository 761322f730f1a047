/*
 * Binds the supplier_promoter_dialog_base_info_modify layout: a LinearLayout root holding three
 * TextViews named tv1, tv2 and tvSummit. inflate produces the view tree and always hands it to
 * bind. bind looks up the three IDs in order and passes them to the private constructor, throwing
 * with the resource name of the first one missing.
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

public final class SupplierPromoterDialogBaseInfoModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSummit;

  private SupplierPromoterDialogBaseInfoModifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvSummit) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSummit = tvSummit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterDialogBaseInfoModifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterDialogBaseInfoModifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supplier_promoter_dialog_base_info_modify, parent, false);
    // addView runs only after inflating unattached, so bind receives the layout root. A true flag
    // with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterDialogBaseInfoModifyBinding bind(@NonNull View rootView) {
    int id;
    // If tv1 and tv2 are found but tvSummit is not, the block breaks with id equal to
    // R.id.tvSummit, and that name goes into the message below.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvSummit;
      TextView tvSummit = rootView.findViewById(id);
      if (tvSummit == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; bind called on any other root type
      // throws ClassCastException.
      return new SupplierPromoterDialogBaseInfoModifyBinding((LinearLayout) rootView, tv1, tv2,
          tvSummit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
