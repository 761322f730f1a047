/*
 * Holds typed references to the seven child views of the dialog_confirm_layout resource and to its
 * LinearLayout root, so dialog code reaches them without repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child id in a fixed order and
 * either builds the instance through the private constructor or throws, naming the first id it
 * could not find. Every public field is final and assigned once, so a binding stays tied to the
 * view tree it was bound against.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class DialogConfirmLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final FrameLayout flDialogMsg;

  @NonNull
  public final LinearLayout llDialogBroot;

  @NonNull
  public final TextView tvDialogCancle;

  @NonNull
  public final TextView tvDialogMsg;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private DialogConfirmLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dialogLine,
      @NonNull FrameLayout flDialogMsg, @NonNull LinearLayout llDialogBroot,
      @NonNull TextView tvDialogCancle, @NonNull TextView tvDialogMsg, @NonNull TextView tvDialogOk,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.dialogLine = dialogLine;
    this.flDialogMsg = flDialogMsg;
    this.llDialogBroot = llDialogBroot;
    this.tvDialogCancle = tvDialogCancle;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogOk = tvDialogOk;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root, so its layout_ attributes
   * take effect only once the caller adds it to a container.
   */
  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root itself rather than
   * the parent. A given parent still supplies LayoutParams, and addView does the attaching
   * afterwards. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Checks dialog_line, fl_dialog_msg, ll_dialog_broot, then the four TextViews. The first null
    // stops the search, so if both tv_dialog_msg and tv_dialog_ok are absent, only tv_dialog_msg
    // is reported.
    missingId: {
      id = R.id.dialog_line;
      View dialogLine = rootView.findViewById(id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.fl_dialog_msg;
      FrameLayout flDialogMsg = rootView.findViewById(id);
      if (flDialogMsg == null) {
        break missingId;
      }

      id = R.id.ll_dialog_broot;
      LinearLayout llDialogBroot = rootView.findViewById(id);
      if (llDialogBroot == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancle;
      TextView tvDialogCancle = rootView.findViewById(id);
      if (tvDialogCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = rootView.findViewById(id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = rootView.findViewById(id);
      if (tvDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogConfirmLayoutBinding((LinearLayout) rootView, dialogLine, flDialogMsg,
          llDialogBroot, tvDialogCancle, tvDialogMsg, tvDialogOk, tvDialogTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_dialog_ok gives a
    // message ending in :id/tv_dialog_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
