/*
 * Binds the layout item_choose_string2, a RelativeLayout root with one TextView, tvStrName.
 * inflate builds the view tree and passes it to bind, which looks up tv_str_name and throws a
 * NullPointerException with that resource name if it is absent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemChooseString2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStrName;

  /**
   * Private; bind is the only caller, and it passes a tvStrName already found in the root.
   */
  private ItemChooseString2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvStrName) {
    this.rootView = rootView;
    this.tvStrName = tvStrName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseString2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseString2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_choose_string2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseString2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.tv_str_name;
      TextView tvStrName = rootView.findViewById(R.id.tv_str_name);
      if (tvStrName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here.
      return new ItemChooseString2Binding((RelativeLayout) rootView, tvStrName);
    }
    // With only one lookup, id always holds tv_str_name when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
