/*
 * Binds the trans_item layout, whose root element is itself a TerritoryHavaListView. That one view
 * is exposed twice, as the root and as taxThl. Both inflate overloads build the view tree and pass
 * it to bind, which only checks for null and casts.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.view.TerritoryHavaListView;

public final class TransItemBinding implements ViewBinding {
  @NonNull
  private final TerritoryHavaListView rootView;

  @NonNull
  public final TerritoryHavaListView taxThl;

  private TransItemBinding(@NonNull TerritoryHavaListView rootView,
      @NonNull TerritoryHavaListView taxThl) {
    this.rootView = rootView;
    this.taxThl = taxThl;
  }

  @Override
  @NonNull
  public TerritoryHavaListView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is done by
    // hand below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.trans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because taxThl and the root are the same object; a root of any
    // other type throws ClassCastException here.
    TerritoryHavaListView taxThl = (TerritoryHavaListView) rootView;

    return new TransItemBinding((TerritoryHavaListView) rootView, taxThl);
  }
}
