/*
 * Binds the recycler_grid_item layout, a LinearLayout root holding one required ImageView and one
 * required TextView, to a small immutable holder. inflate builds the tree and calls bind, and bind
 * returns the holder only when both views are found.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class RecyclerGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView meunIcon;

  @NonNull
  public final TextView meunName;

  private RecyclerGridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView meunIcon,
      @NonNull TextView meunName) {
    this.rootView = rootView;
    this.meunIcon = meunIcon;
    this.meunName = meunName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take the parent's layout parameters
    // while the returned view is still the item root.
    View root = inflater.inflate(R.layout.recycler_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If meun_icon is absent, the search for meun_name is skipped and the error names meun_icon.
      id = R.id.meun_icon;
      ImageView meunIcon = (ImageView) rootView.findViewById(id);
      if (meunIcon == null) {
        break missingId;
      }

      id = R.id.meun_name;
      TextView meunName = (TextView) rootView.findViewById(id);
      if (meunName == null) {
        break missingId;
      }

      return new RecyclerGridItemBinding((LinearLayout) rootView, meunIcon, meunName);
    }
    // id still holds the id whose lookup failed, and getResourceName expands it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
