/*
 * Binds the dialog_edible_research_confirm_firm layout to the same seven child ids and field types
 * as the confirm layout binding, under a LinearLayout root. inflate creates the tree, and bind
 * finds each id in order. It either builds the instance or throws a NullPointerException naming
 * the first id that was missing.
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

public final class DialogEdibleResearchConfirmFirmBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a layout whose top element is another type
   * fails with ClassCastException rather than the missing-view message.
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
   * Private, so every instance has passed bind's null checks and each field refers to a view
   * inside rootView's tree.
   */
  private DialogEdibleResearchConfirmFirmBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogLine, @NonNull FrameLayout flDialogMsg, @NonNull LinearLayout llDialogBroot,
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
   * Inflating without a parent leaves the root with no LayoutParams from a container until the
   * caller adds it.
   */
  @NonNull
  public static DialogEdibleResearchConfirmFirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the returned view is the layout root, which bind needs. With
   * attachToParent true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogEdibleResearchConfirmFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edible_research_confirm_firm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdibleResearchConfirmFirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // dialog_line is looked up first and tv_dialog_title last. When several ids are absent, only
    // the earliest in this order appears in the exception.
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

      // All seven lookups returned non-null views by this point, so no field of the new binding is
      // null.
      return new DialogEdibleResearchConfirmFirmBinding((LinearLayout) rootView, dialogLine, flDialogMsg,
          llDialogBroot, tvDialogCancle, tvDialogMsg, tvDialogOk, tvDialogTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_dialog_ok yields a
    // message ending in :id/tv_dialog_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
