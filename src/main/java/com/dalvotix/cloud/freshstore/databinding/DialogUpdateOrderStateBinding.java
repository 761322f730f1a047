/*
 * Binds the dialog_update_order_state layout: a LinearLayout root containing a RadioGroup and
 * three RadioButtons. inflate builds the tree, and bind resolves the group and each button by id,
 * throwing on the first one missing. The buttons are searched from the root, so bind does not
 * require them to sit inside radiogroup.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class DialogUpdateOrderStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  private DialogUpdateOrderStateBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3) {
    this.rootView = rootView;
    this.radiogroup = radiogroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching follows, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_order_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateOrderStateBinding bind(@NonNull View rootView) {
    // The first id whose view is not found is reported in the exception.
    int id;
    // If radiogroup and rb2 are both absent, the exception names radiogroup, because lookup stops
    // at the first failure.
    missingId: {
      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException here if the root is not a LinearLayout.
      return new DialogUpdateOrderStateBinding((LinearLayout) rootView, radiogroup, rb1, rb2, rb3);
    }
    // The message carries the full resource name, such as "<package>:id/rb3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
