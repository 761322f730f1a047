/*
 * Wraps the view tree of the apply_edit_extral_dialog layout and exposes its LinearLayout root and
 * five child views as typed final fields. Both inflate overloads end in bind, the only code that
 * creates an instance, so an instance exists only once every child has been found. bind looks up
 * the IDs in a fixed order and throws on the first one it cannot find, naming that ID.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ApplyEditExtralDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RelativeLayout checkProjectRl;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sureTv;

  /**
   * Private, so callers must go through bind and cannot build a binding with unchecked or null
   * views.
   */
  private ApplyEditExtralDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull RelativeLayout checkProjectRl, @NonNull TextView projectNameTv,
      @NonNull RecyclerView rv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.checkProjectRl = checkProjectRl;
    this.projectNameTv = projectNameTv;
    this.rv = rv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyEditExtralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are ignored; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyEditExtralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the layout's own root and not the parent, then
    // attaches by hand. The parent is still passed so its layout params apply. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.apply_edit_extral_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyEditExtralDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // R.id.cancel_tv is also used by ApplyListActivityBinding; that causes no clash because
      // findViewById searches only this root and its descendants.
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.check_project_rl;
      RelativeLayout checkProjectRl = rootView.findViewById(id);
      if (checkProjectRl == null) {
        break missingId;
      }

      id = R.id.project_name_tv;
      TextView projectNameTv = rootView.findViewById(id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ApplyEditExtralDialogBinding((LinearLayout) rootView, cancelTv, checkProjectRl,
          projectNameTv, rv, sureTv);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if
    // cancel_tv, check_project_rl and project_name_tv are found but rv is not, the message names
    // R.id.rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
