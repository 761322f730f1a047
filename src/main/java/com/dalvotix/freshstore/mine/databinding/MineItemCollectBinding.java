/*
 * Binds the one-row mine_item_collect layout, whose LinearLayout root serves both as the root and
 * as itemBtView, with one TextView child found by id. inflate creates the row and hands it to
 * bind, which throws if the name view is missing.
 */
package com.dalvotix.freshstore.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.mine.R;

public final class MineItemCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBtView;

  @NonNull
  public final TextView nameView;

  private MineItemCollectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBtView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.itemBtView = itemBtView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is only added to parent when attachToParent is true, and a null parent is then not
    // allowed.
    View root = inflater.inflate(R.layout.mine_item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCollectBinding bind(@NonNull View rootView) {
    // No lookup is made for itemBtView: it is the root itself, so it and getRoot return the same
    // object. A root that is not a LinearLayout throws ClassCastException here, before any id
    // check.
    LinearLayout itemBtView = (LinearLayout) rootView;

    int id;
    // nameView is the only child checked, so the thrown message can only name R.id.nameView.
    missingId: {
      id = R.id.nameView;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      return new MineItemCollectBinding((LinearLayout) rootView, itemBtView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
