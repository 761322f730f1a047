/*
 * Wraps the dialog_layout_forget_pattempwd layout, exposing its password field and phone number
 * text as typed fields. inflate builds the view tree and calls bind, which finds both views by id
 * before creating the binding. If either is missing, bind stops with a NullPointerException naming
 * it.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithTogglePw;

public final class DialogLayoutForgetPattempwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditTextWithTogglePw, so the view with id password_et must be of that class.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditTextWithTogglePw passwordEt;

  @NonNull
  public final TextView phoneNumberTxt;

  private DialogLayoutForgetPattempwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithTogglePw passwordEt, @NonNull TextView phoneNumberTxt) {
    this.rootView = rootView;
    this.passwordEt = passwordEt;
    this.phoneNumberTxt = phoneNumberTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutForgetPattempwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutForgetPattempwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_layout_forget_pattempwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutForgetPattempwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.password_et;
      EditTextWithTogglePw passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phone_number_txt;
      TextView phoneNumberTxt = rootView.findViewById(id);
      if (phoneNumberTxt == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The root must be a LinearLayout for the cast to
      // pass.
      return new DialogLayoutForgetPattempwdBinding((LinearLayout) rootView, passwordEt,
          phoneNumberTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
