/*
 * Wraps the scoll_table_view layout in a binding whose two fields, the private root and the public
 * contentLl, are the same LinearLayout. The inflate methods build the layout and hand its root to
 * bind, which makes no id lookups and only checks for null and casts.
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

public final class ScollTableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  private ScollTableViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl) {
    this.rootView = rootView;
    this.contentLl = contentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScollTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScollTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scoll_table_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScollTableViewBinding bind(@NonNull View rootView) {
    // Explicit because the annotation alone does not stop a null argument, and casting null would
    // not throw, leaving both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since contentLl is the root itself, a root of any other class throws ClassCastException
    // here.
    LinearLayout contentLl = (LinearLayout) rootView;

    return new ScollTableViewBinding((LinearLayout) rootView, contentLl);
  }
}
