/*
 * Binds tab_recyleview, whose root is a RecyclerView and is also the only bound view, exposed both
 * through getRoot and through tabRecyclerview. bind skips id lookup; it only null-checks and casts
 * the root.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class TabRecyleviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView tabRecyclerview;

  private TabRecyleviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView tabRecyclerview) {
    this.rootView = rootView;
    this.tabRecyclerview = tabRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRecyleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRecyleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the RecyclerView layout params for that container
    // while keeping it as the returned view.
    View root = inflater.inflate(R.layout.tab_recyleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRecyleviewBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at run time, so a null view is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same object. A root that is not a RecyclerView throws
    // ClassCastException.
    return new TabRecyleviewBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
