/*
 * Binds the supplier_promoter_item_text_16_choose layout: a LinearLayout root with an arrow
 * ImageView and three TextViews, the title, the subtitle and viewNoNull. It matches the
 * align_choose binding except that it has a LinearLayout root and no v111. inflate builds the tree
 * and defers to bind, which resolves all four ids before it constructs the binding, so a missing
 * one throws and no binding is returned.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemText16ChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewNoNull;

  private SupplierPromoterItemText16ChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView viewNoNull) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewNoNull = viewNoNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterItemText16ChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterItemText16ChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets its layout params from parent but is not attached by the inflater. addView
    // does the one attach and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.supplier_promoter_item_text_16_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterItemText16ChooseBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The ids are checked in the order img_arrow, tv_subTitle, tv_title, viewNoNull. The first one
    // not found breaks out with its id kept for the message.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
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

      id = R.id.viewNoNull;
      TextView viewNoNull = rootView.findViewById(id);
      if (viewNoNull == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, so a RelativeLayout root, as used by the
      // align_choose layout, would throw ClassCastException.
      return new SupplierPromoterItemText16ChooseBinding((LinearLayout) rootView, imgArrow,
          tvSubTitle, tvTitle, viewNoNull);
    }
    // The id's full name, taken from the root's Resources, identifies the missing view in the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
