/*
 * Binds the views of the activity_gesture_login layout to typed fields: four labelled children
 * plus a nested LinearLayout and a LockPatternView. inflate builds the tree and hands the root to
 * bind. bind looks up each id in order and constructs the binding only if every lookup succeeds;
 * otherwise it throws a NullPointerException that names the first id it could not resolve. Because
 * the constructor is private, bind is the only way to get an instance, and all fields are fixed
 * once it returns.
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
import com.dalvotix.cloud.freshstore.android.activity.user.gesture.LockPatternView;

public final class ActivityGestureLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetLockPwTv;

  @NonNull
  public final TextView gestureMesgTxt;

  @NonNull
  public final LinearLayout llGestureLogin;

  @NonNull
  public final LockPatternView lockPatternView;

  @NonNull
  public final TextView otherLoginTv;

  private ActivityGestureLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetLockPwTv, @NonNull TextView gestureMesgTxt,
      @NonNull LinearLayout llGestureLogin, @NonNull LockPatternView lockPatternView,
      @NonNull TextView otherLoginTv) {
    this.rootView = rootView;
    this.forgetLockPwTv = forgetLockPwTv;
    this.gestureMesgTxt = gestureMesgTxt;
    this.llGestureLogin = llGestureLogin;
    this.lockPatternView = lockPatternView;
    this.otherLoginTv = otherLoginTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent only supplying layout params, then added to
    // the parent when attachToParent is true; in that case the parent must not be null.
    View root = inflater.inflate(R.layout.activity_gesture_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks follow a fixed order (forget_lock_pw_tv, gesture_mesg_txt, ll_gesture_login,
      // lockPatternView, other_login_tv), and the first failure stops the search.
      id = R.id.forget_lock_pw_tv;
      TextView forgetLockPwTv = rootView.findViewById(id);
      if (forgetLockPwTv == null) {
        break missingId;
      }

      id = R.id.gesture_mesg_txt;
      TextView gestureMesgTxt = rootView.findViewById(id);
      if (gestureMesgTxt == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so this id resolves if any view in the
      // inflated tree carries it.
      id = R.id.ll_gesture_login;
      LinearLayout llGestureLogin = rootView.findViewById(id);
      if (llGestureLogin == null) {
        break missingId;
      }

      id = R.id.lockPatternView;
      LockPatternView lockPatternView = rootView.findViewById(id);
      if (lockPatternView == null) {
        break missingId;
      }

      id = R.id.other_login_tv;
      TextView otherLoginTv = rootView.findViewById(id);
      if (otherLoginTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root itself must be a
      // LinearLayout or this cast throws ClassCastException.
      return new ActivityGestureLoginBinding((LinearLayout) rootView, forgetLockPwTv, gestureMesgTxt,
          llGestureLogin, lockPatternView, otherLoginTv);
    }
    // Example: with the first two views present and ll_gesture_login missing, id is
    // R.id.ll_gesture_login, and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
