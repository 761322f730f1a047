/*
 * Gives typed access to the views of layout common_dialog_privacy, whose root is a LinearLayout.
 * It binds the same four TextView IDs as the common_dialog binding, but to a separate layout
 * resource. inflate creates the view tree, and bind resolves title, tv_agree, tv_msg and tv_reject
 * in that order. It builds the holder only if every one of them is present; otherwise it throws a
 * NullPointerException that names the first ID not found.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

/**
 * The field names match those in CommonDialogBinding, but the two classes are unrelated types and
 * cannot be used in place of each other.
 */
public final class CommonDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvReject;

  private CommonDialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvAgree, @NonNull TextView tvMsg, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvMsg = tvMsg;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached and with no parent, so the root's XML layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. Attaching is a separate step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogPrivacyBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, and the shared failure path after the block reads it to
    // build the error message.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      // The view found under tv_agree must be a TextView or one of its subclasses; otherwise this
      // assignment throws ClassCastException.
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      // This line runs only after all four views were found. The root must be a LinearLayout for
      // the cast to succeed.
      return new CommonDialogPrivacyBinding((LinearLayout) rootView, title, tvAgree, tvMsg,
          tvReject);
    }
    // The int ID is turned into its package:id/name form so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
