/*
 * Binds the password update form under a LinearLayout root: three EditTextWithTogglePw fields and
 * a commit button. inflate creates the view tree and delegates to bind, which resolves the four
 * ids and returns a binding only when all are present.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithTogglePw;

public final class ActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithTogglePw aginNewPwEt;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditTextWithTogglePw newPwEt;

  @NonNull
  public final EditTextWithTogglePw oldPwEt;

  private ActivityUpdatePwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithTogglePw aginNewPwEt, @NonNull Button btnCommit,
      @NonNull EditTextWithTogglePw newPwEt, @NonNull EditTextWithTogglePw oldPwEt) {
    this.rootView = rootView;
    this.aginNewPwEt = aginNewPwEt;
    this.btnCommit = btnCommit;
    this.newPwEt = newPwEt;
    this.oldPwEt = oldPwEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null: with agin_new_pw_et present but
    // btn_commit absent, the message names btn_commit and the two remaining fields are not
    // searched.
    missingId: {
      id = R.id.agin_new_pw_et;
      // Each password field is cast to EditTextWithTogglePw, so a plain EditText under these ids
      // throws ClassCastException.
      EditTextWithTogglePw aginNewPwEt = (EditTextWithTogglePw) rootView.findViewById(id);
      if (aginNewPwEt == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.new_pw_et;
      EditTextWithTogglePw newPwEt = (EditTextWithTogglePw) rootView.findViewById(id);
      if (newPwEt == null) {
        break missingId;
      }

      id = R.id.old_pw_et;
      EditTextWithTogglePw oldPwEt = (EditTextWithTogglePw) rootView.findViewById(id);
      if (oldPwEt == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; the binding is built only after all four fields are
      // non-null.
      return new ActivityUpdatePwdBinding((LinearLayout) rootView, aginNewPwEt, btnCommit, newPwEt,
          oldPwEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
