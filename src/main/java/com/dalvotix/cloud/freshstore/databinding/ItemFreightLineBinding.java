/*
 * Wraps the item_freight_line layout, exposing only its root and accepting any View type. bind
 * performs no child lookups, so it cannot fail on missing ids. Its single check rejects a null
 * root.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

import java.util.Objects;

public final class ItemFreightLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The root is stored as a plain View, so no cast happens anywhere in this class.
   */
  private ItemFreightLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreightLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreightLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params and attaches manually only when asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_freight_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreightLineBinding bind(@NonNull View rootView) {
    // With no children to find, this is the only check. A null root throws NullPointerException
    // with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemFreightLineBinding(rootView);
  }
}
