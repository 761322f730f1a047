/*
 * Binds dialog_allot_product_confirm, a layout with a LinearLayout root, and exposes its thirteen
 * child views as final non-null fields. Both inflate overloads lead into bind. bind resolves the
 * children in the order listed, stops at the first one findViewById cannot find, and throws with
 * that view's resource name. Only when all thirteen resolve does the private constructor run and
 * store them with the root.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class DialogAllotProductConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final FrameLayout flDialogMsg;

  @NonNull
  public final LinearLayout llDialogBroot;

  @NonNull
  public final TextView tvDialogCancle;

  @NonNull
  public final TextView tvDialogMsg;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  /**
   * Typed as EditText, so the element with tv_qty in the layout must be an EditText or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText tvQty;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSqQty;

  @NonNull
  public final TextView tvSupplier;

  private DialogAllotProductConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogLine, @NonNull FrameLayout flDialogMsg, @NonNull LinearLayout llDialogBroot,
      @NonNull TextView tvDialogCancle, @NonNull TextView tvDialogMsg, @NonNull TextView tvDialogOk,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvPrice, @NonNull TextView tvProduct,
      @NonNull EditText tvQty, @NonNull TextView tvRemark, @NonNull TextView tvSqQty,
      @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.dialogLine = dialogLine;
    this.flDialogMsg = flDialogMsg;
    this.llDialogBroot = llDialogBroot;
    this.tvDialogCancle = tvDialogCancle;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogOk = tvDialogOk;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvQty = tvQty;
    this.tvRemark = tvRemark;
    this.tvSqQty = tvSqQty;
    this.tvSupplier = tvSupplier;
  }

  /**
   * Returns the root already narrowed to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching. The root's layout attributes then have no container
   * to supply layout params.
   */
  @NonNull
  public static DialogAllotProductConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllotProductConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent's type
    // while leaving attachment to the explicit addView. A null parent is safe only when
    // attachToParent is false, because addView dereferences it.
    View root = inflater.inflate(R.layout.dialog_allot_product_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllotProductConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // A null lookup breaks out of this labeled block, so the constructor is skipped and later
    // lookups never run. For example, if tv_price were missing, dialog_line through
    // tv_dialog_title resolve, id is left at R.id.tv_price, and the throw below names it. Only the
    // first missing view is ever reported.
    missingId: {
      id = R.id.dialog_line;
      View dialogLine = rootView.findViewById(id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.fl_dialog_msg;
      FrameLayout flDialogMsg = rootView.findViewById(id);
      if (flDialogMsg == null) {
        break missingId;
      }

      id = R.id.ll_dialog_broot;
      LinearLayout llDialogBroot = rootView.findViewById(id);
      if (llDialogBroot == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancle;
      TextView tvDialogCancle = rootView.findViewById(id);
      if (tvDialogCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = rootView.findViewById(id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = rootView.findViewById(id);
      if (tvDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      // If the element with tv_qty is not an EditText, this assignment fails with a
      // ClassCastException instead of reaching the null check.
      EditText tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sq_qty;
      TextView tvSqQty = rootView.findViewById(id);
      if (tvSqQty == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a layout whose top element is not a
      // LinearLayout fails here.
      return new DialogAllotProductConfirmBinding((LinearLayout) rootView, dialogLine, flDialogMsg,
          llDialogBroot, tvDialogCancle, tvDialogMsg, tvDialogOk, tvDialogTitle, tvPrice,
          tvProduct, tvQty, tvRemark, tvSqQty, tvSupplier);
    }
    // getResourceName converts the int id back into a package-qualified name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
