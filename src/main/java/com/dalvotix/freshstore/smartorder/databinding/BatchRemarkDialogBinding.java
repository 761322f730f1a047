/*
 * Binds the batch_remark_dialog layout, keeping its LinearLayout root and six child views,
 * including two Buttons, an EditText, an ImageView and a plain View. inflate creates the hierarchy
 * and hands it to bind, which searches by id in declaration order and either returns a complete
 * binding or throws a NullPointerException naming the first id not found.
 */
package com.dalvotix.freshstore.smartorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.smartorder.R;

public final class BatchRemarkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnView;

  /**
   * Typed as plain View, so the lookup accepts any widget with this id.
   */
  @NonNull
  public final View imgLine;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final ImageView line;

  @NonNull
  public final EditText remarksEdit;

  @NonNull
  public final Button rightBtn;

  private BatchRemarkDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnView,
      @NonNull View imgLine, @NonNull Button leftBtn, @NonNull ImageView line,
      @NonNull EditText remarksEdit, @NonNull Button rightBtn) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.imgLine = imgLine;
    this.leftBtn = leftBtn;
    this.line = line;
    this.remarksEdit = remarksEdit;
    this.rightBtn = rightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchRemarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional parent only contributes layout parameters;
    // attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.batch_remark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchRemarkDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each findViewById so the failure path below can report which view was
    // absent; for instance, a null remarksEdit after four successful lookups leaves id equal to
    // R.id.remarksEdit.
    missingId: {
      id = R.id.btn_view;
      LinearLayout btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.img_line;
      View imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      Button leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.remarksEdit;
      EditText remarksEdit = rootView.findViewById(id);
      if (remarksEdit == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      Button rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view exception.
      return new BatchRemarkDialogBinding((LinearLayout) rootView, btnView, imgLine, leftBtn, line,
          remarksEdit, rightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
