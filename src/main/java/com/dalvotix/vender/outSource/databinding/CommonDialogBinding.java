/*
 * Gives typed access to the views of layout common_dialog, whose root is a LinearLayout holding
 * four TextViews. inflate builds the tree and passes its root to bind. bind looks up the title,
 * tv_agree, tv_msg and tv_reject IDs in order and stores the found views in final fields. The
 * first missing ID ends the process with a NullPointerException that names it.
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

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * The tv_agree, tv_msg and tv_reject resource IDs are bound to the camel-case fields tvAgree,
   * tvMsg and tvReject.
   */
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvReject;

  private CommonDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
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
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is responsible for placing getRoot(), for
    // example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated layout. Manual attaching follows
    // only if requested, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check breaks out, it holds exactly the ID
    // that was not found.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      // findViewById covers rootView and all its children. A non-TextView with this ID causes
      // ClassCastException here instead of a null result.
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

      // All four lookups succeeded. The cast fails with ClassCastException if the layout's root is
      // not a LinearLayout.
      return new CommonDialogBinding((LinearLayout) rootView, title, tvAgree, tvMsg, tvReject);
    }
    // getResourceName expands the failing ID, for example into a name ending in id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
