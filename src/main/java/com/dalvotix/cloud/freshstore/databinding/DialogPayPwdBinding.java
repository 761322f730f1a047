/*
 * Binds the views of the dialog_pay_pwd layout, whose root is a RelativeLayout: a password entry
 * of type SplitEditTextView, a close image and four text views. inflate creates the layout and
 * passes its root to bind. bind resolves the six child IDs in order and either builds the binding
 * or throws a NullPointerException naming the first missing ID.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.payEdit.SplitEditTextView;

public final class DialogPayPwdBinding implements ViewBinding {
  /**
   * Held as RelativeLayout, so getRoot returns that type and bind casts to it; a layout whose root
   * element has another type makes that cast throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The et_password view must be a SplitEditTextView; a view of another class there makes the
   * assignment in bind throw ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final SplitEditTextView etPassword;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView pwd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPrice;

  private DialogPayPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull SplitEditTextView etPassword, @NonNull ImageView imgClose, @NonNull TextView pwd,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLimit, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.imgClose = imgClose;
    this.pwd = pwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLimit = tvLimit;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is et_password, img_close, pwd, tv_forget_pwd, tv_limit, tv_price; e.g. if only tv_limit
   * is absent, the first four lookups succeed, id ends at R.id.tv_limit and the message names it.
   */
  @NonNull
  public static DialogPayPwdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    missingId: {
      id = R.id.et_password;
      SplitEditTextView etPassword = rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.pwd;
      TextView pwd = rootView.findViewById(R.id.pwd);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(R.id.tv_forget_pwd);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(R.id.tv_limit);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all six views were found.
      return new DialogPayPwdBinding((RelativeLayout) rootView, etPassword, imgClose, pwd,
          tvForgetPwd, tvLimit, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
