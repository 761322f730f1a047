/*
 * Wraps the input_nums_layout layout, whose only bound child is the edit_count EditText under a
 * LinearLayout root; inflate creates the tree, then bind checks for the one required child.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class InputNumsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCount;

  private InputNumsLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editCount) {
    this.rootView = rootView;
    this.editCount = editCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputNumsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root has
    // default layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputNumsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_nums_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputNumsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, the only way out of this block without returning is a missing
    // edit_count.
    missingId: {
      id = R.id.edit_count;
      EditText editCount = rootView.findViewById(id);
      if (editCount == null) {
        break missingId;
      }

      return new InputNumsLayoutBinding((LinearLayout) rootView, editCount);
    }
    // Converts the ID into its resource name so the NullPointerException names edit_count rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
