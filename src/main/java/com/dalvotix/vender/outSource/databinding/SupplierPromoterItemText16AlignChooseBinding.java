/*
 * Binds the supplier_promoter_item_text_16_align_choose layout: a RelativeLayout root holding an
 * arrow ImageView, title and subtitle TextViews, a FrameLayout named v111, and a TextView named
 * viewNoNull. inflate creates the tree and passes its root to bind. bind resolves the five ids in
 * a fixed order and only then builds the binding, so every field is non-null once the binding
 * exists.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemText16AlignChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from the id v111, typed as a FrameLayout. If the view under that id has another type,
   * bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final FrameLayout v111;

  @NonNull
  public final TextView viewNoNull;

  private SupplierPromoterItemText16AlignChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull FrameLayout v111, @NonNull TextView viewNoNull) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.v111 = v111;
    this.viewNoNull = viewNoNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterItemText16AlignChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterItemText16AlignChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached. When attachToParent
    // is true, addView attaches it, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.supplier_promoter_item_text_16_align_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterItemText16AlignChooseBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The order is img_arrow, tv_subTitle, tv_title, v111, viewNoNull. The first null breaks out
    // with id still set, so that is the id the exception names.
    missingId: {
      // The id is img_arrow, with an underscore, while the field is imgArrow; the store item
      // binding instead looks up an id spelled imgArrow.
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

      id = R.id.v111;
      FrameLayout v111 = rootView.findViewById(id);
      if (v111 == null) {
        break missingId;
      }

      id = R.id.viewNoNull;
      TextView viewNoNull = rootView.findViewById(id);
      if (viewNoNull == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last and throws ClassCastException if the root is another
      // kind of view.
      return new SupplierPromoterItemText16AlignChooseBinding((RelativeLayout) rootView, imgArrow,
          tvSubTitle, tvTitle, v111, viewNoNull);
    }
    // The lookup of the name uses the root's Resources, so the message names the same id that
    // caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
