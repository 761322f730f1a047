/*
 * Binds the collect item layout, a LinearLayout root holding one TextView. bind checks only that
 * one child id, and the root itself is returned both by getRoot and as itemBtView.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class AdapterCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root LinearLayout here, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout itemBtView;

  @NonNull
  public final TextView nameView;

  private AdapterCollectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBtView,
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
  public static AdapterCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when nameView exists.
      LinearLayout itemBtView = (LinearLayout) rootView;

      id = R.id.nameView;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      return new AdapterCollectBinding((LinearLayout) rootView, itemBtView, nameView);
    }
    // Reached only when nameView is absent, since that is the sole lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
