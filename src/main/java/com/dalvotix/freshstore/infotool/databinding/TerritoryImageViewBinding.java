/*
 * Binds the territory_image_view layout, whose root view is itself a RecyclerView, so bind does no
 * child lookups and only checks and casts the given view.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class TerritoryImageViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private TerritoryImageViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.territory_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryImageViewBinding bind(@NonNull View rootView) {
    // No findViewById call is made here, so a null root is caught explicitly and reported as
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rv and rootView are the same object; a root of any other type fails this cast with
    // ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;

    return new TerritoryImageViewBinding((RecyclerView) rootView, rv);
  }
}
