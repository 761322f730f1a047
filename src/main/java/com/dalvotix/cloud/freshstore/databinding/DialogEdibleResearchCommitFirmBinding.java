/*
 * Binds the dialog_edible_research_commit_firm layout to ten public view fields under a private
 * LinearLayout root. It looks up the same dialog_line, fl_dialog_msg, ll_dialog_broot and four
 * tv_dialog_ ids as the confirm layout binding, plus tv1, tv2 and tv3. inflate hands the inflated
 * root to bind, which resolves the ids in a fixed order and throws on the first absent one. Only a
 * complete set of lookups reaches the constructor.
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

public final class DialogEdibleResearchCommitFirmBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout must keep a
   * LinearLayout at its top.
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
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDialogCancle;

  @NonNull
  public final TextView tvDialogMsg;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so only bind creates instances. It receives the views in the same order bind collects
   * them and stores each one unchanged.
   */
  private DialogEdibleResearchCommitFirmBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogLine, @NonNull FrameLayout flDialogMsg, @NonNull LinearLayout llDialogBroot,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvDialogCancle, @NonNull TextView tvDialogMsg, @NonNull TextView tvDialogOk,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.dialogLine = dialogLine;
    this.flDialogMsg = flDialogMsg;
    this.llDialogBroot = llDialogBroot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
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
   * No parent is given, so the root keeps no container LayoutParams and stays detached for the
   * caller to place.
   */
  @NonNull
  public static DialogEdibleResearchCommitFirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if present, is used during inflation only for LayoutParams, and addView does the
   * actual attaching. That is why attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static DialogEdibleResearchCommitFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edible_research_commit_firm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdibleResearchCommitFirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Order of checks: dialog_line, fl_dialog_msg, ll_dialog_broot, tv1, tv2, tv3, then the four
    // tv_dialog_ ids. A layout lacking both tv2 and tv_dialog_ok reports tv2, because tv2 is
    // reached first.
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

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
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

      // The cast succeeds only if the inflated root is a LinearLayout; every other argument has
      // already passed its null check.
      return new DialogEdibleResearchCommitFirmBinding((LinearLayout) rootView, dialogLine, flDialogMsg,
          llDialogBroot, tv1, tv2, tv3, tvDialogCancle, tvDialogMsg, tvDialogOk, tvDialogTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
