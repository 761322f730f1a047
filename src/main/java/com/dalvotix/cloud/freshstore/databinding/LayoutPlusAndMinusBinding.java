/*
 * Binds the plus-and-minus layout: a LinearLayout root with two TextViews and an EditText called
 * value. inflate inflates layout_plus_and_minus and always ends in bind, which finds the three
 * children in order and throws a NullPointerException naming the first one that is missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class LayoutPlusAndMinusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iconMinus;

  @NonNull
  public final TextView iconPlus;

  /**
   * An EditText, so bind's cast fails if the view with id value is a plain TextView or another
   * type.
   */
  @NonNull
  public final EditText value;

  private LayoutPlusAndMinusBinding(@NonNull LinearLayout rootView, @NonNull TextView iconMinus,
      @NonNull TextView iconPlus, @NonNull EditText value) {
    this.rootView = rootView;
    this.iconMinus = iconMinus;
    this.iconPlus = iconPlus;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlusAndMinusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlusAndMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for LayoutParams; it attaches below when asked, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.layout_plus_and_minus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlusAndMinusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a break, id keeps the value of the lookup that failed, so the first missing view in the
    // order minus, plus, value is the one reported.
    missingId: {
      id = R.id.icon_minus;
      TextView iconMinus = (TextView) rootView.findViewById(id);
      if (iconMinus == null) {
        break missingId;
      }

      id = R.id.icon_plus;
      TextView iconPlus = (TextView) rootView.findViewById(id);
      if (iconPlus == null) {
        break missingId;
      }

      // Example: if both icons are found but this lookup returns null, id is R.id.value and the
      // message names it.
      id = R.id.value;
      EditText value = (EditText) rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different top element throws ClassCastException.
      return new LayoutPlusAndMinusBinding((LinearLayout) rootView, iconMinus, iconPlus, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
