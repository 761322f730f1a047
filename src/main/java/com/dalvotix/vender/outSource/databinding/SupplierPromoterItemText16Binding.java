/*
 * Binds the supplier_promoter_item_text_16 layout: a RelativeLayout root with an llTop
 * LinearLayout and three TextViews taken from tv_right, tv_subTitle and tv_title. inflate builds
 * the view tree and hands the root to bind. bind checks each id in turn and builds the immutable
 * holder only when all four are present.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemText16Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.llTop, which is spelled the same as the field, unlike the underscored ids of
   * the text fields.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private SupplierPromoterItemText16Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tvRight, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTop = llTop;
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
  public static SupplierPromoterItemText16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterItemText16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params to the root. The single
    // attach happens in addView, which expects a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.supplier_promoter_item_text_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterItemText16Binding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The lookups run llTop, then tv_right, tv_subTitle and tv_title. Whichever returns null first
    // leaves its id in id and skips the rest.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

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

      // The RelativeLayout cast throws ClassCastException if the root's type differs, after all
      // four children have been found.
      return new SupplierPromoterItemText16Binding((RelativeLayout) rootView, llTop, tvRight,
          tvSubTitle, tvTitle);
    }
    // The missing view's resource name is written into the message so the failing layout entry can
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
