/*
 * Gives typed access to the bottom_input_layout views: an EditTextWithDelete, a submit Button and
 * the LinearLayout root. inflate creates the layout and passes its root to bind. bind finds edit
 * and submit_input by ID and throws a NullPointerException naming the first one that is missing.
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
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public final class BottomInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDelete edit;

  /**
   * Same object as the root; bind casts the root instead of looking it up by ID.
   */
  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final Button submitInput;

  private BottomInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDelete edit, @NonNull LinearLayout inputView,
      @NonNull Button submitInput) {
    this.rootView = rootView;
    this.edit = edit;
    this.inputView = inputView;
    this.submitInput = submitInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, reaches bind. Attaching, when
    // asked, needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit;
      EditTextWithDelete edit = (EditTextWithDelete) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after edit has been
      // found and before submit_input is checked.
      LinearLayout inputView = (LinearLayout) rootView;

      id = R.id.submit_input;
      Button submitInput = (Button) rootView.findViewById(id);
      if (submitInput == null) {
        break missingId;
      }

      return new BottomInputLayoutBinding((LinearLayout) rootView, edit, inputView, submitInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
