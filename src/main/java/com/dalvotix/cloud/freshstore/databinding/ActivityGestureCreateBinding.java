/*
 * Binds the views of the activity_gesture_create layout, a LinearLayout root with two text views
 * and a LockPatternView, to typed fields. The inflate methods create the tree and delegate to
 * bind. bind resolves each child by id in a fixed order and returns a binding only when all three
 * are present; otherwise it throws, naming the first missing id.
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

public final class ActivityGestureCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gestureMesgTxt;

  @NonNull
  public final TextView gestureResetTxt;

  @NonNull
  public final LockPatternView lockPatternView;

  private ActivityGestureCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gestureMesgTxt, @NonNull TextView gestureResetTxt,
      @NonNull LockPatternView lockPatternView) {
    this.rootView = rootView;
    this.gestureMesgTxt = gestureMesgTxt;
    this.gestureResetTxt = gestureResetTxt;
    this.lockPatternView = lockPatternView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the parent to supplying layout params; the view is attached only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gesture_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so when several views are missing only the first,
      // gesture_mesg_txt, is reported.
      id = R.id.gesture_mesg_txt;
      TextView gestureMesgTxt = rootView.findViewById(id);
      if (gestureMesgTxt == null) {
        break missingId;
      }

      id = R.id.gesture_reset_txt;
      TextView gestureResetTxt = rootView.findViewById(id);
      if (gestureResetTxt == null) {
        break missingId;
      }

      id = R.id.lockPatternView;
      LockPatternView lockPatternView = rootView.findViewById(id);
      if (lockPatternView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child is found, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new ActivityGestureCreateBinding((LinearLayout) rootView, gestureMesgTxt,
          gestureResetTxt, lockPatternView);
    }
    // Example: if lockPatternView alone is absent, id is R.id.lockPatternView and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
