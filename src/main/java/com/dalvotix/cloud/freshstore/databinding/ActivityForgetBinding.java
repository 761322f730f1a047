/*
 * Binds the activity_forget layout to typed fields for its twelve child views. Among them are
 * three LinearLayout containers, three Buttons and the project widgets EditTextWithTogglePw and
 * EditTextWithDelete. inflate creates the tree and hands the root to bind. bind looks up each id
 * in alphabetical order of its name and either builds the binding with all twelve references or
 * throws for the first one missing. The fields are final, so the views a binding points to never
 * change after bind returns.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithTogglePw;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithTogglePw againNewPwEt;

  @NonNull
  public final Button btnForgetStep1;

  @NonNull
  public final Button btnForgetStep2;

  @NonNull
  public final Button forgetOkBtn;

  @NonNull
  public final EditTextWithDelete forgetPhoneNumberEt;

  @NonNull
  public final LinearLayout forgetStep1;

  @NonNull
  public final LinearLayout forgetStep2;

  @NonNull
  public final LinearLayout forgetStep3;

  @NonNull
  public final TextView getVerCodeBtn;

  @NonNull
  public final EditTextWithTogglePw newPwEt;

  @NonNull
  public final TextView showCodeTv;

  @NonNull
  public final EditTextWithDelete verificationCodeEt;

  /**
   * Private; the arguments arrive in the same alphabetical order as the lookups in bind.
   */
  private ActivityForgetBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithTogglePw againNewPwEt, @NonNull Button btnForgetStep1,
      @NonNull Button btnForgetStep2, @NonNull Button forgetOkBtn,
      @NonNull EditTextWithDelete forgetPhoneNumberEt, @NonNull LinearLayout forgetStep1,
      @NonNull LinearLayout forgetStep2, @NonNull LinearLayout forgetStep3,
      @NonNull TextView getVerCodeBtn, @NonNull EditTextWithTogglePw newPwEt,
      @NonNull TextView showCodeTv, @NonNull EditTextWithDelete verificationCodeEt) {
    this.rootView = rootView;
    this.againNewPwEt = againNewPwEt;
    this.btnForgetStep1 = btnForgetStep1;
    this.btnForgetStep2 = btnForgetStep2;
    this.forgetOkBtn = forgetOkBtn;
    this.forgetPhoneNumberEt = forgetPhoneNumberEt;
    this.forgetStep1 = forgetStep1;
    this.forgetStep2 = forgetStep2;
    this.forgetStep3 = forgetStep3;
    this.getVerCodeBtn = getVerCodeBtn;
    this.newPwEt = newPwEt;
    this.showCodeTv = showCodeTv;
    this.verificationCodeEt = verificationCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must attach the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // attaching. The addView below does the attaching and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labeled block sends every lookup failure to the same throw below; only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.again_new_pw_et;
      // Assigning to EditTextWithTogglePw casts the generic result, so a view of another class
      // under again_new_pw_et throws ClassCastException rather than reaching the null check.
      EditTextWithTogglePw againNewPwEt = rootView.findViewById(id);
      if (againNewPwEt == null) {
        break missingId;
      }

      id = R.id.btn_forget_step_1;
      Button btnForgetStep1 = rootView.findViewById(id);
      if (btnForgetStep1 == null) {
        break missingId;
      }

      id = R.id.btn_forget_step_2;
      Button btnForgetStep2 = rootView.findViewById(id);
      if (btnForgetStep2 == null) {
        break missingId;
      }

      id = R.id.forget_ok_btn;
      Button forgetOkBtn = rootView.findViewById(id);
      if (forgetOkBtn == null) {
        break missingId;
      }

      id = R.id.forget_phone_number_et;
      // The same cast applies for EditTextWithDelete: the id must name a view of that widget class
      // or a subclass.
      EditTextWithDelete forgetPhoneNumberEt = rootView.findViewById(id);
      if (forgetPhoneNumberEt == null) {
        break missingId;
      }

      id = R.id.forget_step_1;
      LinearLayout forgetStep1 = rootView.findViewById(id);
      if (forgetStep1 == null) {
        break missingId;
      }

      id = R.id.forget_step_2;
      LinearLayout forgetStep2 = rootView.findViewById(id);
      if (forgetStep2 == null) {
        break missingId;
      }

      // If forget_step_3 is absent, seven lookups have already succeeded and the last four are
      // skipped; the message then names forget_step_3.
      id = R.id.forget_step_3;
      LinearLayout forgetStep3 = rootView.findViewById(id);
      if (forgetStep3 == null) {
        break missingId;
      }

      id = R.id.get_ver_code_btn;
      TextView getVerCodeBtn = rootView.findViewById(id);
      if (getVerCodeBtn == null) {
        break missingId;
      }

      id = R.id.new_pw_et;
      EditTextWithTogglePw newPwEt = rootView.findViewById(id);
      if (newPwEt == null) {
        break missingId;
      }

      id = R.id.show_code_tv;
      TextView showCodeTv = rootView.findViewById(id);
      if (showCodeTv == null) {
        break missingId;
      }

      id = R.id.verification_code_et;
      EditTextWithDelete verificationCodeEt = rootView.findViewById(id);
      if (verificationCodeEt == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityForgetBinding((LinearLayout) rootView, againNewPwEt, btnForgetStep1,
          btnForgetStep2, forgetOkBtn, forgetPhoneNumberEt, forgetStep1, forgetStep2, forgetStep3,
          getVerCodeBtn, newPwEt, showCodeTv, verificationCodeEt);
    }
    // getResourceName gives the id's package:type/entry name, so the error points at the layout
    // entry rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
