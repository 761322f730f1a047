/*
 * Binds the activity_forget_new layout, whose root is a RelativeLayout, to typed fields for
 * thirteen child views. These are four MyClearEditText inputs, three RelativeLayout containers,
 * five TextViews and one Button. inflate builds the tree and passes its root to bind. bind
 * searches the ids in alphabetical order of their names and constructs the binding only after all
 * thirteen are found; the first absent id ends the search and is named in the thrown exception.
 * getRoot hands back the same root that bind received.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.MyClearEditText;

public final class ActivityForgetNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyClearEditText againNewPwEt;

  @NonNull
  public final RelativeLayout conforNewpasswordRl;

  @NonNull
  public final MyClearEditText forgetPhoneNumberEt;

  @NonNull
  public final MyClearEditText inputSecuritycode;

  @NonNull
  public final RelativeLayout inputSecuritycodeRl;

  @NonNull
  public final Button modify;

  @NonNull
  public final RelativeLayout newPasswordRl;

  @NonNull
  public final MyClearEditText newPwEt;

  @NonNull
  public final TextView securityCode;

  @NonNull
  public final TextView tvCellno;

  @NonNull
  public final TextView tvNewpassword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSms;

  /**
   * Private, so a binding exists only after bind has found every view; getRoot later returns this
   * rootView.
   */
  private ActivityForgetNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MyClearEditText againNewPwEt, @NonNull RelativeLayout conforNewpasswordRl,
      @NonNull MyClearEditText forgetPhoneNumberEt, @NonNull MyClearEditText inputSecuritycode,
      @NonNull RelativeLayout inputSecuritycodeRl, @NonNull Button modify,
      @NonNull RelativeLayout newPasswordRl, @NonNull MyClearEditText newPwEt,
      @NonNull TextView securityCode, @NonNull TextView tvCellno, @NonNull TextView tvNewpassword,
      @NonNull TextView tvPassword, @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.againNewPwEt = againNewPwEt;
    this.conforNewpasswordRl = conforNewpasswordRl;
    this.forgetPhoneNumberEt = forgetPhoneNumberEt;
    this.inputSecuritycode = inputSecuritycode;
    this.inputSecuritycodeRl = inputSecuritycodeRl;
    this.modify = modify;
    this.newPasswordRl = newPasswordRl;
    this.newPwEt = newPwEt;
    this.securityCode = securityCode;
    this.tvCellno = tvCellno;
    this.tvNewpassword = tvNewpassword;
    this.tvPassword = tvPassword;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs. With attachToParent true, the addView below attaches
    // it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetNewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the exception.
    int id;
    // Every null check breaks out to the shared throw after the block; the return inside is
    // reached only when all thirteen lookups succeed.
    missingId: {
      id = R.id.again_new_pw_et;
      // The generic findViewById result is cast to MyClearEditText on assignment, so a view of
      // another class under again_new_pw_et throws ClassCastException instead of being reported as
      // missing.
      MyClearEditText againNewPwEt = rootView.findViewById(id);
      if (againNewPwEt == null) {
        break missingId;
      }

      id = R.id.confor_newpassword_rl;
      RelativeLayout conforNewpasswordRl = rootView.findViewById(id);
      if (conforNewpasswordRl == null) {
        break missingId;
      }

      id = R.id.forget_phone_number_et;
      MyClearEditText forgetPhoneNumberEt = rootView.findViewById(id);
      if (forgetPhoneNumberEt == null) {
        break missingId;
      }

      id = R.id.input_securitycode;
      MyClearEditText inputSecuritycode = rootView.findViewById(id);
      if (inputSecuritycode == null) {
        break missingId;
      }

      // input_securitycode and input_securitycode_rl are distinct ids searched in that order. If
      // only the second is absent, four lookups have succeeded, the message names
      // input_securitycode_rl, and the remaining eight are skipped.
      id = R.id.input_securitycode_rl;
      RelativeLayout inputSecuritycodeRl = rootView.findViewById(id);
      if (inputSecuritycodeRl == null) {
        break missingId;
      }

      id = R.id.modify;
      Button modify = rootView.findViewById(id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.new_password_rl;
      RelativeLayout newPasswordRl = rootView.findViewById(id);
      if (newPasswordRl == null) {
        break missingId;
      }

      id = R.id.new_pw_et;
      MyClearEditText newPwEt = rootView.findViewById(id);
      if (newPwEt == null) {
        break missingId;
      }

      id = R.id.security_code;
      TextView securityCode = rootView.findViewById(id);
      if (securityCode == null) {
        break missingId;
      }

      id = R.id.tv_cellno;
      TextView tvCellno = rootView.findViewById(id);
      if (tvCellno == null) {
        break missingId;
      }

      id = R.id.tv_newpassword;
      TextView tvNewpassword = rootView.findViewById(id);
      if (tvNewpassword == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = rootView.findViewById(id);
      if (tvSms == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a RelativeLayout, matching getRoot's return
      // type; otherwise ClassCastException is thrown.
      return new ActivityForgetNewBinding((RelativeLayout) rootView, againNewPwEt,
          conforNewpasswordRl, forgetPhoneNumberEt, inputSecuritycode, inputSecuritycodeRl, modify,
          newPasswordRl, newPwEt, securityCode, tvCellno, tvNewpassword, tvPassword, tvSms);
    }
    // id still holds the lookup that failed; getResourceName converts it to the package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
