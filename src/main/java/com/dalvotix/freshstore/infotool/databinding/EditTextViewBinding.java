/*
 * Holds typed references to the edit_text_view layout's root LinearLayout, its EditText
 * descRemarksEt and its TextView titleName. inflate creates the layout and may add it to a parent,
 * then hands the root to bind. bind looks up both children by id and builds the binding through
 * the private constructor, so each instance has every view non-null.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class EditTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText descRemarksEt;

  @NonNull
  public final TextView titleName;

  private EditTextViewBinding(@NonNull LinearLayout rootView, @NonNull EditText descRemarksEt,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.descRemarksEt = descRemarksEt;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, and when it is true parent
    // must not be null.
    View root = inflater.inflate(R.layout.edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first view that was not found. For example, if desc_remarks_et is found but
    // title_name is not, the exception reports title_name.
    missingId: {
      id = R.id.desc_remarks_et;
      EditText descRemarksEt = rootView.findViewById(id);
      if (descRemarksEt == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded. The root must itself be a LinearLayout
      // for the cast to pass.
      return new EditTextViewBinding((LinearLayout) rootView, descRemarksEt, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
