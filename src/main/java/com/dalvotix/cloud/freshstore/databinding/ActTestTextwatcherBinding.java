/*
 * Wraps the act_test_textwatcher layout, whose root must be a LinearLayout holding an EditText
 * with id inputInfoView, and gives typed access to both. Both inflate overloads end in bind, and
 * bind is the only place the child is looked up and checked, so no instance exists without its
 * EditText.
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

public final class ActTestTextwatcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputInfoView;

  private ActTestTextwatcherBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputInfoView) {
    this.rootView = rootView;
    this.inputInfoView = inputInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTestTextwatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTestTextwatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false keeps the root detached until the explicit addView below, which throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.act_test_textwatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTestTextwatcherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its resource id.
    int id;
    missingId: {
      id = R.id.inputInfoView;
      EditText inputInfoView = rootView.findViewById(id);
      if (inputInfoView == null) {
        break missingId;
      }

      return new ActTestTextwatcherBinding((LinearLayout) rootView, inputInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
