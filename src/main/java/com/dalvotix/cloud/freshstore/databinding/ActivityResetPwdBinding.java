/*
 * Binds the activity_reset_pwd layout, whose root is a RelativeLayout. inflate builds the tree
 * from the resource, then bind finds ten child views by id and passes them, in parameter order, to
 * the private constructor. A missing id ends binding with a NullPointerException that names the
 * id, so no partly filled instance is ever returned. getRoot gives back the root that bind
 * received.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field order here matches the lookup order in bind and the constructor's parameter order.
   */
  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etInputSurePwd;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final FrameLayout fl;

  /**
   * Typed as plain View, so any view with id line satisfies its lookup; line1 below works the same
   * way.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView tvMobileState;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSms;

  /**
   * Reached only through bind. The three EditText and three TextView parameters can each be
   * swapped without a compile error, so any change must keep this order and the call in bind
   * aligned.
   */
  private ActivityResetPwdBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInputPwd,
      @NonNull EditText etInputSurePwd, @NonNull EditText etSms, @NonNull FrameLayout fl,
      @NonNull View line, @NonNull View line1, @NonNull RelativeLayout ll,
      @NonNull TextView tvMobileState, @NonNull TextView tvPhone, @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.etInputPwd = etInputPwd;
    this.etInputSurePwd = etInputSurePwd;
    this.etSms = etSms;
    this.fl = fl;
    this.line = line;
    this.line1 = line1;
    this.ll = ll;
    this.tvMobileState = tvMobileState;
    this.tvPhone = tvPhone;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot to a window or
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the parent, if given, is used only to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before any lookup is tried.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break out of this block leaves id equal to the id that was
    // not found.
    missingId: {
      id = R.id.et_input_pwd;
      EditText etInputPwd = rootView.findViewById(id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.et_input_sure_pwd;
      EditText etInputSurePwd = rootView.findViewById(id);
      if (etInputSurePwd == null) {
        break missingId;
      }

      id = R.id.et_sms;
      EditText etSms = rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      // A plain View is requested here, so this lookup can fail only when the id is absent, not
      // because of the view's type.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_mobile_state;
      TextView tvMobileState = rootView.findViewById(id);
      if (tvMobileState == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = rootView.findViewById(id);
      if (tvSms == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; casting rootView to RelativeLayout throws if
      // the layout's root has another type.
      return new ActivityResetPwdBinding((RelativeLayout) rootView, etInputPwd, etInputSurePwd,
          etSms, fl, line, line1, ll, tvMobileState, tvPhone, tvSms);
    }
    // Example: with et_input_pwd present and et_input_sure_pwd absent, the second lookup breaks,
    // id equals R.id.et_input_sure_pwd, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
