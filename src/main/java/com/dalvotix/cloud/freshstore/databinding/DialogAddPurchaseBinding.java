/*
 * Wraps the dialog_add_purchase layout so callers get its fourteen child views as typed, non-null
 * fields instead of calling findViewById themselves. Both inflate overloads build the view tree
 * and pass the root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. Otherwise it throws, naming the first id that could
 * not be found. A root inflated elsewhere can be passed straight to bind.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.TwoRecycler.TwoRecyclerView;

public final class DialogAddPurchaseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to RelativeLayout after all child
   * lookups succeed, so a layout with a different top element fails there with a
   * ClassCastException rather than earlier.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addProduct;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final TwoRecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpecName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final View viewLine;

  private DialogAddPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView addProduct,
      @NonNull EditText etNum, @NonNull LinearLayout ll, @NonNull LinearLayout llSize,
      @NonNull RelativeLayout rlProduct, @NonNull TwoRecyclerView rv, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvProductName, @NonNull TextView tvSize,
      @NonNull TextView tvSpecName, @NonNull TextView tvUnit, @NonNull TextView tvVehicle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.etNum = etNum;
    this.ll = ll;
    this.llSize = llSize;
    this.rlProduct = rlProduct;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvProductName = tvProductName;
    this.tvSize = tvSize;
    this.tvSpecName = tvSpecName;
    this.tvUnit = tvUnit;
    this.tvVehicle = tvVehicle;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from a container, so the root's layout
   * attributes have nothing to apply to, and the root is not attached anywhere.
   */
  @NonNull
  public static DialogAddPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params that
    // suit the parent's type, and leaves attaching to the explicit addView below. parent is
    // dereferenced only when attachToParent is true, so a null parent is accepted only together
    // with false.
    View root = inflater.inflate(R.layout.dialog_add_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPurchaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each null lookup breaks out of this labeled block, which skips the constructor and reaches
    // the throw with id still naming the absent view; the lookups after it never run. For example,
    // if tv_confirm were absent, the seven lookups before it succeed, id becomes R.id.tv_confirm,
    // and the message ends with the resource name for tv_confirm.
    missingId: {
      id = R.id.add_product;
      TextView addProduct = rootView.findViewById(id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.et_num;
      // findViewById is generic, so if the element with et_num is not an EditText, this assignment
      // fails with a ClassCastException rather than returning null.
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = rootView.findViewById(id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.rv;
      TwoRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      TextView tvSpecName = rootView.findViewById(id);
      if (tvSpecName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = rootView.findViewById(id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogAddPurchaseBinding((RelativeLayout) rootView, addProduct, etNum, ll, llSize,
          rlProduct, rv, tvCancel, tvConfirm, tvProductName, tvSize, tvSpecName, tvUnit, tvVehicle,
          viewLine);
    }
    // getResourceName turns the numeric id back into its package-qualified name, in the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
