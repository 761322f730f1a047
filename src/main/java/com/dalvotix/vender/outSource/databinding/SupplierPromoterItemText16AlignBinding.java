/*
 * Binds the supplier_promoter_item_text_16_align layout to its RelativeLayout root and three
 * TextViews. It uses the same tv_right, tv_subTitle and tv_title ids as the align_2 binding, and
 * only the inflated layout differs. inflate feeds the new root into bind, which checks each id
 * before it constructs the immutable holder.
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

public final class SupplierPromoterItemText16AlignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private SupplierPromoterItemText16AlignBinding(@NonNull RelativeLayout rootView,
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
  public static SupplierPromoterItemText16AlignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterItemText16AlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so layout params still come from the parent.
    // Attaching is left to addView below and happens at most once, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.supplier_promoter_item_text_16_align, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterItemText16AlignBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each failed lookup breaks out with id set to the view that was not found. Later ids are then
    // never checked, so a layout missing two views reports only the earlier one.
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

      // A root of a type other than RelativeLayout makes this cast throw ClassCastException, even
      // though every child was found.
      return new SupplierPromoterItemText16AlignBinding((RelativeLayout) rootView, tvRight,
          tvSubTitle, tvTitle);
    }
    // The message carries the id's full resource name, taken from the root's Resources, and the
    // error surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
