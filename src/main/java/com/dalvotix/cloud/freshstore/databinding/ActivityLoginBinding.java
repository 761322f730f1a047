/*
 * Binds the views of the activity_login layout to typed fields: the RelativeLayout root, two
 * LinearLayout containers, an image view, a text view, and two custom edit-text widgets. The
 * inflate methods build the tree and delegate to bind. bind resolves the six searched views by id
 * in a fixed order and returns a binding only when all are present; otherwise it throws, naming
 * the first missing id. The root also appears as the activityLogin field, so callers can reach it
 * either through that field or through getRoot.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithTogglePw;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout activityLogin;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final ImageView loginBtView;

  @NonNull
  public final LinearLayout loginCenterView;

  @NonNull
  public final EditTextWithTogglePw passwordEt;

  @NonNull
  public final EditTextWithDelete usernameEt;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLogin, @NonNull TextView forgetPassword,
      @NonNull LinearLayout llHead, @NonNull ImageView loginBtView,
      @NonNull LinearLayout loginCenterView, @NonNull EditTextWithTogglePw passwordEt,
      @NonNull EditTextWithDelete usernameEt) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.forgetPassword = forgetPassword;
    this.llHead = llHead;
    this.loginBtView = loginBtView;
    this.loginCenterView = loginCenterView;
    this.passwordEt = passwordEt;
    this.usernameEt = usernameEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means the parent only provides layout params; attachment happens below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // searched.
      RelativeLayout activityLogin = (RelativeLayout) rootView;

      // Six lookups follow in field order, and each stores its id in id before searching, so the
      // catch path always sees the id that just failed.
      id = R.id.forgetPassword;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.loginBtView;
      ImageView loginBtView = rootView.findViewById(id);
      if (loginBtView == null) {
        break missingId;
      }

      id = R.id.login_center_view;
      LinearLayout loginCenterView = rootView.findViewById(id);
      if (loginCenterView == null) {
        break missingId;
      }

      id = R.id.password_et;
      // The lookup result is assigned straight to the custom widget type; a view with this id but
      // a different class would fail the cast rather than the null check.
      EditTextWithTogglePw passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.username_et;
      EditTextWithDelete usernameEt = rootView.findViewById(id);
      if (usernameEt == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed; the root is cast again, giving the same object
      // already held in activityLogin.
      return new ActivityLoginBinding((RelativeLayout) rootView, activityLogin, forgetPassword, llHead,
          loginBtView, loginCenterView, passwordEt, usernameEt);
    }
    // Example: if username_et is the only view missing, the first five checks pass, id holds
    // R.id.username_et, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
