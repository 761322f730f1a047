/*
 * Binds the infotool_territory_item_choose_fpaddress layout, whose root is a single TextView with
 * no child views to resolve. inflate can optionally add that root to a parent, then calls bind,
 * which only checks for null and casts.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class InfotoolTerritoryItemChooseFpaddressBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private InfotoolTerritoryItemChooseFpaddressBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfotoolTerritoryItemChooseFpaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; nothing is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfotoolTerritoryItemChooseFpaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.infotool_territory_item_choose_fpaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfotoolTerritoryItemChooseFpaddressBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation, and its message is
    // the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView, otherwise this cast throws ClassCastException.
    return new InfotoolTerritoryItemChooseFpaddressBinding((TextView) rootView);
  }
}
