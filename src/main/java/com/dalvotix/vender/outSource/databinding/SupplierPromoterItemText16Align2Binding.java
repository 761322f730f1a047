/*
 * Binds the supplier_promoter_item_text_16_align_2 layout, which has a RelativeLayout root, to
 * three TextView fields taken from tv_right, tv_subTitle and tv_title. inflate builds the tree and
 * then defers to bind, which resolves each id in turn and throws at the first one it cannot find.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemText16Align2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private SupplierPromoterItemText16Align2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRight, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterItemText16Align2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterItemText16Align2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The parent only lends layout params, and addView below
    // attaches the root once, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.supplier_promoter_item_text_16_align_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterItemText16Align2Binding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The checks go in the order right, subtitle, title. After a break, id still holds the id that
    // failed, and the code after the block reads it.
    missingId: {
      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist. The RelativeLayout cast throws ClassCastException
      // if the root has another type.
      return new SupplierPromoterItemText16Align2Binding((RelativeLayout) rootView, tvRight,
          tvSubTitle, tvTitle);
    }
    // The resource's full name goes into the message, so the exception points at the exact id
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
