/*
 * Binds the display_combination_info_dialog layout, a LinearLayout root that must contain a Button
 * with the id close_btn. inflate creates the tree and passes it to bind, which checks the button
 * and stores it along with the root.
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

public final class DisplayCombinationInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBtn;

  private DisplayCombinationInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayCombinationInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayCombinationInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the layout params; attaching is done next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.display_combination_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayCombinationInfoDialogBinding bind(@NonNull View rootView) {
    // The first id whose view is not found is reported in the exception.
    int id;
    // Only close_btn is checked, so it is the id any exception below reports.
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DisplayCombinationInfoDialogBinding((LinearLayout) rootView, closeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
