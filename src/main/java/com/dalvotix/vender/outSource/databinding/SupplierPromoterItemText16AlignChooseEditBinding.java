/*
 * Binds the supplier_promoter_item_text_16_align_choose_edit layout. It uses the same five ids as
 * the align_choose binding, but the view under tv_subTitle is typed as an EditText. inflate
 * creates the RelativeLayout tree and passes it to bind, which looks each view up, throws at the
 * first one missing, and otherwise returns a holder whose fields never change.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemText16AlignChooseEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * This field is typed EditText even though it is named like the TextView fields elsewhere. A
   * layout whose tv_subTitle is a plain TextView makes bind throw ClassCastException, not the
   * missing-id error.
   */
  @NonNull
  public final EditText tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout v111;

  @NonNull
  public final TextView viewNoNull;

  private SupplierPromoterItemText16AlignChooseEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull EditText tvSubTitle, @NonNull TextView tvTitle,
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
  public static SupplierPromoterItemText16AlignChooseEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterItemText16AlignChooseEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done below by addView, and only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.supplier_promoter_item_text_16_align_choose_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterItemText16AlignChooseEditBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // A null at any step breaks out with id pointing at the missing view. Later lookups are
    // skipped, so one exception reports one id.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      // findViewById returns whatever view holds tv_subTitle. The assignment to EditText is where
      // a wrongly typed view fails, with ClassCastException.
      EditText tvSubTitle = rootView.findViewById(id);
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

      // Every field is known to be non-null here. Only the RelativeLayout cast of the root can
      // still fail.
      return new SupplierPromoterItemText16AlignChooseEditBinding((RelativeLayout) rootView,
          imgArrow, tvSubTitle, tvTitle, v111, viewNoNull);
    }
    // The full name of id, as held when the break happened, is put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
