/*
 * Holds the LinearLayout root of fragment_home_cursor1 and offers two ways in: inflate, which
 * builds the layout from scratch, and bind, which adopts a view inflated elsewhere. The
 * one-argument inflate delegates with no parent and no attach.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class FragmentHomeCursor1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentHomeCursor1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCursor1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCursor1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_cursor1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCursor1Binding bind(@NonNull View rootView) {
    // Fails fast with the parameter name as the message; a non-null view that is not a
    // LinearLayout fails instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentHomeCursor1Binding((LinearLayout) rootView);
  }
}
