/*
 * Binds the supplier_promoter_dialog_idcard_notice layout. The root is a RelativeLayout holding a
 * ConstraintLayout, an ImageView, a plain View and four TextViews. inflate builds the tree
 * detached, optionally adds it to the given parent, and passes the root to bind. bind finds the
 * seven views in the order they are declared. Only after all of them are found does it construct
 * the binding; otherwise it throws naming the first missing ID.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterDialogIdcardNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constrainLayout;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as plain View, so the lookup accepts any view class under that ID.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSummit;

  @NonNull
  public final TextView tvTitle;

  private SupplierPromoterDialogIdcardNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull ImageView imgClose, @NonNull View ivLine,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvSummit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.imgClose = imgClose;
    this.ivLine = ivLine;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSummit = tvSummit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterDialogIdcardNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutParams are not derived from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterDialogIdcardNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Attachment happens separately, so root is always
    // the layout's own root view.
    View root = inflater.inflate(R.layout.supplier_promoter_dialog_idcard_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterDialogIdcardNoticeBinding bind(@NonNull View rootView) {
    int id;
    // On any null result, control jumps past the return to the throw, with id holding that
    // lookup's ID. Example: a layout lacking ivLine breaks with id equal to R.id.ivLine after
    // constrainLayout and imgClose were found.
    missingId: {
      id = R.id.constrainLayout;
      ConstraintLayout constrainLayout = rootView.findViewById(id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivLine;
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views exist by this point. The root must be a RelativeLayout for the cast to
      // succeed.
      return new SupplierPromoterDialogIdcardNoticeBinding((RelativeLayout) rootView,
          constrainLayout, imgClose, ivLine, tv1, tv2, tvSummit, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
